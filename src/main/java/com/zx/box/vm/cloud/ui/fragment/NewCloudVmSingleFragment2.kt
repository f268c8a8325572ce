/*
 * Shows one cloud phone picked by its position in a shared device list. initView reads the
 * position and phoneId arguments, copies the matching device from the activity-scoped
 * CloudVMViewModel into the fragment-scoped CloudDeviceFmViewModel, and binds observable fields
 * and click handlers. The cloudDevice observer derives the restart, maintenance, switch and repair
 * flags and keeps phoneId and cdVo in step. It calls flushRtcBitmap, which loads the saved
 * screenshot on an IO coroutine, reshapes it and publishes it into the bound rtcBitmap field. Most
 * buttons post values into the shared view model's LiveData or route through RouterHelper, and
 * onResume/onPause attach and detach the device on the shared screenshot view model.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.BitmapFillet
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.CPScreenShotViewModel2
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudDeviceNewBinding
import com.zx.box.vm.util.NoticeRedPointUtils

/**
 * 单个云机Fragment
 */
class NewCloudVmSingleFragment2 : BaseFragment<VmFragmentCloudDeviceNewBinding>(),
    BaseCloudDeviceJoin {

    companion object {
        /**
         * Builds the fragment with its arguments stored under the keys "position" and "phoneId",
         * which initView reads back; position defaults to 0 when the caller omits it.
         */
        fun newInstance(position: Int = 0, phoneId: String) =
            NewCloudVmSingleFragment2().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putString("phoneId", phoneId)
                }
            }
    }

    /**
     * Layout whose generated binding is VmFragmentCloudDeviceNewBinding, so every mBinding field
     * used below comes from this resource.
     */
    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud_device_new
    }

    /** 控制/一键连接二次确认弹窗 */
    override var joinControlDialog: ConfirmCheckDialog? = null
    /**
     * Part of the BaseCloudDeviceJoin contract together with joinControlDialog; it is kept as a
     * field so the join flow can hold and reuse the dialog.
     */
    override var joinNoWifiDialog: ConfirmCheckDialog? = null

    /**
     * Scoped to this fragment, so each page gets its own cloudDevice LiveData and derived state
     * flags.
     */
    internal val viewModel: CloudDeviceFmViewModel by lazy {
        ViewModelProvider(this).get(CloudDeviceFmViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment sharing the activity sees the same device
     * list. Kotlin's lazy caches the first result, so if activity is null on first access, this
     * stays null for the fragment's lifetime.
     */
    internal val cloudVMViewModel: CloudVMViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CloudVMViewModel::class.java) }
    }

    /**
     * Activity-scoped like cloudVMViewModel; onResume and onPause attach and detach cdVo on it,
     * and its screenShotSuccess events trigger a bitmap reload.
     */
    private val mCPScreenShotViewModel: CPScreenShotViewModel2? by lazy {
        activity?.let { ViewModelProvider(it).get(CPScreenShotViewModel2::class.java) }
    }

    /**
     * Activity-scoped install-state holder whose installError map and errorInstallRecordList both
     * feed isAppInstallFail of the current device.
     */
    internal val obsInstallStateViewModel: CheckOBSInstallStateViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CheckOBSInstallStateViewModel::class.java) }
    }

    /**
     * Retained so showSecondExchangeDialog can check isShowing and refuse to open a second copy.
     */
    private var secondExchangeDialog: ConfirmDialog? = null
    /**
     * Retained for the same isShowing guard in showWithoutDeviceDialog.
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    /**
     * Mirror of viewModel.cloudDevice, set in its observer; null while the list has no device at
     * this position, which turns the swap, menu and lifecycle screenshot actions into no-ops.
     */
    var cdVo: CloudDeviceVo? = null
    /**
     * -1 until initView reads the argument; all later list lookups use this index.
     */
    var position = -1
    /**
     * Starts from the argument, then tracks the observed device's phoneId; it becomes "" when the
     * device is null, so the next real device counts as a change and reloads the bitmap.
     */
    var phoneId: String? = ""
    /**
     * Never reassigned in this class, so joinControlCloud always receives 0 from here.
     */
    private var remoteUid = 0
    /**
     * Bound to the layout in initView; nothing in this class changes it afterwards.
     */
    val isLoading = ObservableBoolean(false)
    /**
     * Bound to the layout; set back to true whenever the observed phoneId changes.
     */
    val isShowBitmap = ObservableBoolean(true)
    /**
     * Holds the processed screenshot; written only from flushRtcBitmap, and left unchanged when no
     * screenshot file can be loaded.
     */
    val rtcBitmap = ObservableField<Bitmap>()

    /** 上一次的重启状态 */
    var isReboot: Boolean? = false

    /** 是否显示默认背景 */
    var showDefaultBG = ObservableBoolean(false)

    /** 云机名称编辑弹框 */
    var cloudEditDialog: InputDialog? = null

    /**
     * Reads arguments first, because the initial cloudDevice lookup and every handler below depend
     * on position. Bundle.getInt returns 0 for a missing key, so the elvis fallback only applies
     * when arguments itself is null.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        position = arguments?.getInt("position") ?: position
        phoneId = arguments?.getString("phoneId") ?: phoneId

        // Seeds the device once here; after this, only the cloudDeviceList observer refreshes it.
        viewModel.cloudDevice.value = cloudVMViewModel?.getItem(position)
        viewModel.currentPosition.value = position
        mBinding.rtcBitmap = rtcBitmap
        mBinding.showDefaultBG = showDefaultBG
        mBinding.viewModel = cloudVMViewModel
        mBinding.data = viewModel
        mBinding.isLoading = isLoading
        mBinding.isShowBitmap = isShowBitmap

        // 拦截点击
        mBinding.svTop.setOnClickListener { }
        // 云机编辑
        mBinding.ivCloudEdit.setOnClickListener {
            // The enabled state is saved, cleared and restored around a synchronous call, so the
            // button is off only while the handler runs; duplicate dialogs are stopped by the
            // isShowing check inside showCloudEditDialog.
            val clickable = it.isEnabled
            it.isEnabled = false
            showCloudEditDialog()
            it.isEnabled = clickable
        }
        // 续费
        mBinding.btnCloudRenew.setOnClickListener {
            val clickable = it.isEnabled
            it.isEnabled = false
            // All four renew arguments are read fresh from the shared list at click time, not from
            // cdVo; a missing item passes nulls through to RouterHelper.
            val phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId
            val playType = cloudVMViewModel?.getItem(position)?.playType
            val phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier
            val phoneId = cloudVMViewModel?.getItem(position)?.phoneId
            RouterHelper.VM.jump2PostCloudRenew(phoneInfoId, playType, phoneSupplier, phoneId)
            it.isEnabled = clickable
        }
        // 换新机
        mBinding.btnReplaceNewCp.setOnClickListener {
            val clickable = it.isEnabled
            it.isEnabled = false
            // Does nothing until the observer has set cdVo; this path uses the default forceSwitch
            // of 0.
            cdVo?.let { vo ->
                BuryPointUtils.reportBuryPoint(this, "C01", "C0160")
                showSecondExchangeDialog(vo)
            }

            it.isEnabled = clickable
        }

        // 不用排队直接换新机
        val notWaittingExchangeNewPhone =
            SpannableString(ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait))
        // Underlines the whole string, from index 0 to its length, so the text looks like a link.
        notWaittingExchangeNewPhone.setSpan(
            UnderlineSpan(),
            0,
            notWaittingExchangeNewPhone.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.btnExchangeNewPhone.text = notWaittingExchangeNewPhone
        // The only entry point that passes forceSwitch = 1 to switchPhone; the normal and
        // maintenance swap buttons both pass 0.
        mBinding.btnExchangeNewPhone.setOnClickListener {
            val clickable = it.isEnabled
            it.isEnabled = false
            cdVo?.let { vo ->
                showSecondExchangeDialog(vo, 1)
            }

            it.isEnabled = clickable
        }

        // 维护中不用排队直接换新机
        val notWaittingExchangeNewPhone2 =
            SpannableString(ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance))
        notWaittingExchangeNewPhone2.setSpan(
            UnderlineSpan(),
            0,
            notWaittingExchangeNewPhone2.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.btnExchangeNewPhoneMaintenance.text = notWaittingExchangeNewPhone2
        mBinding.btnExchangeNewPhoneMaintenance.setOnClickListener {
            val clickable = it.isEnabled
            it.isEnabled = false
            cdVo?.let { vo ->
                showSecondExchangeDialog(vo)
            }

            it.isEnabled = clickable
        }

        // 到期
        mBinding.clExpired.setOnClickListener {
            val clickable = it.isEnabled
            it.isEnabled = false
            // Same renew route as btnCloudRenew, triggered by tapping the expired overlay.
            val phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId
            val playType = cloudVMViewModel?.getItem(position)?.playType
            val phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier
            val phoneId = cloudVMViewModel?.getItem(position)?.phoneId
            RouterHelper.VM.jump2PostCloudRenew(phoneInfoId, playType, phoneSupplier, phoneId)
            it.isEnabled = clickable
        }

        // 即将到期去续费
        mBinding.btnExpiringSoonCloudRenew.setOnClickListener {
            val clickable = it.isEnabled
            it.isEnabled = false
            // Hides the tip and stores the dismissal time in MMKV under a key that includes the
            // device's phoneId, so each phone keeps its own timestamp.
            viewModel.showExpiringSoonTips.value = false
            viewModel.cloudDevice.value?.let {
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_${it.phoneId}",
                    System.currentTimeMillis()
                )
            }
            val phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId
            val playType = cloudVMViewModel?.getItem(position)?.playType
            val phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier
            val phoneId = cloudVMViewModel?.getItem(position)?.phoneId
            RouterHelper.VM.jump2PostCloudRenew(phoneInfoId, playType, phoneSupplier, phoneId)
            it.isEnabled = clickable
        }

        // 点击即将到期标签
        mBinding.clExpiringSoon.setOnClickListener {
            // Same hide-and-record step as the renew button, but with no enable toggling before
            // routing to renewal.
            viewModel.showExpiringSoonTips.value = false
            viewModel.cloudDevice.value?.let {
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_${it.phoneId}",
                    System.currentTimeMillis()
                )
            }
            val phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId
            val playType = cloudVMViewModel?.getItem(position)?.playType
            val phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier
            val phoneId = cloudVMViewModel?.getItem(position)?.phoneId
            RouterHelper.VM.jump2PostCloudRenew(phoneInfoId, playType, phoneSupplier, phoneId)
        }
        // 关闭即将到期按钮
        mBinding.btnClose.setOnClickListener {
            // Only hides the tip and records the time; it does not navigate.
            viewModel.showExpiringSoonTips.value = false
            viewModel.cloudDevice.value?.let {
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_${it.phoneId}",
                    System.currentTimeMillis()
                )
            }
        }

        // 最后一帧，进设备
        mBinding.ivLastFrame.setOnClickListener {
            // Any status other than 2 schedules a status refresh one second later, before joining
            // control of the device.
            if (viewModel.cloudDevice.value?.status != 2) {
                cloudVMViewModel?.updateCloudDeviceStatusDelayed(1000L)
            }
            val currentActivity = activity
            val currentFragment = childFragmentManager
            val rtcVo = viewModel.cloudDevice.value
            joinControlCloud(
                currentActivity,
                currentFragment,
                rtcVo,
                cloudVMViewModel?.cloudDeviceList?.value,
                "C01",
                remoteUid
            )
        }

        // Runs SingleRetryInstallAction for the current phoneId only after the storage permission
        // check lets its callback run; with a null phoneId the tap does nothing.
        mBinding.tvCpInstallErrorRetry.setOnClickListener {
            phoneId?.let { id ->
                PermissionUtil.checkStoragePermission(
                    requireActivity(), {
                        SingleRetryInstallAction(this@NewCloudVmSingleFragment2, id).invoke()
                    }
                )
            }
        }

        // 更新
        mBinding.btnUpgrade.setOnClickListener {
            // Posts the phoneId into shared LiveData; whichever observer holds showUpgradeDialog
            // opens the dialog.
            cloudVMViewModel?.showUpgradeDialog?.value = phoneId
        }

        /** 云机公告 */
        mBinding.btnNotice.setOnClickListener {
            // Hides the red dot at once and stores a per-phone flag plus a timestamp under the
            // "_1" key.
            cloudVMViewModel?.showCPNoticeDialog?.value = phoneId
            mBinding.shapePointRed.visibility = View.GONE
            MMKVUtils.setBool("vm_already_click_notice_${phoneId}", true)
            MMKVUtils.setLong("vm_already_click_notice_${phoneId}_1", System.currentTimeMillis())
        }

        /** 降级弹窗 */
        mBinding.btnDowngrading.setOnClickListener {
            // Posts the whole device object rather than just its phoneId.
            cloudVMViewModel?.showDowngradingDialog?.value = viewModel.cloudDevice.value
        }

        // Radius zero, because flushRtcBitmap rounds the corners into the bitmap itself.
        mBinding.ivLastFrame.cornerRadius = DensityUtil.dp2pxInt(0f)
        // 底部云手机菜单
        mBinding.btnTelriBexMenu.setOnClickListener {
            // Packs the position with the device so the shared menu knows which list item it acts
            // on.
            val clickable = it.isEnabled
            it.isEnabled = false
            cdVo?.let { vo ->
                cloudVMViewModel?.showMenuDialog?.value =
                    CloudVMViewModel.TagAndCloudDeviceVo(position, vo)
            }
            it.isEnabled = clickable
        }
        // 云手机-长按-底部云手机菜单
        mBinding.clDevice.setOnLongClickListener {
            cdVo?.let { vo ->
                cloudVMViewModel?.showMenuDialog?.value =
                    CloudVMViewModel.TagAndCloudDeviceVo(position, vo)
            }
            true
        }
        // 云手机-长按-底部云手机菜单
        mBinding.ivLastFrame.setOnLongClickListener {
            cdVo?.let { vo ->
                cloudVMViewModel?.showMenuDialog?.value =
                    CloudVMViewModel.TagAndCloudDeviceVo(position, vo)
            }
            true
        }
    }


    /**
     * 刷新RTC图片
     */
    private fun flushRtcBitmap() {
        // Does the file read and bitmap work on an IO coroutine, then hands only the final set
        // step to scope. If there is no phoneId, or the file yields no bitmap, rtcBitmap keeps its
        // previous image.
        scopeIo {
            phoneId?.let {
                var rtcBitmap = BitmapUtil.getBitmap(
                    LocalPathUtil.generateLocalPath(
                        LocalPathUtil.TYPE_CP_SCREENSHOT, it
                    )
                )

                // A landscape bitmap, wider than it is tall, is first rotated 90 degrees so the
                // page always works on a portrait image.
                rtcBitmap?.let { source ->
                    if (source.width > source.height) {
                        rtcBitmap = BitmapUtil.adjustPhotoRotation(source, 90)
                    }

                    val bitmap = rtcBitmap!!
                    val rate = minOf(bitmap.height, bitmap.height).toDouble() / maxOf(bitmap.width, bitmap.height)
                    if (rate !in -0.02..0.02) {
                        rtcBitmap = BitmapUtil.startCrop(bitmap, maxOf(bitmap.width, bitmap.height) * 9 / 16, maxOf(bitmap.width, bitmap.height))
                    }

                }

                // Corners are rounded into the bitmap itself, but not in the com.dorvator package; the
                // view radius is set to zero in initView.
                if (AppCore.context().packageName != "com.dorvator") {
                    // 圆角
                    rtcBitmap?.let { source ->
                        rtcBitmap =
                            BitmapFillet.fillet(
                                source,
                                DensityUtil.dp2pxInt(20f), 15
                            )
                    }

                }
                // The observable field is written inside scope, after all processing on the IO
                // side is done.
                scope {
                    rtcBitmap?.apply {
                        this@NewCloudVmSingleFragment2.rtcBitmap.set(this)
                    }
                }
            }
        }
    }


    /**
     * 展示第二次换新机确定弹框
     */
    @Synchronized
    private fun showSecondExchangeDialog(cloudDeviceVo: CloudDeviceVo, forceSwitch: Int = 0) {
        // Together with @Synchronized, which locks on the fragment, the isShowing check keeps
        // repeated taps from stacking confirm dialogs.
        if (secondExchangeDialog?.isShowing == true) return
        val title = getString(R.string.cloud_back_title)
        val content = getString(R.string.vm_swith_new_phone_tip)

        // Captures cloudDeviceVo and forceSwitch in the listener, so the swap uses the device as
        // it was when the dialog opened, even if cdVo changes later.
        secondExchangeDialog =
            ConfirmDialog.Builder().setTitle(title).setContent(content).setContentTextColorId(
                R.color.cl_323238
            ).setPositiveBtnText(R.string.vm_cloud_change_machine_sure).setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        // On success the status is refreshed after one second. On failure the type
                        // is shown in WithoutTelriBexDialog.
                        cloudVMViewModel?.switchPhone(
                            cloudDeviceVo.phoneId,
                            cloudDeviceVo.phoneSupplier,
                            cloudDeviceVo.os,
                            forceSwitch,
                            { cloudVMViewModel?.updateCloudDeviceStatusDelayed(1000L) },
                            { showWithoutDeviceDialog(2) }
                        )
                    }

                    // Cancel only closes the dialog; no request is sent.
                    override fun onNegativeClick() {
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {

                    }

                }).build() as ConfirmDialog
        secondExchangeDialog?.show(childFragmentManager)
    }

    /**
     * Opens the failure dialog with the given type; the swap failure callback in this class passes
     * 2.
     */
    @Synchronized
    internal fun showWithoutDeviceDialog(type: Int) {
        if (withoutDeviceDialog?.isShowing == true) return
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(childFragmentManager)
    }

    /**
     * Registers all observers. The cloudDevice observer fills cdVo and phoneId, which later
     * observers use to filter events that belong to other phones.
     */
    override fun observeLiveData() {
        // installError is keyed by phoneId; only the entry for this phone is copied into the
        // device's isAppInstallFail.
        obsInstallStateViewModel?.installError?.observe(this) { cpAppInstallResult ->
            cpAppInstallResult?.forEach {
                if (it.key == phoneId) {
                    viewModel.cloudDevice.value?.isAppInstallFail?.set(it.value)
                }
            }
        }
        // An empty or null list changes nothing. Otherwise the last record for this phone decides
        // the value: state -1 maps to 1, -2 maps to 2, and anything else to 0. If no record
        // matches, 0 is written.
        obsInstallStateViewModel?.errorInstallRecordList?.observe(this) { recordList ->
            if (recordList != null && recordList.size > 0) {
                var state = 0
                for (record in recordList) {
                    if (phoneId == record.phoneId) {
                        if (record.state.get() == -1) state = 1
                        else if (record.state.get() == -2) state = 2
                        else state = 0
                    }
                }
                viewModel.cloudDevice.value?.isAppInstallFail?.set(state)
            }
        }
        // Any list change re-reads the item at this fragment's fixed position, which re-runs the
        // cloudDevice observer below.
        cloudVMViewModel?.cloudDeviceList?.observe(this) {
            // 设备列表刷新，更新单个云机设备
            viewModel.cloudDevice.value = cloudVMViewModel?.getItem(position)
        }

        // A null device clears phoneId and cdVo and skips every derived flag. For example, when
        // the slot empties, phoneId becomes "", so the next non-null device always counts as a
        // change.
        viewModel.cloudDevice.observe(this) {
            if (it == null) {
                phoneId = ""
                cdVo = null
                return@observe
            }
            // Status 4 sets isRestart and status 9 sets isMaintenance; the switch flag comes from
            // switchStatus == 1.
            viewModel.updateShowExpiringSoonTipsStatus()
            // 设置设备重启状态
            viewModel.isRestart.value = it.status == 4
            // 设置设备维护状态
            viewModel.isMaintenance.value = it.status == 9
            // 设置设备切机状态
            viewModel.isSwitch.value = it.switchStatus == 1
            // 设置设备维修状态
            viewModel.isRepair.value = viewModel.isDeviceRepair(it)
            // While the status stays 9, each emission schedules another delayed refresh. If that
            // refresh updates the list, this observer runs again, so the check repeats.
            if (it.status == 9) {
                scopeIo {
                    cloudVMViewModel?.updateCloudDeviceStatusDelayed(1000L)
                }
            }
            // isReboot holds the previous isRestart value. The bitmap is reloaded only on a change
            // from restarting to not restarting, for example previous true and now false.
            isReboot?.let { reboot ->
                if (reboot) {
                    viewModel.isRestart.value?.let { restart ->
                        if (!restart) flushRtcBitmap()
                    }
                }
            }

            isReboot = viewModel.isRestart.value
            // Compares the phoneId before and after this update. A different, non-null id resets
            // isShowBitmap and reloads the screenshot for the new phone.
            val oldPhoneId = phoneId
            phoneId = viewModel.cloudDevice.value?.phoneId

            cdVo = viewModel.cloudDevice.value
            if (oldPhoneId != phoneId && phoneId != null) {
                isShowBitmap.set(true)
                flushRtcBitmap()
            }
        }
        // screenShotSuccess carries a phoneId, so a shared capture event only reloads the fragment
        // showing that phone.
        mCPScreenShotViewModel?.screenShotSuccess?.observe(this) {
            if (it == phoneId) {
                flushRtcBitmap()
            }

        }
        // Only an explicit true re-evaluates the expiring-soon tip; false or null is ignored.
        cloudVMViewModel?.updateSingleExpiringSoonTipsStatus?.observe(this) {
            if (it == true) {
                viewModel.updateShowExpiringSoonTipsStatus()
            }
        }

        // A bus-wide refresh signal: every fragment that receives true reloads its own screenshot
        // for its current phoneId.
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .COULD_VM_SINGLE_REFER_SCREENSHOT().observe(this) {
                if (it == true) {
                    BLog.d(" --->. COULD_VM_SINGLE_REFER_SCREENSHOT: ${phoneId}")
                    flushRtcBitmap()
                }
            }

        // A second cloudDevice observer tied to the view lifecycle. It runs the red-dot logic only
        // when upholdFlag is 1, passing "" if phoneId is null.
        viewModel.cloudDevice.observe(viewLifecycleOwner) {
            if (it?.upholdFlag == 1) {
                NoticeRedPointUtils.instance.noticeRedPointShowLogic(phoneId ?: "",mBinding.shapePointRed)
            }

        }
    }

    /**
     * Detaches the current device from the shared screenshot view model, in step with the attach
     * in onResume.
     */
    override fun onPause() {
        super.onPause()
        cdVo?.let {
            BLog.d(" --->. onPause - phoneId = ${it.phoneId}")
            mCPScreenShotViewModel?.detachShot(it)
        }
    }

    /**
     * Attaches the device for screenshots and asks for install error records only when cdVo is
     * set. The bitmap reload runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        cdVo?.let {
            BLog.d(" --->. onResume - phoneId = ${it.phoneId}")
            mCPScreenShotViewModel?.attachShot(it)

            obsInstallStateViewModel?.getErrorInstallRecords()
        }
        flushRtcBitmap()
    }

    /**
     * 生成系统列表，系统 "10" 排在最前 .
     *
     * @param deviceVo 当前设备
     */
    private fun getOsList(deviceVo: CloudDeviceVo, data: List<SystemOsVo>): MutableList<SystemOsVo> {
        // Copies each entry with selection set where os equals the device's os. Each "10" entry
        // goes to index 0 and is marked recommended. For example, data 9, 10, 11 with device os 11
        // gives 10 (recommended), 9, 11 (selected).
        val res: MutableList<SystemOsVo> = ArrayList()
        val size = data.size
        for (i in 0 until size) {
            if (data[i].os == "10") {
                res.add(
                    0,
                    SystemOsVo(
                        data[i].os,
                        data[i].osName,
                        "",
                        data[i].os == deviceVo.os,
                        isRecommend = true,
                        isSelect = ObservableBoolean(data[i].os == deviceVo.os)
                    )
                )
            } else {

                res.add(
                    SystemOsVo(
                        data[i].os,
                        data[i].osName,
                        "",
                        data[i].os == deviceVo.os,
                        isRecommend = false,
                        isSelect = ObservableBoolean(data[i].os == deviceVo.os)
                    )
                )
            }
        }
        return res
    }

    /**
     * 展示云机编辑弹框
     * */
    @Synchronized
    fun showCloudEditDialog() {
        // Same isShowing and @Synchronized guard as the other dialogs; position must be a valid
        // index into cloudDeviceList.
        if (cloudEditDialog?.isShowing == true) return

        // An empty name is shown when the list or item is missing, and phoneSupplier falls back to
        // 1.
        val oldName =
            cloudVMViewModel?.cloudDeviceList?.value?.get(position)?.name ?: ""
        val phoneSupplier =
            cloudVMViewModel?.cloudDeviceList?.value?.get(position)?.phoneSupplier
                ?: 1
        val title = getString(R.string.vm_cloud_device_edit_title)
        val hint = getString(R.string.vm_cloud_device_edit_hint)
        // Auto-dismiss is off, so the dialog stays open until updateTelriBexName returns true;
        // onOK then closes it, and a rejected name leaves it open for editing.
        cloudEditDialog = InputDialog.Builder()
            .setInputText(oldName)
            .setInputHint(hint)
            .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
            .setInputTextGravity(Gravity.START)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                    if (cloudVMViewModel?.updateTelriBexName(
                            position, text, phoneSupplier
                        ) == true
                    ) {
                        BuryPointUtils.reportBuryPoint(this, "C01", "C0117")
                        DialogUtils.tryDismiss(cloudEditDialog)
                    }
                }
            })
            .setTitle(title)
            .setAutoDismiss(false)
            .build() as InputDialog
        cloudEditDialog!!.show(childFragmentManager)
        // Reported after show, once each time the dialog is actually opened.
        BuryPointUtils.reportBuryPoint(this, "C01", "C0116")
    }
}
