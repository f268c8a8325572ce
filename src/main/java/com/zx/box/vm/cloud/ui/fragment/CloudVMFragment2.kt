package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.CloudDeviceVo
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
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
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
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import kotlinx.coroutines.Job

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog  {

    private val loginEngineDelegate = lazy { LoginEngine() }
    internal val loginEngine by loginEngineDelegate

    /**
     * This is scoped to the activity, so it is shared with other fragments there. It is null when
     * first read while detached, and the lazy keeps that null.
     */
    private val viewModelDelegate = lazy {
        activity?.let {
            ViewModelProvider(it).get(CloudVMViewModel::class.java)
        }
    }
    val viewModel: CloudVMViewModel? by viewModelDelegate

    /**
     * Unlike the others, this is scoped to the fragment and needs no activity.
     */
    private val obsViewModelDelegate = lazy {
        ViewModelProvider(this).get(OBSViewModel::class.java)
    }
    private val obsViewModel by obsViewModelDelegate


    private val mCpScreenShotViewModelDelegate: Lazy<CPScreenShotViewModel2?> = lazy {
        activity?.let {
            ViewModelProvider(it).get(CPScreenShotViewModel2::class.java)
        }
    }
    private val mCpScreenShotViewModel by mCpScreenShotViewModelDelegate

    private val obsInstallStateViewModelDelegate = lazy {
        activity?.let {
            ViewModelProvider(it).get(CheckOBSInstallStateViewModel::class.java)
        }
    }
    internal val obsInstallStateViewModel by obsInstallStateViewModelDelegate


    private lateinit var mGridAdapter: CloudDeviceGridAdapter

    private var isStartScreenShot = false

    private var cpNoticeDialog: PromptDialog? = null

    private var isAddOnScrollListener = false

    private var gridViewOnScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var menuDialog: TelriBexMenuDialog? = null

    private var currentMoveHeight = 0

    private var isNeedShowTipDialog = false

    private var joinNoWifiDialog: ConfirmCheckDialog? = null

    private var joinControlDialog: ConfirmCheckDialog? = null

    private var restartBeQueueDialog: ConfirmDialog? = null

    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    private var noticeDialog: NoticeDialog? = null

    private var cloudEditDialog: InputDialog? = null

    private var upgradeCPDialog: UpgradeCPDialog? = null

    private var cloudFreeBuyDialog: ConfirmDialog? = null

    private var operationRestartDialog: ConfirmDialog? = null

    private var secondExchangeDialog: ConfirmDialog? = null

    private var upgradeTipDialog: ConfirmDialog? = null

    private var downgradingDialog: ConfirmDialog? = null

    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null


    private var shotJob: Job? = null

    private var firstVisiblePosition = -1

    private var lastVisiblePosition = -1

    private var checkQueueJob: Job? = null

    private fun addCloudDevice(view: View) {
        // The flag defaults to true, so the first report carries isFirst true. It is cleared right
        // after, so later reports carry false.
        val isFirst = MMKVUtils.getBool("is_first_cloud_add_device", true)
        with(BuryPointUtils) {
            val extras = this@CloudVMFragment2.buildReportParams(isFirst = isFirst)
            this@CloudVMFragment2.reportBuryPoint("C01", "C0119", extras = extras)
        }
        if (isFirst) {
            MMKVUtils.setBool("is_first_cloud_add_device", false)
        }
        RouterHelper.VM.jump2PostCloudBuy2()
    }


    private fun addGridTelriBexOnScrollChangeListener() {
        // The flag keeps the listeners from being added twice, which would run setUpShotList more
        // than once per scroll stop.
        if (isAddOnScrollListener) {
            return
        }
        isAddOnScrollListener = true
        val rv: RecyclerView = mBinding.gridRecyclerView
        rv.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        BLog.d(" -->. RecyclerView.SCROLL_STATE_IDLE")
                        // Screenshots refresh only when scrolling has stopped, not on every frame.
                        setUpShotList()
                    }
                }
            })
        }

        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            currentMoveHeight = scrollY
        })
    }

    private fun cdGVo2CdVo(cdGVo: CloudDeviceGridVo): CloudDeviceVo {
        with(CloudDeviceVo()) {
            phoneId = cdGVo.phoneId
            publicIp = cdGVo.publicIp
            // domainName is filled from publicIp, not from a separate field.
            domainName = cdGVo.publicIp
            accessPort = cdGVo.accessPort
            phoneSupplier = cdGVo.supplier
            os = cdGVo.os
            allowCancel = cdGVo.allowCancel
            playType = cdGVo.playType
            accessArray = cdGVo.accessArray
            phoneInfoId = cdGVo.phoneInfoId
            phoneName = cdGVo.phoneName.get() ?: ""
            // When the observables are empty, these fall back to status 2, switchStatus 0 and
            // useStatus 1.
            status = cdGVo.status.get() ?: 2
            switchStatus = cdGVo.switchStatus.get() ?: 0
            useStatus = cdGVo.useStatus.get() ?: 1
            timeRemaining = cdGVo.timeRemaining.get()
            overTime = cdGVo.overTime.get()
            playTypeName = cdGVo.playTypeName
            useType = cdGVo.useType
            moveUpFlag = cdGVo.moveUpFlag
            upholdFlag = cdGVo.upholdFlag
            allowSwitch = cdGVo.allowSwitch
            overDay = cdGVo.overDay
            sortNum = cdGVo.sortNum
            vencType = cdGVo.vencType
            return this
        }
    }


    private fun currDevice(): CloudDeviceVo? {
        // This returns null when there is no view model, no current position or an empty list.
        viewModel?.run {
            currentPosition?.value?.let { position ->
                viewModel?.run {
                    cloudDeviceList?.value?.let {
                        if (it.size > 0) {
                            return try {
                                it[position]
                            } catch (e: Exception) {
                                // position out of range: fall back to the first device
                                it[0]
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    @Synchronized
    internal fun dismissRestartBeQueueDialog() {
        DialogUtils.tryDismiss(restartBeQueueDialog)
    }

    /**
     * 进入控制界面
     * @param phoneId String
     */
    internal fun enterCloudDevice(phoneId: String) {
        // The selection is stored before the lookup, even when the phoneId is not found.
        viewModel?.setCurrentSelectPhoneId(phoneId)
        //根据phoneId查下position
        val position = viewModel?.getCloudDevicePosition(phoneId)
        if (null != position) {
            val phoneRes = viewModel?.getDevice(phoneId)
            // Entry needs status 2, a nonzero timeRemaining, a switchStatus other than 1 and a
            // useStatus other than 0. A missing device fails the status check.
            val canEnter = phoneRes?.status == 2 && phoneRes.timeRemaining != 0L
                    && phoneRes.switchStatus != 1 && phoneRes.useStatus != 0
            if (canEnter) {
                jump2Control(position)
            } else {
                ToastUtil.toastWithShortTime(
                    text = ResourceUtils.getString(R.string.vm_phone_can_not_enter)
                )
            }
        } else if (UserInfoUtils.isLogin()) {
            ToastUtil.toastWithShortTime(
                text = ResourceUtils.getString(R.string.vm_phone_id_not_found)
            )
        }
    }


    private fun freeExperience(view: View?) {
        // Logged-in users and visitors claim the phone directly. Anyone else goes through the
        // login check.
        if (UserInfoUtils.isLogin() || VisitorInfoUtils.isVisitor()) {
            with(BuryPointUtils) {
                this@CloudVMFragment2.reportBuryPoint("C01", "C0114")
            }
            viewModel?.receiveTelriBex()
        } else if (AppCore.isVisitorMode()) {
            // visitor mode needs storage access before continuing
            PermissionUtil.checkStoragePermission(
                activity,
                { viewModel?.receiveTelriBex() },
                { view?.checkLogin() }
            )
        } else {
            view?.checkLogin()
        }
    }

    private fun getAdConfigList() {
        viewModel?.getAdConfigList(1) {
            ShareUtils.setShareAdData(
                requireActivity(),
                mBinding.ivAd,
                it
            )
        }
    }

    /**
     * 获取可视区域的items
     * @param layoutManager LinearLayoutManager
     * @return Pair<Int, Int>
     */
    private fun getRealVisItem(layoutManager: LinearLayoutManager): Pair<Int, Int> {
        val deviceViewH =
            mBinding.scrollView.height
        val screenH = currentMoveHeight + deviceViewH
        val cdV: View? = layoutManager.findViewByPosition(0)
        val rect = Rect()
        cdV?.getDrawingRect(rect)
        val itemHeight = rect.height() //单个条目高度
        // Row indices come from scroll offset over the height of item 0. Example: scrollView
        // height 1000, scrolled 300, item height 200 gives 1300 / 200 = 6.5, so tEnd is 6 and then
        // 7, because more than 45% of row 7 shows.
        var tEnd = (screenH / itemHeight.toFloat()).toInt()
        if (screenH / itemHeight.toFloat() % 1 > 0.45) {
            tEnd += 1
        }
        val tStart = currentMoveHeight / itemHeight.toFloat()
        var tS = (tStart + 1).toInt()
        // The first row counts only while less than half of it has scrolled away. Example: 300 /
        // 200 = 1.5 gives tS 2; at 1.4 it drops back to 1.
        if (tStart % 1 < 0.5) {
            tS -= 1
        }
        val spanCount =
            if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN) 3 else 2
        // Rows become adapter positions. Example: rows 2 to 7 in a 2-column grid give 4 to 13.
        val start = tS * spanCount
        var end = tEnd * spanCount - 1
        // end never goes past size - 2, even when more rows fit on screen.
        if (end > mGridAdapter.data.size - 2) {
            end = mGridAdapter.data.size - 2
        }
        return Pair(start, end)
    }

}
