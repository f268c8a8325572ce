/*
 * Displays one cloud phone taken from the activity's shared device list, chosen by the position
 * and phoneId that newInstance stores in the arguments. initView copies the device at that
 * position from the activity-scoped CloudVMViewModel into this fragment's CloudDeviceFmViewModel
 * and binds both models plus the local observables to the layout. observeLiveData then keeps that
 * device, phoneId and cdVo in step with list changes and maps install errors, restart,
 * maintenance, switch and repair flags from it. The card image is a locally stored screenshot that
 * flushRtcBitmap loads on an IO scope, reshapes and rounds, then publishes to the observables.
 * Most buttons either post a request into a CloudVMViewModel LiveData field or open the renewal
 * screen; onResume and onPause attach and detach screenshot capture for the current device.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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
import com.zx.box.vm.databinding.VmFragmentCloudDeviceBinding
import com.zx.box.vm.util.NoticeRedPointUtils

/**
 * 云手机单开
 */
class CloudVmSingleFragment2 : BaseFragment<VmFragmentCloudDeviceBinding>(), BaseCloudDeviceJoin {
    /**
     * Index into the shared device list; getItem(position) and getOrNull(position) both read it,
     * so every action targets whatever device currently sits at this index. It stays -1 only if
     * the fragment has no arguments.
     */
    var position = -1
    /**
     * Starts empty, is overwritten from the arguments and then by the cloudDevice observer, and is
     * reset to "" when the device becomes null. It is the key matched against install-error
     * entries and screenshot events.
     */
    var phoneId: String? = ""
    val isLoading = ObservableBoolean(false) // 转圈圈的isLoading
    val isShowBitmap = ObservableBoolean(true) // 展示真的bitmap
    /**
     * Set to null when no screenshot file could be loaded, which clears the image.
     */
    val rtcBitmap = ObservableField<Bitmap>() // RTC的rtcBitmap
    /**
     * Mirror of viewModel.cloudDevice kept by the observer; the menu, exchange, onPause and
     * onResume paths do nothing while it is null.
     */
    var cdVo: CloudDeviceVo? = null  // 云手机类
    var cloudEditDialog: InputDialog? = null // 重命名dialog
    private var secondExchangeDialog: ConfirmDialog? = null
    /**
     * Holds the isRestart value from before the observer overwrites it, so the observer can tell
     * when a restart has just finished.
     */
    var isReboot: Boolean? = false // 重启中

    /**
     * Declared to satisfy BaseCloudDeviceJoin; nothing in this class assigns either dialog.
     */
    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null

    /**
     * True exactly when the last flushRtcBitmap produced no bitmap.
     */
    var showDefaultBG = ObservableBoolean(false) // 展示默认背景图

