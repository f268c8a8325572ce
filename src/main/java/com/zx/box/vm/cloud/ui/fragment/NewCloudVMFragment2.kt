/*
 * Shows the user's cloud phones in one of three layouts chosen through the activity-scoped
 * CloudVMViewModel: a ViewPager2 with one page per device plus a trailing add page, or a two- or
 * three-column grid backed by CloudDeviceGridNewAdapter. observeLiveData is the hub: changes to
 * the device list, the layout type and the install state rebuild the pager adapter, refill the
 * grid and tell CPScreenShotViewModel2 which devices to capture, while grid scroll-idle events
 * recompute the visible range after a two-second delay. Taps on grid children, long presses and
 * menu items open confirm, input and menu dialogs kept in nullable fields, and most show methods
 * return early while their dialog is still visible. Restarts go through the view model's queue
 * check, whose results arrive on LiveData observed in initData and lead to the confirm and queue
 * dialogs and a ten-second recheck job. onResume, onPause and onStop start and stop screenshot
 * capture and the free-experience button animation.
 */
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
import com.zx.box.common.util.NetworkUtils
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
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.network.callback.Callback
import com.zx.box.common.network.callback.ToastCallback
import com.zx.box.common.util.NetworkUtil
import com.zx.box.common.widget.shape.ShapeView
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.engine.emnu.ScreenShotConfig
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zx.box.base.ext.scope
import com.zx.box.common.util.DensityUtil
import android.view.Gravity
import com.zx.box.vm.cloud.model.BaseCloudDeviceGridVo
import kotlinx.coroutines.delay
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.ext.scaleAnima
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.local.model.PackageInfoVo
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.RestartQueueVo
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.cloud.vm.CloudListViewModel
import com.zx.net.init.util.ServerConfig
import android.text.TextUtils
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.widget.dialog.InputBuildDialog


