/*
 * Runs the cloud phone home screen. The user's devices appear either as a ViewPager2 of per-device
 * pages or as a 2- or 3-column grid. The fragment keeps screenshots current for the devices on
 * screen and opens the dialogs for renaming, restarting, exchanging, upgrading, downgrading and
 * renewing a device. Most state lives in an activity-scoped CloudVMViewModel, and observeLiveData
 * and setEvent turn its LiveData and bus events into adapter data, layout switches and dialogs.
 * Grid scroll stops and layout changes go through setUpShotList, which works out the visible index
 * range and hands those devices to CPScreenShotViewModel2. Most show functions keep their dialog
 * in a field and return early while it is still showing.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.widget.shape.ShapeView
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.engine.emnu.ScreenShotConfig
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zx.box.base.ext.scope
import com.zx.box.common.util.DensityUtil
import android.view.Gravity
import com.zx.box.vm.cloud.model.BaseCloudDeviceGridVo
import kotlinx.coroutines.delay
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.scaleAnima
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.local.model.PackageInfoVo
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.RestartQueueVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeLifecycle
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.vm.CloudListViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
import com.zx.net.init.util.ServerConfig
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.common.widget.dialog.InputBuildDialog


/**
 * Overrides the joinNoWifiDialog, joinControlDialog and noticeDialog properties of
 * BaseCloudDeviceJoin and BaseCloudDialog as plain nullable fields.
 */
class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog  {

    /**
     * Built lazily from LoginEngineProvider, so no engine exists until loginEngine is first read.
     */
    private val loginEngineDelegate = lazy(LoginEngineProvider)
    internal val loginEngine by loginEngineDelegate

    /**
     * Scoped to the activity rather than the fragment, so every fragment of that activity shares
     * one CloudVMViewModel. lazy caches its first result, so a first read while the fragment is
     * detached stores null for the rest of this fragment's life.
     */
    private val viewModelDelegate = lazy {
        activity?.let {
            ViewModelProvider(it).get(CloudVMViewModel::class.java)
        }
    }
    val viewModel: CloudVMViewModel? by viewModelDelegate

    /**
     * Unlike the other view models this one is scoped to the fragment through
     * ViewModelProvider(this). It therefore needs no activity and is never null, and its uploads
     * live and end with this fragment's ViewModelStore.
     */
    private val obsViewModelDelegate = lazy {
        ViewModelProvider(this).get(OBSViewModel::class.java)
    }
    private val obsViewModel by obsViewModelDelegate


    /**
     * Activity-scoped and nullable like viewModel. It owns the screenshot engine that
     * setUpShotList, setUpScreenShotList, onResume and onPause start, feed and stop.
     */
    private val mCpScreenShotViewModelDelegate: Lazy<CPScreenShotViewModel2?> = lazy {
        activity?.let {
            ViewModelProvider(it).get(CPScreenShotViewModel2::class.java)
        }
    }
    private val mCpScreenShotViewModel by mCpScreenShotViewModelDelegate

    /**
     * Activity-scoped source of install failure data. Its installError and errorInstallRecordList
     * are mapped onto each grid row's isAppInstallFail.
     */
    private val obsInstallStateViewModelDelegate = lazy {
        activity?.let {
            ViewModelProvider(it).get(CheckOBSInstallStateViewModel::class.java)
        }
    }
    internal val obsInstallStateViewModel by obsInstallStateViewModelDelegate


    /**
     * Assigned in initGridRecyclerView. Observers and click handlers index mGridAdapter.data
     * directly, so none of them may run before that assignment.
     */
    private lateinit var mGridAdapter: CloudDeviceGridAdapter

    private var isStartScreenShot = false

    private var cpNoticeDialog: PromptDialog? = null

    /**
     * Guard that keeps the grid RecyclerView scroll listener from being registered twice. It is
     * set by addGridTelriBexOnScrollChangeListener and cleared by
     * removeGridTelriBexOnScrollChangeListener or setAddOnScrollListener.
     */
    private var isAddOnScrollListener = false

    private var gridViewOnScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var gridRecyclerScrollListener: RecyclerView.OnScrollListener? = null

    private var menuDialog: TelriBexMenuDialog? = null

    /**
     * Latest vertical scroll offset of the NestedScrollView in pixels, written by its scroll
     * listener. getRealVisItem adds it to the view height to find which grid rows are on screen.
     */
    private var currentMoveHeight = 0

    /**
     * Marks the multi-device preview tip as pending. It is set when the tip is due while the
     * fragment is not showing, or when onPause dismisses a visible tip. onResume and the
     * checkPreviewTip observer read it.
     */
    private var isNeedShowTipDialog = false

    override var joinNoWifiDialog: ConfirmCheckDialog? = null

    override var joinControlDialog: ConfirmCheckDialog? = null

    private var restartBeQueueDialog: ConfirmDialog? = null

    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    override var noticeDialog: NoticeDialog? = null

    private var cloudEditDialog: InputDialog? = null

    private var upgradeCPDialog: UpgradeCPDialog? = null

    private var cloudFreeBuyDialog: ConfirmDialog? = null

    private var operationRestartDialog: ConfirmDialog? = null

    private var secondExchangeDialog: ConfirmDialog? = null

    private var upgradeTipDialog: ConfirmDialog? = null

    private var downgradingDialog: ConfirmDialog? = null

    private var cloudPreviewTipDialog: CloudPreviewTipDialog? = null


    private var shotJob: Job? = null

    /**
     * Range last sent to the screenshot view model. The starting value -1 can never equal a
     * computed start of 0 or more, so the first setUpShotList after a reset always sends.
     * resetShotConfig restores -1 on every resume.
     */
    private var firstVisiblePosition = -1

    private var lastVisiblePosition = -1

    /**
     * Pending delayed queue re-check started by showInResetQueue. It is cancelled when the
     * cancelRestart LiveData emits true.
     */
    private var checkQueueJob: Job? = null

    /**
     * Reports click C0119 with a flag saying whether this is the first add-device tap, then opens
     * the cloud purchase page. The flag is stored in MMKV under is_first_cloud_add_device with
     * default true and is set false after the first report, so later taps report false.
     */
    private fun addCloudDevice(view: View) {
        val isFirst = MMKVUtils.getBool("is_first_cloud_add_device", true)
        with(BuryPointUtils) {
            // Inside with, the receiver is BuryPointUtils, so the fragment must be named
            // explicitly with this@CloudVMFragment2 to act as the extension receiver.
            val extras = this@CloudVMFragment2.buildReportParams(isFirst = isFirst)
            this@CloudVMFragment2.reportBuryPoint("C01", "C0119", expand = extras)
        }
        if (isFirst) {
            MMKVUtils.setBool("is_first_cloud_add_device", false)
        }
        RouterHelper.VM.jump2PostCloudBuy2()
    }


