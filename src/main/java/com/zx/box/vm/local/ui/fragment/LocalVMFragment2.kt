/*
 * Shows the user's local virtual-machine apps and a set of preset tiles in a four-column grid, and
 * handles adding, renaming, deleting, reordering and starting those apps. initData fills
 * LocalVmAppAdapter from LocalVmViewModel, and click listeners route each tile by view type to
 * permission checks, dialogs or navigation. Dialogs write changes back to both the adapter and the
 * view model. mCurrLongPressedApp is set by a long press and cleared by
 * cancelRecyclerViewLongPress, and while it is set the next tap only cancels. Login, logout and
 * token events set the first-init flag, so the next onResume reloads privilege, banners and
 * notice.
 */
package com.zx.box.vm.local.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.UUIDUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.SystemHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.widget.dialog.ShareImgDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.BaseVMShare
import com.zx.box.vm.databinding.VmFragmentLocalVmBinding
import com.zx.box.vm.databinding.VmLayoutOverlayPermissionBinding
import com.zx.box.vm.local.adapter.LocalVmAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VMAppMenuVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmPresetItemVo
import com.zx.box.vm.local.ui.dialog.VMLongPressedMenuDialog
import com.zx.box.vm.local.ui.dialog.VMLowVersionDialog
import com.zx.box.vm.local.ui.widget.AppRenameDialog
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.vm.local.ui.widget.VMAppPop
import com.zx.box.vm.local.ui.widget.VMAppTouchHelperCallback
import com.zx.box.vm.local.ui.widget.VMGuideDialog
import com.zx.box.vm.local.ui.widget.VMLoadingDialog
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.local.viewmodel.VMLoadingViewModel
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog
import com.zx.box.vm.util.VMActivationUtil
import com.zx.box.vm.viewmodel.VMViewModel
import java.util.Locale

/**
 * The overridden dialog fields and isSharing come from the supertypes, and the inherited helpers
 * initShare, share and showVmPrivilegeApplyDialog are called with this fragment and
 * localVmViewModel.
 */
class LocalVMFragment2 : BaseFragment<VmFragmentLocalVmBinding>(), BaseVMShare {

    // 虚拟机的状态管理
    private val mVMViewModel by lazy {
        // The model is scoped to the activity, so its state is shared with the activity's other
        // screens. Because lazy caches its first result, a first access while detached stores null
        // for good, which is why every use goes through ?.
        activity?.let {
            ViewModelProvider(it).get(VMViewModel::class.java)
        }
    }

    // 本地vm的数据管理
    private val localVmViewModel by lazy {
        // This model is scoped to the fragment and holds the app list, privilege state and
        // running-VM queries used throughout.
        ViewModelProvider(this).get(LocalVmViewModel::class.java)
    }

    // vm 启动时的管理类
    private val mLoadingViewModel by lazy {
        ViewModelProvider(this).get(VMLoadingViewModel::class.java)
    }

    // vm的 套件 列表
    private var mAppAdapterLocal: LocalVmAppAdapter? = null

    // 选择app的dialog
    private var mChooseAppDialog: ChooseAppDialog? = null

    // 虚拟机长按弹窗
    private var vmLongPressedMenuDialog: VMLongPressedMenuDialog? = null

    // 设置引导弹窗
    private var vmGuideDialog: VMGuideDialog? = null

    // 低版本无法使用弹窗
    private var vmLowVersionDialog: VMLowVersionDialog? = null

    // 是否在显示
    private var isFragmentVisible = false

    override var isSharing: Boolean = false

    // 当前长按的虚拟机
    private var mCurrLongPressedApp: VmAppVo? = null

    // 应用重命名弹窗
    private var mAppRenameDialog = AppRenameDialog()

    // 悬浮窗权限申请弹窗
    private var mOverlayPermissionDialog: PromptDialog? = null

    // vm加载动画
    private var mVMLoadingDialog: VMLoadingDialog? = null

    // 当前加载的rom id
    var mCurrLoadingRomId: Int = 0

    // vm不支持弹窗
    private var activationDialog: ConfirmDialog? = null

    // 申请限权弹窗
    override var mVmPrivilegeApplyDialog: VmPrivilegeApplyDialog? = null

    // 设置弹窗
    private var mSettingPop: VMAppPop? = null

    // 分享自动图片弹窗
    override var mShareAutoImgDialog: ShareAutoImgDialog? = null

    // 分享自动图片弹窗二
    override var mShareAutoImgPromptDialog: PromptDialog? = null

