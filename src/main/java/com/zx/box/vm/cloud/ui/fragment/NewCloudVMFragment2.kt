package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.log.BLog
import com.zx.box.login.engine.LoginEngine
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog
import com.zx.box.vm.cloud.ui.widget.UpgradeCPDialog
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.CPScreenShotViewModel2
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import kotlinx.coroutines.Job

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(),
    BaseCloudDeviceJoin,
    BaseCloudDialog {

    /**
     * 列表适配器
     */
    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    internal val loginEngine by lazy { LoginEngine() }

    private var noticeDialog: NoticeDialog? = null

    private var cpNoticeDialog: PromptDialog? = null

    private var joinNoWifiDialog: ConfirmCheckDialog? = null
    private var joinControlDialog: ConfirmCheckDialog? = null

    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    private var secondExchangeDialog: ConfirmDialog? = null
    private var downgradingDialog: ConfirmDialog? = null
    private var operationRestartDialog: ConfirmDialog? = null
    private var restartBeQueueDialog: ConfirmDialog? = null

    private var upgradeTipDialog: ConfirmDialog? = null

    private var upgradeCPDialog: UpgradeCPDialog? = null

    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null

    private var cloudFreeBuyDialog: ConfirmDialog? = null
    private var isAddOnScrollListener: Boolean = false
    private var isNeedShowTipDialog = false

    private var gridViewOnScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var menuDialog: TelriBexMenuDialog? = null

    private var cloudEditDialog: InputDialog? = null
    private var checkQueueJob: Job? = null
    private var shotJob: Job? = null

    /**
     * Unlike the view models below, this one is scoped to the fragment.
     */
    private val obsViewModel by lazy { ViewModelProvider(this).get(OBSViewModel::class.java) }
    private val mCpScreenShotViewModel by lazy { activity?.let { ViewModelProvider(it).get(CPScreenShotViewModel2::class.java) } }
    internal val obsInstallStateViewModel by lazy { activity?.let { ViewModelProvider(it).get(CheckOBSInstallStateViewModel::class.java) } }

    private fun getOsList(deviceVo: CloudDeviceVo, data: List<SystemOsVo>): List<SystemOsVo> {
        val list = arrayListOf<SystemOsVo>()
        val currentOsVal = deviceVo.os
        for (i in 0 until data.size) {
            // Entries whose os is "10" are inserted at index 0, so they lead the list. If there
            // are several, the last one seen ends up first. All other entries keep their input
            // order.
            if (data[i].os == "10") {
                // Only this branch passes true as the fifth argument. Both selected flags are true
                // only when os matches the device's current os.
                list.add(
                    0,
                    SystemOsVo(
                        data[i].os,
                        data[i].osName,
                        null,
                        data[i].os == currentOsVal,
                        true,
                        ObservableBoolean(data[i].os == currentOsVal)
                    )
                )
            } else {
                list.add(
                    SystemOsVo(
                        data[i].os,
                        data[i].osName,
                        null,
                        data[i].os == currentOsVal,
                        false,
                        ObservableBoolean(data[i].os == currentOsVal)
                    )
                )
            }
        }
        return list
    }

    private fun addCloudDevice(it: View) {
        // The flag is read before it is cleared, so only the first report carries true as adType.
        val isFirstCloudAddDevice = MMKVUtils.getBool("is_first_cloud_add_device", true)
        BuryPointUtils.reportBuryPoint(
            this@NewCloudVMFragment2,
            "C01",
            "C0119",
            0,
            BuryPointUtils.buildReportParams(this@NewCloudVMFragment2, adType = isFirstCloudAddDevice)
        )
        if (isFirstCloudAddDevice) {
            MMKVUtils.setBool("is_first_cloud_add_device", false)
        }
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1

    private fun addGridTelriBexOnScrollChangeListener() {
        // This guard makes the listeners attach only once, even if the method is called again.
        if (isAddOnScrollListener) return
        isAddOnScrollListener = true
        mBinding.gridRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE. Screenshots are refreshed only after
                    // scrolling stops, not on every frame.
                    0 -> {
                        BLog.d(
                            " -->. RecyclerView.SCROLL_STATE_IDLE"
                        )
                        setUpShotList()
                    }
                }
            }
        })
        // Records the latest vertical offset of the outer scroll view.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            currentMoveHeight = scrollY
        })
    }

    private var currentMoveHeight = 0

    private fun cdGVo2CdVo(cdGVo: CloudDeviceGridVo): CloudDeviceVo {
        val vo = CloudDeviceVo()
        vo.phoneId = cdGVo.phoneId
        vo.publicIp = cdGVo.publicIp
        vo.domainName = cdGVo.publicIp
        vo.accessPort = cdGVo.accessPort
        vo.phoneSupplier = cdGVo.supplier
        vo.os = cdGVo.os
        vo.allowCancel = cdGVo.allowCancel
        vo.playType = cdGVo.playType
        vo.accessArray = cdGVo.accessArray
        vo.phoneInfoId = cdGVo.phoneInfoId
        // When an observable is empty, these defaults apply: name "", status 2, switchStatus 0,
        // useStatus 1.
        vo.phoneName = cdGVo.phoneName.get() ?: ""
        vo.status = cdGVo.status.get() ?: 2
        vo.switchStatus = cdGVo.switchStatus.get() ?: 0
        vo.useStatus = cdGVo.useStatus.get() ?: 1
        vo.timeRemaining = cdGVo.timeRemaining.get()
        vo.overTime = cdGVo.overTime.get()
        vo.playTypeName = cdGVo.playTypeName
        vo.useType = cdGVo.useType
        vo.moveUpFlag = cdGVo.moveUpFlag
        vo.upholdFlag = cdGVo.upholdFlag
        vo.allowSwitch = cdGVo.allowSwitch
        vo.overDay = cdGVo.overDay
        vo.sortNum = cdGVo.sortNum
        vo.vencType = cdGVo.vencType
        return vo
    }

    private fun currDevice(): CloudDeviceVo? {
        // Returns null when no position is set or the list is null or empty. An out-of-range index
        // falls back to the first device instead of throwing.
        viewModel?.currentPosition?.value?.let { index ->
            val list = viewModel?.cloudDeviceList?.value
            return if (list != null && list.size > 0) {
                try {
                    list[index]
                } catch (e: Exception) {
                    list[0]
                }
            } else {
                null
            }
        }

        return null
    }

    /**
     * Synchronized on the fragment, so dismissals from different threads do not overlap.
     */
    @Synchronized
    internal fun dismissRestartBeQueueDialog() {
        DialogUtils.tryDismiss(restartBeQueueDialog)
    }

    internal fun enterCloudDevice(phoneId: String?) {
        // The selected id is stored before the lookup, so it is kept even when no device matches.
        viewModel?.currentSelectPhoneId=phoneId;
        val index = viewModel?.getCloudDevicePosition(phoneId)
        if (index != null) {
            val deviceVo = viewModel?.getDevice(phoneId)
            // Entry requires all of these: status 2, non-zero time remaining, switchStatus not 1
            // and useStatus not 0. Any other state shows the cannot-enter toast.
            if (deviceVo != null && deviceVo.status == 2 && deviceVo.timeRemaining != 0L && deviceVo.switchStatus != 1 && deviceVo.useStatus != 0) {
                jump2Control(index)
            } else {
                ToastUtil.toastWithShortTime(
                    message8 = ResourceUtils.getString(R.string.vm_phone_can_not_enter)
                )
            }
        } else {
            // An unknown id shows a toast only to logged-in users. Otherwise nothing is shown.
            if (UserInfoUtils.isLogin()) {
                ToastUtil.toastWithShortTime(message8 = ResourceUtils.getString(R.string.vm_phone_id_not_found))
            }
        }
    }

    private fun freeExperience(it: View?) {
        // Used by someone who is neither logged in nor a visitor. Outside visitor mode, this only
        // triggers the login check.
        if (!UserInfoUtils.isLogin() && !VisitorInfoUtils.isVisitor()) {
            if (!AppCore.isVisitorMode()) {
                it?.checkLogin()
            } else {
                // If storage permission is granted, the login check runs and the phone is also
                // received. If it is denied, only the login check runs.
                PermissionUtil.checkStoragePermission(
                    activity,
                    {
                        it?.checkLogin()
                        viewModel?.receiveTelriBex()
                    },
                    { it?.checkLogin() }
                )
            }
        } else {
            // Logged-in users and visitors are reported and receive the phone directly.
            BuryPointUtils.reportBuryPoint(this@NewCloudVMFragment2, "C01", "C0114", 0)
            viewModel?.receiveTelriBex()
        }
    }

    private fun getAdConfigList() {
        // The callback calls requireActivity, so the fragment must still be attached when the list
        // arrives.
        viewModel?.getAdConfigList(1) { list -> ShareUtils.setShareAdData(requireActivity(), mBinding.ivAd, list) }
    }

    /**
     * Scoped to the activity, so it is shared with the activity and other fragments. It is null if
     * first read while the fragment is detached.
     */
    val viewModel: CloudVMViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(
                CloudVMViewModel::class.java
            )
        }
    }

}
