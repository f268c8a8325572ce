/*
 * ARouter provider for automatic log upload: a start call, a multi-file upload task and a single
 * upload by client log id.
 */
package com.zx.box.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 自动上传日志
 */
interface AutoLoggerService : IProvider {

    override fun init(context: Context?) {}

    fun start()

    /**
     * 多个文件上传
     */
    fun startMultipleLoggerTask()

    /**
     * Omitting clientLogId passes 0; null is also accepted.
     */
    fun upload(clientLogId: Long? = 0)
}
