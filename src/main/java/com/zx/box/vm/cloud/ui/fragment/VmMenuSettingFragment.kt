/*
 * Builds the settings menu shown over a running cloud phone. It reads the supplier, phone id and
 * current OS from its arguments, loads the saved setting config from CPControlViewModel2 and
 * copies it onto switches and a resolution list. It then attaches listeners that write each change
 * back through setUpSettingConfig and call into CPControlActivity2 to reconnect, show overlays or
 * switch version. State is shared with the host through three activity-scoped view models and
 * through BoxBus events for restart, device exchange and guide hiding. Root and resolution changes
 * wait for a confirm dialog, and a resolution change also flips the bottom-bar switch when it
 * enters or leaves full screen.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.PlayType
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudResolutionAdapter
import com.zx.box.vm.cloud.adapter.CpNetworkAdapter
import com.zx.box.vm.cloud.model.CpNetworkInfoVo
import com.zx.box.vm.cloud.model.DeviceResolutionVo
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.box.vm.cloud.vm.CpConfigManager
import com.zx.box.vm.cloud.vm.RootState
import com.zx.box.vm.databinding.VmMenuSettingFragmentBinding
import com.zx.engine.CPClient

/**
 * 云手机菜单页面
 * 主要分两部分: 设置和云机状态
 */
class VmMenuSettingFragment : BaseFragment<VmMenuSettingFragmentBinding>(){
    companion object {
        /**
         * Packs the values into arguments so they survive re-creation of the fragment. initView
         * reads supplier, phoneId and cpCurrentOs back from them, falling back to 0 or an empty
         * string when a value is missing.
         */
        fun newInstance(
            phoneName: String? = null,
            phoneId: String? = null,
            supplier: Int,
            cpCurrentOs: String? = null,
        ): VmMenuSettingFragment {
            return VmMenuSettingFragment().apply {
                arguments = Bundle().apply {
                    putString("phoneName", phoneName)
                    putString("phoneId", phoneId)
                    putInt("supplier", supplier)  // 数据源, 用于区分哪家的云机服务
                    putString("cpCurrentOs", cpCurrentOs)
                }
            }
        }

        /**
         * Data binding setter for playType. Values 0 to 3 map to the standard, high, full-high and
         * quarter-high definition strings. Any other value leaves the existing text untouched,
         * because the when has no else branch.
         */
        @JvmStatic
        @BindingAdapter(value = ["playType"], requireAll = false)
        fun playType(textView: TextView, definition: Int) {
            when (definition) {
                0 -> textView.text = ResourceUtils.getString(R.string.vm_menu_standard_definition)
                1 -> textView.text = ResourceUtils.getString(R.string.vm_menu_high_definition)
                2 -> textView.text = ResourceUtils.getString(R.string.vm_menu_full_high_definition)
                3 -> textView.text =
                    ResourceUtils.getString(R.string.vm_menu_quarter_high_definition)
            }
        }

        /**
         * Only pair.second picks the label: 0 shows full screen and 2 shows 16:9, while 1 or any
         * other value shows the 1280x720 label.
         */
        @JvmStatic
        @BindingAdapter(value = ["resolution"], requireAll = false)
        fun resolution(textView: TextView, pair: Pair<Int, Int>) {
            val resolution = pair.first
            when (pair.second) {
                0 -> {
                    textView.text = ResourceUtils.getString(R.string.vm_full_screen)
                }

                1 -> {
                    textView.text = ResourceUtils.getString(R.string.vm_screen_size_1280_720)
                }

                2 -> {
                    textView.text = ResourceUtils.getString(R.string.vm_screen_size_16_9)
                }

                else -> {
                    textView.text = ResourceUtils.getString(R.string.vm_screen_size_1280_720)
                }
            }
        }
    }