    // 分享自动图片成功弹窗
    override var mShareAutoImgSuccessDialog: PromptDialog? = null
    override var mShareImgDialog: ShareImgDialog? = null

    /**
     * The custom async here hands back the block's value directly, so the list is loaded before
     * setList runs. checkBooState must run after setList because it walks the adapter data.
     * showAddAppTip comes last because it reads the adapter size.
     */
    override fun initData() {
        super.initData()
        scope {
            val list = async {
                localVmViewModel.getAppList()
            }
            mAppAdapterLocal?.setList(list)
            checkBooState()
            showAddAppTip()
        }
    }

    /**
     * The tip shows only while the adapter holds at most four entries and the persisted flag is
     * still true, which is its default on first run. For example, four entries with no stored flag
     * show the tip, and five entries do not.
     */
    @Synchronized
    fun showAddAppTip() {
        val mAdapter = mAppAdapterLocal ?: return
        val data = MMKVUtils.getBool("vm_pop_guide_is_show", true)
        if (mAdapter.data.size <= 4 && data == true) {
            localVmViewModel.isShowAddAppTip.value = true
            // The confirm button is the only place here that hides the tip, apart from tapping the
            // add tile.
            mBinding.tvConfirm.setOnClickListener {
                hideAddAppTip()
            }
        }
    }

    /**
     * 隐藏添加按钮提示标签
     */
    @Synchronized
    fun hideAddAppTip() {
        // The flag is persisted before the LiveData changes, so once the tip is hidden it never
        // returns, even after the app restarts.
        MMKVUtils.setBool("vm_pop_guide_is_show", false)
        localVmViewModel.isShowAddAppTip.value = false
    }

