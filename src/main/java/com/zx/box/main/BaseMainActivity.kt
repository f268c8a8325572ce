/*
 * Shared base for main-screen activities. initView injects the routing extras, passes schemeUri to
 * JumpSchemeManager, runs an app version check, and turns a bus request for a comment image into a
 * one-image picker whose result is posted back on the bus. A new intent re-injects the extras,
 * switches tab and handles its scheme again.
 */
package com.zx.box.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.box.module_event.BoxBusCommonEventISubject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.manager.JumpSchemeManager
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.service.UpGradeService
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

abstract class BaseMainActivity<T : ViewDataBinding> : BaseActivity<T>() {
    /**
     * Time of the last back press that only showed the exit toast; 0 until one happens.
     */
    var firstBackTime: Long = 0
    private var upgradeDialog: UpGradeDialog? = null

    /**
     * Set from the intent by BoxRouter.inject; onNewIntent passes it to setCurrentTab.
     */
    @JvmField
    @Autowired
    var tab = 0

    @JvmField
    @Autowired
    var actionCode = 0

    @JvmField
    @Autowired
    var schemeUri: String? = ""

    private val upGradeViewModel =
        BoxRouter.navigation("/mine_module/service/app_up_grade") as UpGradeService

    abstract fun setCurrentTab(tab: Int, isUserClick: Boolean = false)

    private fun goSelectCommentImg() {
        // Events that arrive while the activity is not resumed open no picker.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        // Request code 101 ties this launch to onActivityResult; the picker allows at most one
        // image, with no camera and four columns.
        ImageSelector.startImageAction(
            this, 101, MediaSelectConfig.Builder()
                .setOriginData(arrayListOf()).setShowCamera(false)
                .setMaxCount(1).setImageSpanCount(4).build()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before dealWithScheme so that schemeUri holds the intent's value.
        BoxRouter.inject(this)
        JumpSchemeManager.getInstance().dealWithScheme(schemeUri)
        upGradeViewModel.checkAppVersion { connectionSuc, needUpdate, data ->
            AppCore.setIsNeedUpGrade(needUpdate)
            if (connectionSuc && data != null) {
                showUpgradeDialog(data)
            }
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_COMMENT_SELECT_IMG_EVENT().observe(this) {
                goSelectCommentImg()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            val list = ImageSelector.getSelectResults(data)
            // A cancelled or empty pick posts nothing.
            if (list.isNullOrEmpty()) return
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .BBS_COMMENT_SELECT_IMG_RESULT_EVENT().post(list)
        }
    }

    private fun showUpgradeDialog(data: UpGradeVo) {
    }

    override fun onBackPressed() {
        if (GSYVideoManager.isFullState(this)) {
            // 如果是全屏播放状态的话，先退出全屏
            GSYVideoManager.backFromWindowFull(this)
        } else {
            // Presses at 1000 and 2500 ms are 1500 apart, so the second one exits; a gap of 2000
            // or more restarts the timer and shows the toast again.
            if (System.currentTimeMillis() - firstBackTime < 2000) {
                super.onBackPressed()
            } else {
                firstBackTime = System.currentTimeMillis()
                ToastUtil.toastWithShortTime(R.string.main_back_again_quik)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Injection reads this.intent, so it is replaced first; otherwise the old extras would be
        // read again.
        setIntent(intent)
        BoxRouter.inject(this)
        setCurrentTab(tab)
        JumpSchemeManager.getInstance().dealWithScheme(schemeUri)
    }
}