    /**
     * Engine client for the current supplier, looked up once in initView.
     */
    private var client: CPClient? = null
    /**
     * These are activity-scoped, so this fragment shares the same instances with the host activity
     * and any other fragment of that activity. A delegate yields null when first read while the
     * fragment has no activity, and that null then stays cached.
     */
    private val cloudMenuViewModel: CloudMenuViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CloudMenuViewModel::class.java) }
    }
    private val deviceViewModel: CloudDeviceViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CloudDeviceViewModel::class.java) }
    }
    private val cpControlViewModel: CPControlViewModel2? by lazy {
        activity?.let { ViewModelProvider(it).get(CPControlViewModel2::class.java) }
    }
    /**
     * Read from MMKV when the fragment object is constructed. Later renames reach the view through
     * the updateDeviceName observer in setEvent, not through this field.
     */
    private val phoneName: String? = MMKVUtils.getString("cloud_mobile_device_name")
    private var phoneId: String = ""
    /**
     * Observable so bound views can follow it. Supplier 1 or 7 selects the alternate root warning
     * text in showRootConfirmDialog.
     */
    private var supplier: ObservableInt = ObservableInt(0)
    /**
     * Kept so that showRootConfirmDialog can refuse to open a second copy while one is still
     * showing.
     */
    private var rootConfirmDialog: CpCommonConfirmDialog? = null

    private var mCurrentCpOs = ""
    /**
     * Bound into the layout. It stays empty until availableOsOfPlayType reports an OS that matches
     * mCurrentCpOs.
     */
    private val currentSystemOsName: ObservableField<String> = ObservableField("")
    /**
     * Loaded once in initSettingState and changed in place by every listener before being handed
     * to setUpSettingConfig. While it is null, the config?. writes are skipped.
     */
    private var config: CpConfigManager.CpSettingConfig? = null
    /**
     * These flags record the latest state of each switch or mode. They are written by the
     * listeners and helpers below.
     */
    private var currNetStateShow = false
    private var currFullScreenOn = false
    private var currRootOn = false
    private var currPhoneNavigateShow = false
    /**
     * True only while the rootState observer writes swRoot. It tells the swRoot listener to skip
     * saving config and reporting.
     */
    private var rootStateSyncing = false

    /**
     * 启用虚拟导航栏
     */
    private fun enableVirtualNavigationBar() {
        currPhoneNavigateShow = true
        // postValue is used, so this call works from any thread. The guide is hidden through
        // BoxBus only when VMMMKVUtil reports that it would otherwise be shown.
        cpControlViewModel?.isShowBottomBar?.postValue(true)
        cloudMenuViewModel?.showNavigateGuideHadClosed?.set(false)  // 由于启用了导航条, 所以重置导航条默认关闭的属性
        // 自动关闭引导窗
        if (VMMMKVUtil.needShowNavigateGuide) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).HIDE_NAVIGATE_GUIDE().post(true)
        }
    }

    /**
     * 关闭虚拟导航栏
     */
    private fun unEnableVirtualNavigationBar() {
        currPhoneNavigateShow = false
        cpControlViewModel?.isShowBottomBar?.postValue(false)
    }

    /**
     * 点击期间先禁用View, 执行完再恢复原来的可用状态
     */
    private inline fun View.onClick(crossinline action: (View) -> Unit) {
        // The view is disabled only while action runs synchronously, which blocks repeated clicks
        // during that time. Its previous enabled flag is then restored, so a view that was already
        // disabled stays disabled.
        setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            action(v)
            v.isEnabled = enabled
        }
    }

    /**
     * Must run after initSettingState has set the switches. Once a listener is attached, setting
     * isChecked fires it, which would save config, reconnect or report bury points at startup.
     */
    private fun initClickEvent() {
        // 续费
        mBinding.clRenew.onClick {
            if (activity is CPControlActivity2) {
                (activity as CPControlActivity2).doNotLeaveWhenOnStop = true
                (activity as CPControlActivity2).inner = true
            }
            // Device data is looked up by phoneId. If the device is unknown, both phoneInfoId and
            // playType are passed as null.
            RouterHelper.VM.jump2PostCloudRenew(
                deviceViewModel?.getDevice(phoneId)?.phoneInfoId,
                deviceViewModel?.getDevice(phoneId)?.playType,
                supplier.get(),
                phoneId
            )
            with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0940") }
        }

        // 重启
        mBinding.viewRestartClick.onClick {
            printAppLog { "[云机菜单]点击重启" }
            // The restart is not performed here. It is broadcast on BoxBus with true for whichever
            // subscriber handles CLOUD_PHONE_RESTART.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .CLOUD_PHONE_RESTART().post(true)
            // 埋点
            with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0945") }
        }

        // 换新机
        mBinding.llExchangeNewDevice.onClick {
            // 点击换新机
            printAppLog { "[云机菜单]点击换新机" }
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .SWITCH_CLOUD_DEVICE().post(true)
            with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0946") }
        }

        // 版本切换
        mBinding.viewSwitchVersion.onClick {
            printAppLog { "[云机菜单]点击切换云机版本" }
            // A useType of 0 requests version 1. Any other value, including null, requests version
            // 2.
            if (requireActivity() is CPControlActivity2) {
                with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0955") }
                (requireActivity() as CPControlActivity2).switchVersion(if ((cloudMenuViewModel?.useType?.value == 0)) 1 else 2)
            }
        }

        // root切换
        mBinding.viewSwRoot.onClick {
            // The root switch is not toggled here. It only flips after the dialog's positive
            // button and the setPhoneRoot callback.
            showRootConfirmDialog()
        }

        // 切换节流模式
        mBinding.swCapacityMode?.setOnCheckedChangeListener { buttonView, isChecked ->
            printAppLog { "[云机菜单]点击节流模式" }
            // Changes the shared config, saves it, then asks the activity to reconnect through
            // reconnectForUpdateProfile.
            config?.capacityMode = isChecked
            cpControlViewModel?.setUpSettingConfig(config)
            (requireActivity() as CPControlActivity2).reconnectForUpdateProfile()
        }

        // 网络状态展示切换
        mBinding.swShowNetState.setOnCheckedChangeListener { buttonView, isChecked ->
            config?.netState = isChecked
            cpControlViewModel?.setUpSettingConfig(config)
            // Besides saving netState, the overlay is toggled directly on the activity.
            if (isChecked) (requireActivity() as CPControlActivity2).showNetState() else (requireActivity() as CPControlActivity2).hideNetState()
            currNetStateShow = isChecked
            with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0942") }
        }

        // root权限开关
        mBinding.swRoot.setOnCheckedChangeListener { buttonView, isChecked ->
            currRootOn = isChecked
            // currRootOn is updated before this early return, so it tracks the switch even during
            // a sync.
            if (rootStateSyncing) return@setOnCheckedChangeListener
            // Reached only for flips that are not syncs, including the toggle made in the
            // setPhoneRoot callback. It saves the new rootState and reports C0944.
            config?.rootState = isChecked
            cpControlViewModel?.setUpSettingConfig(config)
            printAppLog { "[云机菜单]点击root：" + isChecked }
            with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0944") }
        }

        // 底部导航栏开关
        mBinding.swCloudBottomBar.setOnCheckedChangeListener { buttonView, isEnable ->
            config?.navigateState = isEnable
            cpControlViewModel?.setUpSettingConfig(config)
            BLog.d("config:$config")
            BLog.d("isChecked:$isEnable")
            // Also fired when showOrHiddenBottomNav changes the checked state during a resolution
            // switch. Entering full screen therefore saves navigateState as false and hides the
            // bar.
            if (isEnable) enableVirtualNavigationBar() else unEnableVirtualNavigationBar()
            with(BuryPointUtils) { this@VmMenuSettingFragment.reportBuryPoint("C09", "C0943") }
        }

    }

    /**
     * The list is looked up by id inside a null-safe let, so nothing is set up if the layout has
     * no rv_network. Only taps on tv_network_name inside an item are handled.
     */
    private fun initNetworkListRecyclerView() {
        mBinding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_network)?.let {
            val adapter = CpNetworkAdapter()
            adapter.addChildClickViewIds(R.id.tv_network_name)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_network_name) {
                    val vo = adapter.getItem(position) as CpNetworkInfoVo
                    // Marks a specific carrier choice on the shared view model. A null tag falls
                    // back to "dx".
                    cpControlViewModel?.specific = true
                    cpControlViewModel?.specificYys = vo.tag ?: "dx"
                    // The tapped item is selected and every other item is cleared.
                    adapter.data.forEach { item -> (item as? CpNetworkInfoVo)?.isSelected?.set(item === vo) }  // 切换
                    (activity as CPControlActivity2).reconnectForUpdateIp()
                }
            }

            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Builds the horizontal size list from getDevicesResolution(defaultSize), or an empty list
     * when the view model is missing. Tapping an item that is not selected goes through
     * switchScreenSize with the dialog, so nothing changes until the user confirms.
     */
    private fun initResolutionRecyclerView(defaultSize: Int) {
        val recyclerView = mBinding.rvResolution

        val adapter = CloudResolutionAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            val chooseItem = adapter.data[position]
            if (chooseItem is DeviceResolutionVo) {
                if (chooseItem.isSelected.get()) {
                    // 如果当前itemView已经被选中了, 则不做任何操作
                    return@setOnItemClickListener
                }
                switchScreenSize(
                    size = chooseItem.screenSize, needShowDialog = true
                )
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val devicesResolution =
            cpControlViewModel?.getDevicesResolution(defaultSize) ?: mutableListOf()


        adapter.setList(devicesResolution)

    }

    /**
     * 初始化配置
     */
    private fun initSettingState() {
        config = cpControlViewModel?.loadCpSettingConfig()
        // A null config leaves every switch off. No listener is attached yet, so these writes
        // cause no side effects.
        mBinding.swShowNetState.isChecked = config?.netState ?: false
        mBinding.swRoot.isChecked = config?.rootState ?: false
        mBinding.swCapacityMode.isChecked = config?.capacityMode ?: false
        mBinding.swCloudBottomBar.isChecked = config?.navigateState ?: false

        BLog.d("config>$config")

        // needShowDialog is false, so showResolutionConfirmDialog returns before running its
        // block. This call therefore changes neither config, the view models nor the bottom bar.
        switchScreenSize(
            needShowDialog = false,
            config?.resolutionSize,
        )

        // Posting the stored size feeds the currentResolution observer in setEvent. A null size is
        // posted as null.
        cpControlViewModel?.currentResolution?.postValue(config?.resolutionSize)
        // A missing size becomes 0 here, whereas switchScreenSize treats a null size as 1.
        initResolutionRecyclerView(
            config?.resolutionSize ?: 0
        )

        // All of these text and icon tints derive from playType, using 0 when the view model is
        // absent.
        mBinding.tvVmName.setTextColor(PlayType.getCloudTvColor(cpControlViewModel?.playType ?: 0))
        mBinding.tvDevicesSystem.setTextColor(
            PlayType.getCloudTvColor(
                cpControlViewModel?.playType ?: 0
            )
        )
        mBinding.tvChangeTips.setTextColor(
            PlayType.getCloudTvColor(
                cpControlViewModel?.playType ?: 0
            )
        )
        mBinding.tvCloudPay.setTextColor(
            PlayType.getCloudPayColor(
                cpControlViewModel?.playType ?: 0
            )
        )
        mBinding.ivCloudPayIcon.setColorFilter(
            PlayType.getCloudPayColor(cpControlViewModel?.playType ?: 0)
        )

        deviceViewModel?.apply{
            rootState?.observe(this@VmMenuSettingFragment) {
                // This observer can fire after the listeners are attached. While syncing, the
                // swRoot listener neither saves config nor reports C0944.
                rootStateSyncing = true
                mBinding.swRoot.isChecked = it ?: false
                rootStateSyncing = false
            }
        }
    }

    /**
     * These expose binding views to callers outside the fragment. They read mBinding, so they work
     * only once the binding exists.
     */
    val switchDeviceView: View
        get() {
            return mBinding.llExchangeNewDevice
        }
    val resolutionView: View
        get() {
            return mBinding.clResolutionRoot
        }

    val switchVersionView: View
        get() {
            return mBinding.viewSwitchVersion
        }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Missing arguments become 0 or an empty string.
        supplier.set(arguments?.getInt("supplier") ?: 0)
        phoneId = arguments?.getString("phoneId") ?: ""
        mCurrentCpOs = arguments?.getString("cpCurrentOs") ?: ""
        // The client is looked up by supplier, so supplier must be set first.
        client = CpClientManager.getCpClient(supplier.get())
        mBinding.viewModel = cloudMenuViewModel
        mBinding.controlViewModel = cpControlViewModel
        mBinding.tvVmName.text = phoneName
        mBinding.remainTime = cloudMenuViewModel?.remainTime
        mBinding.currentSystemOsName = currentSystemOsName
        val packageManager = context?.packageManager
        val channelName =
            packageManager?.getPackageInfo(
                context?.packageName ?: "", PackageManager.GET_META_DATA
            )?.applicationInfo?.metaData?.getString("BOX_CHANNEL")
        mBinding.showRoot = true
        // 启动计时器
        cloudMenuViewModel?.start()
        // 网络状态和流畅模式
        initSettingState()
        // 点击事件
        initClickEvent()
        // 限制设备名称字符数量
        limitDeviceNameLength()
        // 初始化yys
        initNetworkListRecyclerView()
    }

    fun limitDeviceNameLength() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by cloudMenuViewModel.start() in initView.
        cloudMenuViewModel?.stopCountDown()
    }

    override fun setEvent() {
        super.setEvent()
        // Observers here use the fragment as their lifecycle owner.
        deviceViewModel?.updateDeviceName?.observe(this) {
            mBinding.tvVmName.text = it
        }

        cpControlViewModel?.currentResolution?.observe(this) {
            // Every posted size, including those from initSettingState and switchScreenSize, is
            // passed together with the current playType to updateResolutionPair.
            cpControlViewModel?.updateResolutionPair(cpControlViewModel?.playType ?: 0, it)
        }

        // Only the first entry whose os equals mCurrentCpOs is used. The label keeps the text
        // before the first "·", so "A·B" gives "A". Without a match, the name stays empty.
        deviceViewModel?.availableOsOfPlayType(cpControlViewModel?.playType ?: 0) {
            for (device in it) {
                BLog.e("获取当前设备的信息 = ${device.isCurrent}, ${device.os}, ${device.osName}, ${mCurrentCpOs}")
                if (device.os == mCurrentCpOs) {
                    // 对该条信息进行数据替换

                    // 判断一下osName里面是否有 · 符号, 有的话就分割掉
                    try {
                        if (device.osName.contains("·")) {
                            val split = device.osName.split("·")
                            currentSystemOsName.set(split[0])
                        } else {
                            currentSystemOsName.set(device.osName)
                        }
                    } catch (e: Exception) {
                        currentSystemOsName.set(device.osName)
                        e.printStackTrace()
                    }

                    break
                }
            }
        }
    }


    override fun setLayout(): Int {
        return R.layout.vm_menu_setting_fragment
    }

    @Synchronized
    fun showRootConfirmDialog() {
        // @Synchronized locks on the fragment, and this isShowing check stops repeated taps from
        // stacking dialogs.
        if (rootConfirmDialog?.isShowing == true) {
            return
        }
        // The message depends on supplier: 1 or 7 use menu_root_operate_tip2. It is filled with
        // the action opposite to the switch, so a checked switch offers to turn root off.
        rootConfirmDialog = CpCommonConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(
                ResourceUtils.getString(
                    if (supplier.get() == 1 || supplier.get() == 7) R.string.menu_root_operate_tip2 else R.string.menu_root_operate_tip,
                    if (mBinding.swRoot.isChecked) ResourceUtils.getString(R.string.menu_root_open_off)
                    else ResourceUtils.getString(R.string.menu_root_open_on)
                )
            )
            .setContentTextColorId(R.color.cl_323238).setPositiveBtnText(R.string.menu_root_reboot)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {
                    //取消不处理
                }

                override fun onPositiveClick() {
                    // The target is the opposite of the switch. The switch flips only inside the
                    // setPhoneRoot callback, which then runs the swRoot listener to save
                    // rootState.
                    val state =
                        if (mBinding.swRoot.isChecked) RootState.OFF.state else RootState.ON.state
                    deviceViewModel?.setPhoneRoot(
                        phoneId,
                        supplier.get()
                        , state
                    ) {
                        mBinding.swRoot.isChecked = !mBinding.swRoot.isChecked
                    }
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                    // 暂无需要处理onLoading的场景
                }
            })
            .build() as CpCommonConfirmDialog

        rootConfirmDialog?.show(childFragmentManager)
    }

    @Synchronized
    private fun showResolutionConfirmDialog(
        activity: FragmentActivity,
        needDialog: Boolean,
        isFullScreenType: Boolean,
        block: () -> Unit,
    ) {
        if (!needDialog) return
        // isFullScreenType picks content2 for a switch to full screen and content1 for any other
        // size.
        val dialogTips = if (isFullScreenType) {
            ResourceUtils.getString(R.string.vm_switch_resolution_content2)
        } else ResourceUtils.getString(R.string.vm_switch_resolution_content1)

        (CpCommonConfirmDialog.Builder().setTitle(R.string.cloud_back_title)
            .setContentLineExtraSpace(DensityUtil.dp2px(dpValue = 5f))
            .setContentTextGravity(Gravity.CENTER)
            .setPositiveBtnText(R.string.vm_cloud_set_resolution_positive_text)
            .setNegativeBtnText(R.string.cancel)
            .setContent(dialogTips)
            .setTip(ResourceUtils.getString(R.string.vm_switch_resolution_tip))
            .setShowTip(true)
            .outSideCancelAble(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {
                    // Cancel hides the screen-size layout without changing any setting. The block
                    // runs only on the positive button.
                    cloudMenuViewModel?.layoutScreenSizeShow?.set(false)
                }

                override fun onPositiveClick() {
                    block()
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

            })
            .build() as CpCommonConfirmDialog).show(activity.supportFragmentManager)
    }

    /**
     * 切换分辨率
     * @param needShowDialog 是否需要弹窗提示用户切换分辨率
     * @param size 分辨率类型
     */
    private fun switchScreenSize(needShowDialog: Boolean = true, size: Int?) {
        // Elvis binds tighter than ==, so this reads (size ?: 1) == 0. Size 0 gives true, while
        // null or 2 gives false. Despite its name, it means the target size is full screen.
        val showDialog = size ?: 1 == 0
        // Captured before the block changes config, so it holds the size in effect before the
        // switch. A null stored size counts as 1, which is not full screen.
        val lastStatusIsFullScreenType = config?.resolutionSize ?: 1 == 0
        showResolutionConfirmDialog(requireActivity(), needShowDialog, showDialog) {
            printAppLog { "@$this[分辨率]切换 size:$size" }
            config?.resolutionSize = size
            cpControlViewModel?.setUpSettingConfig(config)
            cloudMenuViewModel?.layoutScreenSizeShow?.set(false)
            cpControlViewModel?.setResolution(size)
            // Posting triggers the currentResolution observer from setEvent.
            cpControlViewModel?.currentResolution?.postValue(size)
            currFullScreenOn = size == 0
            // Uses value rather than postValue, which requires the main thread. The block runs
            // from a dialog click, which is on the main thread.
            deviceViewModel?.reboot?.value = true
            // For example, switching from size 1 to 0 passes (true, false), which unchecks the
            // bottom-bar switch.
            showOrHiddenBottomNav(showDialog, lastStatusIsFullScreenType)
        }
    }

    /**
     * 配置按预期, 启用或关闭底部导航条的展示
     */
    private fun showOrHiddenBottomNav(
        isFullScreenType: Boolean,
        lastStatusIsFullScreenType: Boolean,
    ) {
        // Only a change across the full-screen boundary touches the switch: windowed to full
        // unchecks it, and full to windowed checks it. A switch between two windowed sizes, such
        // as 1 to 2, leaves it alone. A changed isChecked fires the swCloudBottomBar listener,
        // which saves navigateState and shows or hides the bar.
        if (!lastStatusIsFullScreenType && isFullScreenType) {
            mBinding.swCloudBottomBar.isChecked = false
        } else if (lastStatusIsFullScreenType && !isFullScreenType) {
            mBinding.swCloudBottomBar.isChecked = true
        }
    }
}
