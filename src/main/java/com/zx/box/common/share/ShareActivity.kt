/*
 * Dialog-style activity reached through its ARouter path that shares one local image (imgPath) to
 * a target picked from a horizontal list. BoxRouter.inject fills activityId, shareType and imgPath
 * from the intent extras. The list is built by ShareViewModel and bound to the layout. A tap calls
 * share, which hands imgPath to WXApi or QQApi. When that returns true, shareSuccess broadcasts
 * shareType and activityId to ShareReceiver and closes the activity. The close button instead
 * posts a cancel event carrying the same two values.
 */
package com.zx.box.common.share

import android.content.Intent
import android.os.Bundle
import com.zx.box.common.broadcast.ShareReceiver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.adapter.ShareAppAdapter
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseDialogActivity
import com.zx.box.common.databinding.ActivityShareBinding
import com.zx.box.common.model.ShareApp
import com.zx.box.common.model.ShareAppType
import com.zx.box.common.model.ShareDataVo
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/common_module/activity/share")
class ShareActivity : BaseDialogActivity<ActivityShareBinding>() {

    @Autowired
    @JvmField
    var activityId = 0L

    @Autowired
    @JvmField
    var shareType = 0

    @Autowired
    @JvmField
    var imgPath = ""

    private val shareAppAdapter by lazy {
        ShareAppAdapter()
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    private val qqUiListener = object : QQUiListener() {
        override fun onCancel() {
            super.onCancel()
        }

        override fun onComplete(result: Any?) {
            super.onComplete(result)
        }

        override fun onError(e: UiError) {
            super.onError(e)
        }

        override fun onWarning(result: Int) {
            super.onWarning(result)
        }
    }

    /**
     * A null item has a null type and falls to the else branch, so nothing is shared. In the first
     * three branches, apply posts the bus event whatever Boolean the API returns. The QQ_ZONE
     * branch posts no event. For example, tapping WX_ZONE calls WXApi.share(this, imgPath, 1),
     * posts COMMON_SHARE_WX_ZONE, and calls shareSuccess only if the call returned true.
     */
    private fun share(item: ShareApp?) {
        val type = item?.type
        val suc = when {
            type == ShareAppType.WX -> {
                (WXApi.share(this, imgPath, 0).apply {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_WX().post(true)
                })
            }
            type == ShareAppType.WX_ZONE -> {
                (WXApi.share(this, imgPath, 1).apply {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_WX_ZONE().post(true)
                })
            }
            type == ShareAppType.QQ -> {
                (QQApi.share(this, imgPath, false, qqUiListener).apply {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_QQ().post(true)
                })
            }
            type == ShareAppType.QQ_ZONE -> {
                QQApi.share(this, imgPath, true, qqUiListener)
            }
            else -> false
        }
        if (suc) {
            shareSuccess()
        }
    }

    /**
     * Sends activityId and shareType on the bus so listeners can tell which share was dropped,
     * then closes.
     */
    private fun shareCancel() {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_CANCEL().post(ShareDataVo(activityId, shareType))
        finish()
    }

    /**
     * Explicit broadcast with the same action and extras that ShareUtils.shareSystem attaches to
     * its chooser callback, so ShareReceiver handles both paths alike.
     */
    private fun shareSuccess() {
        val shareSuccess = Intent("box.action.share").setClass(this, ShareReceiver::class.java).apply {
            putExtra("shareType", shareType)
            putExtra("activityId", activityId)
        }
        sendBroadcast(shareSuccess)
        finish()
    }

    /**
     * Both values are reported to BaseDialogActivity as false, so it is told this dialog is
     * neither cancelable nor closed by an outside touch.
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads activityId, shareType or imgPath. The SDKs are
        // initialised here, before any item can be tapped and reach share.
        BoxRouter.inject(this)
        QQApi.init()
        WXApi.init()
        mBinding.ivClose.setOnClickListener {
            shareCancel()
        }
        mBinding.apply {
            // Gives the layout the ViewModel that holds shareAppList.
            data = this@ShareActivity.viewModel
        }
        mBinding.rcv.apply {
            adapter = shareAppAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        shareAppAdapter.setOnItemClickListener { _, _, position ->
            share(shareAppAdapter.getItem(position))
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_share
    }

    /**
     * Only the listed request codes are forwarded to the Tencent SDK, which delivers the result
     * through qqUiListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10103
            || requestCode == 10104
            || requestCode == 11103
        ) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqUiListener)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The syringe reads substitute.intent, so the new intent must be stored before injecting
        // again, or the old extras would be reused.
        setIntent(intent)
        BoxRouter.inject(this)
    }

}
