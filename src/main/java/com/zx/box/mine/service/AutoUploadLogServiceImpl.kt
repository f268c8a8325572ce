/*
 * Routed service that keeps the context from init and, when asked to upload for a phone id, calls
 * dumpLog and then, five seconds later on an IO coroutine, uploadLog on one lazily created view
 * model; uploadObsLog passes a path straight to that view model.
 */
package com.zx.box.mine.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scopeIo
import com.zx.box.mine.vm.UploadLogViewModel
import com.zx.net.init.service.AutoUploadLogService

import kotlinx.coroutines.delay

@Route(path = "/mine_module/service/upload_log")
class AutoUploadLogServiceImpl : AutoUploadLogService {

    var mContext: Context? = null

    override fun init(context: Context?) {
        super.init(context)
        mContext = context
    }


    private val uploadLogViewModel by lazy {
        UploadLogViewModel()
    }


    override fun uploadLog(phoneId: String) {
        // With no stored context (init not yet called, or called with null), the request is
        // silently dropped.
        mContext?.let {
            uploadLogViewModel.dumpLog(phoneId)
            scopeIo{
                delay(5 * 1000L)
                uploadLogViewModel.uploadLog()
            }
        }
    }

    override fun uploadObsLog(path: String) {
        uploadLogViewModel.uploadLog(path)
    }
}