    /**
     * UI初始化，以及 rv 的 adapter初始化
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // initShare receives the view model before the bindings and dialogs below are created.
        initShare(this@LocalVMFragment2, localVmViewModel)
        mBinding.viewModel = localVmViewModel
        // This binding value can be null when the fragment had no activity at first access of
        // mVMViewModel.
        mBinding.setMViewModel(mVMViewModel)

        // Each chosen package is reported with its title, plus a file type when one is given, and
        // is then added on the IO scope through onAppChoose.
        mChooseAppDialog = ChooseAppDialog().apply {
            setOnChooseAppListener(object : ChooseAppDialog.OnChooseAppListener {
                override fun onChoose(item: PackageInfoVo, type: Int?) {
                    // Inside the object expression, this is the listener itself, so it is captured
                    // as the receiver for reportBuryPoint.
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint(
                            "C01",
                            "C0105",
                            expand = buildMap {
                                put("gameTitle", item.name)
                                type?.let { put("fileType", it) }
                            }
                        )
                    }
                    onAppChoose(item)
                }
            })
        }

        mAppRenameDialog.setRenameListener(object : AppRenameDialog.RenameListener {
            override fun onDismiss() {
                mAppRenameDialog.dismiss()
            }

            // getAppByAppId returns the adapter's own object, so the rename changes it in place
            // and addVm re-registers it. setData then rebinds that row. If no item matches,
            // nothing changes but the dialog still closes.
            override fun onSubmit(name: String, appId: String) {
                scope {
                    getAppByAppId(appId)?.let {
                        it.name = name
                        localVmViewModel.addVm(it)
                    }
                    getPositionByAppId(appId) { position, app ->
                        mAppAdapterLocal?.setData(position, app)
                    }
                    mAppRenameDialog.dismiss()
                }
            }
        })

        initOverlayPermissionDialog()
        initRecyclerView()
        initVmUnSupportDialog()
        initLongPressedDialog()
    }

    /**
     * 初始化长按虚拟机的弹窗
     */
    private fun initLongPressedDialog() {
        // The menu is built once and reused. Enter starts the given app, while Rename and Delete
        // act on mCurrLongPressedApp, so they do nothing once that has been cleared, for example
        // by onPause.
        vmLongPressedMenuDialog = VMLongPressedMenuDialog().apply {
            setMenuClickListener(object : VMLongPressedMenuDialog.MenuClickListener {
                override fun onEnter(appVo: VmAppVo?) {
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint("C01", "C0150")
                    }
                    // 检测悬浮窗权限
                    if (!checkOverlayPermission()) {
                        showOverlayPermissionDialog()
                        return
                    }

                    // The start runs on the IO scope, and a null appVo starts nothing.
                    scopeIo {
                        appVo?.let {
                            localVmViewModel.start(it)
                        }
                    }
                }

                override fun onRename() {
                    mCurrLongPressedApp?.let {
                        // activity!! throws if the fragment has been detached by the time the menu
                        // item is tapped.
                        mAppRenameDialog.show(
                            it,
                            activity!!.supportFragmentManager
                        )
                    }
                }

                override fun onDelete() {
                    mCurrLongPressedApp?.let {
                        deleteApp(it)
                    }
                }
            })
        }
    }

    /**
     * 展示设置弹窗
     */
    private fun showSettingsPop(view: View) {
        // A new popup is built on every call. Only Rename and Delete are handled; every other
        // action is ignored. The popup is stored in mSettingPop so that
        // cancelRecyclerViewLongPress can dismiss it.
        VMAppPop.create().apply pop1@{

            setOnItemClickListener(object : MorePopList.MorePopListener<VMAppMenuVo> {
                override fun onItemClick(position: Int, obj: VMAppMenuVo) {

                    when (obj.action) {
                        VMAppMenuVo.VMAppAction.Rename -> {
                            mCurrLongPressedApp?.let {
                                mAppRenameDialog.show(
                                    it,
                                    activity!!.supportFragmentManager
                                )
                            }
                        }

                        VMAppMenuVo.VMAppAction.Delete -> {
                            mCurrLongPressedApp?.let {
                                deleteApp(it)
                            }
                        }

                        else -> {
                        }
                    }
                }
            })

            // Dismissing the popup by any means also clears the long-press selection.
            setOnDismissListener {
                cancelRecyclerViewLongPress()
            }

            showPopupWindow(
                view,
                Gravity.BOTTOM or Gravity.LEFT,
                DensityUtil.dp2pxInt(dpValue = 20f),
                DensityUtil.dp2pxInt(dpValue = 8f)
            )

            mSettingPop = this@pop1
        }
    }

    /**
     * Asks for confirmation first. On confirm, the row is removed from the adapter and a toast is
     * shown at once, and the stored entry is removed afterwards on the IO scope. Cancel does
     * nothing.
     */
    private fun deleteApp(appVo: VmAppVo) {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.vm_app_delete_app_title))
            .setContent(
                ResourceUtils.getString(
                    R.string.vm_app_delete_app_content,
                    appVo.name
                )
            )
            .setNegativeBtnText(ResourceUtils.getString(R.string.vm_app_delete_app_negative))
            .setPositiveBtnText(ResourceUtils.getString(R.string.vm_app_delete_app_positive))
            .setContentTextGravity()
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    mAppAdapterLocal?.remove(appVo)
                    ToastUtil.toastWithShortTime(msgId = R.string.vm_choose_app_delete_success)

                    scopeIo {
                        localVmViewModel.removeVmApp(appVo)
                    }
                }

                override fun onLoading(isShow: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build().show(activity?.supportFragmentManager!!)
    }

    /**
     * 取消recyclerView的长按操作
     */
    private fun cancelRecyclerViewLongPress() {
        // Clearing mCurrLongPressedApp ends the tap-swallowing state checked in the item click
        // listener.
        mSettingPop?.dismiss()
        mCurrLongPressedApp = null
    }

    /**
     * showStateToNotification stays true while the guide is open, and the close listener resets it
     * to false. The dialog and its listener are created only once. tryDismiss runs first so that
     * the reused instance is never shown twice.
     */
    @Synchronized
    private fun showVMGuideDialog() {
        mVMViewModel?.showStateToNotification?.value = true
        DialogUtils.tryDismiss(vmGuideDialog)
        if (vmGuideDialog == null) {
            vmGuideDialog = VMGuideDialog().apply {
                setOnDialogCloseListener(object : VMGuideDialog.OnDialogCloseListener {
                    override fun onClose() {
                        mVMViewModel?.showStateToNotification?.value = false
                    }
                })
            }
        }
        vmGuideDialog?.show(requireActivity().supportFragmentManager)
    }

    private fun initOverlayPermissionDialog() {
        // The custom permission layout is inflated without a parent and bound, then passed to a
        // single PromptDialog that showOverlayPermissionDialog reuses.
        val view = LayoutInflater.from(context).inflate(
            R.layout.vm_layout_overlay_permission,
            null
        )
        DataBindingUtil.bind<VmLayoutOverlayPermissionBinding>(view)
        mOverlayPermissionDialog = PromptDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.dialog_permission_title))
            .setContent(ResourceUtils.getString(R.string.vm_permission_overlay_content_text))
            .setContentTextGravity(Gravity.LEFT)
            .setCustomView(view)
            .setPositiveBtnText(ResourceUtils.getString(R.string.dialog_permission_positive_text))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    val listener = this
                    with(BuryPointUtils) {
                        listener.reportBuryPoint("C01", "C0124")
                    }
                    try {
                        // Opens the system overlay-permission screen for this package. The request
                        // code 0 result is not handled in onActivityResult, so permission is only
                        // re-checked on the next Enter tap. The dialog closes only if the launch
                        // succeeded. A failure is just logged, and the dialog stays open.
                        val intent =
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data =
                            Uri.parse("package:${context?.packageName}")
                        startActivityForResult(intent, 0)
                        mOverlayPermissionDialog?.dismiss()
                    } catch (e: Exception) {
                        BLog.d(e.message)
                    }
                }

                override fun onLoading(isShow: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as PromptDialog
    }

    private fun initVmUnSupportDialog() {
        val title =
            getString(R.string.vm_guide_activation_fail_title)
        val content =
            getString(R.string.vm_guide_activation_fail_content)
        // The dialog is built once and kept in activationDialog.
        activationDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_323238)
            .setContentTextGravity(Gravity.START)
            .setPositiveBtnText(
                R.string.vm_guide_activation_fail_positive
            )
            .setNegativeBtnText(
                R.string.vm_guide_activation_fail_negetive
            )
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // 不支持虚拟机时切换到云手机
                    mVMViewModel?.let {
                        activationDialog?.dismiss()
                        it.switchToTelriBex()
                    }
                }

                override fun onLoading(isShow: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as ConfirmDialog
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // The adapter is created here, so initData and showAddAppTip only find data once initView
        // has run.
        mAppAdapterLocal = LocalVmAppAdapter()
        mAppAdapterLocal?.setOnItemClickListener { adapter, _, position ->
            if (mCurrLongPressedApp != null) {
                cancelRecyclerViewLongPress()
                return@setOnItemClickListener
            }
            // View type 0 entries are cast to VmAppVo and are user apps. Types 1 to 5 are the
            // fixed tiles handled below, and any other type does nothing.
            when (adapter.getItemViewType(position)) {
                0 -> {
                    PermissionUtil.checkStoragePermission(activity, {
                        handleClick(adapter.data[position] as VmAppVo)
                    })
                }

                // Tapping the add tile always hides the add-app tip, even when adding is then
                // refused.
                1 -> {
                    hideAddAppTip()
                    val sdkInt = Build.VERSION.SDK_INT
                    // Devices below API 24 cannot add apps at all, and only get a long toast.
                    if (sdkInt < 24) {
                        ToastUtil.toastWithLongTime(msgId = R.string.vm_system_unsupport)
                        return@setOnItemClickListener
                    }
                    // The brand is upper-cased, so "Honor" and "HONOR" both match. For example, a
                    // HONOR device on API 26 gets the low-version dialog, while one on API 27 goes
                    // on to the storage check.
                    val brand = Build.BRAND
                    // 华为、荣耀的低版本系统无法使用
                    if ((brand.uppercase(Locale.CHINA) == "HUAWEI" || brand.uppercase(Locale.CHINA) == "HONOR")
                        && sdkInt <= 26
                    ) {
                        showLowVersionDialog()
                        return@setOnItemClickListener
                    }
                    PermissionUtil.checkStoragePermission(activity, {
                        addApp()
                    })
                }

                2 -> {
                    with(BuryPointUtils) {
                        this@LocalVMFragment2.reportBuryPoint("C01", "C0103")
                    }
                    // Opens the help page in the in-app web view.
                    RouterHelper.Common.jump2WebView(
                        ResourceUtils.getString(R.string.vm_app_help),
                        "https://help.example/protocol/VMFAQ",
                        false
                    )
                }

                3 -> {
                    with(BuryPointUtils) {
                        this@LocalVMFragment2.reportBuryPoint("C01", "C0127")
                    }
                    RouterHelper.Mine.jump2SettingHang()
                }

                4 -> {
                    // The share tile goes through the same storage-permission gate as the
                    // floating-menu share event.
                    share()
                }

                5 -> {
                    with(BuryPointUtils) {
                        this@LocalVMFragment2.reportBuryPoint("C01", "C0146")
                    }
                    VMUtils.gotoVMCloud()
                }
            }
        }

        // Only user apps, type 0, consume the long press. It records the app, disables Enter while
        // that rom is booting, and shows the menu in childFragmentManager. Other types return
        // false and are left to default handling.
        mAppAdapterLocal?.setOnItemLongClickListener { adapter, _, position ->
            if (adapter.getItemViewType(position) == 0) {
                val item = adapter.data[position] as VmAppVo
                mCurrLongPressedApp = item
                mCurrLongPressedApp?.let {
                    with(BuryPointUtils) {
                        this@LocalVMFragment2.reportBuryPoint("C01", "C0149")
                    }
                    vmLongPressedMenuDialog?.setAppInfo(it)
                    vmLongPressedMenuDialog?.setEnterEnable(
                        !localVmViewModel.isVMBooting(it.romId)
                    )
                    vmLongPressedMenuDialog?.show(childFragmentManager)
                }
                return@setOnItemLongClickListener true
            }
            false
        }

        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = mAppAdapterLocal
        recyclerView.layoutManager =
            GridLayoutManager(
                recyclerView.context,
                4
            )
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Spacing example at density 3 on a 1080px screen: items are 192px and padding is 180px,
        // so the gap is (1080 - 4*192 - 180) / 3 = 44px. The integer division drops any remainder
        // before toFloat.
        val itemWidth = DensityUtil.dp2pxInt(dpValue = 64f)
        val horizontalPadding = DensityUtil.dp2pxInt(dpValue = 60f)

        val spaces =
            ((DensityUtil.getScreenWidth() - itemWidth * 4 - horizontalPadding) / 3).toFloat()
        val topBottom = DensityUtil.dp2pxInt(dpValue = 13f)

        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                4, topBottom, spaces.toInt()
            )
        )
        // The callback receives the view model plus a lambda that clears the long-press state
        // whenever the callback invokes it.
        val itemTouchHelperCallback = VMAppTouchHelperCallback(
            localVmViewModel
        ) {
            cancelRecyclerViewLongPress()
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * 取得recyclerview的中线，并根据虚拟机的高度，计算出显示的虚拟机个数
     */
    private fun initSetMaxProcessLoc() {
        // The listener removes itself first, so the calculation runs on only one layout pass.
        mBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val recyclerHeight = mBinding.recyclerView.height
                val recyclerMid = recyclerHeight / 2
                val nineHeight = DensityUtil.dp2pxInt(dpValue = 105f)
                val nineTextHeight = DensityUtil.dp2pxInt(dpValue = 58f)
                // Example at density 3 with a 1200px list: the midpoint is 600, a row is 315, and
                // the text allowance is 174, so (600 - 174) / 315 = 1 row. The guide's top margin
                // then becomes 315 + 9 = 324px.
                val canShowNum: Int = (recyclerMid - nineTextHeight) / nineHeight

                val lp = mBinding.clGuideContent.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = canShowNum * nineHeight + DensityUtil.dp2pxInt(dpValue = 3f)
            }
        })
    }

    override fun setEvent() {
        super.setEvent()
        // The button is disabled only for the duration of the showVmPrivilegeApplyDialog call,
        // then restored to whatever enabled state it had before.
        mBinding.btnPrivilege.setOnClickListener { view ->
            // 防止重复点击
            val isEnable = view?.isEnabled ?: true
            view?.isEnabled = false
            showVmPrivilegeApplyDialog(
                activity,
                childFragmentManager,
                localVmViewModel,
                3L
            )
            view.isEnabled = isEnable
        }

        mBinding.clNotice.setOnClickListener {
            // Without a loaded notice the click is ignored.
            val noticeVo = mVMViewModel?.localNotice?.value ?: return@setOnClickListener
            JumpLinkUtils.jump(activity, JumpLinkVo(noticeVo))
        }
        mBinding.btnToSettings.setOnClickListener {
            with(BuryPointUtils) {
                this@LocalVMFragment2.reportBuryPoint("C01", "C0147")
            }
            showVMGuideDialog()
        }

        // Both tips are hidden, but only the stability-tip choice is persisted, under
        // is_vm_show_stability_tips.
        mBinding.btnLater.setOnClickListener {
            mVMViewModel?.isShowToSetMaxProcess?.value = false
            mVMViewModel?.isShowStabilityTips?.value = false
            MMKVUtils.setBool("is_vm_show_stability_tips", false)
        }
        // A share request from the floating menu first brings this app to the front. If the app is
        // already foreground it is moved to the top; otherwise it is relaunched from its launch
        // intent. The share flow then starts, and any exception is printed and swallowed.
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_FLOAT_MENU_SHARE_EVENT().observe(this@LocalVMFragment2) {
                try {
                    // 判断当前前台activity是否是本app
                    if (SystemHelper.isRunningForeground(context, context?.packageName)) {
                        SystemHelper.setTopApp(context, context?.packageName)
                    } else {
                        // 传入本应用的包名
                        context?.packageName?.let { packageName ->
                            // 通过getLaunchIntentForPackage得到intent
                            val intent = context?.packageManager?.getLaunchIntentForPackage(packageName)
                            startActivity(intent)
                        }
                    }
                    share()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        // A sticky observer also receives an event posted before registration, so a token error
        // raised earlier still marks the next onResume for a full reload.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT().observeSticky(this@LocalVMFragment2) {
                // token过期登出
                setFirstInit(true)
            }

        // These callbacks are removed when this fragment is destroyed. The bus still delivers
        // them while it is paused.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(this@LocalVMFragment2) {
                // 刷新是否是 申请权限 的提示
                if (it) {
                    // Each login or logout event only sets the first-init flag, and the reload
                    // then happens on the next onResume.
                    setFirstInit(true)
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT().observe(this@LocalVMFragment2) {
                // 登陆
                if (it) {
                    setFirstInit(true)
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT().observe(this@LocalVMFragment2) {
                // 第三方登陆
                if (it) {
                    // Third-party login calls onResume directly when the fragment is showing, so
                    // the reload runs now. That call also re-runs super.onResume.
                    setFirstInit(true)
                    if (isShowing()) {
                        onResume()
                    }
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT().observe(this@LocalVMFragment2) {
                if (it) {
                    setFirstInit(true)
                }
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .GET_STORAGE_PERMISSION_SUCCESS().observe(this@LocalVMFragment2) {
                // This runs only when isWifiDebugHide is false and on API 33 or lower. The
                // activation check, which positions the guide through initSetMaxProcessLoc, runs
                // only if permission was granted and the max-process tip is showing.
                // checkAndSaveResultToLocal runs in every case that passes the outer check.
                // Exceptions are printed and swallowed.
                if (!AppManagerUtils.isWifiDebugHide() && Build.VERSION.SDK_INT <= 33) {
                    try {
                        if (it && mVMViewModel?.isShowToSetMaxProcess?.value == true) {
                            VMActivationUtil.checkIsActivation(requireContext(), { _, _ ->
                                initSetMaxProcessLoc()
                            })
                        }
                        VMActivationUtil.checkAndSaveResultToLocal()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // Setting toShowGuideDialog to true has the same effect as tapping btnToSettings,
        // including the report.
        mVMViewModel?.toShowGuideDialog?.observe(this@LocalVMFragment2) {
            if (it) {
                with(BuryPointUtils) {
                    this@LocalVMFragment2.reportBuryPoint("C01", "C0147")
                }
                showVMGuideDialog()
            }
        }
    }

    override fun setLayout() = R.layout.vm_fragment_local_vm

    /**
     * Preset tiles are excluded from the count. Any count at or above vmMax is refused with a
     * toast that names the limit.
     */
    @Synchronized
    private fun showChooseAppDialog() {
        with(BuryPointUtils) {
            this@LocalVMFragment2.reportBuryPoint("C01", "C0104")
        }
        scope {
            val size = async {
                mAppAdapterLocal?.data?.count { it !is VmPresetItemVo } ?: 0
            }
            // 限制总安装数量
            if (size >= VMConstants.vmMax) {
                ToastUtil.toastWithLongTime(msg = "已达虚拟机数量上限（" + VMConstants.vmMax + "）")
                return@scope
            }
            mChooseAppDialog?.show(requireActivity().supportFragmentManager)
        }
    }

    /**
     * The package list is reloaded first. A result of one entry or fewer sends the user to this
     * app's details settings under request 1001. After that, the user's add allowance and the
     * vmMax limit are checked, and showChooseAppDialog counts again.
     */
    private fun addApp() {
        scope {
            // Loads the installed apps; a list of one entry or fewer is taken as missing permission.
            async {
                PackageUtil.loadPackInfoList()
            }
            // 未授权获取应用列表时，跳转到应用详情设置页
            if (PackageUtil.getPackageInfoList().size <= 1) {
                ToastUtil.toastWithShortTime(msg = "请授权获取已安装应用列表权限")
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", context?.packageName, null)
                startActivityForResult(intent, 1001)
                return@scope
            }
            val size = async {
                mAppAdapterLocal?.data?.count { it !is VmPresetItemVo } ?: 0
            }
            if (!localVmViewModel.checkUserVmAddNum(size)) {
                return@scope
            }
            // This uses equality, while showChooseAppDialog uses >=, so a count above vmMax is
            // only stopped there.
            if (size == VMConstants.vmMax) {
                ToastUtil.toastWithShortTime(msgId = R.string.vm_local_app_install_limit)
                return@scope
            }
            showChooseAppDialog()
        }
    }

    /**
     * 根据选择的安装包创建本地应用
     */
    @Synchronized
    private fun add(item: PackageInfoVo) {
        // The icon is read from the APK file first. If that gives null, the installed package's
        // icon is used instead.
        val appIconDrawable = PackageUtil.getAppIconDrawable(requireContext(), item.apkPath)
        val bitmap = if (appIconDrawable == null) {
            PackageUtil.getPackageIcon(requireContext(), item.packageName)
        } else {
            BitmapUtil.drawableToBitmap(appIconDrawable)
        }
        val vmAppVo = VmAppVo(
            appId = UUIDUtil.generateId(),
            name = item.name,
            packageName = item.packageName,
            icon = bitmap,
            apkPath = item.apkPath
        )
        // A negative result means the app was not added, so the adapter stays unchanged. The
        // adapter is updated inside scope because add itself runs on the IO scope via onAppChoose.
        val addResult = localVmViewModel.addApp(vmAppVo)
        scope {
            if (addResult >= 0) {
                mAppAdapterLocal?.addData(vmAppVo)
            }
        }
    }

    // 添加app
    private fun onAppChoose(item: PackageInfoVo) {
        scopeIo {
            add(item)
        }
    }

    /**
     * Linear scan that returns the first match. appId!! throws if an item checked before the match
     * has a null appId.
     */
    private fun getAppByAppId(appId: String): VmAppVo? {
        mAppAdapterLocal?.data?.forEach {
            if (it.appId!! == appId) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first entry with that romId, or null.
     */
    private fun getAppByRomId(romId: Int): VmAppVo? {
        mAppAdapterLocal?.data?.forEach {
            if (it.romId == romId) {
                return it
            }
        }
        return null
    }

    /**
     * The callback runs for every entry with that appId, not only the first, and never runs when
     * there is no match.
     */
    private fun getPositionByAppId(appId: String, position: (Int, VmAppVo) -> Unit) {
        mAppAdapterLocal?.data?.forEachIndexed { index, app ->
            if (app.appId!! == appId) {
                position(index, app)
            }
        }
    }

    /**
     * 点击应用，构建中的应用不响应
     */
    private fun handleClick(app: VmAppVo, block: (VmAppVo) -> Any = {}) {
        // Apps whose buildingState is 0 ignore taps. Otherwise the block hook runs first. apkPath
        // is then replaced with the installed package's current source path when one exists, so
        // the start uses the current install.
        if (app.buildingState != 0) {
            block(app)
            val sourceDir = app.packageName?.let {
                PackageUtil.getAppPackageInfo(it)?.applicationInfo?.sourceDir
            }
            if (!sourceDir.isNullOrEmpty()) {
                app.apkPath = sourceDir
            }
            startApp(app)
        }
    }

    private fun startApp(app: VmAppVo) {
        // An app that is running outside window mode opens its VM screen directly. isWindowMode
        // returning null is not equal to false, so that case falls through to the start logic
        // below. If no path is stored, the method still returns without starting anything.
        if (localVmViewModel.isRunning(app.romId) && mLoadingViewModel.isWindowMode(app.romId) == false) {
            VMConstants.mVMPathMap[app.romId]?.let {
                RouterHelper.VM.jump2Vm(it, app.romId)
            }
            return
        }
        // For buildingState 1, the running-count allowance is checked only when this rom is not
        // already running. The loading dialog is skipped for old-SDK VMs.
        if (app.buildingState == 1) {
            if (!localVmViewModel.hasRunning(app.romId)
                && !localVmViewModel.checkUserVmfaqNum(localVmViewModel.currRunningVmCount())
            ) {
                return
            }
            if (localVmViewModel.isOldSdkVm(app.romId) == false) {
                showVMLoadingDialog(app)
            }
        }
        // State 3 never starts. For example, state 2 skips both checks above and goes straight to
        // start.
        if (app.buildingState != 3) {
            localVmViewModel.start(app)
        }
    }

    private fun showLowVersionDialog() {
        DialogUtils.tryDismiss(vmLowVersionDialog)
        // A fresh dialog is built on each call, and any previous one is dismissed first. It is
        // shown through fragmentManager, and nothing is shown when that is null.
        vmLowVersionDialog = VMLowVersionDialog().apply {
            setMListener {
                dismiss()
            }
        }
        fragmentManager?.let {
            vmLowVersionDialog?.show(it)
        }
    }

    // 显示vm启动加载弹窗
    @Synchronized
    fun showVMLoadingDialog(app: VmAppVo) {
        // Runs on the main scope. It clears window mode for the rom, which decides whether
        // startApp later opens the VM screen directly. It also replaces any loading dialog already
        // open.
        scope {
            DialogUtils.tryDismiss(mVMLoadingDialog)
            mLoadingViewModel.setWindowMode(app.romId, false)
            mVMLoadingDialog = VMLoadingDialog()
            mVMLoadingDialog?.setAppInfo(app)
            mVMLoadingDialog?.show(activity?.supportFragmentManager!!)
        }
    }

    // 展示悬浮窗权限弹窗
    private fun showOverlayPermissionDialog() {
        // Reuses the dialog built in initOverlayPermissionDialog, and the !! throws when the
        // fragment is detached.
        mOverlayPermissionDialog?.show(activity?.supportFragmentManager!!)
    }

    private fun share() {
        // The inherited share helper runs only after storage permission is confirmed.
        PermissionUtil.checkStoragePermission(activity, {
            share(
                activity,
                childFragmentManager,
                localVmViewModel,
                3L
            )
        })
    }

    private fun checkBooState() {
        // Every adapter entry gets its boot flag from isRunning and is registered again with
        // addVm, so the view model matches the freshly loaded list.
        mAppAdapterLocal?.data?.let {
            it.forEach { appVo ->
                appVo.setBoot(localVmViewModel.isRunning(appVo.romId))
                localVmViewModel.addVm(appVo)
            }
        }
    }

    fun checkOverlayPermission(): Boolean {
        // 检测悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.let {
                return Settings.canDrawOverlays(it)
            }
        } else {
            // android api 23以下默认为true
            return true
        }
        return false
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Only the first preset entry with itemType 1 gets the new privilege value. It is rebound
        // through setData, and the loop stops at that entry.
        localVmViewModel.isPrivilege.observe(this@LocalVMFragment2) { isPrivilege ->
            // 只更新第一个权限选项卡
            mAppAdapterLocal?.let { adapter ->
                var num = 0
                adapter.data?.let {
                    num = it.size
                }
                for (index in 0 until num) {
                    val item = adapter.data?.let {
                        it[index]
                    }
                    if (item != null && item is VmPresetItemVo && item.itemType == 1) {
                        item.isPrivilege = isPrivilege
                        val item1 = adapter.data?.let {
                            it[index]
                        }
                        item1?.let {
                            adapter.setData(index, it)
                        }
                        return@observe
                    }
                }
            }
        }

        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_BOOT_FAIL_EVENT().observe(this@LocalVMFragment2) {
                // Every boot failure posted on the bus shows the same short toast.
                ToastUtil.toastWithShortTime(msgId = R.string.vm_rom_boot_failure)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from app details settings re-checks the permission only; addApp's allowance
        // check is skipped, and showChooseAppDialog applies the vmMax check.
        if (requestCode == 1001) {
            scope {
                async {
                    PackageUtil.loadPackInfoList()
                }
                if (PackageUtil.getPackageInfoList().size <= 1) {
                    ToastUtil.toastWithShortTime(msg = "请授权获取已安装应用列表权限")
                    return@scope
                }
                showChooseAppDialog()
            }
        }
    }

    /**
     * Leaving the screen drops any long-press selection and closes the settings popup.
     */
    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
        cancelRecyclerViewLongPress()
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true

        localVmViewModel.getAdvertBannerList()
        localVmViewModel.checkIsShowPrivilege()
        // Banners and the privilege check refresh on every resume. The heavier reload runs only on
        // first init or when isPrivilege is exactly false, so a null value skips it.
        if (isFirstInit() || localVmViewModel.isPrivilege.value == false) {
            setFirstInit(false)
            localVmViewModel.getVmfaqPrivilege()
            localVmViewModel.loadAdvertBannerList()
            mVMViewModel?.getLocalNotice2()
        }
        // Once activation is reported, any open guide dialog is closed.
        if (mVMViewModel?.isActivation?.value == true) {
            DialogUtils.tryDismiss(vmGuideDialog)
        }
    }
}