    /**
     * Kept so showWithoutDeviceDialog can refuse to open a second copy while one is showing.
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null // 提示弹框

    /**
     * Fragment-scoped, so each card keeps its own device and status flags.
     */
    private val viewModel: CloudDeviceFmViewModel by lazy {
        ViewModelProvider(this)[CloudDeviceFmViewModel::class.java]
    }
    /**
     * Activity-scoped and shared with other fragments of the same activity. Because lazy caches
     * its first result, reading it before the fragment is attached stores null for the rest of the
     * fragment's life.
     */
    val cloudVMViewModel: CloudVMViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this)[CloudVMViewModel::class.java]
        }
    }
    /**
     * Activity-scoped; drives screenshot capture through attachShot and detachShot and reports
     * finished shots through screenShotSuccess.
     */
    private val mCPScreenShotViewModel: CPScreenShotViewModel2? by lazy {
        activity?.run {
            ViewModelProvider(this)[CPScreenShotViewModel2::class.java]
        }
    }
    /**
     * Activity-scoped source of install-error state per phoneId and of the retry call.
     */
    val obsInstallStateViewModel: CheckOBSInstallStateViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this)[CheckOBSInstallStateViewModel::class.java]
        }
    }

    /**
     * Passed to joinControlCloud; this class never changes it, so it stays 0.
     */
    private var remoteUid = 0

    /**
     * Loads the screenshot stored for phoneId, rotates landscape images to portrait, possibly
     * crops, rounds the corners and publishes the result. It is called from onResume, after a
     * matching screenshot succeeds, on the bus refresh event and when the observed phoneId
     * changes.
     */
    private fun flushRtcBitmap() {
        scopeIo {
            // With a null phoneId nothing runs, so the previous image and default-background flag
            // stay as they are.
            this@CloudVmSingleFragment2.phoneId?.let {
                // 真实bitmap
                val localBitmap = BitmapUtil.getBitmap(
                    LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_CP_SCREENSHOT, it)
                )?.let { b ->
                    var rotate: Bitmap? = b
                    // Example: a 1280x720 shot is turned by 90 degrees into 720x1280.
                    if (b.width > b.height) {
                        rotate = BitmapUtil.adjustPhotoRotation(b, 90)
                    }
                    // Asserts that adjustPhotoRotation returned a bitmap; a null there throws
                    // inside the IO block.
                    rotate!!
                    val ratio = rotate.height.coerceAtMost(rotate.height).toDouble() / rotate.width
                        .coerceAtLeast(rotate.height)

                    // The crop size comes from the longer side: for 720x1300 the target is
                    // 1300*9/16 = 731 wide (integer division) by 1300 high.
                    if (-0.02 > ratio || ratio > 0.02) {
                        //裁剪成16：9比例
                        rotate = BitmapUtil.startCrop(
                            rotate,
                            rotate.width.coerceAtLeast(rotate.height) * 9 / 16,
                            rotate.width.coerceAtLeast(rotate.height)
                        )
                    }
                    // The lambda yields the rotated and possibly cropped bitmap; localBitmap is
                    // null only when no bitmap could be read from the path.
                    rotate
                }

                // Corners are rounded with a 20dp radius for every package except "com.dorvator", which
                // keeps the bitmap unrounded.
                val allFillet =
                    if (localBitmap != null && AppCore.context().packageName != "com.dorvator")
                        // The 20dp radius is converted to pixels for the current screen density
                        // before rounding.
                        BitmapFillet.fillet(
                            localBitmap,
                            DensityUtil.dp2pxInt(20F),
                            15
                        )
                    else
                        localBitmap

                // The IO work finishes before either observable changes; showDefaultBG is set
                // first, then rtcBitmap, both from the same result.
                scope {
                    // 屏幕图为空时展示默认背景
                    showDefaultBG.set(allFillet == null)
                    rtcBitmap.set(allFillet)
                }
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // getInt returns 0 when the bundle exists but lacks the key, so the -1 fallback applies
        // only when there are no arguments at all.
        position = arguments?.getInt("position") ?: position
        // getString returns null for a missing key, which keeps the current value through the
        // elvis fallback.
        phoneId = arguments?.getString("phoneId") ?: phoneId
        // Seeding cloudDevice here lets the cloudDevice observer derive phoneId and cdVo from the
        // list entry rather than from the argument alone.
        viewModel.cloudDevice.value = cloudVMViewModel?.getItem(position)
        viewModel.currentPosition.value = position
        // The shared model is bound as viewModel and the fragment model as data, so layout
        // expressions can read from both.
        mBinding.apply {
            this.rtcBitmap = this@CloudVmSingleFragment2.rtcBitmap
            this.showDefaultBG = this@CloudVmSingleFragment2.showDefaultBG  ///默认背景
            this.viewModel = cloudVMViewModel
            this.data = this@CloudVmSingleFragment2.viewModel
            this.isLoading = this@CloudVmSingleFragment2.isLoading
            this.isShowBitmap = this@CloudVmSingleFragment2.isShowBitmap

            // 拦截点击，不做处理
            svTop.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                it.isEnabled = enabled
            }

            // 云手机编辑按钮
            ivCloudEdit.setOnClickListener {
                //避免默认的高频点击
                val enabled = it?.isEnabled ?: true
                // Disabled only while showCloudEditDialog runs, then restored to its earlier state
                // within the same click.
                it?.isEnabled = false
                showCloudEditDialog()
                it.isEnabled = enabled
            }

            // 操作菜单按钮
            btnTelriBexMenu.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                // Posts the position together with the current device, for whoever observes
                // showMenuDialog; nothing is posted while cdVo is null.
                cdVo?.let { device ->
                    cloudVMViewModel?.showMenuDialog?.value =
                        CloudVMViewModel.TagAndCloudDeviceVo(this@CloudVmSingleFragment2.position, device)
                }
                it.isEnabled = enabled
            }
            // 续时
            btnCloudRenew.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                // All four renewal arguments are read from the shared list at position rather than
                // from cdVo; if that item is missing, all four are null.
                RouterHelper.VM.jump2PostCloudRenew(
                    phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId,
                    playType = cloudVMViewModel?.getItem(position)?.playType,
                    phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier,
                    phoneId = cloudVMViewModel?.getItem(position)?.phoneId
                )
                it.isEnabled = enabled
            }

            //可更换的新机logic
            btnReplaceNewCp.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                // The tracking event is sent only when a device is present, and the confirmation
                // dialog opens with the default forceSwitch of 0.
                cdVo?.let { deviceVo ->
                    //切机埋点
                    BuryPointUtils.reportBuryPoint(
                        this@CloudVmSingleFragment2,
                        "C01",
                        "C0160"
                    )
                    this@CloudVmSingleFragment2.showSecondExchangeDialog(deviceVo)
                }
                it.isEnabled = enabled
            }


            // 可换机logic
            btnExchangeNewPhone.text = SpannableString(
                ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait)
            ).apply {
                setSpan(UnderlineSpan(), 0, length, 18)
            }
            btnExchangeNewPhone.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                // This button alone passes forceSwitch = 1; the replace and maintenance buttons
                // use 0.
                cdVo?.let { deviceVo ->
                    this@CloudVmSingleFragment2.showSecondExchangeDialog(deviceVo, 1)
                }
                it.isEnabled = enabled
            }


            // 维护阶段时切机
            btnExchangeNewPhoneMaintenance.text = SpannableString(
                ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance)
            ).apply {
                setSpan(UnderlineSpan(), 0, length, 18)
            }
            btnExchangeNewPhoneMaintenance.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                // Same flow as the replace button, but without the tracking event.
                cdVo?.let { deviceVo ->
                    this@CloudVmSingleFragment2.showSecondExchangeDialog(deviceVo)
                }
                it.isEnabled = enabled
            }

            // 过期
            clExpired.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                RouterHelper.VM.jump2PostCloudRenew(
                    phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId,
                    playType = cloudVMViewModel?.getItem(position)?.playType,
                    phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier,
                    phoneId = cloudVMViewModel?.getItem(position)?.phoneId
                )
                it.isEnabled = enabled
            }


            // 即将过期逻辑
            btnExpiringSoonCloudRenew.setOnClickListener {
                val enabled = it?.isEnabled ?: true
                it?.isEnabled = false
                // Hides the tip and stores the current time under a key that includes phoneId;
                // clExpiringSoon and btnClose repeat these steps with the same key format, so the
                // prefix must stay identical in all three.
                this@CloudVmSingleFragment2.viewModel.showExpiringSoonTips.value = false
                this@CloudVmSingleFragment2.viewModel.cloudDevice.value?.let { vo ->
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + vo.phoneId,
                        System.currentTimeMillis()
                    )
                }
                RouterHelper.VM.jump2PostCloudRenew(
                    phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId,
                    playType = cloudVMViewModel?.getItem(position)?.playType,
                    phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier,
                    phoneId = cloudVMViewModel?.getItem(position)?.phoneId
                )
                it.isEnabled = enabled
            }
            clExpiringSoon.setOnClickListener {
                // Same hide, store and renew sequence as the renew button, without the enable
                // toggle.
                this@CloudVmSingleFragment2.viewModel.showExpiringSoonTips.value = false
                this@CloudVmSingleFragment2.viewModel.cloudDevice.value?.let { vo ->
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + vo.phoneId,
                        System.currentTimeMillis()
                    )
                }
                RouterHelper.VM.jump2PostCloudRenew(
                    phoneInfoId = cloudVMViewModel?.getItem(position)?.phoneInfoId,
                    playType = cloudVMViewModel?.getItem(position)?.playType,
                    phoneSupplier = cloudVMViewModel?.getItem(position)?.phoneSupplier,
                    phoneId = cloudVMViewModel?.getItem(position)?.phoneId
                )
            }
            btnClose.setOnClickListener {
                // Closing only dismisses the tip and records the time; it does not navigate.
                this@CloudVmSingleFragment2.viewModel.showExpiringSoonTips.value = false
                this@CloudVmSingleFragment2.viewModel.cloudDevice.value?.let { vo ->
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + vo.phoneId,
                        System.currentTimeMillis()
                    )
                }
            }

            // 长按内容
            clDevice.setOnLongClickListener {
                // Long press opens the same menu as btnTelriBexMenu; returning true consumes the
                // gesture.
                cdVo?.let {
                    cloudVMViewModel?.showMenuDialog?.value =
                        CloudVMViewModel.TagAndCloudDeviceVo(
                            position,
                            it
                        )
                }
                return@setOnLongClickListener true
            }
            // 点击画面入场控制云手机
            ivLastFrame.setOnClickListener {
                // For any status other than 2, a status refresh is scheduled 1000 ms later; the
                // join below runs in both cases.
                if (this@CloudVmSingleFragment2.viewModel.cloudDevice.value?.status != 2) {
                    cloudVMViewModel?.updateCloudDeviceStatusDelayed(1000L)
                }
                // isUpdate and cancelAction are left to the interface defaults.
                joinControlCloud(
                    activity,
                    childFragmentManager,
                    this@CloudVmSingleFragment2.viewModel.cloudDevice.value,
                    cloudVMViewModel?.cloudDeviceList?.value,
                    "C01",
                    remoteUid
                )
            }
            // Long press on the frame opens the same menu as long press on the card.
            ivLastFrame.setOnLongClickListener {
                cdVo?.let {
                    cloudVMViewModel?.showMenuDialog?.value =
                        CloudVMViewModel.TagAndCloudDeviceVo(
                            position,
                            it
                        )
                }
                return@setOnLongClickListener true
            }

            tvCpInstallErrorRetry.setOnClickListener {
                // The retry runs only after the storage permission callback fires. It resets
                // isAppInstallFail to 0 and posts the phoneId to retryInstall; with a null phoneId
                // nothing happens.
                this@CloudVmSingleFragment2.phoneId?.let { id ->
                    PermissionUtil.checkStoragePermission(requireActivity(),
                        {
                            obsInstallStateViewModel?.retry(id)
                            this@CloudVmSingleFragment2.viewModel.cloudDevice.value?.isAppInstallFail?.set(0)
                            cloudVMViewModel?.retryInstall?.value =
                                this@CloudVmSingleFragment2.viewModel.cloudDevice.value?.phoneId
                        })
                }
            }

            // 升级弹出升级弹框
            btnUpgrade.setOnClickListener {
                // Only posts the phoneId; whoever observes showUpgradeDialog opens the dialog.
                cloudVMViewModel?.showUpgradeDialog?.value = this@CloudVmSingleFragment2.phoneId
            }

            // 公告弹出公告弹框
            btnNotice.setOnClickListener {
                cloudVMViewModel?.showCPNoticeDialog?.value = this@CloudVmSingleFragment2.phoneId
                // The red dot is hidden at once, and two MMKV entries are written: a flag under
                // the base key and a timestamp under the same key with "_1" appended.
                shapePointRed.visibility = View.GONE
                MMKVUtils.setBool(
                    "vm_already_click_notice_" + this@CloudVmSingleFragment2.phoneId,
                    true
                )
                MMKVUtils.setLong(
                    "vm_already_click_notice_" + this@CloudVmSingleFragment2.phoneId + "_1",
                    System.currentTimeMillis()
                )
            }

            // 降档
            btnDowngrading.setOnClickListener {
                // Unlike the upgrade and notice buttons, this posts the whole device object rather
                // than its phoneId.
                cloudVMViewModel?.showDowngradingDialog?.value =
                    this@CloudVmSingleFragment2.viewModel.cloudDevice.value
            }

            // The frame view gets no corner radius of its own; any rounding comes from
            // flushRtcBitmap.
            ivLastFrame.setCornerRadius(DensityUtil.dp2pxInt(0f))
        }
    }

    /**
     * Only delegates; super<BaseCloudDeviceJoin> explicitly selects the interface's default
     * implementation.
     */
    override fun joinControlCloud(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        deviceVo: CloudDeviceVo?,
        cloudDeviceVos: List<CloudDeviceVo>?,
        privatePointCode: String,
        remoteUid: Int,
        isUpdate: Boolean,
        cancelAction: () -> Unit
    ) {
        super<BaseCloudDeviceJoin>.joinControlCloud(
            activity,
            fragmentManager,
            deviceVo,
            cloudDeviceVos,
            privatePointCode,
            remoteUid,
            isUpdate,
            cancelAction
        )
    }

    /**
     * Every observer here uses the fragment as lifecycle owner except the last one, which uses
     * viewLifecycleOwner.
     */
    override fun observeLiveData() {
        // The map is keyed by phoneId; the entry for this card is copied into the device's
        // isAppInstallFail.
        obsInstallStateViewModel?.installError?.observe(this) { list ->
            list?.let {
                for (i in it) {
                    if (i.key == this.phoneId) {
                        viewModel.cloudDevice.value?.isAppInstallFail?.set(i.value)
                    }
                }
            }
        }

        obsInstallStateViewModel?.errorInstallRecordList?.observe(this) { infoRecords ->
            if (infoRecords != null && infoRecords.size > 0) {

                // The last record matching phoneId wins: state -1 gives 1, -2 gives 2, anything
                // else gives 0. If no record matches, 0 is still written, which clears an earlier
                // failure; a null or empty list changes nothing.
                var flag = 0
                for (s in infoRecords) {
                    if (this.phoneId == s.phoneId) {
                        flag = if (s.state.get() == -1) {
                            1
                        } else if (s.state.get() == -2) {
                            2
                        } else {
                            0
                        }

                    }
                }
                viewModel.cloudDevice.value?.isAppInstallFail?.set(flag)


            }
        }

        // 列表变化时按position同步当前云手机
        cloudVMViewModel?.cloudDeviceList?.observe(this) {
            // Re-reads by position, so if the list is reordered this card switches to whichever
            // device now sits at that index.
            viewModel.cloudDevice.value = cloudVMViewModel?.getItem(position)
        }
        viewModel.cloudDevice.observe(this) {
            // A missing device clears phoneId and cdVo but leaves the current image in place.
            if (it == null) {
                phoneId = ""
                cdVo = null
                return@observe
            }
            // Taken before isRestart is recomputed below, so it reflects the previous device
            // state.
            isReboot = viewModel.isRestart.value
            // Kept to detect, at the end of this observer, that the card now shows a different
            // phone.
            val previousPhoneId = phoneId
            phoneId = viewModel.cloudDevice.value?.phoneId
            cdVo = viewModel.cloudDevice.value

            //更新即将到期的tips
            viewModel.updateShowExpiringSoonTipsStatus()
            //   是否正在重启中
            viewModel.isRestart.apply {
                // Status 4 sets isRestart; any other status clears it.
                value = it.status == 4
            }

            viewModel.isMaintenance.apply {
                value = it.status == 9
            }.run {
                // Without a phoneId the maintenance notice request is skipped.
                val thisPhoneId = phoneId ?: let { return@run }
                // 如果是维护状态，则请求uphold接口
                if (it.status == 9) {
                    // A null result or any allowSwitch other than 1 sets isMaintenanceAllowSwitch
                    // to false.
                    cloudVMViewModel?.upholdNotice(thisPhoneId) { upholdVo ->
                        viewModel.isMaintenanceAllowSwitch.value = upholdVo?.allowSwitch == 1
                    }
                }
            }
            // 是否正在切换中
            viewModel.isSwitch.value = it.switchStatus == 1

            // 是否正在恢复中
            viewModel.isRepair.value = viewModel.isDeviceRepair(it)

            // Example: the previous update had isRestart true and this one's status is no longer
            // 4, so the real bitmap is shown again.
            isReboot?.let { reboot ->
                if (reboot) {
                    viewModel.isRestart.value?.let { isStillRebooting ->
                        if (!isStillRebooting) {
                            isShowBitmap.set(true)
                        }
                    }
                }
            }

            // 纠正phoneId
            if (previousPhoneId != phoneId && phoneId != null) {
                // A changed, non-null phoneId shows the bitmap and reloads the screenshot for the
                // new phone.
                isShowBitmap.set(true)
                flushRtcBitmap()
            }

        }

        mCPScreenShotViewModel?.screenShotSuccess?.observe(this) {
            // Only screenshots taken for this card's phoneId trigger a reload.
            if (it == phoneId) flushRtcBitmap()
        }

        cloudVMViewModel?.updateSingleExpiringSoonTipsStatus?.observe(this) {
            if (it) {
                viewModel.updateShowExpiringSoonTipsStatus()
            }
        }

        // The bus refresh reloads the image whatever phoneId it concerns; false values are
        // ignored.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_SINGLE_REFER_SCREENSHOT()
            .observe(this) {
                if (it) {
                    BLog.d(" --->. COULD_VM_SINGLE_REFER_SCREENSHOT: $phoneId")
                    flushRtcBitmap()
                }
            }
        // A second observer on the same device; it runs the notice red-dot logic only for devices
        // whose upholdFlag is 1.
        viewModel.cloudDevice.observe(viewLifecycleOwner) {
            // 维护中的云手机展示公告红点
            if (it != null && it.upholdFlag == 1) {
                NoticeRedPointUtils.instance
                    .noticeRedPointShowLogic(
                        this.phoneId ?: "",
                        mBinding.shapePointRed
                    )
            }

        }
    }

    /**
     * Detaches screenshot capture for the current device, pairing with attachShot in onResume.
     */
    override fun onPause() {
        super.onPause()
        cdVo?.let {
            BLog.d(" --->. onPause - phoneId = ${it.phoneId}")
            mCPScreenShotViewModel?.detachShot(it)
        }
    }

    /**
     * Attaches capture and reloads install-error records only when a device is present; the bitmap
     * reload runs either way.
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

    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud_device
    }

    @Synchronized
    private fun showWithoutDeviceDialog(type: Int) {
        if (withoutDeviceDialog?.isShowing == true) {
            return
        }
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(childFragmentManager)
    }

    /**
     * 二次确认切换弹框
     */
    @Synchronized
    private fun showSecondExchangeDialog(cloudDeviceVo: CloudDeviceVo, forceSwitch: Int = 0) {
        // A second tap while the dialog is showing is ignored; otherwise a new dialog replaces the
        // stored reference.
        if (secondExchangeDialog?.isShowing == true) {
            return
        }
        secondExchangeDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(getString(R.string.vm_swith_new_phone_tip))
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
            .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Two callbacks are passed; the first opens the no-device dialog with type 0
                    // and the second with type 2.
                    cloudVMViewModel?.switchPhone(
                        cloudDeviceVo.phoneId,
                        cloudDeviceVo.phoneSupplier,
                        cloudDeviceVo.os,
                        forceSwitch,
                        {
                            this@CloudVmSingleFragment2.showWithoutDeviceDialog(0)
                        },
                        {
                            this@CloudVmSingleFragment2.showWithoutDeviceDialog(2)
                        }
                    )
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onNegativeClick() {

                }
            }).build() as ConfirmDialog
        secondExchangeDialog?.show(childFragmentManager)
    }

    /**
     * 显示编辑云手机昵称
     */
    @Synchronized
    fun showCloudEditDialog() {
        if (cloudEditDialog?.isShowing == true) {
            return
        }
        // When the list or the item at position is missing, getOrNull yields the defaults: an
        // empty name and supplier 1.
        val nickName =
            cloudVMViewModel?.cloudDeviceList?.value?.getOrNull(position)?.name ?: ""
        val diff =
            cloudVMViewModel?.cloudDeviceList?.value?.getOrNull(position)?.phoneSupplier ?: 1
        cloudEditDialog = InputDialog.Builder()
            .setInputText(nickName)
            .setInputHint(getString(R.string.vm_cloud_device_edit_hint))
            .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
            .setInputTextGravity(Gravity.START)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                // With auto-dismiss off, the dialog stays open until updateTelriBexName returns
                // true. A false or null result leaves it open for another try.
                override fun onOK(text: String?) {
                    // The tracking event is sent and the dialog dismissed only on a true result.
                    cloudVMViewModel?.updateTelriBexName(position, text, diff)?.let {
                        if (it) {
                            BuryPointUtils.reportBuryPoint(
                                this,
                                "C01",
                                "C0117"
                            )
                            DialogUtils.tryDismiss(cloudEditDialog)
                        }
                    }
                }
            }).setTitle(getString(R.string.vm_cloud_device_edit_title))
            .setAutoDismiss(false).build() as InputDialog
        // Non-null here because it was assigned just above.
        cloudEditDialog!!.show(childFragmentManager)
        // Tracks the opening of the dialog, separately from the event sent after a successful
        // rename.
        BuryPointUtils.reportBuryPoint(
            this@CloudVmSingleFragment2,
            "C01",
            "C0116"
        )
    }

    companion object {
        /**
         * The bundle keys must match the ones initView reads.
         */
        fun newInstance(position: Int = 0, phoneId: String): CloudVmSingleFragment2 {
            return CloudVmSingleFragment2().apply {
                arguments = Bundle().also {
                    it.putInt("position", position)
                    it.putString("phoneId", phoneId)
                }
            }
        }
    }
}
