/*
 * Shows a bottom-anchored sign-in dialog whose data and actions come from the host activity's
 * SignInViewModel, with a CloudVMViewModel used to refresh devices after a sign-in. initView binds
 * the model, loads records only when none are cached, and wires the close, sign and share buttons
 * and the per-day re-sign items. A plain sign-in goes straight to signIn with COMMON_CHECK and
 * opens a success dialog. The double sign-in first fetches a banner URL, checks storage permission
 * and opens a share dialog, and only its completion signs in with SHARE_CHECK. Share results
 * arriving on BoxBus are reported as bury points.
 */
package com.zx.box.vm.sign.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmDialogVmSignInBinding
import com.zx.box.vm.sign.ui.view.SignInItem
import com.zx.box.vm.sign.vm.SignInViewModel

class VMSignInDialog : BaseDialog<VmDialogVmSignInBinding>() {

    /**
     * Scoped to the activity, so the model and its loaded records outlive this dialog; it is null
     * when the dialog has no activity, which is why every use goes through ?.
     */
    private val signInViewModel by lazy {
        activity?.run { ViewModelProvider(this)[SignInViewModel::class.java] }
    }

    /**
     * Kept so a re-sign dialog that is still showing can be found and dismissed before a new one
     * is created.
     */
    private var reSignInDialog: VMReSignInDialog? = null
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null
    private val cloudViewModel by lazy {
        activity?.run { ViewModelProvider(this)[CloudVMViewModel::class.java] }
    }

    override fun setLayout(): Any = R.layout.vm_dialog_vm_sign_in

    override fun gravity() = Gravity.BOTTOM

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun animtionsBottom() = true

    /**
     * Digits scroll upward for one second. When each animation ends, the text is trimmed of
     * surrounding whitespace.
     */
    private fun applyTextAttribute(view: RollingTextView) {
        view.run {
            animationDuration = 1000
            charStrategy = Strategy.SameDirectionAnimation(Direction.SCROLL_UP)
            addCharOrder("0123456789")
            animationInterpolator = AccelerateDecelerateInterpolator()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    text = text.trim()
                }
            })
        }
    }

    override fun initView(v: View?) {
        mBinding?.viewModel = signInViewModel
        // Records are requested only when no sign-in item is cached yet, so reopening the dialog
        // reuses what the activity-scoped model already holds.
        if (signInViewModel?.signInVoItem?.value == null) {
            signInViewModel?.loadSignInRecordList()
        }
        signInViewModel?.latestWeekCheckInRecordList?.observe(this) {
            mBinding?.pbAccumulativeSign?.setStepNum(it)
        }
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.btnCommonSign?.setOnClickListener {
            // Only an explicit false blocks the click; a null value lets it through.
            if (signInViewModel?.canClickSign?.value == false) return@setOnClickListener

            BuryPointUtils.reportBuryPoint(this, "C01", "C0153")
            signInViewModel?.signIn(SignInViewModel.COMMON_CHECK) {
                cloudViewModel?.getDeviceList()
                showSignSuccessDialog(it)
            }
        }
        mBinding?.btnDoubleSign?.setOnClickListener {
            // A null isHadCheck counts as not checked, so the banner request still runs.
            if (signInViewModel?.isHadCheck?.value != true) {
                signInViewModel?.getAdvertBannerList {
                    // A null banner URL ends the flow silently, with no permission check and no
                    // share dialog.
                    it?.let { bannerUrl ->
                        PermissionUtil.checkStoragePermission(
                            requireActivity(),
                            {
                                showShareAutoImgDialog(bannerUrl)
                            })
                    }
                }
            }
        }
        // The day number is the child's index plus one, counted over all children. A SignInItem at
        // index 2 becomes day 3 even when earlier children are not items.
        mBinding?.signLayout?.clRoot?.let {
            val childCount = it.childCount
            for (i in 0 until childCount) {
                val view = it.getChildAt(i)
                if (view is SignInItem) {
                    setItemReSignListener(view, i + 1)
                }
            }
        }
        mBinding?.tvDayGain?.let {
            applyTextAttribute(it)
        }
        mBinding?.tvHourGain?.let {
            applyTextAttribute(it)
        }
        observeEvent()
    }


    private fun observeEvent() {
        //分享成功事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_WX()
            .observe(this) {
                if (it) {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "E01",
                        "E0125"
                    )
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_WX_ZONE()
            .observe(this) {
                if (it) {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "E01",
                        "E0126"
                    )
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_QQ()
            .observe(this) {
                if (it) {
                    BuryPointUtils.reportBuryPoint(this, "E01", "E0127")
                }
            }

    }

    private fun setItemReSignListener(item: SignInItem, day: Int) {
        item.mBinding.vmTvResign.setOnClickListener {
            // The chosen day is stored before the re-sign dialog opens. show is called before
            // dismiss, so parentFragmentManager is read while this dialog is still attached.
            signInViewModel?.reSignDay?.value = day
            showReSignInDialog()
            dismiss()
        }
        item.mBinding.vmViewResign.setOnClickListener {
            // The overlay view forwards its click to the label, so both views share one handler.
            item.mBinding.vmTvResign.performClick()
        }
    }

    @Synchronized
    private fun showReSignInDialog() {
        // An existing re-sign dialog is replaced rather than reused.
        if (DialogUtils.isShowing(reSignInDialog)) {
            reSignInDialog?.dismiss()
        }
        reSignInDialog = VMReSignInDialog()
        reSignInDialog?.show(parentFragmentManager)
    }

    fun showSignSuccessDialog(rewardMsg: String?) {
        val signInSuccessDialog =
            VMSignSuccessDialog.newInstance(1, rewardMsg)
        // This dialog is shown through the activity's fragment manager instead of this dialog's
        // child manager.
        signInSuccessDialog.show(requireActivity().supportFragmentManager)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val lp = dialog?.window?.attributes
        // In landscape the width is 400dp, for example 800px at density 2. Otherwise it falls back
        // to getWidth, which is MATCH_PARENT. The 592dp height applies in both orientations.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp?.width = DensityUtil.dp2pxInt(context, 400f)
        } else {
            lp?.width = width
        }
        lp?.height = DensityUtil.dp2pxInt(context, 592f)
        dialog?.window?.attributes = lp
    }


    @Synchronized
    fun showShareAutoImgDialog(url: String) {
        // Unlike the re-sign dialog, a share dialog that is already showing is kept and no new one
        // is made.
        if (DialogUtils.isShowing(mShareAutoImgDialog)) {
            return
        }
        mShareAutoImgDialog = ShareAutoImgDialog.newInstance(url)
        mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
            override fun onCompleted() {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "C01",
                    "C0154"
                )
                // A completed share signs in with SHARE_CHECK and refreshes the device list, but
                // opens no success dialog.
                signInViewModel?.signIn(SignInViewModel.SHARE_CHECK) {
                    cloudViewModel?.getDeviceList()
                }
            }

            override fun onCancel() {
            }

            override fun onOK(url: String?) {
            }

        })
        // childFragmentManager ties the share dialog's lifetime to this dialog.
        mShareAutoImgDialog?.show(childFragmentManager)
    }
}