class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(),
    BaseCloudDeviceJoin,
    BaseCloudDialog {

    /**
     * 列表适配器
     */
    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    /**
     * Built on first read by the LoginEngineProvider initializer passed to lazy; internal
     * visibility lets other code in this module reach it.
     */
    internal val loginEngine by lazy(LoginEngineProvider)

    /**
     * Declared to satisfy BaseCloudDialog; showNoticeDialog near the end of the class forwards to
     * that interface's implementation.
     */
    override var noticeDialog: NoticeDialog? = null

    /**
     * Holds the last maintenance notice built by showCPNoticeDialog, which checks its isShowing so
     * a second notice is not stacked on a visible one.
     */
    private var cpNoticeDialog: PromptDialog? = null

    /**
     * Declared to satisfy BaseCloudDeviceJoin, whose joinControlCloud this fragment reaches from
     * jump2Control; nothing in this class assigns them.
     */
    override var joinNoWifiDialog: ConfirmCheckDialog? = null
    override var joinControlDialog: ConfirmCheckDialog? = null

    /**
     * Each dialog field from here down keeps the instance last built by its show method, so that
     * method can test isShowing, directly or through DialogUtils, and return instead of stacking a
     * duplicate on repeated taps; restartBeQueueDialog is also updated in place with a new queue
     * position.
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    private var secondExchangeDialog: ConfirmDialog? = null
    private var downgradingDialog: ConfirmDialog? = null
    private var operationRestartDialog: ConfirmDialog? = null
    private var restartBeQueueDialog: ConfirmDialog? = null

    private var upgradeTipDialog: ConfirmDialog? = null

    private var upgradeCPDialog: UpgradeCPDialog? = null

    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null

    private var cloudFreeBuyDialog: ConfirmDialog? = null
    /**
     * Guards addGridTelriBexOnScrollChangeListener: switching between the two grid layouts calls
     * it again, and the flag keeps the RecyclerView from getting a second idle listener;
     * removeGridTelriBexOnScrollChangeListener clears it when the pager layout takes over.
     */
    private var isAddOnScrollListener: Boolean = false
    /**
     * Pending request for the preview tip: set when a sync finishes while the fragment is not
     * showing, or when onPause dismisses a visible tip; onResume clears it and shows the tip.
     */
    private var isNeedShowTipDialog = false

    private var gridViewOnScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Kept so removeGridTelriBexOnScrollChangeListener can pass the same listener object back to
     * removeOnScrollListener.
     */
    private var gridRecyclerScrollListener: RecyclerView.OnScrollListener? = null

    private var menuDialog: TelriBexMenuDialog? = null

    private var cloudEditDialog: InputDialog? = null
    /**
     * Job of the ten-second queue recheck started by showInResetQueue; each call overwrites it, so
     * only the latest recheck can be cancelled when cancelRestart reports true.
     */
    private var checkQueueJob: Job? = null
    private var shotJob: Job? = null

    /**
     * Fragment-scoped, unlike the two below, so it is not shared with other fragments of the
     * activity.
     */
    private val obsViewModel by lazy { ViewModelProvider(this).get(OBSViewModel::class.java) }
    /**
     * Activity-scoped, so any fragment of the same activity that asks for CPScreenShotViewModel2
     * gets this instance. lazy caches the first result, including null when the fragment has no
     * activity yet, so the first read has to happen while attached.
     */
    private val mCpScreenShotViewModel by lazy { activity?.let { ViewModelProvider(it).get(CPScreenShotViewModel2::class.java) } }
    /**
     * Same activity scope and first-read rule as the screenshot view model; its installError and
     * errorInstallRecordList drive the per-item install failure values in observeLiveData.
     */
    internal val obsInstallStateViewModel by lazy { activity?.let { ViewModelProvider(it).get(CheckOBSInstallStateViewModel::class.java) } }

    private fun getOsList(deviceVo: CloudDeviceVo, data: List<SystemOsVo>): List<SystemOsVo> {
        val list = arrayListOf<SystemOsVo>()
        val currentOsVal = deviceVo.os
        for (i in 0 until data.size) {
            if (data[i].os == "10") {
                list.add(
                    0,
                    SystemOsVo(
                        data[i].os,
                        data[i].osName,
                        "",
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
                        "",
                        data[i].os == currentOsVal,
                        false,
                        ObservableBoolean(data[i].os == currentOsVal)
                    )
                )
            }
        }
        return list
    }

    /**
     * Reads the first-use flag, which is true when never written, reports the tap with that flag
     * as adType, then clears it, so only the first recorded tap reports true; the buy page opens
     * on every tap.
     */
    private fun addCloudDevice(it: View) {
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

    /**
     * Registers the grid's scroll handling once per flag cycle: when the RecyclerView settles,
     * setUpShotList recomputes which devices to capture. The NestedScrollView listener stores
     * scrollY in currentMoveHeight, because getRealVisItem measures visibility from that scroll
     * view's offset and height rather than from the RecyclerView's own scroll position.
     */
    private fun addGridTelriBexOnScrollChangeListener() {
        if (isAddOnScrollListener) return
        isAddOnScrollListener = true
        gridRecyclerScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, as the log says; dragging and
                // settling states fall through with no action, so captures are requested only
                // after scrolling stops.
                when (newState) {
                    0 -> {
                        BLog.d(
                            " -->. RecyclerView.SCROLL_STATE_IDLE"
                        )
                        setUpShotList()
                    }
                }
            }
        }
        mBinding.gridRecyclerView.addOnScrollListener(gridRecyclerScrollListener!!)
        // setOnScrollChangeListener replaces any earlier listener on the scroll view, so a repeat
        // registration after removal does not stack duplicates there.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            currentMoveHeight = scrollY
        })
    }

    /**
     * Last vertical offset of the NestedScrollView in pixels; stays 0 until the first scroll event
     * after the listener is set.
     */
    private var currentMoveHeight = 0

    /**
     * Copies a grid item into a new CloudDeviceVo for dialogs, menus and capture lists. Observable
     * fields are unwrapped with fallbacks when they hold null: an empty name, status 2,
     * switchStatus 0 and useStatus 1. A new object is built per call, so changes made to the copy
     * do not reach the grid item.
     */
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

    /**
     * Resolves the pager's current device from currentPosition. An index outside the list makes
     * the lookup throw and the catch falls back to the first device: with 3 devices and position
     * 3, the add page, it returns device 0. It returns null when there is no position, no list or
     * an empty list.
     */
    private fun currDevice(): CloudDeviceVo? {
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
     * Synchronized on the fragment, the same lock the show methods use, so dismissal cannot
     * interleave with showRestartBeQueueDialog replacing the dialog. Called from the queue
     * dialog's positive button and from the cancelRestart observer.
     */
    @Synchronized
    internal fun dismissRestartBeQueueDialog() {
        DialogUtils.tryDismiss(restartBeQueueDialog)
    }

    /**
     * Opens a device by phoneId. The id is stored as the current selection before any check, so it
     * stays set even when entry is refused. A known device is entered only when its status is 2,
     * timeRemaining is not 0, switchStatus is not 1 and useStatus is not 0; otherwise a toast says
     * it cannot be entered. An unknown id shows the not-found toast only to a logged-in user.
     */
    internal fun enterCloudDevice(phoneId: String?) {
        viewModel?.currentSelectPhoneId=phoneId;
        val index = viewModel?.getCloudDevicePosition(phoneId)
        if (index != null) {
            val deviceVo = viewModel?.getDevice(phoneId)
            if (deviceVo != null && deviceVo.status == 2 && deviceVo.timeRemaining != 0L && deviceVo.switchStatus != 1 && deviceVo.useStatus != 0) {
                jump2Control(index)
            } else {
                ToastUtil.toastWithShortTime(
                    message8 = ResourceUtils.getString(R.string.vm_phone_can_not_enter)
                )
            }
        } else {
            if (UserInfoUtils.isLogin()) {
                ToastUtil.toastWithShortTime(message8 = ResourceUtils.getString(R.string.vm_phone_id_not_found))
            }
        }
    }

    /**
     * Handles the free-experience button. A logged-in user or visitor gets the tap reported and a
     * receiveTelriBex request. Anyone else outside visitor mode only gets checkLogin on the tapped
     * view; in visitor mode the storage permission is requested first, and a grant runs checkLogin
     * followed by receiveTelriBex, while a refusal runs checkLogin alone.
     */
    private fun freeExperience(it: View?) {
        if (!UserInfoUtils.isLogin() && !VisitorInfoUtils.isVisitor()) {
            if (!AppCore.isVisitorMode()) {
                it?.checkLogin()
            } else {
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
            BuryPointUtils.reportBuryPoint(this@NewCloudVMFragment2, "C01", "C0114", 0)
            viewModel?.receiveTelriBex()
        }
    }

    /**
     * Fetches ad configuration with argument 1 and hands the result to ShareUtils together with
     * the ad image view. Called on the first resume and again after the login, payment,
     * cloud-phone-entry and API-init events registered in setEvent.
     */
    private fun getAdConfigList() {
        viewModel?.getAdConfigList(1) { list -> ShareUtils.setShareAdData(requireActivity(), mBinding.ivAd, list) }
    }

    /**
     * Activity-scoped CloudVMViewModel, shared with any fragment of the activity that requests it.
     * The lazy block caches null if first read before the fragment is attached, which would turn
     * every viewModel?. call in this class into a no-op.
     */
    val viewModel: CloudVMViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(
                CloudVMViewModel::class.java
            )
        }
    }





    /**
     * Estimates the first and last visible grid indexes from the NestedScrollView offset. Example
     * with scrollY 250, viewport 900, row height 300 and three columns: the bottom edge 1150 is
     * 3.83 rows, raised to 4 because .83 is above .45; the top 250 is 0.83 rows, and 1.83
     * truncates to 1, which stays because .83 is not below .5; so first = 3, second = 11 before
     * clamping.
     */
    private fun getRealVisItem(layoutManager: LinearLayoutManager): Pair<Int, Int> {
        val currentHeight = currentMoveHeight + mBinding.scrollView.height
        BLog.d("--->. currentMoveHeight: $currentMoveHeight")
        BLog.d("--->. allHeight: $currentHeight")

        // Row height is taken from the first item
        val itemRect = Rect()
        layoutManager.findViewByPosition(0)?.getDrawingRect(itemRect)
        val outHeight: Int = itemRect.height()
        BLog.d("--->. outHeight: $outHeight")
        // A partly shown last row counts once more than 45% of it is in view
        var lastLine = (currentHeight / outHeight.toFloat()).toInt()
        if (currentHeight / outHeight.toFloat() % 1 > 0.45) {
            lastLine += 1
        }
        BLog.d("--->. lastLine: $lastLine")
        // A row scrolled out by less than half still counts as visible
        var unVisibleLine = (currentMoveHeight / outHeight.toFloat() + 1).toInt()
        if (currentMoveHeight / outHeight.toFloat() % 1 < 0.5) {
            unVisibleLine -= 1
        }
        BLog.d("--->. unVisibleLine: $unVisibleLine")
        // Column count for the index math: 3 only for the three-column layout, 2 for every other
        // value, including the pager layout and null.
        val isGridThree = viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
        val num = if (isGridThree) 3 else 2
        BLog.d("--->. num: $num")
        BLog.d("--->. mGridAdapter.data.size: ${mGridAdapter.data.size}")
        // Row counts become adapter indexes: rows hidden above times columns, and the last index
        // of the final counted row. With 2 columns, unVisibleLine 2 and lastLine 5 this gives 4 to
        // 9.
        val first = unVisibleLine * num
        var second = lastLine * num - 1
        // The adapter's last item is the buy entry appended by setGridAdapterData, so the range
        // stops at size - 2, the last device. Example: 7 devices plus the buy item make size 8, so
        // an estimate of 11 becomes 6.
        if (second > mGridAdapter.data.size - 2) {
            second = mGridAdapter.data.size - 2
        }
        BLog.d(" --->. first: $first")
        BLog.d(" --->. second: $second")

        return Pair(first, second)
    }

    /**
     * Hides the tip bar when the view model's marquee list is empty; otherwise shows it and passes
     * copies of the same messages to both viewDynamicNotice and the grid footer's viewNotice.
     */
    private fun initDynamic() {
        if (viewModel?.marqueeTips?.isEmpty() == true) {
            viewModel?.showTips?.set(false)
        } else {
            viewModel?.showTips?.set(true)
            viewModel?.marqueeTips?.toList()
            mBinding.viewDynamicNotice.setMarqueeMessages(viewModel?.marqueeTips?.toList() ?: mutableListOf())
            mBinding.gridLayoutFoot.viewNotice.setMarqueeMessages(viewModel?.marqueeTips?.toList() ?: mutableListOf())
        }
    }

    /**
     * Builds the grid adapter and wires it to the RecyclerView. Only views listed in
     * addChildClickViewIds reach onGridChildClick, so a new clickable view in the item layout must
     * be added here too; iv_rtc_frame is the only view with a long-press handler. The grid starts
     * at two columns with a matching setColumn(2), and the idle-scroll listener is attached
     * straight away.
     */
    private fun initGridRecyclerView() {
        mGridAdapter = CloudDeviceGridNewAdapter().apply {
            addChildClickViewIds(
                R.id.iv_rtc_frame,
                R.id.iv_refresh,
                R.id.iv_renew,
                R.id.sv_top,
                R.id.iv_cloud_edit,
                R.id.tv_cp_install_error_retry_horizontal,
                R.id.tv_cp_install_error_retry_vertical,
                R.id.cl_expired,
                R.id.btn_cloud_renew,
                R.id.btn_expiring_soon_cloud_renew_1,
                R.id.btn_expiring_soon_cloud_renew,
                R.id.btn_close_1,
                R.id.btn_close,
                R.id.cl_expiring_soon,
                R.id.btn_upgrade_2,
                R.id.btn_upgrade_3,
                R.id.btn_notice_2,
                R.id.btn_notice_3,
                R.id.btn_downgrading_2,
                R.id.btn_downgrading_3,
                R.id.btn_replace_new_cp,
                R.id.btn_exchange_new_phone,
                R.id.btn_exchange_new_phone_maintenance,
                R.id.btn_cloud_phone_menu2,
                R.id.btn_cloud_phone_menu3
            )
            addChildLongClickViewIds(R.id.iv_rtc_frame)
            setOnItemChildClickListener { a, v, position ->
                onGridChildClick(this, a, v, position)
            }

            setOnItemChildLongClickListener { a, v, position ->
               onGridItemLongClick(a, v, position)
            }

            // Stable ids are switched on inside apply, before the adapter is assigned to the
            // RecyclerView below; RecyclerView.Adapter throws if this is called once it has
            // registered observers.
            setHasStableIds(true)
        }
        // Change animations are turned off, so notifyItemChanged calls such as the install-retry
        // refresh rebind the item in place instead of cross-fading old and new views.
        mBinding.gridRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(RecyclerViewItemDecoration(0f, 15f, true))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mGridAdapter
        }
        mGridAdapter.setColumn(2)
        // Grid mode is ready from the start; the currLayoutType observer removes this listener
        // when the pager layout is chosen.
        addGridTelriBexOnScrollChangeListener()
    }




    // Handles taps on the child views of a cloud device grid item
    private fun onGridChildClick(
        adapter: CloudDeviceGridNewAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val configQuality = if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) {
            ScreenShotConfig.QUALITY_LOW
        } else {
            ScreenShotConfig.QUALITY_BAD
        }
        when (view.id) {

            R.id.sv_top,
                -> {
            }

            //云机编辑窗
            R.id.iv_cloud_edit -> {
                showCloudEditDialog(position)
            }

            // jump2Control indexes viewModel.cloudDeviceList with this grid position, so this
            // relies on the grid items keeping the same order as that list.
            R.id.iv_rtc_frame -> {
                viewModel?.currentSelectPhoneId = (baseQuickAdapter.data[position] as CloudDeviceGridVo).phoneId
                jump2Control(position)
            }

            // The device is looked up again by phoneId in the view model, so the status check uses
            // its current copy rather than the grid item's observable status.
            R.id.iv_refresh -> {

                val cloudDeviceVo =
                    viewModel?.getCloudDeviceByPhoneId(mGridAdapter.data[position].phoneId)
                // 状态 2 才允许刷新截图
                if (cloudDeviceVo?.status == 2) {
                    // The capture request carries the item's phoneSupplier and vencType from the
                    // grid data; the success toast reports that the request was made, not that a
                    // capture finished.
                    mCpScreenShotViewModel?.shotRightNow(
                        mGridAdapter.data[position].phoneId,
                        mGridAdapter.data[position].phoneSupplier,
                        mGridAdapter.data[position].vencType
                    )
                    ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_success)
                } else {
                    ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_invalid)
                }

            }


            //续费
            R.id.iv_renew -> {
                BuryPointUtils.reportBuryPoint(adapter, "C01", "C0118")
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                )
            }

            // Retry after a failed app install: with storage permission granted and a network
            // connection, the view model refreshes the install for this item and the item is
            // redrawn with payload 1 for a partial bind. Offline, nothing happens and no message
            // is shown; only the granted callback is passed here.
            R.id.tv_cp_install_error_retry_horizontal,
            R.id.tv_cp_install_error_retry_vertical,
                -> {
                PermissionUtil.checkStoragePermission(
                    requireActivity(),
                    {
                            if (NetworkUtils.isConnected()) {
                                viewModel?.refreshInstallApplication(
                                    requireActivity(),
                                    adapter.data[position]
                                )
                                            adapter.notifyItemChanged(position, 1)
                            }
                    })
            }

            //点击过期提示续费
            R.id.cl_expired -> {
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                )
            }

            //点击将要过期的提示的
            R.id.cl_expiring_soon -> {
                (mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(false)
                // The dismissal time is stored per phone under cloud_expiring_soon_tip_ plus the
                // phoneId, besides hiding the tip on the item itself; the two close buttons and
                // the expiring-soon renew buttons below write the same key.
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                    System.currentTimeMillis()
                )
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId

                )
            }

            //续费
            R.id.btn_cloud_renew -> {
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                )
            }

            //关闭即将过期提示

            R.id.btn_close_1,
            R.id.btn_close,
                -> {
                (mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(false)
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                    System.currentTimeMillis()
                )
            }

            //即将过期续费
            R.id.btn_expiring_soon_cloud_renew_1,
            R.id.btn_expiring_soon_cloud_renew,
                -> {
                (mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(false)
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                    System.currentTimeMillis()
                )
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId

                )
            }

            //点击升级按钮
            R.id.btn_upgrade_2,
            R.id.btn_upgrade_3,
                -> {
                // Upgrade eligibility is computed over the whole device list, not just the tapped
                // item; ShowUpgradePhoneDialogAction receives this fragment, the adapter and the
                // position. Nothing happens while the list is null.
                viewModel?.let { viewModel1 ->
                    viewModel1.cloudDeviceList?.value?.let {
                        viewModel?.getUpgradePhoneIds(
                            it,
                            ShowUpgradePhoneDialogAction(this, baseQuickAdapter, position)
                        )
                    }
                }


            }

            R.id.btn_notice_2,
            R.id.btn_notice_3,
                -> {
                // Reports the tap and asks the server for the maintenance notice; a success
                // message is toasted and errors are dropped. The click is recorded in MMKV right
                // away, as a flag and as a timestamp under the same key with _1 appended, without
                // waiting for the request.
                BuryPointUtils.reportBuryPoint(adapter, "C01", "C0159")
                val phoneId = (baseQuickAdapter.data[position] as CloudDeviceGridVo).phoneId
                viewModel?.upholdNotice(phoneId, object : OperationCallBack<String> {
                    override fun onSuccess(t: String) {
                        ToastUtil.toastWithShortTime(msg = t)
                    }

                    override fun onError(code: Int, message: String?) {
                    }
                })
                //记录用户已点击通知按钮
                MMKVUtils.setBool("vm_already_click_notice_" + phoneId, true)
                MMKVUtils.setLong(
                    "vm_already_click_notice_" + phoneId + "_1",
                    System.currentTimeMillis()
                )


                //隐藏对应item的小红点
                val viewByPosition =
                    mGridAdapter.recyclerView.layoutManager?.findViewByPosition(position)
                // The red dots are hidden on the currently attached view only; the grid item's
                // data is left unchanged, and an item scrolled off screen gives a null view and is
                // skipped.
                if (viewByPosition != null) {
                    val viewType = mGridAdapter.getItemViewType(position)
                    if (viewType == CPListItemType.CLOUD_PHONE.type) {
                        val pointView = viewByPosition.findViewById<ShapeView>(R.id.shape_point_red_2)
                        pointView.visibility = View.GONE
                        val pointView2 = viewByPosition.findViewById<ShapeView>(R.id.shape_point_red_3)
                        pointView2.visibility = View.GONE
                    }
                }
            }

            R.id.btn_downgrading_2,
            R.id.btn_downgrading_3,
                -> {
                // overDay is passed as remainder and formatted into the downgrading hint string.
                showDowngradingDialog((mGridAdapter.data[position] as CloudDeviceGridVo).phoneId, (mGridAdapter.data[position] as CloudDeviceGridVo).overDay)
            }

            // The two exchange buttons below pass forceSwitch 1 and 0; this one uses the default
            // 0, like the maintenance variant.
            R.id.btn_replace_new_cp -> {
                BuryPointUtils.reportBuryPoint(adapter, "C01", "C0160")
                showSecondExchangeDialog(cdGVo2CdVo(mGridAdapter.data[position]))
            }

            R.id.btn_exchange_new_phone -> {
                showSecondExchangeDialog(cdGVo2CdVo(mGridAdapter.data[position]), 1)
            }

            R.id.btn_exchange_new_phone_maintenance -> {
                showSecondExchangeDialog(cdGVo2CdVo(mGridAdapter.data[position]), 0)
            }

            // Same menu as the long press; the grid item is copied into a CloudDeviceVo first.
            R.id.btn_cloud_phone_menu2,
            R.id.btn_cloud_phone_menu3,
                -> {
                showMenuDialog(position, cdGVo2CdVo(mGridAdapter.data[position]))

            }
        }
    }




    /**
     * Scales ViewPager2 pages by their distance from the center. position is clamped to -1..1,
     * then scale = (1 - |position|) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE: the centered page gets
     * 1.0, a page half off center 0.95 and the neighbours 0.9. With isFill the width shrinks too;
     * otherwise only the height does.
     */
    class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

        companion object {
            const val MAX_SCALE = 1.0f
            const val MIN_SCALE = 0.9f
        }

        override fun transformPage(page: View, position: Float) {
            var position = position
            // Without the clamp, pages further out, such as those kept alive by
            // offscreenPageLimit, would shrink below MIN_SCALE: at position 2 the formula gives
            // 0.8.
            if (position < -1) {
                position = -1f
            } else if (position > 1) {
                position = 1f
            }

            // 按离中心的距离在最小与最大缩放之间过渡
            val tempScale =
                    (if (position < 0) 1 + position else 1 - position) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE

            if (isFill) {
                page.scaleX = tempScale
            }
            page.scaleY = tempScale
        }
    }

    /**
     * 宫格长按：弹出对应设备的菜单
     */
    private fun onGridItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Long press on the frame opens the device menu; returning true consumes the event so it
        // is not treated as a click as well.
        showMenuDialog(position, cdGVo2CdVo(mGridAdapter.data[position]))
        return true
    }

    /**
     * Sets up the single-device pager. Page changes are written to currentPosition, which decides
     * the buy container's visibility and which device currDevice returns. The margins are set on
     * the first global layout, and the pager adapter is attached last.
     */
    private fun initVP() {
        mBinding.vpDevice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel?.currentPosition?.value = position
            }
        })
        // Keeps three pages on each side alive, so neighbouring pages already exist when they come
        // into view.
        mBinding.vpDevice.offscreenPageLimit = 3
        mBinding.vpDevice.setPageTransformer(ScalePageTransformer(true))
        // 布局设置
        mBinding.vpDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the margin math runs once per setup and
                // not on every later layout pass.
                mBinding.vpDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Each side margin is 11% of the screen width: a 1080 px screen gives 118.8,
                // truncated to 118 px. viewSpace gets 6 dp more than that and buyContainer 8 dp
                // more, and the free-experience layout is padded by the same 118 px on both sides.
                val shadowMargin = (DensityUtil.getScreenWidth() * 0.22) / 2
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginStart =
                        shadowMargin.toInt()
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginEnd =
                        shadowMargin.toInt()
                // The type checks avoid class-cast failures on the two constrained views; any
                // other exception is printed and skipped, leaving the pager margins that were
                // already applied.
                try {
                    if (mBinding.viewSpace.layoutParams is ConstraintLayout.LayoutParams) {
                        (mBinding.viewSpace.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 6f)
                        (mBinding.viewSpace.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 6f)
                    }
                    if (mBinding.buyContainer.layoutParams is ConstraintLayout.LayoutParams) {
                        (mBinding.buyContainer.layoutParams as ConstraintLayout.LayoutParams
                                ).marginStart =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 8f)
                        (mBinding.buyContainer.layoutParams as ConstraintLayout.LayoutParams
                                ).marginEnd =
                                shadowMargin.toInt() + DensityUtil.dp2pxInt(dpValue = 8f)
                    }
                    mBinding.layoutExperience.clFreeRoot.setPadding(shadowMargin.toInt(), 0, shadowMargin.toInt(), 0)
                    var clAddHeight = mBinding.clAdd.measuredHeight

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        initVPAdapter()
    }

    /**
     * Installs a new FragmentStateAdapter, which recreates the pages; the cloudDeviceList observer
     * calls this on each list change. The count is the device count plus one, so 3 devices give
     * pages 0 to 2 for devices and page 3 for AddTelriBexFragment; with no list there is just the
     * add page.
     */
    private fun initVPAdapter() {
        mBinding.vpDevice.adapter =
                object :
                        FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        // The last index is the add page; every other page gets its position and
                        // the device's toString, or an empty string if the list has no entry
                        // there.
                        if (position == itemCount - 1) {
                            return AddTelriBexFragment()
                        } else {
                            return NewCloudVmSingleFragment2.newInstance(
                                    position,
                                    (viewModel?.cloudDeviceList?.value?.get(position) ?: "").toString()
                            )
                        }
                    }

                    override fun getItemCount(): Int {
                        return (viewModel?.cloudDeviceList?.value?.size
                                ?: 0) + 1
                    }
                }
    }

    /**
     * 刷新当前页设备的截图
     */
    private fun onRefreshClick(view: View) {
        // The index check skips the add page at the end of the pager; the toast appears only when
        // a device was found and a capture requested.
        viewModel?.currentPosition?.value?.let { position ->
            if (position < (viewModel?.cloudDeviceList?.value?.size ?: 0)) {
                viewModel?.cloudDeviceList?.value?.get(position)?.let { vo ->
                    mCpScreenShotViewModel?.shotRightNow(vo.phoneId, vo.phoneSupplier, vo.vencType)
                    ToastUtil.toastWithShortTime(resId = R.string.vm_cloud_refresh_success)
                }
            }
        }
    }

    /**
     * 跳转到当前页设备的续费页
     */
    private fun onRenewClick(view: View) {
        // Clears the first-use renew tip flag, reports the tap and opens renewal for the device at
        // the pager's current position.
        viewModel?.currentPosition?.value?.let { position ->
            MMKVUtils.setBool("cloud_first_use_renew_tip", false)
            BuryPointUtils.reportBuryPoint(this, "C01", "C0118")
            RouterHelper.VM.jump2PostCloudRenew(
                    viewModel?.getItem(position)?.phoneInfoId,
                    viewModel?.getItem(position)?.playType,
                    viewModel?.getItem(position)?.phoneSupplier,
                    viewModel?.getItem(position)?.phoneId
            )
        }
    }

    /**
     * 清空设备列表并释放截图引擎
     */
    private fun onDeviceListReset(s: String?) {
        viewModel?.setDeviceList(ArrayList())
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

    /**
     * 重新加载数据并释放截图引擎
     */
    private fun onDeviceStateRefresh(b: Boolean?) {
        viewModel?.onResume()
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

    /**
     * 跳转到云手机控制面板
     */
    private fun jump2Control(position: Int) {
        // Does nothing while the list is null or empty; otherwise hands the device at position and
        // the whole list to joinControlCloud with the tag C01.
        viewModel?.let {
            if (it.cloudDeviceList?.value != null && it.cloudDeviceList?.value!!.size > 0) {
                joinControlCloud(
                        activity,
                        childFragmentManager,
                        viewModel?.cloudDeviceList?.value?.get(position),
                    viewModel?.cloudDeviceList?.value,
                        "C01"
                )
            }
        }
    }

    /**
     * Choosing an app to upload needs storage permission; once granted, the tap is reported and
     * JumpChooseAppActivityCoroutine runs in the fragment's scope with the device. The refusal
     * callback is empty.
     */
    private fun jumpChooseAppActivity(deviceVo: CloudDeviceVo) {
        PermissionUtil.checkStoragePermission(requireActivity(), {
            BuryPointUtils.reportBuryPoint(this, "C09", "C0904")
            scope {
                JumpChooseAppActivityCoroutine(this@NewCloudVMFragment2, deviceVo).invoke(this)
            }
        }, {})
    }






    /**
     * 移除GridView的滚动监听
     */
    private fun removeGridTelriBexOnScrollChangeListener() {
        // Detaches the grid's idle listener and clears isAddOnScrollListener so a later switch
        // back to a grid registers it again. The scroll view's offset listener stays, so
        // currentMoveHeight keeps updating in pager mode.
        gridViewOnScrollChangeListener?.let { listener ->
            mBinding.gridRecyclerView.viewTreeObserver.removeOnScrollChangedListener(
                listener
            )
            isAddOnScrollListener = false
        }
        gridRecyclerScrollListener?.let { mBinding.gridRecyclerView.removeOnScrollListener(it) }
        isAddOnScrollListener = false
    }


    /**
     * A computed range starts at 0 or above, so the -1 pair cannot match it, and the next
     * setUpShotList after resume sends its list again instead of taking the unchanged shortcut.
     */
    private fun resetShotConfig() {
        // 重置一下当前界面的 第一页 和 最后一页的 视图截图位置
        firstVisiblePosition = -1
        lastVisiblePosition = -1
    }

    /**
     * Clears the failure value on every grid item with this phoneId, not only the first one found.
     */
    private fun retryInstall(phoneId: String) {
        for (item in mGridAdapter.data) {
            if (item.phoneId == phoneId) {
                item.isAppInstallFail.set(0)
            }
        }
    }

    /**
     * 设置数据到 Adapter 中
     */
    private fun setGridAdapterData(mutableList: List<CloudDeviceVo>) {
        // An empty list returns early and leaves the adapter's previous items in place. Devices
        // the view model converts to null are skipped. A buy entry with an empty phoneId is
        // appended last, so 2 devices give 3 items with the buy entry at index 2; getRealVisItem
        // and setUpShotList both leave that last index out.
        if (mutableList.isEmpty()) return
        val result = mutableListOf<CloudDeviceGridVo>()
        mutableList.forEach {
            viewModel?.convert2CloudDeviceGridVo(it)?.let { vo ->
                result.add(vo)
            }
        }
        //获取购买云机数据
        val cloudDeviceGridVo = CloudDeviceGridVo("")
        // The newer-special-price tag copies the view model's flag at the time of this call, false
        // when it is null; later flag changes do not reach this item from here.
        cloudDeviceGridVo.itemType = CPListItemType.BUY.type
        //设置最新特惠标签
        cloudDeviceGridVo.hasNewerSpecialPrice.set(viewModel?.hasNewerSpecialPrice?.value ?: false)

        //存入购买云机数据
        result.add(cloudDeviceGridVo)
        mGridAdapter.setList(result)
    }

    /**
     * Pager-mode capture: asks for screenshots of the current page's device only, which is device
     * 0 when the add page is selected; does nothing with no devices.
     */
    private fun setUpScreenShotList() {
        val currDevice = currDevice()
        if (currDevice != null) {
            mCpScreenShotViewModel?.setUpShotList(mutableListOf(currDevice))
        }
    }
    /**
     * 开始计算首个可见的item 和 最后一个可见的item
     */
    private fun setUpShotList() {
        // Runs in a coroutine that first waits two seconds, so several idle events close together
        // each launch their own delayed run; the first to finish stores the range, and later runs
        // that find the same pair and layout type return early.
        try {
            scope {
                //首先延迟2秒执行
                delay(2 * 1000L)
                val layoutManager = mBinding.gridRecyclerView.layoutManager
                //得到首个可见的和最后一个可见的item
                val manager: LinearLayoutManager = layoutManager as LinearLayoutManager
                val (firstVis, lastVis) = getRealVisItem(manager)
                // The layout type is part of the check because the capture quality depends on it
                // and the same index pair can come back after a column change.
                if (firstVis == this@NewCloudVMFragment2.firstVisiblePosition && lastVis == this@NewCloudVMFragment2.lastVisiblePosition && viewModel?.lastCloudDeviceLayoutType == viewModel?.currLayoutType?.value) {
                    return@scope
                }
                this@NewCloudVMFragment2.firstVisiblePosition = firstVis
                this@NewCloudVMFragment2.lastVisiblePosition = lastVis
                viewModel?.lastCloudDeviceLayoutType = viewModel?.currLayoutType?.value
                val list = mutableListOf<CloudDeviceVo>()
                // A negative first index yields an empty list, which is still passed on to
                // setUpShotList.
                if (firstVis >= 0) {
                    // The check below drops the buy entry's index: a range of 0 to 6 over 7
                    // devices plus the buy item yields all 7 devices.
                    for (position in firstVis..lastVis) {
                        //组装更新的数据
                        if (position < mGridAdapter.data.size - 1) {
                            list.add(cdGVo2CdVo(mGridAdapter.data[position]))
                        }
                    }
                }
                // Two columns use QUALITY_LOW; three columns, and any other layout value, use
                // QUALITY_BAD.
                val config =
                    if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) ScreenShotConfig.QUALITY_LOW else ScreenShotConfig.QUALITY_BAD
                // The range and layout were recorded above even when the fragment is hidden, so
                // after a hidden run the same range is skipped until resetShotConfig clears it on
                // resume.
                if (isShowing) {
                    mCpScreenShotViewModel?.setUpShotList(list, config)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the maintenance notice with left-aligned text, the close button hidden and a single
     * confirm button; a call while a notice is visible is ignored, so the newer content is not
     * shown.
     */
    @Synchronized
    internal fun showCPNoticeDialog(noticeContent: String) {
        if (cpNoticeDialog?.isShowing == true) return
        cpNoticeDialog = PromptDialog.Builder()
            .setTitle(ResourceUtils.getString(com.zx.box.vm.R.string.vm_maintenance_notice))
            .setContent(noticeContent)
            .setContentTextGravity(Gravity.START)
            .setPositiveBtnText(ResourceUtils.getString(com.zx.box.vm.R.string.vm_float_window_prompt_button))
            .closeBtnVisible(View.GONE)
            .build() as PromptDialog
        cpNoticeDialog?.show(childFragmentManager)
    }














    /**
     * Opened when a loading event carries request code 26; the click handlers for the buy and
     * try-later buttons are empty here.
     */
    @Synchronized
    private fun showCloudFreeBuyDialog() {
        if (DialogUtils.isShowing(cloudFreeBuyDialog)) {
            return
        }
        val title = getString(R.string.vm_cloud_free_buy_title)
        val content = getString(R.string.vm_cloud_free_buy_hint)
        cloudFreeBuyDialog = ConfirmDialog.Builder()
                                   .setTitle(title)
                                   .setContent(content)
                                   .setContentTextColorId(R.color.cl_323238)
                                   .setPositiveBtnText(R.string.vm_cloud_buy_device)
                                   .setNegativeBtnText(R.string.vm_cloud_try_again_later)
                                   .setOnClickListener(object : BaseDialog.OnClickListener {
                                       override fun onPositiveClick() {}

                                       override fun onLoading(loading: Boolean, hint: String?) {}

                                       override fun onNegativeClick() {}
                                   })
                                   .build() as ConfirmDialog
        cloudFreeBuyDialog!!.show(childFragmentManager)
    }

    /**
     * Shows the multi-device preview tip while is_vm_show_cloud_multiple_tip is true, which is
     * also its value when never written; CloudPreviewTipDialogListener receives the clicks.
     */
    @Synchronized
    private fun showCloudPreviewTipDialog() {
        if (DialogUtils.isShowing(cloudPreviewTipDialog)) {
            return
        }
        val isShow = MMKVUtils.getBool("is_vm_show_cloud_multiple_tip", true)
        if (isShow) {
            cloudPreviewTipDialog = CloudPreviewTipDialog()
            cloudPreviewTipDialog?.setOnClickListener(CloudPreviewTipDialogListener())
            cloudPreviewTipDialog?.show(childFragmentManager)
        }
    }

    /**
     * 显示重启排队中弹窗
     */
    @Synchronized
    private fun showRestartBeQueueDialog(queue: Int, item: CloudDeviceVo) {
        // Shows or updates the restart-queue dialog. While it is visible, a new call only replaces
        // the text with the new queue position and returns, so the buttons keep acting on the
        // device from the first call. The text is formatted with queue, queue*2 and queue*3: queue
        // 4 gives 4, 8 and 12.
        val title = getString(R.string.vm_dialog_restart_device_be_queue_tip)
        val formatTitle = String.format(title, queue, queue * 2, queue * 3)
        if (restartBeQueueDialog != null && restartBeQueueDialog!!.isShowing()) {
            restartBeQueueDialog?.setContent(formatTitle)//进度变化
            return
        }
        val renewContent = getString(R.string.vm_dialog_restart_device_be_queue_confirm)
        val spannableString = SpannableStringBuilder(renewContent)
        // The whole positive label is white; characters 0 to 2 are set to 14 dp and everything
        // from index 4 on to 10 dp, so the string needs at least four characters or setSpan
        // throws.
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, renewContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 14f)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 10f)), 4, renewContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val restart = getString(R.string.vm_dialog_restart_device_be_queue)
        // Built with cancelAble, outSideCancelAble and setAutoDismiss all false; in this class it
        // is closed through dismissRestartBeQueueDialog, after the positive action or when
        // cancelRestart reports true.
        restartBeQueueDialog = ConfirmDialog.Builder()
                                     .setTitle(restart)
                                     .outSideCancelAble(false)
                                     .cancelAble(false)
                                     .setContent(formatTitle)
                                     .setAutoDismiss(false)
                                     .setContentTextColorId(R.color.cl_6D6D72)
                                     .setPositiveBtnText(spannableString)
                                     .setNegativeBtnText(R.string.vm_dialog_restart_device_be_queue_cancel)
                                     .setOnClickListener(object :
                                                                 BaseDialog.OnClickListener {
                                         // Cancelling only asks the view model to cancel; the
                                         // dialog stays up until the cancelRestart observer sees
                                         // true, which also cancels the pending recheck.
                                         override fun onNegativeClick() {
                                             viewModel?.cancelRestart(item.phoneId, item.phoneSupplier)
                                             //取消重启
                                             BuryPointUtils.reportBuryPoint(this, "C09", "C0937")
                                         }

                                         // Stores the device in the view model's restart cache,
                                         // then closes the dialog.
                                         override fun onPositiveClick() {
                                             viewModel?.addRestartCache(item)
                                             dismissRestartBeQueueDialog()
                                         }

                                         override fun onLoading(loading: Boolean, hint: String?) {}

                                     }).build() as ConfirmDialog

        restartBeQueueDialog?.show(childFragmentManager)
    }

    /**
     * 自主切换提示框
     */
    @Synchronized
    private fun showSecondExchangeDialog(item: CloudDeviceVo, forceSwitch: Int = 0) {
        // Asks for confirmation before switching the device; forceSwitch goes unchanged to
        // switchPhone, whose success and failure callbacks are empty here.
        if (secondExchangeDialog?.isShowing() == true) {
            return
        }
        val backTitle = getString(R.string.cloud_back_title)
        val backContent = getString(R.string.vm_swith_new_phone_tip)
        secondExchangeDialog = ConfirmDialog.Builder()
                                     .setTitle(backTitle)
                                     .setContent(backContent)
                                     .setContentTextColorId(R.color.cl_323238)
                                     .setPositiveBtnText(R.string.vm_cloud_change_machine_sure)
                                     .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel)
                                     .setOnClickListener(object :
                                                                 BaseDialog.OnClickListener {
                                         override fun onPositiveClick() {
                                             viewModel?.switchPhone(item.phoneId, item.phoneSupplier, item.os, forceSwitch, { }, { })
                                         }

                                         override fun onLoading(loading: Boolean, hint: String?) {}

                                         override fun onNegativeClick() {}

                                     }).build() as ConfirmDialog
        secondExchangeDialog?.show(childFragmentManager)

    }

    /**
     * 重启云手机提示
     */
    internal fun showInResetQueue(queue: Int, item: CloudDeviceVo) {
        //显示重启中弹窗
        showRestartBeQueueDialog(queue, item)
        //10秒之后如果还没则显示重启队列中
        scopeIo { job ->
            checkQueueJob = job
            // Ten seconds after the queue dialog is shown, the queue is checked again with true as
            // the second argument; the job was stored in checkQueueJob first, so cancelRestart can
            // stop it during the wait.
            delay(10000)
            viewModel?.checkTelriBexRestartQueue(item, true)

        }
    }

    @Synchronized
    internal fun showUpgradePhoneDialog(phoneId: String, allUpgradePhone: Array<String>) {
        // An empty id array returns before any dialog is built.
        if (allUpgradePhone.isEmpty()) {
            return
        }
        if (DialogUtils.isShowing(upgradeCPDialog)) {
            return
        }
        // The dialog gets the count, the tapped phoneId and all ids; upgrading one or all goes
        // through showBackDialog, which asks for confirmation before upgradePhone is called.
        upgradeCPDialog = UpgradeCPDialog.newInstance(allUpgradePhone.size, phoneId, allUpgradePhone)
        upgradeCPDialog?.setOnUpgradeListener(object : UpgradeCPDialog.OnUpgradeListener {
            override fun onUpgrade(phoneId: String) {
                showBackDialog(arrayOf(phoneId))
            }

            override fun onUpgradeAll(allUpgradePhone: Array<String>) {
                showBackDialog(allUpgradePhone)
            }
        })
        upgradeCPDialog?.show(childFragmentManager)
    }

    @Synchronized
    internal fun showWithoutDeviceDialog(type: Int) {
        // type is passed through to WithoutTelriBexDialog; a second call while one is visible is
        // ignored.
        if (withoutDeviceDialog?.isShowing() == true) {
            return
        }
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(childFragmentManager)
    }

    @Synchronized
    internal fun showOperationRestartDialog(queue: Int, item: CloudDeviceVo) {
        if (operationRestartDialog != null && operationRestartDialog!!.isShowing()) {
            return
        }
        // Queue 0 shows the plain restart text; any other queue formats the tip with queue,
        // queue*2 and queue*3, so queue 2 gives 2, 4 and 6.
        val contentStr = if (queue == 0) {
            getString(R.string.vm_cloud_control_restart_content)
        } else {
            val tip = getString(R.string.vm_dialog_restart_device_tip)
            String.format(tip, queue, queue * 2, queue * 3)
        }
        val title = getString(R.string.vm_dialog_restart_device)
        operationRestartDialog = ConfirmDialog.Builder()
                                       .setTitle(title)
                                       .setContent(contentStr)
                                       .setContentTextColorId(R.color.cl_6D6D72)
                                       .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
                                       .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
                                       .setOnClickListener(object : BaseDialog.OnClickListener {
                                           // Confirming queues the restart with false as the third
                                           // argument; a queue of 1 or more also opens the queue
                                           // dialog straight away, while queue 0 opens nothing
                                           // more here.
                                           override fun onPositiveClick() {
                                               viewModel?.add2RestartQueue(item, queue, false)
                                               if (queue >= 1) {
                                                   showRestartBeQueueDialog(queue, item)
                                               }
                                           }

                                           override fun onLoading(loading: Boolean, hint: String?) {}

                                           override fun onNegativeClick() {}
                                       }).build() as ConfirmDialog
        operationRestartDialog?.show(childFragmentManager)

    }

    /**
     * Pulses the free-experience button between scale 1 and 1.03 with duration 500, only while
     * experience is allowed and the fragment is showing; stopFreeAnim clears it.
     */
    private fun startFreeAnim() {
        val enable = viewModel?.isCanExperience?.value == true
        if (enable && this.isShowing) {
            mBinding.layoutExperience.svFreeExperience.scaleAnima(1f, 1.03f, 500)
        }
    }

    private fun stopFreeAnim() {
        mBinding.layoutExperience.svFreeExperience.clearAnimation()
    }

    /**
     * Sets the corner radius of every grid item: 10 for two columns, 4 for any other count.
     */
    private fun updateCorner(spanCount: Int) {
        val radius = if (spanCount == 2) 10f else 4f
        mGridAdapter.data.forEach {
            it.corner.set(radius)
        }
    }

    private fun upload(packageInfo: PackageInfoVo, uploadPhones: List<CloudDeviceVo>) {
        packageInfo.apkPath?.let {
            obsViewModel.uploadFile(packageInfo, uploadPhones)
        }
    }






    /**
     * Calls detectSupportHevc and loads the marquee tips, running initDynamic once they arrive.
     * The observers here carry the restart flow: a queue check result is handed to
     * dealCheckRestartQueueResult with actions for the queue dialog, the confirm dialog and
     * loading; joining the queue leads to an immediate restart or a recheck; a cancel closes the
     * queue dialog and stops the delayed recheck.
     */
    override fun initData() {
        super.initData()
        viewModel?.detectSupportHevc()
        viewModel?.obtainTelriBexTips { initDynamic() }

        // Any scroll state other than idle, including null, stops the pulse; idle restarts it, and
        // startFreeAnim itself checks isCanExperience and visibility.
        viewModel?.pageScrollStateChanged?.observe(this) {
            if (it == null || it != RecyclerView.SCROLL_STATE_IDLE) {
                stopFreeAnim()
            } else {
                startFreeAnim()
            }
        }

        viewModel?.lastExperienceImg?.observe(this) {
            mBinding.ivLastExperienceImg.setImageBitmap(it)
        }

        // Only events tagged with a CheckCloudRestartVo and carrying a device are handled;
        // anything else is dropped.
        viewModel?.checkRestartQueueSuccess?.observe(this){ checkRestartQueueSuccessEvent ->
            if(checkRestartQueueSuccessEvent.tag is CheckCloudRestartVo) {
                val device = checkRestartQueueSuccessEvent.device ?: return@observe
                viewModel?.dealCheckRestartQueueResult(
                    device,
                    checkRestartQueueSuccessEvent.tag as CheckCloudRestartVo,
                    ShowInResetQueueAction(this, device),
                    ShowOperationRestartDialogAction(this, device),
                    { showLoadingDialog() }
                )
            }
        }

        viewModel?.add2RestartQueue?.observe(this){ restartQueueEvent ->
            if(restartQueueEvent.tag is RestartQueueVo) {
                val device = restartQueueEvent.device ?: return@observe
                val restartQueueTag = restartQueueEvent.tag as RestartQueueVo

                // isRestartNow restarts at once, with a toast from the callback; a successful
                // enqueue rechecks the queue with true; any other result does nothing here.
                if (restartQueueTag.isRestartNow()) {
                    viewModel?.restartDevice(device) { ToastUtil.toastWithShortTime(msg = "云手机请求重启中，请稍后") }
                } else if (restartQueueTag.addRestartQueueSuccess) {
                    viewModel?.checkTelriBexRestartQueue(device, true)
                }
            }
        }

        viewModel?.cancelRestart?.observe(this){cancelRestartEvent ->
            if(cancelRestartEvent){
                dismissRestartBeQueueDialog()
                checkQueueJob?.cancel()
            }
        }
    }



    /**
     * Binds the view model, wires the buttons and builds the pager and the grid. mGridAdapter is
     * lateinit, so initGridRecyclerView must have run before any observer that reads it fires.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        // The button is disabled for the synchronous call and then restored to its earlier state
        // rather than forced to enabled, so a view disabled elsewhere stays disabled.
        mBinding.layoutExperience.svFreeExperience.setOnClickListener {
            val lastEnable = it.isEnabled
            it.isEnabled = false
            freeExperience(it)
            it.isEnabled = lastEnable
        }

        mBinding.layoutAdd.svCloudAdd.setOnClickListener {
            val lastEnable = it.isEnabled
            it.isEnabled = false
            addCloudDevice(it)
            it.isEnabled = lastEnable
        }
        mBinding.tvRefresh.setOnClickListener {
            onRefreshClick(it)
        }
        mBinding.tvRenew.setOnClickListener {
            onRenewClick(it)
        }

        initVP()

        initGridRecyclerView()

        viewModel?.pageScrollStateChanged?.observe(this){
            if (it == null || it != RecyclerView.SCROLL_STATE_IDLE) {
                stopFreeAnim()
            } else {
                startFreeAnim()
            }
        }

        // 初始化CP
        mCpScreenShotViewModel?.cpClientInit(requireContext())

        initDynamic()
    }

    /**
     * Forwards unchanged to the BaseCloudDeviceJoin implementation; jump2Control calls it without
     * the last three arguments, which take the defaults declared on that interface.
     */
    override fun joinControlCloud( activity: FragmentActivity?, fragmentManager: FragmentManager, deviceVo: CloudDeviceVo?, data: List<CloudDeviceVo>?, devicePhone: String, timeTag: Int, needAd: Boolean, callback: () -> Unit) {
        super<BaseCloudDeviceJoin>.joinControlCloud( activity, fragmentManager, deviceVo, data, devicePhone, timeTag, needAd, callback)
    }




    /**
     * currentPosition controls the buy container: visible on a device page, invisible on the
     * trailing add page, so with 3 devices position 3 hides it.
     */
    override fun observeLiveData() {
        viewModel?.currentPosition?.observe(this) { position ->
            mBinding.buyContainer.visibility = if (position < (viewModel?.cloudDeviceList?.value?.size
                    ?: 0)
            ) View.VISIBLE else View.INVISIBLE
        }
        // A non-empty map sets each grid item's failure value from its phoneId entry, and 0 for
        // items with no entry; an empty map leaves all items untouched.
        obsInstallStateViewModel?.installError?.observe(this) {
            if (it.isNotEmpty()) {
                mGridAdapter.data.forEach { cloudDeviceVo ->
                    var error = 0
                    for (entry in it.entries) {
                        if (entry.key == cloudDeviceVo.phoneId) {
                            error = entry.value
                        }
                    }
                    cloudDeviceVo.isAppInstallFail.set(error)
                }
            }
        }

        obsInstallStateViewModel
            ?.errorInstallRecordList?.observe(this, Observer {
                if (it != null) {
                    if (it.size > 0) {
                        mGridAdapter.data.forEach { cloudDeviceVo ->
                            // the last record of this phone decides its failure state
                            var error = 0
                            for (vo in it) {
                                if (vo.phoneId == cloudDeviceVo.phoneId) {
                                    // States map as -1 to 1, -2 to 2 and anything else to 0;
                                    // records for one phone in order -1, 0, -2 give 2, while -2
                                    // then 0 gives 0.
                                    if (vo.state.get() == -1) {
                                        error = 1
                                        continue
                                    }
                                    if (vo.state.get() == -2) {
                                        error = 2
                                        continue
                                    }
                                    error = 0
                                }
                            }
                            cloudDeviceVo.isAppInstallFail.set(error)
                        }
                    }
                }
            })

        // Shows or hides the loading dialog; request code 26 also opens the free-buy dialog,
        // whether the event is loading or not.
        viewModel?.loadDialog?.observe(
            this
        ) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            if (it.requestCode == 26) {
                showCloudFreeBuyDialog()
            }

        }
        // After a successful sync with more than one device, the preview tip is shown now, or
        // deferred through isNeedShowTipDialog to the next onResume when the fragment is not
        // showing.
        viewModel?.isServerSyncDeviceList?.observe(this
        ) {
            if (it) {
                //同步成功后弹出预约试玩不在首台的的预览机存在提示信息
                if ((viewModel?.cloudDeviceList?.value?.size
                        ?: 0) > 1
                ) {
                    if (isShowing) {
                        showCloudPreviewTipDialog()
                    } else {
                        isNeedShowTipDialog = true
                    }
                }
            }
        }

        // When isDeviceListChange reports a change, a non-empty list rebuilds the pager adapter
        // and restarts capture for the current layout, while an empty list stops capture. An
        // unchanged non-empty list in a grid layout only refreshes the capture range. In every
        // case the expiring tips are refreshed, install error records reloaded, a pending jump
        // target applied and upgrade ids checked.
        viewModel?.cloudDeviceList?.observe(
            this
        ) {
            if (it != null) it.size
            val isDeviceListChange =
                viewModel?.isDeviceListChange() ?: false
            if (isDeviceListChange) {
                if (it.size > 0) {

                    initVPAdapter()
                    when (viewModel?.currLayoutType?.value) {
                        CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {
                            val currentPosition =
                                viewModel?.currentPosition?.value ?: 0
                            // In pager mode only the current page's device is captured, and only
                            // when the position is inside the list, so the add page is skipped.
                            if (it.size > currentPosition) {
                                mCpScreenShotViewModel?.replaceShot(
                                    it[currentPosition]
                                )
                            }
                        }

                        CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN, CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                            setUpShotList()
                        }

                        else -> {}
                    }

                } else {
                    mCpScreenShotViewModel?.stopShot()
                }
            }
            if (viewModel?.isDeviceListChange() == false && it.size > 0) {
                val value = viewModel?.currLayoutType
                    ?.value
                when (value) {
                    CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {

                    }

                    CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN, CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                        setUpShotList()
                    }

                    else -> {}
                }
            }

            mGridAdapter.data.forEach { data ->
                data.updateShowExpiringSoonTipsStatus()
            }

            obsInstallStateViewModel
                ?.getErrorInstallRecords()
            val mmkvPhoneId = VMUtils.MMKVPhoneId
            if (!mmkvPhoneId.isNullOrEmpty()) {
                // The value max moves the pager to the last device, index size - 1, not to the add
                // page; with a single device it stays put. Any other id moves to that device's
                // index if it is found.
                if (mmkvPhoneId == "max") {
                    if (it.size > 1) {
                        mBinding.vpDevice.currentItem = it.size - 1
                    }
                } else {
                    val index =
                        viewModel?.getCloudDevicePosition(
                            mmkvPhoneId
                        )
                    if (index != null) {
                        mBinding.vpDevice.currentItem = index

                    }
                }
                // Cleared after use, so each value set in VMUtils moves the pager once.
                VMUtils.MMKVPhoneId = null
            }

            // Upgrade ids are recomputed on every emission of the list and passed to
            // UpgradeTipOncePerDayCallback.
            viewModel?.getUpgradePhoneIds(it,
                object: Function1<Array<String>, Unit>{
                    override fun invoke(phoneIds: Array<String>) {
                        UpgradeTipOncePerDayCallback(this@NewCloudVMFragment2).invoke(phoneIds)
                    }

                })

        }

        viewModel?.noticeContent?.observe(
            this
        ) {
            ShowCpNoticeOnceCallback(this@NewCloudVMFragment2).invoke(it)
        }

        // A token error or logout empties the device list with null.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT().observe(
                this
            ) {
                viewModel?.setDeviceList(null)
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(
                this
            ) {
                viewModel?.setDeviceList(null)
            }

        // The grid is filled from telriBexGridLayoutData, a separate stream from the
        // cloudDeviceList the pager uses.
        viewModel?.telriBexGridLayoutData?.observe(
            this
        ) {
            setGridAdapterData(it)
        }
        viewModel?.retryInstall?.observe(
            this
        ) {
            retryInstall(it)
        }

        // Only false is handled; the pulse is restarted by the scroll-state,
        // device-list-visibility and resume paths.
        viewModel?.isCanExperience?.observe(
            this
        ) {
            if (!it) {
                stopFreeAnim()
            }
        }
        // Each emission is the phoneId of a finished capture; it clears the current selection when
        // it matches, then loads the image for matching grid items in scopeIo coroutines.
        mCpScreenShotViewModel?.screenShotSuccess?.observe(
            this
        ) {
            if (it == viewModel?.currentSelectPhoneId) {
                viewModel?.resetCurrentSelectPhoneId()
            }
            mGridAdapter.data.forEach { vo ->
                if (vo.phoneId == it) {
                    scopeIo { job ->
                        ObserveLiveDataBitmapLoader(vo.phoneId, vo)(this, job)
                    }
                    // return@forEach ends only the current lambda call, like continue, so the loop
                    // goes on and any later item with the same phoneId also gets a loader.
                    return@forEach

                }
            }
        }
        viewModel?.cloudNotice?.observe(
            this
        ) {
            showNoticeDialog(childFragmentManager, it)
        }
        // true sets up the device layout and, in pager mode, sets the buy container from the
        // position. false hides the buy container, requests the free-phone status once
        // ServerConfig is initialized, forces any grid layout to three columns and restarts the
        // pulse.
        viewModel?.isShowDeviceList
            ?.observe(this) {
                if (it) {
                    viewModel?.initDeviceLayout()
                    if (viewModel?.currLayoutType?.value
                        == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
                    ) {
                        mBinding.buyContainer.visibility =
                            if ((viewModel
                                    ?.currentPosition?.value ?: 0)
                                < (viewModel?.cloudDeviceList?.value?.size
                                    ?: 0)
                            ) View.VISIBLE else View.INVISIBLE
                    }

                } else {
                    mBinding.buyContainer.visibility = View.INVISIBLE
                    if (ServerConfig.isInit.get()) {
                        viewModel?.receiveTelriBexStatus()
                    }
                    if (viewModel?.currLayoutType?.value != CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT) {
                        viewModel?.exchange(
                            CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
                        )
                    }
                    startFreeAnim()
                }
            }
        // Applies a layout switch. Pager mode clears the selection, refreshes the single-page
        // expiring tip, restores the buy container, drops the grid idle listener and captures the
        // current page. Grid modes install a fresh GridLayoutManager with 2 or 3 spans, sync the
        // adapter's column count and corner radius, attach the idle listener and recompute the
        // capture range.
        viewModel?.currLayoutType?.observe(
            this
        ) {
            when (it) {
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {
                    viewModel?.resetCurrentSelectPhoneId()
                    viewModel?.updateSingleExpiringSoonTipsStatus?.value =
                        true
                    if (viewModel?.isShowDeviceList?.value == true) {
                        mBinding.buyContainer.visibility =
                            if ((viewModel?.currentPosition?.value
                                    ?: 0) < (viewModel?.cloudDeviceList?.value?.size
                                    ?: 0)
                            ) View.VISIBLE else View.INVISIBLE
                    }

                    removeGridTelriBexOnScrollChangeListener()
                    setUpScreenShotList()
                }

                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> {
                    viewModel?.resetCurrentSelectPhoneId()
                    // INVISIBLE in two columns keeps the buy container's space in the layout,
                    // while GONE in three columns removes that space as well.
                    mBinding.buyContainer.visibility = View.INVISIBLE
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(
                            mBinding.gridRecyclerView.context,
                            2
                        )
                    mGridAdapter.setColumn(2)
                    updateCorner(2)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { data ->
                        data.updateShowExpiringSoonTipsStatus()
                    }

                }

                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                    viewModel?.resetCurrentSelectPhoneId()
                    mBinding.buyContainer.visibility = View.GONE
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(
                            mBinding.gridRecyclerView.context,
                            3
                        )
                    mGridAdapter.setColumn(3)
                    updateCorner(3)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { data ->
                        data.updateShowExpiringSoonTipsStatus()
                    }

                }

                else -> {}
            }
        }
        // Any non-empty value recomputes upgrade ids for the current list and passes them, with
        // that value, to UpgradeDialogRequestCallback; nothing happens while the list is null.
        viewModel?.showUpgradeDialog?.observe(
            this
        ) {
            if (it.isNotEmpty()) {
                val list = viewModel?.cloudDeviceList?.value
                if (list != null) {
                    viewModel?.getUpgradePhoneIds(list,
                        object: Function1<Array<String>, Unit>{
                            override fun invoke(phoneIds: Array<String>) {
                                UpgradeDialogRequestCallback(this@NewCloudVMFragment2, it).invoke(phoneIds)
                            }

                        })
                }
            }
        }
        // The value is a phoneId; the notice text is fetched for it and handed to
        // NoticeContentUpdater.
        viewModel?.showCPNoticeDialog?.observe(
            this
        ) {
            BuryPointUtils.reportBuryPoint(this, "C01", "C0159")
            viewModel?.upholdNotice(
                it,
                NoticeContentUpdater(this@NewCloudVMFragment2)
            )
        }
        // Ignores null events and empty phoneIds.
        viewModel?.showDowngradingDialog?.observe(
            this
        ) {
            if (it != null) {
                if (it.phoneId.isNotEmpty()) {
                    showDowngradingDialog(it.phoneId, it.overDay)
                }
            }
        }

        // The tag must be an Int, used as the adapter position, and the device must be present.
        viewModel?.showMenuDialog?.observe(
            this
        ) {
            val tag = it.tag
            val device = it.device
            if (tag is Int && device != null) {
                showMenuDialog(tag, device)
            }
        }
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_CHOOSE_APP_EVENT().observe(this
            ) {

            }
    }








    override fun setLayout(): Int = R.layout.vm_fragment_cloud_new

    /**
     * Resume order: the range reset comes before startShot so the next grid computation resends
     * its list; the ad list loads on the first resume only; a deferred preview tip is shown; then
     * the view model resumes, the pulse restarts, the remote screenshot callback is set and true
     * is posted on COULD_VM_SINGLE_REFER_SCREENSHOT.
     */
    override fun onResume() {
        super.onResume()
        resetShotConfig()
        mCpScreenShotViewModel?.startShot()
        if (isFirstInit) {
            isFirstInit = false
            getAdConfigList()
        }
        if (isNeedShowTipDialog) {
            isNeedShowTipDialog = false
            showCloudPreviewTipDialog()
        }
        viewModel?.onResume()
        startFreeAnim()
        mCpScreenShotViewModel?.setRemoteScreenShotCallback()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_SINGLE_REFER_SCREENSHOT().post(true)
    }

    /**
     * Pausing stops capture and the pulse; a visible preview tip is dismissed and flagged so
     * onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        mCpScreenShotViewModel?.stopShot()
        stopFreeAnim()
        if (cloudPreviewTipDialog?.isShowing == true) {
            isNeedShowTipDialog = true
            DialogUtils.tryDismiss(cloudPreviewTipDialog)
        }
    }

    /**
     * Capture is stopped here as well as in onPause.
     */
    override fun onStop() {
        super.onStop()
        mCpScreenShotViewModel?.stopShot()
    }

    /**
     * Replaces the held edit dialog; showCloudEditDialog checks this field's isShowing before
     * opening another.
     */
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
        // pids holds one id from a single upgrade or all ids from an upgrade-all; confirming
        // passes them to upgradePhone.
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
                        viewModel?.upgradePhone(pids)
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
     * Shows the device menu one at a time. position is used by rename, which reads cloudDeviceList
     * at that index, and deviceVo by the other actions. Restart, exchange and upload first ask the
     * view model whether the device allows it and toast a refusal; return then leaves onItemClick.
     */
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
                            if (this@NewCloudVMFragment2.viewModel?.isCanRestart(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                        msg = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            // Only supplier 1 checks the restart queue first, with false as the
                            // second argument; every other supplier gets the confirm dialog with
                            // queue 0, the plain restart text.
                            if (deviceVo.phoneSupplier == 1) {
                                // 重启需要判断队列
                                this@NewCloudVMFragment2.viewModel?.checkTelriBexRestartQueue(deviceVo, false)
                            } else {
                                showOperationRestartDialog(0, deviceVo)
                            }
                        }
                        // 切换
                        3 -> {
                            if (this@NewCloudVMFragment2.viewModel?.isCanExchange(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                        msg = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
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
                            if (this@NewCloudVMFragment2.viewModel?.isCanUpload(deviceVo) == false) {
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
                            this@NewCloudVMFragment2.viewModel?.cloudDeviceList?.value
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
        // Name and supplier come from cloudDeviceList at position, with an empty name and supplier
        // 1 when missing; the input is limited by a pattern read from resources.
        val oldNickName = viewModel?.cloudDeviceList?.value?.get(position)?.name ?: ""
        val phoneSupplier = viewModel?.cloudDeviceList?.value?.get(position)?.phoneSupplier ?: 1
        cloudEditDialog = (InputDialog.Builder()
                .setInputText(oldNickName)
                .setInputHint(getString(R.string.vm_cloud_device_edit_hint))
                .setEditTextRegex(getString(R.string.vm_cloud_nick_name_regex))
                .setInputTextGravity(Gravity.START)
                .setOnInputListener(object : InputBuildDialog.OnInputListener {

                    // The dialog does not dismiss itself. It stays open until updateTelriBexName
                    // returns true, so a rejected name leaves it up for another try.
                    override fun onOK(text: String?) {
                        if (viewModel?.updateTelriBexName(position, text, phoneSupplier) == true) {
                            val listener = this
                            BuryPointUtils.run { listener.reportBuryPoint("C01", "C0117") }
                            DialogUtils.tryDismiss(cloudEditDialog)
                        }
                    }
                })
                .setTitle(getString(R.string.vm_cloud_device_edit_title))
                .setAutoDismiss(false)
                .build() as InputDialog)
                .apply {
                    show(this@NewCloudVMFragment2.childFragmentManager)
                }
        // Reported each time the dialog opens, after show; a successful rename is reported
        // separately from onOK.
        BuryPointUtils.run { this@NewCloudVMFragment2.reportBuryPoint("C01", "C0116") }
    }

    @Synchronized
    fun showDowngradingDialog(pid: String, remainder: Int) {
        if (downgradingDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cloud_back_title)
        // remainder is formatted into the hint; confirming calls downgradingCP with pid.
        val content: String = ResourceUtils.getString(R.string.cloud_downgrading_hint, remainder)
        downgradingDialog = (ConfirmDialog.Builder()
                .setTitle(title)
                .setContent(content)
                .setContentTextColorId(R.color.cl_323238)
                .setPositiveBtnText(R.string.cloud_downgrading_ok)
                .setNegativeBtnText(R.string.cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        viewModel?.downgradingCP(pid)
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
     * Forwards to the BaseCloudDialog implementation.
     */
    override fun showNoticeDialog(manager: FragmentManager, vo: NoticeVo?) {
        super<BaseCloudDialog>.showNoticeDialog(manager, vo)
    }

    /**
     * The ad list reloads after fast, normal, third-party and visitor logins and after API init
     * when the event value is true, and after a payment success event whatever its value.
     */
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
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().observe(this, Observer {
            getAdConfigList()
        })
        // This observer is removed when the fragment is destroyed; the bus still delivers to it
        // while the fragment is stopped. It refreshes only for a non-empty value.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE().observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                getAdConfigList()
            }
        })
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observe(this, Observer {
            if (it == true) {
                getAdConfigList()
            }
        })
    }
}
