package com.zx.box.vm.cloud.ui.fragment

import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import kotlinx.coroutines.Job

class CloudVMFragment2 :
    BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin, BaseCloudDialog {
 
    private var upgradeTipDialog: ConfirmDialog? = null
    private var downgradingDialog: ConfirmDialog? = null
    private var shotJob: Job? = null
    private var noticeDialog: NoticeDialog? = null
    private var joinControlDialog: ConfirmCheckDialog? = null
    private var joinNoWifiDialog: ConfirmCheckDialog? = null
    private var cloudEditDialog: InputDialog? = null
    private var menuDialog: TelriBexMenuDialog? = null
    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null
    private var isNeedShowTipDialog = false

    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud
    }


    override fun onStop() {
        super.onStop()
        getMCpScreenShotViewModel()?.stopShot()
    }

    override fun onPause() {
        super.onPause()
        getViewModel()?.onPause()
        getMCpScreenShotViewModel()?.stopShot()
        stopFreeAnim()
        // Remembers that the preview tip was open so onResume can show it again after the pause
        // dismisses it.
        if (cloudPreviewTipDialog?.isShowing() == true) {
            isNeedShowTipDialog = true
            DialogUtils.tryDismiss(cloudPreviewTipDialog)
        }
    }

    override fun onResume() {
        super.onResume()
        resetShotConfig()
        getMCpScreenShotViewModel()?.startShot()
        // The ad config list is fetched only on the first resume; the flag is cleared first so
        // later resumes skip it.
        if (isFirstInit()) {
            setFirstInit(false)
            getAdConfigList()
        }
        // A pending tip is shown again only once "key_first_show_dialog_free_ad" is false.
        if (isNeedShowTipDialog) {
            // While the key is true (its default, and the value ENTER_CLOUD_PHONE writes), this
            // returns before the view model resume, the free animation, the screenshot callback
            // and the refresh post. isNeedShowTipDialog stays true, so the same check runs on
            // every later resume.
            if (MMKVUtils.getBool("key_first_show_dialog_free_ad", true)) {
                return
            }
            isNeedShowTipDialog = false
            showCloudPreviewTipDialog()
        }
        getViewModel()?.onResume()
        startFreeAnim()
        getMCpScreenShotViewModel()?.setRemoteScreenShotCallback()
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .COULD_VM_SINGLE_REFER_SCREENSHOT().post(true)
    }


     
    override fun setJoinControlDialog(joinControlDialog: ConfirmCheckDialog?) {
        this.joinControlDialog = joinControlDialog
    }

    override fun setJoinNoWifiDialog(joinNoWifiDialog: ConfirmCheckDialog?) {
        this.joinNoWifiDialog = joinNoWifiDialog
    }

    override fun setNoticeDialog(noticeDialog: NoticeDialog?) {
        this.noticeDialog = noticeDialog
    }

     
    fun setCloudEditDialog(cloudEditDialog: InputDialog?) {
        this.cloudEditDialog = cloudEditDialog
    }

    fun setMenuDialog(menuDialog: TelriBexMenuDialog?) {
        this.menuDialog = menuDialog
    }

    fun setShotJob(shotJob: Job?) {
        this.shotJob = shotJob
    }

    private var isAddOnScrollListener = false

    fun setAddOnScrollListener(isAddOnScrollListener: Boolean) {
        this.isAddOnScrollListener = isAddOnScrollListener
    }

    /**
     * Each login kind, and a successful payment, reloads the device list, since any of them can
     * change which devices belong to the user.
     */
    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(this) {
                getViewModel()?.getCloudDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(this) {
                getViewModel()?.getCloudDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT().observe(
                this
            ) {
                getViewModel()?.getCloudDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT()
            .observe(this) {
                getViewModel()?.getCloudDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS()
            .observe(this) {
                getViewModel()?.getCloudDeviceList()
            }
        // observeForever is not bound to this fragment's lifecycle, so this handler still runs
        // while the fragment is stopped. Setting the key to true stops onResume from showing the
        // preview tip again.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()
            .observeForever {
                getViewModel()?.dismissAllDialog()
                MMKVUtils.setBool("key_first_show_dialog_free_ad", true)
                cloudPreviewTipDialog?.let {
                    it.dismiss()
                }
            }
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_DISMISS_CLOUD_PHONE_FREE_AD_DIALOG().observe(this) {
                getViewModel()?.getCloudDeviceList()
            }
        // The two buttons are swapped only while the HTTPS button is visible, so repeated init
        // events change nothing after the first swap.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT().observe(this) {
                if (mBinding?.btnCloudApi2Https?.visibility == View.VISIBLE) {
                    mBinding?.btnCloudApi2Https?.visibility = View.GONE
                    mBinding?.btnCloudList2Mirror?.visibility = View.VISIBLE
                }
            }
    }


    /**
     * Scales pages by their distance from the centre. With isFill false only the height shrinks,
     * and the width stays at full size.
     */
    class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

        companion object {
            // 默认最小缩放为 0.9f
            const val MIN_SCALE = 0.9f
            const val MAX_SCALE = 1.0f
        }

        override fun transformPage(page: View, position: Float) {
            // 超出 [-1, 1] 的位置按边界值处理
            var position = position
            if (position < -1) {
                position = -1f
            } else if (position > 1) {
                position = 1f
            }
            // Distance from the centre, flipped into 0..1, where 1 is the centred page and 0 is a
            // page one full width away.
            val tempScale =
                (if (position < 0) (1 + position) else (1 - position))
            val slope = (MAX_SCALE - MIN_SCALE) / 1
            // 越往中间移动缩放越大
            val scaleValue = MIN_SCALE + tempScale * slope
            if (isFill) {
                page.scaleX = scaleValue
            }
            page.scaleY = scaleValue
        }
    }

     
    @Synchronized
    fun showMenuDialog(position: Int, deviceVo: CloudDeviceVo) {
        if (menuDialog?.isShowing() == true) {
            return
        }
        menuDialog = TelriBexMenuDialog.newInstance(deviceVo).apply {
            setMenuClickItemListener(object : TelriBexMenuDialog.MenuClickItemListener {
                override fun onItemClick(item: TelriBexMenuDialog.MenuItemVo) {
                    // Menu ids: 1 rename, 2 restart, 3 switch, 4 upload app, 5 version switch, 6
                    // sort, 7 renew.
                    when (item.id) {

                        1 -> {
                            showCloudEditDialog(position)
                        }

                        2 -> {
                            if (getViewModel()?.isCanRestart(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                    message = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                // This return leaves only the click handler, and the menu stays as
                                // it is.
                                return
                            }
                            when (deviceVo.phoneSupplier) {
                                // Supplier 1 goes through the restart queue check. Every other
                                // supplier gets the restart confirm dialog, the same as the listed
                                // 2, 3 and 7.
                                1 -> {
                                    getViewModel()?.checkTelriBexRestartQueue(
                                        deviceVo, false
                                    )
                                }

                                2, 3, 7 -> {
                                    showOperationRestartDialog(0, deviceVo)
                                }

                                else -> {
                                    showOperationRestartDialog(0, deviceVo)
                                }
                            }
                        }

                        3 -> {
                            if (getViewModel()?.isCanExchange(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                    message = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            RouterHelper.VM.jump2TelriBexSwitch(
                                deviceVo.playType,
                                deviceVo.os,
                                if (deviceVo.useType == 0) 1 else 2,
                                deviceVo.phoneId,
                                deviceVo.phoneSupplier
                            )
                        }

                        4 -> {
                            if (getViewModel()?.isCanUpload(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                    message = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            jumpChooseAppActivity(deviceVo)
                        }

                        5 -> {
                            RouterHelper.VM.jump2VersionSwitch(
                                deviceVo.playType,
                                if (deviceVo.useType == 0) 1 else 2,
                                deviceVo.phoneId,
                                deviceVo.phoneSupplier
                            )
                        }

                        6 -> {
                            RouterHelper.VM.jump2TelriBexSort(
                                getViewModel()?.cloudDeviceList?.value
                            )
                        }

                        7 -> {
                            RouterHelper.VM.jump2PostCloudRenew(
                                deviceVo.phoneInfoId, deviceVo.playType,
                                deviceVo.phoneSupplier, deviceVo.phoneId
                            )
                        }
                    }

                }
            })
        }
        menuDialog?.show(childFragmentManager)

    }

    @Synchronized
    fun showCloudEditDialog(position: Int) {
        if (cloudEditDialog?.isShowing() == true) {
            return
        }
        // position must be a valid index into the current device list, because get throws when it
        // is out of range. If the list is null, the name becomes "" and the supplier becomes 1.
        val name: String = getViewModel()?.cloudDeviceList?.value?.get(position)?.name ?: ""
        val phoneSupplier: Int =
            getViewModel()?.cloudDeviceList?.value?.get(position)?.phoneSupplier ?: 1
        val title: String = getString(R.string.vm_cloud_device_edit_title)
        val hint: String = getString(R.string.vm_cloud_device_edit_hint)
        cloudEditDialog = (InputDialog.Builder()
            .setInputText(name)
            .setInputHint(hint)
            .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
            .setInputTextGravity(Gravity.START)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                    // The dialog closes only when updateTelriBexName returns true. Because
                    // auto-dismiss is off, a rejected name keeps the dialog open for editing.
                    if (getViewModel()?.updateTelriBexName(position, text, phoneSupplier) == true) {
                        val listener = this
                        with(BuryPointUtils) {
                            listener.reportBuryPoint("C01", "C0117")
                        }
                        DialogUtils.tryDismiss(getCloudEditDialog())
                    }
                }
            })
            .setTitle(title)
            .setAutoDismiss(false)
            .build() as InputDialog)
        cloudEditDialog?.show(childFragmentManager)
        // C0116 is reported each time the edit dialog opens, and C0117 only after a successful
        // rename.
        with(BuryPointUtils) {
            this@CloudVMFragment2.reportBuryPoint("C01", "C0116")
        }
    }

     
    @Synchronized
    fun showDowngradingDialog(pid: String, remainder: Int) {
        if (downgradingDialog?.isShowing() == true) {
            return
        }
        val title: String = getString(R.string.cloud_back_title)
        // The hint is filled in with remainder.
        val hint: String = ResourceUtils.getString(R.string.cloud_downgrading_hint, remainder)
        downgradingDialog = (ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(hint)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.cloud_downgrading_ok)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // The cancel and loading callbacks do nothing here. Only the positive button
                    // triggers the downgrade for pid.
                    getViewModel()?.downgradingCP(pid)
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as ConfirmDialog).apply {
            show(this@CloudVMFragment2.childFragmentManager)
        }
    }

    @Synchronized
    fun showBackDialog(pids: Array<String>) {
        if (upgradeTipDialog?.isShowing() == true) {
            return
        }
        val title: String = getString(R.string.cloud_back_title)
        val content: String = getString(R.string.cloud_upgrade_hint)
        upgradeTipDialog = (ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.cloud_upgrade_ok)
            .setNegativeBtnText(R.string.cloud_upgrade_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Every pid in the array is passed to the upgrade in a single call. An empty
                    // array is passed through unchanged.
                    getViewModel()?.upgradePhone(pids)
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as ConfirmDialog)
        upgradeTipDialog?.show(childFragmentManager)
    }
}