    /**
     * Registers two listeners. A RecyclerView listener refreshes the screenshot range when
     * scrolling settles, and a NestedScrollView listener records the scroll offset that
     * getRealVisItem uses. Returns at once when the guard flag shows registration already
     * happened.
     */
    private fun addGridTelriBexOnScrollChangeListener() {
        if (isAddOnScrollListener) {
            return
        }
        isAddOnScrollListener = true
        val rv: RecyclerView = mBinding.gridRecyclerView
        rv.apply {
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle state triggers a refresh, so a whole drag or fling leads to a
                    // single setUpShotList call instead of one call per scroll event.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        BLog.d(" -->. RecyclerView.SCROLL_STATE_IDLE")
                        setUpShotList()
                    }
                }
            }
            gridRecyclerScrollListener = listener
            addOnScrollListener(listener)
        }

        // setOnScrollChangeListener replaces any earlier listener on the NestedScrollView.
        // removeGridTelriBexOnScrollChangeListener does not detach it, so currentMoveHeight keeps
        // updating in every layout mode.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            currentMoveHeight = scrollY
        })
    }

    /**
     * Copies a grid row back into a CloudDeviceVo for the menu, exchange dialogs and screenshot
     * requests. Observable fields are unwrapped with fallbacks when unset: name becomes an empty
     * name, status 2, switchStatus 0 and useStatus 1. timeRemaining and overTime are copied as
     * read, including null.
     */
    private fun cdGVo2CdVo(cdGVo: CloudDeviceGridVo): CloudDeviceVo {
        with(CloudDeviceVo()) {
            phoneId = cdGVo.phoneId
            publicIp = cdGVo.publicIp
            domainName = cdGVo.publicIp
            accessPort = cdGVo.accessPort
            phoneSupplier = cdGVo.supplier
            os = cdGVo.os
            allowCancel = cdGVo.allowCancel
            playType = cdGVo.playType
            accessArray = cdGVo.accessArray
            phoneInfoId = cdGVo.phoneInfoId
            phoneName = cdGVo.phoneName.get() ?: ""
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


    /**
     * Returns the device at the pager's current position. It returns null when the view model,
     * position or list is missing or the list is empty. An out-of-range index falls back to device
     * 0. For example, on the trailing add page at position 3 of a 3-device list, device 0 is
     * returned.
     */
    private fun currDevice(): CloudDeviceVo? {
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

    /**
     * Synchronized on the fragment instance like the show functions, so a dismiss cannot run at
     * the same time as showRestartBeQueueDialog replacing the field.
     */
    @Synchronized
    internal fun dismissRestartBeQueueDialog() {
        DialogUtils.tryDismiss(restartBeQueueDialog)
    }

    /**
     * 进入控制界面
     * @param phoneId String
     */
    internal fun enterCloudDevice(phoneId: String) {
        // Records the requested phone before entering. The screenShotSuccess observer compares
        // incoming phone ids against it and clears the selection once that phone's shot arrives.
        viewModel?.setCurrentSelectPhoneId(phoneId)
        //根据phoneId查下position
        val position = viewModel?.getCloudDevicePosition(phoneId)
        // A null position means the id is not in the current list. The not-found toast goes only
        // to logged-in users, so a guest gets no message.
        if (null != position) {
            val phoneRes = viewModel?.getDevice(phoneId)
            // Entry needs all of the following: status 2, timeRemaining not 0, switchStatus not 1
            // and useStatus not 0. A device with status 2 but timeRemaining 0 gets the
            // cannot-enter toast. A null device fails the status check.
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


    /**
     * Claims the free trial device. Logged-in users and visitors report C0114 and claim at once.
     * In visitor mode, claiming is the first callback of the storage permission check and the
     * login check on the tapped view is the second. Everyone else goes straight to the login
     * check.
     */
    private fun freeExperience(view: View?) {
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

    /**
     * Requests ad config with argument 1 and binds the result into ivAd through ShareUtils.
     * onResume calls it only while isFirstInit is true, which is on the first resume or after a
     * refresh event re-arms the flag.
     */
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
        // Estimates the visible grid index range from the scroll offset and the height of item 0,
        // assuming every row has that height. screenH is the offset of the bottom edge of the
        // visible area in content pixels.
        val deviceViewH =
            mBinding.scrollView.height
        val screenH = currentMoveHeight + deviceViewH
        val cdV: View? = layoutManager.findViewByPosition(0)
        val rect = Rect()
        cdV?.getDrawingRect(rect)
        val itemHeight = rect.height() //单个条目高度
        // Counts rows up to the bottom edge, adding a row when more than 0.45 of it shows. With
        // offset 300, view height 1000 and item height 400, 1300/400 = 3.25 gives tEnd 3. With
        // view height 1100, 1400/400 = 3.5 gives tEnd 4.
        var tEnd = (screenH / itemHeight.toFloat()).toInt()
        if (screenH / itemHeight.toFloat() % 1 > 0.45) {
            tEnd += 1
        }
        // Rounds the top edge to the nearest row, so a row scrolled less than half out of view
        // still counts. An offset of 300 with item height 400 gives 0.75 and tS 1; an offset of
        // 100 gives 0.25 and tS 0.
        val tStart = currentMoveHeight / itemHeight.toFloat()
        var tS = (tStart + 1).toInt()
        if (tStart % 1 < 0.5) {
            tS -= 1
        }
        val spanCount =
            if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN) 3 else 2
        // Converts rows to item indexes with the column count; end is the last index of row
        // tEnd-1. Offset 300, view 1000 and item 400 in 2 columns give start 2 and end 5; in 3
        // columns they give start 3 and end 8.
        val start = tS * spanCount
        var end = tEnd * spanCount - 1
        // Caps end at size-2, the last device before the trailing buy item. With 4 devices plus
        // the buy item (size 5), an end of 5 becomes 3.
        if (end > mGridAdapter.data.size - 2) {
            end = mGridAdapter.data.size - 2
        }
        return Pair(start, end)
    }



    /**
     * Turns the marquee on only when the view model has tips and feeds the same list to the
     * pager-mode notice and the grid footer notice. When marqueeTips is null the size check is not
     * 0, so the bar is shown and both views get an empty list.
     */
    private fun initDynamic() {
        if (viewModel?.marqueeTips?.size == 0) {
            viewModel?.showTips?.set(false)
            return
        }
        viewModel?.showTips?.set(true)
        val tips = viewModel?.marqueeTips?.toList()
        mBinding.viewDynamicNotice.setMarqueeMessages(
            viewModel?.marqueeTips?.toList() ?: arrayListOf(),
        )
        mBinding.gridLayoutFoot.viewNotice.setMarqueeMessages(
            viewModel?.marqueeTips?.toList() ?: arrayListOf(),
        )
    }


    /**
     * Creates the grid adapter and registers the child views whose taps reach onGridItemChildClick
     * and the frame whose long press opens the menu. It then attaches the adapter to a 2-span
     * GridLayoutManager with 15f item spacing; the currLayoutType observer later installs a new 2-
     * or 3-span manager.
     */
    private fun initGridRecyclerView() {
        mGridAdapter = CloudDeviceGridAdapter()
        mGridAdapter.addChildClickViewIds(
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
            R.id.btn_cloud_phone_menu3,
        )
        mGridAdapter.addChildLongClickViewIds(R.id.iv_rtc_frame)
        mGridAdapter.setOnItemChildClickListener { adapter, view, position ->
            onGridItemChildClick(this, mGridAdapter, adapter, view, position)
        }
        mGridAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            onGridItemLongClick(adapter, view, position)
        }
        mGridAdapter.setHasStableIds(true)
        // The cast holds while the default DefaultItemAnimator, a SimpleItemAnimator, is in place.
        // Turning off change animations makes a cell update in place instead of cross-fading when
        // its screenshot or status changes.
        mBinding.gridRecyclerView.also {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.addItemDecoration(RecyclerViewItemDecoration(0f, 15f, true))
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = mGridAdapter
        }
        // Matches the 2-span manager installed just above, so cells size themselves for two
        // columns until a layout change.
        mGridAdapter.setColumn(2)

        // Registers the scroll listeners once here. The guard makes the later calls from the 2-
        // and 3-column branches do nothing while these listeners stay attached.
        addGridTelriBexOnScrollChangeListener()

    }



    /**
     * Holds the renew-tip key and the grid child-click dispatcher. The dispatcher is a companion
     * function that takes the fragment as a parameter and reaches its private members through that
     * reference.
     */
    companion object {
        /**
         * MMKV key that onRenewClick sets false when the user taps renew in pager mode.
         */
        const val ClickRenewTip = "cloud_first_use_renew_tip"

        // Handles clicks on the child views of the cloud device grid items
        private fun onGridItemChildClick(
            fragment: CloudVMFragment2,
            gridAdapter: CloudDeviceGridAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val config = when (fragment.viewModel?.currLayoutType?.value) {
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> ScreenShotConfig.QUALITY_LOW
                else -> ScreenShotConfig.QUALITY_BAD
            }

            // Dispatches on the tapped child view id. position is the adapter position passed by
            // BaseQuickAdapter and is used directly as an index into mGridAdapter.data.
            when (view.id) {
                R.id.iv_cloud_edit -> {
                    fragment.showCloudEditDialog(position)
                }

                // jump2Control indexes cloudDeviceList with this same position, so opening the
                // right device needs the grid rows and the list to share one order.
                R.id.iv_rtc_frame -> {
                    fragment.viewModel?.setCurrentSelectPhoneId((adapter.data[position] as CloudDeviceGridVo).phoneId)
                    fragment.jump2Control(position)
                }

                // Manual refresh works only on devices whose view-model status is 2; any other
                // status toasts and returns without a shot. The success toast appears as soon as
                // the request is made, before any screenshot arrives.
                R.id.iv_refresh -> {
                    if (fragment.viewModel?.getCloudDeviceByPhoneId(fragment.mGridAdapter.data[position].phoneId)?.status != 2) {
                        ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_invalid)
                        return
                    }
                    fragment.mCpScreenShotViewModel?.shotRightNow(
                        fragment.mGridAdapter.data[position].phoneId,
                        fragment.mGridAdapter.data[position].phoneSupplier,
                        fragment.mGridAdapter.data[position].vencType
                    )
                    ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_success)
                }

                // Reports C0118, then opens renewal with the row's phoneInfoId, playType, supplier
                // and phoneId. The cl_expired, btn_cloud_renew and expiring-soon branches build
                // the same call.
                R.id.iv_renew -> {
                    BuryPointUtils.reportBuryPoint(gridAdapter, "C01", "C0118")
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // Asks for storage permission, then refreshes the install of this row's
                // application on the device. Only a success callback is passed here.
                R.id.tv_cp_install_error_retry_horizontal, R.id.tv_cp_install_error_retry_vertical -> {
                    PermissionUtil.checkStoragePermission(fragment.requireActivity(),
                        {
                                //需要重新刷新
                                fragment.viewModel?.refreshInstallApplication(
                                    fragment.requireActivity(),
                                    gridAdapter.data[position]
                                )
                        })
                }

                R.id.cl_expired -> {
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // Tapping the expiring-soon banner hides it and stores the tap time under
                // cloud_expiring_soon_tip_ plus the phone id, then opens renewal for the row.
                R.id.cl_expiring_soon -> {
                    (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(
                        false
                    )
                    //记录点击的时间
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        System.currentTimeMillis()
                    )
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                R.id.btn_cloud_renew -> {
                    //点击续费
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // The close buttons only hide the banner and store the tap time under the same
                // per-phone key; they open nothing.
                R.id.btn_close, R.id.btn_close_1 -> {
                    (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(
                        false
                    )
                    //记录点击的时间
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        System.currentTimeMillis()
                    )
                }

                R.id.btn_expiring_soon_cloud_renew, R.id.btn_expiring_soon_cloud_renew_1 -> {
                    //点击续费
                    (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(
                        false
                    )
                    // Stores the tap time under the same per-phone key as the banner and close
                    // branches before opening renewal.
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        System.currentTimeMillis()
                    )
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // Both column variants open the same menu, passing the row position and a
                // CloudDeviceVo copy of the row.
                R.id.btn_cloud_phone_menu2, R.id.btn_cloud_phone_menu3 -> {
                    fragment.showMenuDialog(
                        position,
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position])
                    )
                }

                // The plain exchange button passes forceSwitch 1. The maintenance and replace
                // buttons rely on the default 0.
                R.id.btn_exchange_new_phone -> {
                    fragment.showSecondExchangeDialog(
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position]),
                        1
                    )
                }

                R.id.btn_exchange_new_phone_maintenance -> {
                    fragment.showSecondExchangeDialog(
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position])
                    )
                }

                R.id.sv_top -> {
                }

                // Passes the row's overDay as the remainder that showDowngradingDialog formats
                // into its hint.
                R.id.btn_downgrading_2, R.id.btn_downgrading_3 -> {
                    fragment.showDowngradingDialog(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).overDay
                    )
                }

                R.id.btn_upgrade_2, R.id.btn_upgrade_3 -> {
                    //点击升级
                    fragment.viewModel?.cloudDeviceList?.value?.let {
                        // Runs only when a device list is loaded. The whole list is sent to find
                        // which phone ids can be upgraded.
                        // The ids that can be upgraded open the upgrade dialog for the tapped device.
                        fragment.viewModel?.getUpgradePhoneIds(it, UpgradePhoneAction(fragment, adapter, position))
                    }
                }

                // Reports C0159 and sends the notice request. Without waiting for its result, it
                // stores under vm_already_click_notice_ plus the phone id that the notice was
                // tapped and, under the same key with _1 added, when. It then hides the red dots
                // on the visible cell.
                R.id.btn_notice_2, R.id.btn_notice_3 -> {
                    BuryPointUtils.reportBuryPoint(gridAdapter, "C01", "C0159")
                    val phoneId = (adapter.data[position] as CloudDeviceGridVo).phoneId
                    fragment.viewModel?.upholdNotice(
                        phoneId,
                        object : OperationCallBack<String> {
                            override fun onSuccess(t: String) {
                                // An empty success message falls back to the generic success
                                // string; a server message is shown as is.
                                if (TextUtils.isEmpty(t)) {
                                    ToastUtil.toastWithShortTime(R.string.notice_success)
                                } else {
                                    ToastUtil.toastWithShortTime(t)
                                }
                            }

                            override fun onError(code: Int, message: String?) {
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.toastWithShortTime(message)
                                } else ToastUtil.toastWithShortTime(R.string.notice_failure)
                            }
                        }
                    )
                    MMKVUtils.setBool("vm_already_click_notice_$phoneId", true)
                    MMKVUtils.setLong(
                        "vm_already_click_notice_$phoneId" + "_1",
                        System.currentTimeMillis()
                    )
                    // Only a cell that is currently laid out has a view to change. An off-screen
                    // row returns null and is skipped.
                    val manager = fragment.mGridAdapter.recyclerView.layoutManager
                    val findViewByPosition = manager?.findViewByPosition(position)
                    if (findViewByPosition != null) {
                        // The item type check limits the red dot lookup to CLOUD_PHONE rows.
                        if (fragment.mGridAdapter.getItemViewType(position) == CPListItemType.CLOUD_PHONE.type) {
                            findViewByPosition.apply {
                                findViewById<ShapeView>(R.id.shape_point_red_2).visibility =
                                    View.GONE
                                findViewById<ShapeView>(
                                    R.id.shape_point_red_3
                                ).visibility =
                                    View.GONE
                            }
                        }
                    }
                }

                // Reports C0160, then opens the exchange confirm with the default forceSwitch 0.
                R.id.btn_replace_new_cp -> {
                    //换机
                    BuryPointUtils.reportBuryPoint(gridAdapter, "C01", "C0160")
                    fragment.showSecondExchangeDialog(
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position])
                    )
                }
            }
        }

    }


    /**
     * Scales pager pages from 1.0 at the centre to 0.9 one page away. isFill also scales the
     * width, not only the height. At position 0.5, tempScale is 0.5 and the scale is 0.9 + 0.5 *
     * 0.1 = 0.95.
     */
    class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

        companion object {
            const val MIN_SCALE = 0.90f
            const val MAX_SCALE = 1.0f
        }

        override fun transformPage(page: View, position: Float) {
            var position = position
            // Positions beyond one page are clamped, so far pages stay at MIN_SCALE. Position -2
            // becomes -1, tempScale becomes 0 and the scale becomes 0.9.
            if (position < -1) position = -1F else if (position > 1) position = 1F

            val tempScale = when {
                position < 0 -> 1 + position
                else -> 1 - position
            }

            val slope = MAX_SCALE - MIN_SCALE
            val scaleValue = MIN_SCALE + tempScale * slope
            if (isFill) {
                page.scaleX = scaleValue
            }
            page.scaleY = scaleValue
        }

    }

    /**
     * Opens the same menu as the menu buttons for the pressed row. It returns true to mark the
     * long press as handled.
     */
    private fun onGridItemLongClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ): Boolean {
        val deviceVo = cdGVo2CdVo(mGridAdapter.data[position])
        showMenuDialog(position, deviceVo)
        return true
    }

    /**
     * 平板下调整首页View位置
     */
    private fun initPadView() {
        // Runs only on tablets. It pushes the add panel and the device pager down by 150dp, each
        // after its first layout pass. Each listener removes itself at once, so the margin is
        // applied a single time.
        if (!AppCore.isPad()) {
            return
        }
        mBinding.clAdd.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.clAdd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (mBinding.clAdd.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    DensityUtil.dp2pxInt(null, 150f)
            }
        })

        mBinding.vpDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.vpDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).topMargin =
                    DensityUtil.dp2pxInt(null, 150f)
            }
        })

    }

    /**
     * Writes each selected page into currentPosition, which drives the buy container visibility,
     * currDevice and the refresh and renew buttons. offscreenPageLimit 6 keeps up to six pages on
     * each side of the current one alive.
     */
    private fun initVP() {
        mBinding.vpDevice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel?.currentPosition?.value = position
            }
        })
        mBinding.vpDevice.offscreenPageLimit = 6
        mBinding.vpDevice.setPageTransformer(ScalePageTransformer(true))
        mBinding.vpDevice.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.vpDevice.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Gives each side 11% of the screen width, 22% in total, so neighbouring pages
                // show at the edges. On a 1080px wide screen each margin is 118px.
                val margin = ((DensityUtil.getScreenWidth(null) * 0.22).div(2)).toInt()
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginStart = margin
                (mBinding.vpDevice.layoutParams as FrameLayout.LayoutParams).marginEnd = margin
            }
        })
        initVPAdapter()
    }

    /**
     * Sets a new FragmentStateAdapter, so every call rebuilds all pages. There is one page per
     * device plus a trailing AddTelriBexFragment. With 3 devices getItemCount is 4 and position 3
     * is the add page. Each device page gets its index and the device's toString() text.
     */
    private fun initVPAdapter() {
        mBinding.vpDevice.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return if (position == itemCount - 1) {
                        AddTelriBexFragment()
                    } else {
                        CloudVmSingleFragment2.newInstance(
                            position,
                            (viewModel?.cloudDeviceList?.value?.get(position) ?: "").toString()
                        )
                    }
                }

                override fun getItemCount(): Int {
                    return (viewModel?.cloudDeviceList?.value?.size ?: 0) + 1
                }

            }
    }

    /**
     * 刷新
     */
    private fun onRefreshClick(view: View) {
        // Returns when no position is set. The size check excludes the add page, whose position
        // equals the device count.
        val position = viewModel?.currentPosition?.value ?: return
        if (position < (viewModel?.cloudDeviceList?.value?.size ?: 0)) {
            viewModel?.cloudDeviceList?.value?.get(position)?.let { dto ->
                mCpScreenShotViewModel?.shotRightNow(
                    dto.phoneId, dto.phoneSupplier, dto.vencType
                )
                ToastUtil.toastWithShortTime(null, R.string.vm_cloud_refresh_success)
            }
        }

    }

    /**
     * 续期
     */
    private fun onRenewClick(view: View) {
        // Sets the ClickRenewTip flag false, reports C0118 and opens renewal for the current
        // device. Each field is read through a separate getItem call.
        viewModel?.currentPosition?.value?.let {
            MMKVUtils.setBool(ClickRenewTip, false)
            BuryPointUtils.reportBuryPoint(this, "C01", "C0118")
            RouterHelper.VM.jump2PostCloudRenew(
                viewModel?.getItem(it)?.phoneInfoId,
                viewModel?.getItem(it)?.playType,
                viewModel?.getItem(it)?.phoneSupplier,
                viewModel?.getItem(it)?.phoneId
            )
        }
    }

    /**
     * Takes the device at position from cloudDeviceList and joins its control screen, passing the
     * full list and source C01. An empty or missing list returns without joining. The position
     * comes from getCloudDevicePosition or a grid row and is used as an index without a range
     * check.
     */
    private fun jump2Control(position: Int) {
        val dto = viewModel?.cloudDeviceList?.value?.run {
            with(this) {
                if (isNotEmpty() && size > 0) {
                    this[position]
                } else {
                    return
                }
            }
        } ?: return
        val list = viewModel?.cloudDeviceList?.value ?: return
        joinControlCloud(
            activity,
            childFragmentManager,
            dto,
            list,
            "C01"
        )
    }

    private fun jumpChooseAppActivity(deviceVo: CloudDeviceVo) {
        // After storage permission is granted, it reports C0904 and runs JumpChooseAppAction for
        // the device inside a coroutine started by scope. The second permission callback is empty.
        PermissionUtil.checkStoragePermission(requireActivity(), {
            BuryPointUtils.reportBuryPoint(this, "C09", "C0904")
            scope {
                JumpChooseAppAction(this@CloudVMFragment2, deviceVo).invoke(this)
            }

        }, {

        })

    }

    /**
     * 清空设备列表并释放截图消息引擎
     */
    private fun onDeviceListClear(s: String?) {
        viewModel?.setDeviceList(ArrayList())
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }

    /**
     * 重新加载设备列表并释放截图消息引擎
     */
    private fun onDeviceListReload(b: Boolean?) {
        // Unlike onDeviceListClear, this keeps the current list and asks the view model to reload
        // through onResume. It also destroys the screenshot message engine and clears the last
        // experience image.
        viewModel?.onResume()
        mCpScreenShotViewModel?.destroyMsgEngine()
        viewModel?.cleanLastExperienceImg()
    }



    /**
     * Detaches the RecyclerView scroll listener and clears the guard, so the next grid layout
     * registers a new listener. Called when switching to pager mode.
     */
    private fun removeGridTelriBexOnScrollChangeListener() {
        gridViewOnScrollChangeListener?.let {
            mBinding.gridRecyclerView.viewTreeObserver
                .removeOnScrollChangedListener(it)
            isAddOnScrollListener = false
        }
        gridRecyclerScrollListener?.let {
            mBinding.gridRecyclerView.removeOnScrollListener(it)
            gridRecyclerScrollListener = null
            isAddOnScrollListener = false
        }
    }

    /**
     * Makes the next setUpShotList send its range even if nothing moved, because -1 never equals a
     * computed start.
     */
    private fun resetShotConfig() {
        firstVisiblePosition = -1
        lastVisiblePosition = -1
    }

    /**
     * Sets the install failure state to 0 on every grid row with this phone id. Several rows with
     * the same id are all reset.
     */
    private fun retryInstall(phoneId: String) {
        mGridAdapter.data.forEach { gridVo: CloudDeviceGridVo ->
            if (gridVo.phoneId == phoneId) {
                gridVo.isAppInstallFail.set(0)
            }
        }
    }

    /**
     * 设置所有的云设备列表。
     * 当前云设备列表列表主显示 如下：
     *          云设备 0：  GridVo
     *          云设备 1：  GridVo
     *          云设备 2：  GridVo
     * 列表最后追加一个购买项。
     * @param mutableList：需要显示在当前列表中的所有的设备信息
     */
    private fun setGridAdapterData(mutableList: List<CloudDeviceVo>) {
        // An empty list returns without touching the adapter, so the grid keeps its earlier rows.
        if (mutableList.isNullOrEmpty()) {
            return
        }
        //转换出CloudDeviceGridVo
        val cloudDeviceGridVos: MutableList<CloudDeviceGridVo> = mutableListOf()
        mutableList.forEach {
            // A device the view model does not convert yields null and is left out of the grid.
            viewModel?.convert2CloudDeviceGridVo(it)?.apply {
                cloudDeviceGridVos.add(this)
            }
        }

        //设置数据
        val cloudDeviceGrid = CloudDeviceGridVo("")
        // The buy item is added after all devices, so it is always last. getRealVisItem caps the
        // range before it, and setUpShotList skips the final index for the same reason.
        cloudDeviceGrid.itemType = CPListItemType.BUY.type

        cloudDeviceGrid.hasNewerSpecialPrice.set(
            viewModel?.hasNewerSpecialPrice?.value ?: false
        )
        cloudDeviceGridVos.add(cloudDeviceGrid)

        //刷新数据
        mGridAdapter.setList(cloudDeviceGridVos)
    }

    /**
     * Used in pager mode. Screenshots are limited to the single current device, and nothing is
     * sent when currDevice returns null.
     */
    private fun setUpScreenShotList() {
        val currDevice = currDevice()

        if (currDevice != null) {
            // 为当前设备设置截图列表
            mCpScreenShotViewModel?.setUpShotList(mutableListOf(currDevice))
        }
    }

    /**
     * Waits 2 seconds, computes the visible range, and sends those devices to the screenshot view
     * model. It skips the send when both the range and the layout type equal the ones last sent.
     * GridLayoutManager extends LinearLayoutManager, so the cast holds in both grid layouts.
     */
    private fun setUpShotList() {
        try {
            scope {
                delay(2000)
                val layoutManager =
                    mBinding.gridRecyclerView.layoutManager as LinearLayoutManager
                val (firstPosition, lastPosition) = getRealVisItem(layoutManager)
                // A repeated range is resent only when the layout type has changed since the last
                // send. With 2-column and 3-column layouts, the same indexes cover different rows.
                if (firstPosition == firstVisiblePosition
                    && lastPosition == lastVisiblePosition
                ) {
                    if (viewModel?.lastCloudDeviceLayoutType == viewModel?.currLayoutType?.value) {
                        return@scope
                    }
                }

                firstVisiblePosition = firstPosition
                lastVisiblePosition = lastPosition

                // Recorded before sending, so the next call compares against this layout.
                viewModel?.lastCloudDeviceLayoutType = viewModel?.currLayoutType?.value
                val cloudDeviceList =
                    mutableListOf<CloudDeviceVo>()
                if (firstPosition >= 0) {
                    // 最后一项是购买项，不参与截图
                    for (i in firstPosition..lastPosition) {
                        if (i < mGridAdapter.data.size - 1) {
                            val data = mGridAdapter.data[i]
                            cloudDeviceList.add(cdGVo2CdVo(data as CloudDeviceGridVo))
                        }
                    }
                }
                // 两列布局用低质量截图，其余布局用更低质量
                val config =
                    if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) {
                        ScreenShotConfig.QUALITY_LOW
                    } else {
                        ScreenShotConfig.QUALITY_BAD
                    }
                // isShowing is checked after the 2-second delay, so a fragment that was hidden
                // during the wait sends nothing.
                if (isShowing) {
                    mCpScreenShotViewModel?.setUpShotList(cloudDeviceList, config)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    internal fun showCPNoticeDialog(noticeContent: String) {
        // 如果有弹窗并显示，则直接不执行
        if (cpNoticeDialog?.isShowing == true) {
            return
        }
        // Builds a left-aligned maintenance notice with only a confirm button and no close button.
        // While a notice is visible, a new call does not update its text.
        cpNoticeDialog =
            PromptDialog.Builder()
                .setTitle(ResourceUtils.getString(R.string.vm_maintenance_notice))
                .setContent(noticeContent)
                .setContentTextGravity(Gravity.START)
                // 设置确认按钮
                .setPositiveBtnText(ResourceUtils.getString(R.string.vm_float_window_prompt_button))
                .closeBtnVisible(View.GONE)
                .build() as PromptDialog
        cpNoticeDialog?.show(childFragmentManager)
    }


  @Synchronized
  private fun showCloudFreeBuyDialog() {
    // Opened from the loadDialog observer when a load result carries requestCode 26. Its buttons
    // are handled by CloudFreeBuyDialogListener.
    if (DialogUtils.isShowing(cloudFreeBuyDialog)) {
      return
    }
    cloudFreeBuyDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.vm_cloud_free_buy_title))
      .setContent(getString(R.string.vm_cloud_free_buy_hint))
      .setContentTextColorId(R.color.cl_323238)
      .setPositiveBtnText(R.string.vm_cloud_buy_device)
      .setNegativeBtnText(R.string.vm_cloud_try_again_later)
      .setOnClickListener(CloudFreeBuyDialogListener())
      .build() as ConfirmDialog
    cloudFreeBuyDialog!!.show(childFragmentManager)
  }


  @Synchronized
  private fun showCloudPreviewTipDialog() {
    if (DialogUtils.isShowing(cloudPreviewTipDialog)) {
      return
    }
    // The tip is skipped for good once is_vm_show_cloud_multiple_tip (default true) is false. Its
    // clicks go to CloudPreviewTipDialogListener.
    val isShowTipDialog = MMKVUtils.getBool("is_vm_show_cloud_multiple_tip", true)
    if (!isShowTipDialog) {
      return
    }
    cloudPreviewTipDialog = CloudPreviewTipDialog().apply {
      setOnClickListener(CloudPreviewTipDialogListener())
      show(this@CloudVMFragment2.childFragmentManager)
    }

  }

  /**
   * 队列中显示
   */
  internal fun showInResetQueue(seq: Int, cloudDeviceVo: CloudDeviceVo) {
    // Shows the queue dialog, then checks the restart queue again after 10 seconds. The job is
    // kept in checkQueueJob so a confirmed cancel can stop the pending re-check.
    showRestartBeQueueDialog(seq, cloudDeviceVo)
    scopeIo { job ->
      checkQueueJob = job
      delay(10 * 1000)
      viewModel?.checkTelriBexRestartQueue(cloudDeviceVo, true)
    }
  }

  /**
   * 操作的重启
   */
  @Synchronized
  internal fun showOperationRestartDialog(seq: Int, cloudDeviceVo: CloudDeviceVo) {
    if (operationRestartDialog?.isShowing == true) {
      return
    }
    // seq 0 uses the plain restart text. Otherwise the queue text is formatted with seq, seq*2 and
    // seq*3; for example, seq 4 fills in 4, 8 and 12.
    val content = if (seq == 0) {
      getString(R.string.vm_cloud_control_restart_content)
    } else {
      getString(R.string.vm_dialog_restart_device_tip).format(
        seq, seq * 2, seq * 3
      )
    }
    operationRestartDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.vm_dialog_restart_device))
      .setContent(content)
      .setContentTextColorId(R.color.cl_6D6D72)
      .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
      .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
      .setOnClickListener(object : BaseDialog.OnClickListener {
        override fun onNegativeClick() {
        }

        // Adds the device to the restart queue with this seq. For seq 1 or more, it also shows the
        // queue dialog with the same numbers.
        override fun onPositiveClick() {
          viewModel?.add2RestartQueue(cloudDeviceVo, seq, false)
          if (seq >= 1) {
            showRestartBeQueueDialog(seq, cloudDeviceVo)
          }
        }

        override fun onLoading(loading: Boolean, msg: String?) {
        }
      }).build() as ConfirmDialog
    operationRestartDialog?.show(childFragmentManager)
  }

  @Synchronized
  private fun showRestartBeQueueDialog(seq: Int, cloudDeviceVo: CloudDeviceVo) {
    val content = getString(R.string.vm_dialog_restart_device_be_queue_tip).format(
      seq, seq * 2, seq * 3
    )
    // When the queue dialog is already visible, only its text is replaced, so repeated queue
    // checks update the numbers without opening a second dialog.
    if (restartBeQueueDialog?.isShowing == true) {
      restartBeQueueDialog?.setContent(content)
      return
    }
    // Makes the whole confirm label white, characters 0 to 2 14dp, and index 4 onward 10dp; index
    // 3 keeps the default size. The label must be at least 4 characters long, or the setSpan
    // ranges fall outside it and throw.
    val positiveText =
      getString(R.string.vm_dialog_restart_device_be_queue_confirm).run {
        SpannableStringBuilder(this).apply {
          setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            this@run.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          // 设置字体大小
          setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 14f)),
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )

          setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2pxInt(dpValue = 10f)),
            4,
            this@run.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }
    // Back and outside touches do not cancel it and it does not close itself. It closes only
    // through dismissRestartBeQueueDialog: after Continue, or when the cancelRestart LiveData
    // emits true following the cancel request.
    restartBeQueueDialog = ConfirmDialog.Builder()
      .setTitle(getString(R.string.vm_dialog_restart_device_be_queue))
      .outSideCancelAble(false)
      .cancelAble(false)
      .setContent(content)
      .setAutoDismiss(false)
      .setContentTextColorId(R.color.cl_6D6D72)
      .setPositiveBtnText(positiveText)
      .setNegativeBtnText(R.string.vm_dialog_restart_device_be_queue_cancel)
      .setOnClickListener(object : BaseDialog.OnClickListener {
        override fun onNegativeClick() {
          viewModel?.cancelRestart(
            cloudDeviceVo.phoneId, cloudDeviceVo.phoneSupplier
          )
          reportBuryPoint("C09", "C0937")
        }

        override fun onPositiveClick() {
          // 继续排号
          viewModel?.addRestartCache(cloudDeviceVo)
          dismissRestartBeQueueDialog()
        }

        override fun onLoading(loading: Boolean, msg: String?) {

        }
      }).build() as ConfirmDialog
    restartBeQueueDialog?.show(childFragmentManager)
  }

  @Synchronized
  private fun showSecondExchangeDialog(
    cloudDeviceVo: CloudDeviceVo, forceSwitch: Int = 0
  ) {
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
        override fun onNegativeClick() {
        }

        // Asks the view model to switch the phone with the device's id, supplier, os and
        // forceSwitch. The two callback objects receive this fragment so they can open follow-up
        // dialogs on it.
        override fun onPositiveClick() {
          viewModel?.switchPhone(
            cloudDeviceVo.phoneId,
            cloudDeviceVo.phoneSupplier,
            cloudDeviceVo.os,
            forceSwitch,
            SwitchPhoneWithoutDeviceCallback(this@CloudVMFragment2),
            SwitchPhoneRetryCallback(this@CloudVMFragment2)
          )
        }

        override fun onLoading(loading: Boolean, msg: String?) {
        }
      }).build() as ConfirmDialog
    secondExchangeDialog?.show(childFragmentManager)
  }

  @Synchronized
  internal fun showUpgradePhoneDialog(phoneId: String, supportUpgradePhoneIds: Array<String>) {
    // Does nothing for an empty id array or while the dialog is open. Picking one phone passes a
    // one-element array to showBackDialog; picking all passes the full array.
    if (supportUpgradePhoneIds.isEmpty()) {
      return
    }
    if (DialogUtils.isShowing(upgradeCPDialog)) {
      return
    }
    upgradeCPDialog = UpgradeCPDialog.newInstance(
      supportUpgradePhoneIds.size, phoneId, supportUpgradePhoneIds
    ).apply {
      setOnUpgradeListener(object : UpgradeCPDialog.OnUpgradeListener {

        override fun onUpgrade(newId: String) {
          showBackDialog(arrayOf(newId))
        }

        override fun onUpgradeAll(supportUpgradePhoneIds: Array<String>) {
          showBackDialog(supportUpgradePhoneIds)
        }
      })
      show(childFragmentManager)
    }
  }

  @Synchronized
  internal fun showWithoutDeviceDialog(dialogType: Int) {
    if (withoutDeviceDialog?.isShowing == true) {
      return
    }
    // The dialog type is passed to WithoutTelriBexDialog unchanged. A second call while one is
    // visible is ignored.
    withoutDeviceDialog = WithoutTelriBexDialog.newInstance(dialogType).apply {
      show(childFragmentManager)
    }
  }

  private fun startFreeAnim() {
    // Starts scaleAnima with 1, 1.03 and 500 on the trial button, but only while a trial can be
    // claimed and the fragment is showing. stopFreeAnim clears it on pause, when paging starts
    // moving and when isCanExperience becomes false.
    if (viewModel?.isCanExperience?.value == true && isShowing) {
      mBinding.layoutExperience.svFreeExperience.scaleAnima(
        1f, 1.03f, 500
      )
    }
  }

  private fun stopFreeAnim() {
    mBinding.layoutExperience.svFreeExperience.clearAnimation()
  }

  /**
   * 列表圆角
   *
   * @param spanCount 列数
   */
  private fun updateCorner(spanCount: Int) {
    // 2 columns get radius 10 and any other count gets 4. Each row's observable is set, including
    // the buy item, which is also a CloudDeviceGridVo.
    val corner = if (spanCount == 2) 10f else 4f
    mGridAdapter.data.forEach {
      (it as CloudDeviceGridVo).corner.set(corner)
    }
  }


  private fun upload(packageInfoVo: PackageInfoVo, uploadDeviceList: List<CloudDeviceVo>) {
    // Starts an upload only when the package has an apk path. Called from the chooseApp observer
    // with the chosen devices.
    if (packageInfoVo.apkPath != null) {
      obsViewModel.uploadFile(packageInfoVo, uploadDeviceList)
    }
  }




    /**
     * Starts codec detection and tip loading, then wires observers for paging state, the last
     * experience image and the restart queue results.
     */
    override fun initData() {
        super.initData()
        viewModel?.detectSupportHevc()

        viewModel?.obtainTelriBexTips {
            initDynamic()
        }

        viewModel?.pageScrollStateChanged?.observe(this) {
            // 0：页面已停止滑动
            if (it == 0) {
                startFreeAnim()
            } else {
                stopFreeAnim()
            }

        }

        viewModel?.lastExperienceImg?.observe(this) { bitmap ->
            scopeIo {
                // Image views may be set only on the main thread, so the bitmap is set under
                // Dispatchers.Main even though the block starts in scopeIo.
                withContext(Dispatchers.Main) {
                    mBinding.ivLastExperienceImg.setImageBitmap(bitmap)
                }
            }
        }


        viewModel?.checkRestartQueueSuccess?.observe(
            this
        ) {
            if (it.tag is CheckCloudRestartVo) {
                val cloudDeviceVo = it.device
                if (cloudDeviceVo != null) {
                    // Passes three callbacks to the view model with the queue result. The first
                    // updates the queue dialog with the number it receives. The second restarts
                    // the device and toasts. The trailing one shows a loading dialog.
                    viewModel?.dealCheckRestartQueueResult(
                        cloudDeviceVo,
                        it.tag as CheckCloudRestartVo, {
                            showRestartBeQueueDialog(it, cloudDeviceVo)
                        }, {
                            viewModel?.restartDevice(cloudDeviceVo) {
                                ToastUtils.showShort("云手机请求重启中，请稍后")
                            }
                        }) {
                        showLoadingDialog("温馨提示:云手机重启中，请稍后")
                    }
                }
            }
        }

        viewModel?.add2RestartQueue?.observe(this) {
            if (it.tag is RestartQueueVo) {
                val cloudDeviceVo = it.device
                if (cloudDeviceVo != null) {
                    // A now-restart result restarts the device at once. A successful add instead
                    // starts a queue check, and neither branch runs for other results.
                    if ((it.tag as RestartQueueVo).isRestartNow()) {
                        viewModel?.restartDevice(cloudDeviceVo) {
                            ToastUtils.showShort("云手机请求重启中，请稍后")
                        }
                    } else if ((it.tag as RestartQueueVo).addRestartQueueSuccess) {
                        viewModel?.checkTelriBexRestartQueue(cloudDeviceVo, true)
                    }

                }
            }
        }

        viewModel?.cancelRestart?.observe(
            this
        ) {
            // A confirmed cancel closes the queue dialog and stops the pending 10-second re-check
            // from showInResetQueue.
            if (it) {
                dismissRestartBeQueueDialog()
                checkQueueJob?.cancel()
            }
        }
    }

    /**
     * Binds the view model to the layout and wires the trial, add, retry and buy buttons. It then
     * sets up the pager, the grid, the marquee notices and the tablet margins.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {

        mBinding.viewModel = viewModel
        mBinding.layoutExperience.svFreeExperience.setOnClickListener {
            // The previous enabled state is restored right after freeExperience returns, so this
            // blocks taps only during that call.
            val lastEnable = it?.isEnabled ?: true
            it?.isEnabled = false

            freeExperience(it)

            it?.isEnabled = lastEnable //防止重复点击，执行后复原
        }

        mBinding.layoutAdd.svCloudAdd.setOnClickListener {
            val lastEnable = it?.isEnabled ?: true
            it?.isEnabled = false

            addCloudDevice(it)

            it?.isEnabled = lastEnable
        }

        // Hides the boxing, retry and error panels, shows loading and asks the view model to
        // retry. Each view is looked up by id and skipped when absent.
        mBinding.root.findViewById<View>(R.id.tv_refresh)?.setOnClickListener {
            mBinding.root.findViewById<View>(R.id.cl_boxing)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_retry)?.visibility = View.GONE
            mBinding.root.findViewById<View>(R.id.cl_error)?.visibility = View.GONE
            showLoadingDialog()
            viewModel?.reload2Retry()
        }

        // Confirms a purchase and, on confirm, calls buy in lifecycleScope and toasts the msg
        // field of the response.
        mBinding.root.findViewById<View>(R.id.tv_renew)?.setOnClickListener {
            (ConfirmDialog.Builder()
                .setTitle("温馨提示")
                .setContent("公测期间,免费购买。\n确认购买该云手机吗？")
                .setPositiveBtnText(R.string.vmcloud_buy_confirm)
                .setNegativeBtnText(R.string.vmcloud_buy_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                lifecycleScope.launch {
                    val vo = viewModel?.buy()
                    val art = vo?.data
                    ToastUtils.showShort("${art?.msg}")
                }
                    }

                    override fun onNegativeClick() {
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {
                    }
                }).build() as ConfirmDialog).show(childFragmentManager)
        }

        initVP()

        initGridRecyclerView()

        initDynamic()

        initPadView()
    }


    override fun observeLiveData() {
        /*
            当前位置改变监听
         */
        val currPositionObserver: (Int) -> Unit = { position ->
            mBinding.root.findViewById<View>(R.id.buy_container)?.isInvisible =
                position >= (viewModel?.cloudDeviceList?.value?.size ?: 0)
        }
        // The buy container shows on device pages and is hidden on the trailing add page. With 3
        // devices, positions 0 to 2 show it and position 3 hides it.
        viewModel?.currentPosition?.observe(this, currPositionObserver)

        // Rewrites every row's failure state from the map keyed by phone id, and rows missing from
        // the map are reset to 0. An empty map leaves all rows unchanged.
        val installErrorObserver: (MutableMap<String, Int>) -> Unit = {
            if (it.isNotEmpty()) {
                mGridAdapter.data.forEach { bean ->
                    var state = 0
                    it.entries.forEach { elements ->
                        if (elements.key == bean.phoneId) {
                            state = elements.value
                        }
                    }
                    bean.isAppInstallFail.set(state)
                }
            }
        }
        obsInstallStateViewModel?.installError?.observe(this, installErrorObserver)

        // Record state -1 maps to 1, -2 to 2 and anything else to 0. The last matching record for
        // a phone wins, and rows with no record get 0. A null or empty list changes nothing.
        val errorInstallRecordListObserver: (MutableList<InstallRecordVo>?) -> Unit =
            { mutableList ->
                if (mutableList != null && mutableList.size > 0) {
                    mGridAdapter.data.forEach { bean ->
                        var state = 0
                        mutableList.forEach { install ->
                            if (install.phoneId == bean.phoneId) {
                                if (install.state.get() == -1) {
                                    state = 1
                                } else if (install.state.get() == -2) {
                                    state = 2
                                } else {
                                    state = 0
                                }
                            }
                        }
                        bean.isAppInstallFail.set(state)
                    }
                }
            }
        obsInstallStateViewModel?.errorInstallRecordList?.observe(
            this,
            errorInstallRecordListObserver
        )

        viewModel?.loadDialog?.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }

            // requestCode 26 also opens the free buy dialog, after the loading state has been
            // applied.
            if (it.requestCode == 26) {
                showCloudFreeBuyDialog()
            }
        }
        viewModel?.isServerSyncDeviceList?.observe(this) {
            if (!it) {
                return@observe
            }
            // After a server sync with more than one device, the preview tip shows now if the
            // fragment is visible. Otherwise it is marked pending for onResume or checkPreviewTip.
            val size = viewModel?.cloudDeviceList?.value?.size ?: 0
            if (size > 1) {
                if (isShowing) {
                    showCloudPreviewTipDialog()
                } else {
                    isNeedShowTipDialog = true
                }
            }
        }
        viewModel?.cloudDeviceList?.observe(this) {
            // When the list has changed and is not empty, the pager is rebuilt and screenshots are
            // refreshed for the layout. Pager mode replaces the shot of the current device, and
            // the grid modes recompute the visible range. An emptied list stops shooting.
            if (viewModel?.isDeviceListChange() == true) {
                //刷新ViewPager2
                if (it.size > 0) {
                    initVPAdapter()
                    when (viewModel?.currLayoutType?.value) {
                        LAYOUT_TYPE_DEFAULT -> {  // 单列模式
                            val currentPosition =
                                viewModel?.currentPosition?.value ?: 0
                            // The size check skips the add page index, which has no device.
                            if (it.size > currentPosition) {
                                mCpScreenShotViewModel?.replaceShot(it[currentPosition])
                            }
                        }
                        LAYOUT_TYPE_GRID_2_COLUMN, LAYOUT_TYPE_GRID_3_COLUMN -> { // 宫格模式
                            setUpShotList()
                        }
                        else -> {
                        }
                    }

                } else {
                    mCpScreenShotViewModel?.stopShot()
                }
            }
            // An unchanged, non-empty list only re-requests grid screenshots; pager mode needs
            // nothing here.
            if (viewModel?.isDeviceListChange() == false && it.size > 0) {
                viewModel?.currLayoutType?.value
                    ?.let { type ->
                        when (type) {
                            LAYOUT_TYPE_DEFAULT -> {
                            }
                            LAYOUT_TYPE_GRID_2_COLUMN, LAYOUT_TYPE_GRID_3_COLUMN -> {
                                setUpShotList()
                            }
                            else -> {}
                        }
                    }
            }
            // Runs on every list update, changed or not. It refreshes the expiring-soon banners,
            // reloads install error records and applies any phone selection stored through
            // VMUtils.
            mGridAdapter.data.forEach { dataBean ->
                dataBean.updateShowExpiringSoonTipsStatus()
            }
            obsInstallStateViewModel?.getErrorInstallRecords()
            val mPhoneId: String? = VMUtils.getMMKVPhoneId()
            if (!mPhoneId.isNullOrEmpty()) {
                // The stored value max selects index size-1, the last device page, when there are
                // at least two devices; with 3 devices that is page 2. Any other id selects that
                // phone's page if found. The stored id is cleared either way, so it applies only
                // once.
                if (mPhoneId == "max") {
                    if (it.size > 1) {
                        mBinding.vpDevice.currentItem = it.size - 1
                    }
                } else {
                    val position = viewModel?.getCloudDevicePosition(
                        mPhoneId,
                    )
                    position?.let { pos ->
                        mBinding.vpDevice.currentItem = pos
                    }
                }
                VMUtils.setMMKVPhoneId(null)
            }
            // 根据云手机升级状态获取升级的云手机
            viewModel?.getUpgradePhoneIds(it, DailyUpgradeTipCallback(this))
        }
        viewModel?.noticeContent?.observe(
            this,
            CpNoticeObserver(this)
        )

        // A token error shows the relogin alert only while the fragment is showing. A logout jumps
        // straight to the login screen.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observe(this) {
            showTokenLoseAlert(childFragmentManager)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(this) {
            RouterHelper.Login.jump2Login()
        }

        viewModel?.telriBexGridLayoutData?.observe(this) {
            setGridAdapterData(it)
        }

        viewModel?.retryInstall?.observe(this) {
            retryInstall(it)
        }

        viewModel?.isCanExperience?.observe(this) {
            if (!it) {
                stopFreeAnim()
            }
        }
        // Once the selected phone's shot arrives, the selection is cleared. The cached snapshot is
        // then loaded into every grid row with that phone id through LoadCachedSnapshot in
        // scopeIo.
        mCpScreenShotViewModel?.screenShotSuccess?.observe(this) { phoneId ->
            if (phoneId == viewModel?.currentSelectPhoneId) {
                viewModel?.resetCurrentSelectPhoneId()
            }
            mGridAdapter.data.forEach {
                if (phoneId == it.phoneId) {
                    scopeIo(LoadCachedSnapshot(phoneId, it))
                }
            }
        }

        viewModel?.cloudNotice?.observe(this) {
            showNoticeDialog(childFragmentManager, it)
        }

        viewModel?.isShowDeviceList?.observe(this) {
            // While devices show, the layout is initialised, and in pager mode the buy container
            // follows the same position rule as currPositionObserver.
            if (it) {
                viewModel?.initDeviceLayout()
                if (viewModel?.currLayoutType?.value == LAYOUT_TYPE_DEFAULT) {
                    mBinding.root.findViewById<View>(R.id.buy_container)?.isInvisible =
                        (viewModel?.currentPosition?.value
                            ?: 0) >= (viewModel?.cloudDeviceList?.value?.size
                            ?: 0)
                }
            } else {
                // With no device list, the buy container is hidden and the trial status is fetched
                // once ServerConfig reports init. A grid layout is switched to 3 columns, and the
                // trial animation starts.
                mBinding.root.findViewById<View>(R.id.buy_container)?.isInvisible = true
                if (ServerConfig.isInit.get()) {
                    viewModel?.receiveTelriBexStatus()
                }
                if (viewModel?.currLayoutType?.value != LAYOUT_TYPE_DEFAULT) {
                    viewModel?.exchange(LAYOUT_TYPE_GRID_3_COLUMN)
                }
                startFreeAnim()
            }
        }

        viewModel?.currLayoutType?.observe(this) {
            // Each branch first clears the selected phone. Pager mode drops the grid scroll
            // listener and limits screenshots to the current device. The grid modes install a new
            // GridLayoutManager with the matching span, set columns and corners, re-add the
            // listener and request the visible range.
            when (it ?: return@observe) {
                LAYOUT_TYPE_DEFAULT -> {  // 单列模式
                    viewModel?.resetCurrentSelectPhoneId()
                    viewModel?.updateSingleExpiringSoonTipsStatus?.value =
                        true
                    if (viewModel?.isShowDeviceList?.value == true) {
                        mBinding.root.findViewById<View>(R.id.buy_container)?.isInvisible =
                            (viewModel?.currentPosition?.value
                                ?: 0) >= (viewModel?.cloudDeviceList?.value?.size
                                ?: 0)
                    }
                    removeGridTelriBexOnScrollChangeListener()
                    setUpScreenShotList()
                }
                LAYOUT_TYPE_GRID_2_COLUMN -> { // 双列模式
                    viewModel?.resetCurrentSelectPhoneId()
                    mBinding.root.findViewById<View>(R.id.buy_container)?.isInvisible = true
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(mBinding.gridRecyclerView.context, 2)
                    mGridAdapter.setColumn(2)
                    updateCorner(2)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { dataBean ->
                        dataBean.updateShowExpiringSoonTipsStatus()
                    }
                }
                LAYOUT_TYPE_GRID_3_COLUMN -> { // 三列模式
                    viewModel?.resetCurrentSelectPhoneId()
                    // The 3-column branch sets the container GONE, while the 2-column branch sets
                    // it INVISIBLE and keeps its space.
                    mBinding.root.findViewById<View>(R.id.buy_container)?.isVisible = false
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(mBinding.gridRecyclerView.context, 3)
                    mGridAdapter.setColumn(3)
                    updateCorner(3)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { dataBean ->
                        dataBean.updateShowExpiringSoonTipsStatus()
                    }
                }
                else -> {}
            }
        }

        viewModel?.showUpgradeDialog?.observe(this) { position ->
            if (position.isEmpty()) {
                return@observe
            }
            viewModel?.cloudDeviceList?.value?.let {
                viewModel?.getUpgradePhoneIds(
                    it,
                    PhoneUpgradeDialogCallback(this, position)
                )
            }
        }

        // 弹出公告弹窗
        viewModel?.showCPNoticeDialog?.observe(this) { phoneId ->
            with(BuryPointUtils) {
                // Reports C0159 and requests the notice for the emitted phone id.
                // UpholdNoticeContentCallback receives this fragment to show the returned content.
                this@CloudVMFragment2.reportBuryPoint("C01", "C0159")
            }
            viewModel?.upholdNotice(
                phoneId,
                UpholdNoticeContentCallback(this)
            )
        }

        viewModel?.showDowngradingDialog?.observe(this) {
            // A null value or an empty phone id is ignored; otherwise the downgrade confirm opens
            // with the item's overDay.
            if (it == null) {
                return@observe
            }
            if (it.phoneId.isEmpty()) {
                return@observe
            }
            showDowngradingDialog(it.phoneId, it.overDay)
        }

        viewModel?.showMenuDialog?.observe(this) {
            val position = it.tag
            val device = it.device
            // The menu opens only when the tag is an Int position and a device is attached.
            if (position is Int && device != null) {
                showMenuDialog(position, device)
            }
        }

        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT().observe(this) {
            // An event with no devices shows the same-area error toast after a 100 ms delay inside
            // scopeLifecycle.
            if (it.devices.isNullOrEmpty()) {
                scopeLifecycle {
                    delay(100)
                    ToastUtils.showShort(R.string.toast_open_error_same_area)
                }
            }
        }

        viewModel?.chooseApp?.observe(this) {
            // Uploads only for enterType 1 with devices and a package. C0907 is reported for more
            // than one device and C0905 for exactly one, both with the app name and source.
            if (it?.enterType == 1 && !it.devices.isNullOrEmpty() && it.packageInfoVo != null) {
                if (it.devices!!.size > 1) {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "C09",
                        "C0907",
                        params = BuryPointUtils.buildReportParams(
                            this,
                            appName = it.packageInfoVo!!.name,
                            from = it.appType
                        )
                    )
                } else {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "C09",
                        "C0905",
                        params = BuryPointUtils.buildReportParams(
                            this,
                            appName = it.packageInfoVo!!.name,
                            from = it.appType
                        )
                    )
                }
                upload(it.packageInfoVo!!, it.devices!!)
            }
        }
    }


    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud
    }


    override fun onStop() {
        super.onStop()
        // Stops the screenshot engine whenever the fragment is no longer visible. onResume starts
        // it again.
        mCpScreenShotViewModel?.stopShot()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        mCpScreenShotViewModel?.stopShot()
        stopFreeAnim()
        // A visible preview tip is dismissed and marked pending, so onResume can show it again.
        if (cloudPreviewTipDialog?.isShowing() == true) {
            isNeedShowTipDialog = true
            DialogUtils.tryDismiss(cloudPreviewTipDialog)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the sent range first, so the next grid refresh resends even if the rows have not
        // moved.
        resetShotConfig()
        mCpScreenShotViewModel?.startShot()
        // Ad config loads only while isFirstInit is true. The refresh observers in setEvent set it
        // true again.
        if (isFirstInit) {
            isFirstInit = false
            getAdConfigList()
        }
        if (isNeedShowTipDialog) {
            // While the key is true (its default, and the value ENTER_CLOUD_PHONE writes), the tip
            // stays pending. isNeedShowTipDialog stays true, so the same check runs on every later
            // resume.
            if (!MMKVUtils.getBool("key_first_show_dialog_free_ad", true)) {
                isNeedShowTipDialog = false
                showCloudPreviewTipDialog()
            }
        }
        viewModel?.onResume()
        startFreeAnim()
        mCpScreenShotViewModel?.setRemoteScreenShotCallback()
        // Posts true on the bus so single-device pages refresh their screenshots.
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .COULD_VM_SINGLE_REFER_SCREENSHOT().post(true)
    }


     
    /**
     * The stored reference is the one showCloudEditDialog checks before opening another edit
     * dialog.
     */
    fun setCloudEditDialog(cloudEditDialog: InputDialog?) {
        this.cloudEditDialog = cloudEditDialog
    }

    fun setMenuDialog(menuDialog: TelriBexMenuDialog?) {
        this.menuDialog = menuDialog
    }

    fun setShotJob(shotJob: Job?) {
        this.shotJob = shotJob
    }

    /**
     * Writes the guard flag that addGridTelriBexOnScrollChangeListener reads before registering.
     */
    fun setAddOnScrollListener(isAddOnScrollListener: Boolean) {
        this.isAddOnScrollListener = isAddOnScrollListener
    }

    override fun setEvent() {
        super.setEvent()
        // Every login path, payment success and the free-ad dismissal event reload the device
        // list.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(this) {
                viewModel?.getDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(this) {
                viewModel?.getDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT().observe(
                this
            ) {
                viewModel?.getDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT()
            .observe(this) {
                viewModel?.getDeviceList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS()
            .observe(this) {
                viewModel?.getDeviceList()
            }
        // The bus delivers to this handler while the fragment is stopped too, and removes it when
        // the fragment is destroyed. Setting the key to true stops onResume from showing the
        // preview tip again.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()
            .observe(this) {
                viewModel?.dismissAllDialog()
                MMKVUtils.setBool("key_first_show_dialog_free_ad", true)
                cloudPreviewTipDialog?.let {
                    it.dismiss()
                }
            }
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_DISMISS_CLOUD_PHONE_FREE_AD_DIALOG().observe(this) {
                viewModel?.getDeviceList()
            }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT().observe(this) {
                // Swaps the https button for the mirror button, but only when the https button is
                // currently visible.
                if (mBinding.root.findViewById<View>(R.id.btn_cloud_api2_https)?.visibility == View.VISIBLE) {
                    mBinding.root.findViewById<View>(R.id.btn_cloud_api2_https)?.visibility = View.GONE
                    mBinding.root.findViewById<View>(R.id.btn_cloud_list2_mirror)?.visibility = View.VISIBLE
                }
            }

        // A true flag re-arms isFirstInit so the next resume loads ads again. The position is
        // reset to 0 before the reload, so the pager starts at the first device.
        viewModel?.refreshDeviceList?.observe(this) { flag ->
            if (flag) {
                isFirstInit = true
            }
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()
        }
        viewModel?.refreshTelriBex?.observe(this) { flag ->
            if (flag) {
                isFirstInit = true
            }
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()
        }
        viewModel?.rePosition?.observe(this) {
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()
        }
        viewModel?.refreshHome?.observe(this) { flag ->
            if (flag) {
                isFirstInit = true
            }
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()

            // While the fragment is showing, onResume is also called directly, which restarts
            // shots and repeats the other resume steps.
            if (isShowing) {
                onResume()
            }
        }
        viewModel?.refreshDeviceList?.observe(this) {
            viewModel?.getDeviceList()
        }
        viewModel?.enterCloudDevice?.observe(this) { phoneId ->
            BLog.d("------->  enterCloudDevice0: it")
            // With an empty list, the list is fetched first and entry waits for its callback. A
            // null list does not equal true here, so entry is tried at once.
            if (viewModel?.cloudDeviceList?.value?.isEmpty() == true) {
                // 列表还没有数据时，先请求设备列表再进入
                viewModel?.getDeviceList {
                    BLog.d("------->  enterCloudDevice1: it")
                    enterCloudDevice(phoneId)
                }
            } else {
                BLog.d("------->  enterCloudDevice2: it")
                enterCloudDevice(phoneId)
            }
        }
        viewModel?.checkPreviewTip?.observe(this) {
            // Shows the pending preview tip only while the fragment is showing. Otherwise the
            // pending flag is left for onResume.
            if (!isShowing) {
                return@observe
            }
            if (isNeedShowTipDialog) {
                showCloudPreviewTipDialog()
            }
        }
        viewModel?.telriBexStatusChanged?.observe(
            this
        ) { viewModel?.receiveTelriBexStatus() }
    }


    /**
     * 登录失效提示，确认后去登录
     */
    private fun showTokenLoseAlert(fragmentManager: FragmentManager) {
        if (!isShowing) return
        (ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(getString(R.string.vmcloud_token_lose))
            .setPositiveBtnText(R.string.vmcloud_to_login)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    RouterHelper.Login.jump2Login()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog).show(fragmentManager)
    }

    @Synchronized
    fun showMenuDialog(position: Int, deviceVo: CloudDeviceVo) {
        // Menu ids lead to these actions: 1 rename, 2 restart, 3 jump2TelriBexSwitch, 4 the app
        // picker, 5 jump2VersionSwitch, 6 jump2TelriBexSort and 7 renewal. Ids 2 to 4 first ask
        // the view model whether the device allows the action.
        if (menuDialog?.isShowing() == true) {
            return
        }
        menuDialog = TelriBexMenuDialog.newInstance(deviceVo).apply {
            setMenuClickItemListener(object : TelriBexMenuDialog.MenuClickItemListener {
                override fun onItemClick(item: TelriBexMenuDialog.MenuItemVo) {
                    when (item.id) {

                        1 -> {
                            showCloudEditDialog(position)
                        }

                        2 -> {
                            if (viewModel?.isCanRestart(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                    message = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            // Supplier 1 goes through the restart queue check. Every other
                            // supplier, including 2, 3 and 7, gets the restart confirm with seq 0
                            // and no queue dialog.
                            when (deviceVo.phoneSupplier) {
                                1 -> {
                                    viewModel?.checkTelriBexRestartQueue(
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
                            if (viewModel?.isCanExchange(deviceVo) == false) {
                                ToastUtil.toastWithShortTime(
                                    message = ResourceUtils.getString(R.string.vm_current_cloud_phone_status_not_allow_operate_tip)
                                )
                                return
                            }
                            // useType 0 is passed as 1 and any other value as 2.
                            // jump2VersionSwitch below uses the same mapping.
                            RouterHelper.VM.jump2TelriBexSwitch(
                                deviceVo.playType,
                                deviceVo.os,
                                if (deviceVo.useType == 0) 1 else 2,
                                deviceVo.phoneId,
                                deviceVo.phoneSupplier
                            )
                        }

                        4 -> {
                            if (viewModel?.isCanUpload(deviceVo) == false) {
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
                                viewModel?.cloudDeviceList?.value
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
        // Fills in the current name from cloudDeviceList at position, with supplier defaulting to
        // 1 when missing. Input is limited by the nickname regex, and opening reports C0116.
        val name: String = viewModel?.cloudDeviceList?.value?.get(position)?.name ?: ""
        val phoneSupplier: Int =
            viewModel?.cloudDeviceList?.value?.get(position)?.phoneSupplier ?: 1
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
                    if (viewModel?.updateTelriBexName(position, text, phoneSupplier) == true) {
                        val listener = this
                        with(BuryPointUtils) {
                            listener.reportBuryPoint("C01", "C0117")
                        }
                        DialogUtils.tryDismiss(cloudEditDialog)
                    }
                }
            })
            .setTitle(title)
            .setAutoDismiss(false)
            .build() as InputDialog)
        cloudEditDialog?.show(childFragmentManager)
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
        // remainder, the row's overDay, is formatted into the hint. Confirming asks the view model
        // to downgrade pid.
        val hint: String = ResourceUtils.getString(R.string.cloud_downgrading_hint, remainder)
        downgradingDialog = (ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(hint)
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
            .build() as ConfirmDialog).apply {
            show(this@CloudVMFragment2.childFragmentManager)
        }
    }

    @Synchronized
    fun showBackDialog(pids: Array<String>) {
        // Confirming upgrades all given ids in one request. While the dialog is open, further
        // calls are ignored.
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
                    viewModel?.upgradePhone(pids)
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
