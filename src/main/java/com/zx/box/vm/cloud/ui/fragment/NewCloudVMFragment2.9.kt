package com.zx.box.vm.cloud.ui.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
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
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import kotlinx.coroutines.Job

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog {

    private var isNeedShowTipDialog = false

    var isAddOnScrollListener = false

    private var menuDialog: TelriBexMenuDialog? = null
    private var cloudEditDialog: InputDialog? = null
    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null

    private var upgradeTipDialog: ConfirmDialog? = null
    private var downgradingDialog: ConfirmDialog? = null

    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null
    override var noticeDialog: NoticeDialog? = null

    var shotJob: Job? = null

    override fun setLayout(): Int = R.layout.vm_fragment_cloud_new

    override fun onResume() {
        super.onResume()
        // The shot config is reset before startShot so each resume starts capturing from a fresh
        // setup.
        resetShotConfig()
        getMCpScreenShotViewModel()?.startShot()
        // The ad config is fetched on the first resume only. Later refreshes come from the login,
        // payment and init events registered in setEvent.
        if (isFirstInit) {
            isFirstInit = false
            getAdConfigList()
        }
        if (isNeedShowTipDialog) {
            isNeedShowTipDialog = false
            showCloudPreviewTipDialog()
        }
        getViewModel()?.onResume()
        startFreeAnim()
        getMCpScreenShotViewModel()?.setRemoteScreenShotCallback()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_SINGLE_REFER_SCREENSHOT().post(true)
    }

    override fun onPause() {
        super.onPause()
        getViewModel()?.onPause()
        getMCpScreenShotViewModel()?.stopShot()
        stopFreeAnim()
        // A preview tip that was open when the fragment paused is dismissed and the flag set here
        // makes onResume show it again.
        if (cloudPreviewTipDialog?.isShowing == true) {
            isNeedShowTipDialog = true
            DialogUtils.tryDismiss(cloudPreviewTipDialog)
        }
    }

    override fun onStop() {
        super.onStop()
        getMCpScreenShotViewModel()?.stopShot()
    }

    fun setCloudEditDialog(cloudEditDialog: InputDialog?) {
        this.cloudEditDialog = cloudEditDialog
    }

    /**
     * 显示备份提示弹窗
     *
     * @param pids 批量升级的手机id列表
     */
    @Synchronized
    fun showBackDialog(pids: Array<String>) {
        // The isShowing check together with @Synchronized keeps repeated calls from stacking a
        // second upgrade dialog. The same pattern guards the other show methods.
        if (upgradeTipDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cloud_back_title)
        val content = getString(R.string.cloud_upgrade_hint)
        upgradeTipDialog = (ConfirmDialog.Builder()
                .setTitle(title)
                .setContent(content)
                .setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.cloud_upgrade_ok)
                .setNegativeBtnText(R.string.cloud_upgrade_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // The whole pids array is upgraded in one call when the user confirms.
                        // Cancel does nothing.
                        getViewModel()?.upgradePhone(pids)
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {
                    }

                    override fun onNegativeClick() {
                    }
                })
                .build() as ConfirmDialog)
                .apply {
                    show(this@NewCloudVMFragment2.childFragmentManager)
                }
    }

    @Synchronized
    fun showMenuDialog(position: Int, deviceVo: CloudDeviceVo) {
        if (menuDialog?.isShowing == true) {
            return
        }
        menuDialog = TelriBexMenuDialog.newInstance(deviceVo).apply {
            setMenuClickItemListener(object : TelriBexMenuDialog.MenuClickItemListener {
                override fun onItemClick(item: TelriBexMenuDialog.MenuItemVo) {
                    when (item.id) {
                        // 修改名称
                        1 -> showCloudEditDialog(position)
                        // 重启
                        2 -> {
                            // Only a definite false blocks the action. With no view model the
                            // check yields null and the restart path still runs. The return leaves
                            // only this click handler.
                            if (this@NewCloudVMFragment2.getViewModel()?.isCanRestart(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                        msg = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            // Supplier 1 goes through the restart queue check first. Every other
                            // supplier goes straight to the restart confirmation.
                            if (deviceVo.phoneSupplier == 1) {
                                // 重启需要判断队列
                                this@NewCloudVMFragment2.getViewModel()?.checkTelriBexRestartQueue(deviceVo, false)
                            } else {
                                showOperationRestartDialog(0, deviceVo)
                            }
                        }
                        // 切换
                        3 -> {
                            if (this@NewCloudVMFragment2.getViewModel()?.isCanExchange(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                        msg = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            // useType 0 is passed on as 1 and any other useType as 2. Menu item 5
                            // uses the same mapping.
                            RouterHelper.VM.jump2TelriBexSwitch(
                                deviceVo.playType, deviceVo.os,
                                if (deviceVo.useType == 0) {
                                    1
                                } else {
                                    2
                                }, deviceVo.phoneId, deviceVo.phoneSupplier
                            )
                        }
                        // 上传应用
                        4 -> {
                            if (this@NewCloudVMFragment2.getViewModel()?.isCanUpload(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                        msg = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            jumpChooseAppActivity(deviceVo)
                        }
                        // 切换版本
                        5 -> RouterHelper.VM.jump2VersionSwitch(
                            deviceVo.playType,
                            if (deviceVo.useType == 0) 1 else 2,
                            deviceVo.phoneId,
                            deviceVo.phoneSupplier
                        )
                        // 排序
                        6 -> RouterHelper.VM.jump2TelriBexSort(
                            this@NewCloudVMFragment2.getViewModel()?.cloudDeviceList?.value
                        )
                        // 续费
                        7 -> RouterHelper.VM.jump2PostCloudRenew(
                            deviceVo.phoneInfoId, deviceVo.playType, deviceVo.phoneSupplier, deviceVo.phoneId
                        )
                    }
                }
            })
            show(this@NewCloudVMFragment2.childFragmentManager)
        }
    }

    @Synchronized
    fun showCloudEditDialog(position: Int) {
        if (cloudEditDialog?.isShowing == true) {
            return
        }
        // The position must be a valid index into the current device list. With no list, the name
        // defaults to empty and the supplier to 1.
        val oldNickName = getViewModel()?.cloudDeviceList?.value?.get(position)?.name ?: ""
        val phoneSupplier = getViewModel()?.cloudDeviceList?.value?.get(position)?.phoneSupplier ?: 1
        cloudEditDialog = (InputDialog.Builder()
                .setInputText(oldNickName)
                .setInputHint(getString(R.string.vm_cloud_device_edit_hint))
                .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
                .setInputTextGravity(Gravity.START)
                .setOnInputListener(object : InputBuildDialog.OnInputListener {

                    // The dialog does not dismiss itself. It stays open until updateTelriBexName
                    // returns true, so a rejected name leaves it up for another try.
                    override fun onOK(text: String?) {
                        if (getViewModel()?.updateTelriBexName(position, text, phoneSupplier) == true) {
                            val listener = this
                            BuryPointUtils.run { listener.reportBuryPoint("C01", "C0117") }
                            DialogUtils.tryDismiss(getCloudEditDialog())
                        }
                    }
                })
                .setTitle(getString(R.string.vm_cloud_device_edit_title))
                .setAutoDismiss(false)
                .build() as InputDialog)
                .apply {
                    show(this@NewCloudVMFragment2.childFragmentManager)
                }
        // C0116 is reported each time the dialog opens, and C0117 only after a successful rename.
        BuryPointUtils.run { this@NewCloudVMFragment2.reportBuryPoint("C01", "C0116") }
    }

    @Synchronized
    fun showDowngradingDialog(pid: String, remainder: Int) {
        if (downgradingDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cloud_back_title)
        // The remainder value is formatted into the downgrade hint text.
        val content: String = ResourceUtils.getString(R.string.cloud_downgrading_hint, remainder)
        downgradingDialog = (ConfirmDialog.Builder()
                .setTitle(title)
                .setContent(content)
                .setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.cloud_downgrading_ok)
                .setNegativeBtnText(R.string.cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        getViewModel()?.downgradingCP(pid)
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {
                    }

                    override fun onNegativeClick() {
                    }
                })
                .build() as ConfirmDialog)
                .apply {
                    show(this@NewCloudVMFragment2.childFragmentManager)
                }
    }

    /**
     * Shrinks pages as they move away from the centre. Scale is 1.0 for the centred page and falls
     * linearly to 0.9 at one page away, so offset 0.5 or -0.5 gives (1 - 0.5) * 0.1 + 0.9 = 0.95.
     * Pages further than one page away are held at 0.9.
     */
    class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {
        companion object {
            const val MAX_SCALE: Float = 1.0f
            const val MIN_SCALE: Float = 0.9f
        }

        override fun transformPage(
            page: View,
            position: Float
        ) {
            var currentPosition = position
            // 将偏移量限制在 [-1, 1]
            if (currentPosition < -1) {
                currentPosition = -1f
            } else if (currentPosition > 1) {
                currentPosition = 1f
            }
            // 计算position对应的缩放值
            val scaleValue = if (currentPosition < 0) {
                (currentPosition + 1) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE
            } else {
                (1 - currentPosition) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE
            }
            // When isFill is false only the height is scaled and the width keeps its full size.
            if (isFill) {
                page.scaleX = scaleValue
            }
            page.scaleY = scaleValue
        }
    }

    override fun showNoticeDialog(manager: FragmentManager, vo: NoticeVo?) {
        // This explicitly selects the BaseCloudDialog implementation of showNoticeDialog.
        super<BaseCloudDialog>.showNoticeDialog(manager, vo)
    }

    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT().observe(this, Observer {
            if (it == true) {
                getAdConfigList()
            }
        })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().observe(this, Observer {
            if (it == true) {
                getAdConfigList()
            }
        })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT().observe(this, Observer {
            if (it == true) {
                getAdConfigList()
            }
        })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().observe(this, Observer {
            if (it == true) {
                getAdConfigList()
            }
        })
        // Any payment-success value triggers a refresh, whereas the login events refresh only on
        // true.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().observe(this, Observer {
            getAdConfigList()
        })
        // observeForever does not tie this observer to the fragment's lifecycle, so it also fires
        // while the fragment is stopped. It refreshes only for a non-empty value.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE().observeForever {
            if (!TextUtils.isEmpty(it)) {
                getAdConfigList()
            }
        }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observe(this, Observer {
            if (it == true) {
                getAdConfigList()
            }
        })
    }
}
