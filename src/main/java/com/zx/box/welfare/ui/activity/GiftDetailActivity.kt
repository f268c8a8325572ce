/*
 * Shows one gift's details. The screen is opened through a router path, with the gift id, a state
 * and a receive time injected as extras. On resume, and after a loading result with request code
 * 15, it reloads through getGiftDetails when state is 0 or giftReceiveDetails when state is 1; any
 * other state loads nothing. Each emitted giftDetails replaces the one-second countdown, whose
 * ticks go to the view model's countdownTime. The claim, play, share and copy handlers read the
 * last loaded giftDetails value, and all but share do nothing while it is null.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.other.CountDownManager
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareActivityGiftDetailBinding
import com.zx.box.welfare.vm.WelfareViewModel

@Route(path = "/welfare_module/activity/gift_detail")
class GiftDetailActivity : BaseActivity<WelfareActivityGiftDetailBinding>() ,
    CountDownManager.OnTimerListener{

    /**
     * Filled by ARouter.inject in initView; it stays 0 if the extra is absent and is passed
     * unchanged, possibly null, to the view model.
     */
    @Autowired
    @JvmField
    var giftInfoId :Long?= 0

    /**
     * Chooses the loader: 0 loads plain details and 1 loads received details with receiveTime.
     */
    @Autowired
    @JvmField
    var state :Int?= 0

    @Autowired
    @JvmField
    var receiveTime :String = ""


    override fun initData() {
        super.initData()
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads the autowired fields, because the observers, the click
        // handlers and onResume all read them.
        ARouter.getInstance().inject(this)
        mBinding.data = viewModel

        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }

        // Besides showing or hiding the loading dialog, request code 15 triggers the same
        // state-based reload as onResume, and request code 21 closes the screen.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }

            if (it.requestCode == 15) {
                when(state){
                    0->{
                        viewModel.getGiftDetails(giftInfoId)
                    } 1->{
                    viewModel.giftReceiveDetails(giftInfoId,receiveTime)
                }
                }
            } else if (it.requestCode == 21) {
                finish()
            }
        }

        viewModel.giftDetails.observe(this) {
                // Cancelled before any restart so that two timers never post ticks to
                // countdownTime at the same time.
                countDownManager?.timerCancel()
                if (null != it&&it.state==0){
                    countDownManager = CountDownManager()
                    // Reads timeRemaining from the LiveData's current value, which holds the
                    // object just emitted. A null timeRemaining falls back to 0, and ticks arrive
                    // every 1000 ms.
                    countDownManager?.timer(viewModel.giftDetails.value?.timeRemaining ?: 0,1000L, true, this)
                }
        }

        mBinding.tvGet.setOnClickListener {v->
            if (UserInfoUtils.isNotLogin()) {
                // For a logged-out user, the reload is handed to checkLogin and the return below
                // skips the claim, so no claim is made on this tap.
                v.checkLogin {
                    when(state){
                        0->{
                            viewModel.getGiftDetails(giftInfoId)
                        } 1->{
                        viewModel.giftReceiveDetails(giftInfoId,receiveTime)

                    }
                    }
                }
                return@setOnClickListener
            }
            viewModel.giftDetails.value?.let {
                viewModel.receiveGift(it.giftInfoId)
                // giftType maps rareGiftType 0 to 1 and every other value to 2. For example,
                // rareGiftType 6 is reported as 2.
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "B03",
                        "B0302",
                        expand = buildReportParams(
                            giftId = it.giftInfoId,
                            giftName = it.giftName,
                            giftType = if (it.rareGiftType == 0) 1 else 2
                        )
                    )
                }            }
        }
        mBinding.tvGetLimit.setOnClickListener {v->
            if (UserInfoUtils.isNotLogin()) {
                v.checkLogin { }
                return@setOnClickListener
            }
            viewModel.giftDetails.value?.let {
                // Any type other than 6 opens the game when its package is installed, recording
                // the start first; otherwise it jumps to the game detail page. Type 6 only shows
                // the unmet-conditions toast.
                when{
                    it.rareGiftType!=6->{
                        if (PackageUtil.checkApp(this,it.packageName)){
                            viewModel.startGameRecord(it.gameId,giftInfoId)
                            PackageUtil.openApp(this,it.packageName)
                        }else{
                            RouterHelper.Game.jump2GameDetail(it.gameId)
                        }
                    }
                    it.rareGiftType==6 && UserInfoUtils.isLogin()->{
                        ToastUtil.toastWithShortTime(
                            msg = ResourceUtils.getString(R.string.welfare_the_claim_conditions_have_not_been_reached)
                        )
                    }
                 }
            }
        }

        mBinding.tvShareNow.setOnClickListener {
            // The callback value is the image url; a null value shows nothing. The dialog opens
            // only after the storage permission check passes, and a null giftInfoId is sent as 0.
            viewModel.getAdvertBannerList {
                it?.let {
                    PermissionUtil.checkStoragePermission(this) {
                        showShareAutoImgDialog(it, giftInfoId ?: 0)
                    }
                }
            }


        }

        mBinding.tvSee.setOnClickListener {
            viewModel.giftDetails.value?.let {
                ResourceUtils.copyText(this, it.giftCode)
                ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.welfare_copy_success))
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "B03",
                        "B0303",
                        expand = buildReportParams(
                                giftId = it.giftInfoId,
                                giftName = it.giftName,
                                giftType = if (it.rareGiftType == 0) 1 else 2
                        )
                    )
                }
            }
        }

        with(BuryPointUtils) {
            reportBuryPoint(
                "B03",
                "B0301"
            )
        }
    }

    override fun setLayout() = R.layout.welfare_activity_gift_detail

    override fun onStatusBarDarkFont(): Boolean {
       return true
    }

    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    @Synchronized
    fun showShareAutoImgDialog(url: String, giftInfoId: Long) {
        // Prevents stacking a second share dialog while one is already showing.
        if (DialogUtils.isShowing(mShareAutoImgDialog)) return
        mShareAutoImgDialog = ShareAutoImgDialog.newInstance(url)
        mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
            override fun onCancel() {}
            override fun onOK(url: String?) {}

            // Only a completed share reports shareGift; cancel and OK are ignored.
            override fun onCompleted() {
                viewModel.shareGift(giftInfoId)
            }
        })
        mShareAutoImgDialog?.show(supportFragmentManager)
    }

    private var countDownManager: CountDownManager? = null
    override fun onDestroy() {
        countDownManager?.timerCancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the details and the countdown are refreshed each
        // time.
        when(state){
            0->{
                viewModel.getGiftDetails(giftInfoId)
            } 1->{
            viewModel.giftReceiveDetails(giftInfoId,receiveTime)

        }
        }

        }

    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        // postValue hands the value to the main thread, so observers get it even if ticks arrive
        // on another thread.
        viewModel.countdownTime.postValue(millisUntilFinished)
    }

}
