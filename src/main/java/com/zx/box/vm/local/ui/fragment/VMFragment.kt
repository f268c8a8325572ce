/*
 * Hosts a two-page ViewPager2 with a local VM page at position 0 and a cloud VM page at position
 * 1, and copies the selected page into activity-scoped view models that drive the toolbar buttons.
 * initView registers the page callback and, on Android 12 or later, decides through a wifi-debug
 * check or an asynchronous activation check when and how the adapter is installed. setAdapter
 * builds the pages only while the fragment is added, and creates the pairing helper when the app
 * is not activated. Page jumps requested before enough pages exist are parked in joinCurrentItem
 * and applied by setAdapter. Bus events for pairing success, process kills and cloud list jumps
 * feed back into the activation and process-died state.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentBinding
import com.zx.box.vm.util.VMActivationUtil
import com.zx.box.vm.util.VMPairHelper
import com.zx.box.vm.viewmodel.VMViewModel
import kotlinx.coroutines.delay

class VMFragment : BaseFragment<VmFragmentBinding>() {


    /** 加入时需要恢复位置 */
    private var joinCurrentItem: Int? = null

    /**
     * Created at most once in setAdapter, and only on Android 12 or later while not activated;
     * onResume starts it and a successful activation stops it 3000 ms later.
     */
    var mVMPairHelper: VMPairHelper? = null

    /**
     * Scoped to the activity so the child pages share this instance; lazy caches the first result,
     * so it stays null if first read while detached.
     */
    val mVMViewModel: VMViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(VMViewModel::class.java) }
    }

    private val cloudViewModel: CloudVMViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[CloudVMViewModel::class.java]
        }
    }

    /**
     * Rebuilt by initDataList; its size is the adapter's item count.
     */
    private var tabTitle: MutableList<MarkTab> = ArrayList()

    /**
     * Lazy keeps one instance, so initView can unregister it before registering and never adds it
     * twice.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.ivBg1.visibility = if (position == 1) View.VISIBLE else View.GONE
                mVMViewModel?.setCurrTab(position)
                // Runs only once the cloud device list holds a value. Example: position 1 with 3
                // devices and a non-default layout shows both toggle and buy; position 0 hides
                // both.
                cloudViewModel?.cloudDeviceList?.value?.let {
                    cloudViewModel?.isShowLayoutToggle?.value = position == 1 && it.size > 0
                    cloudViewModel?.isShowBuy?.value =
                        if (cloudViewModel?.isShowLayoutToggle?.value == true) cloudViewModel?.currLayoutType?.value != CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT else false
                    cloudViewModel?.currentPager?.value = position
                }
                when (position) {
                    0 -> {
                        cloudViewModel?.isShowToolBtn?.value = false
                        MMKVUtils.setBool("vm_is_first_time_in_vm", false)
                        // Reports only when isShowing is true, so selections made while the
                        // fragment is not shown are not counted.
                        if (isShowing) {
                            reportBuryPoint("C01", "C0112")
                        }
                    }
                    1 -> {
                        cloudViewModel?.isShowToolBtn?.value = true
                        mVMViewModel?.updateTabTips(false)
                        if (isShowing) {
                            reportBuryPoint("C01", "C0113")
                        }
                    }
                    else -> {}
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Forwards the raw scroll state for the cloud page to observe.
                cloudViewModel?.pageScrollStateChanged?.value = state
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initDataList()
        mBinding.viewModel = cloudViewModel
        mBinding.vmViewModel = mVMViewModel
        cloudViewModel?.run {
            currentPager.value = 0
        }
        mBinding.ivCloudList.setOnClickListener {
            cloudViewModel?.exchangeLayout()
        }
        mBinding.ivCloudBuy.setOnClickListener {
            reportBuryPoint("C01", "C0129")
            buy()
        }
        mBinding.ivWarning.setOnClickListener {
            mVMViewModel?.toShowGuideDialog?.value = true
        }
        mBinding.viewPager2.run {
            // Removing first keeps a single registration when initView runs again for a recreated
            // view.
            unregisterOnPageChangeCallback(onPageChangeCallback)
            registerOnPageChangeCallback(onPageChangeCallback)
            // With two pages, a limit of 2 keeps both pages alive while the other is shown.
            offscreenPageLimit = 2
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // android 12
            if (AppManagerUtils.isWifiDebugHide()) {
                mVMViewModel?.isShowToSetMaxProcess?.value = true
                mVMViewModel?.dismissGuidFragment?.value =
                    MMKVUtils.getBool("vm_android_12_guid_dismiss", false)
                // No adapter is set here; the dismissGuidFragment value above reaches setAdapter
                // through the observer in setEvent, because LiveData hands its latest value to a
                // new observer once the owner is active.
                mBinding.viewPager2.currentItem = 1
            } else {
                // Asynchronous: a false result reports C0148 and shows the max-process prompt, and
                // the result decides how setAdapter sets up pairing.
                VMActivationUtil.checkIsActivation(requireContext(), { isActivation: Boolean, _: Int? ->
                    if (!isActivation) {
                        reportBuryPoint("C01", "C0148")
                    }
                    mVMViewModel?.isShowToSetMaxProcess?.value = !isActivation
                    setAdapter(isActivation)
                })
            }
        } else {
            mVMViewModel?.isShowToSetMaxProcess?.value = false
            // Below Android 12 no activation is needed, so the app is treated as activated.
            setAdapter(true)
        }
        mVMViewModel?.switchVmTab?.observe(this) {
            // A true or null isHonorDefault result blocks the jump.
            if (mVMViewModel?.isHonorDefault() != false) return@observe
            mBinding.viewPager2.currentItem = it
        }
    }

    override fun setEvent() {
        super.setEvent()
        // Every change rebuilds the adapter, with the value passed on as the activation flag.
        mVMViewModel?.dismissGuidFragment?.observe(this) {
            setAdapter(it)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_CLOUD_PHONE_LIST_EVENT()
            .observe(viewLifecycleOwner) {
                // With no adapter the bound falls back to 0, so only index 0 is accepted.
                if (it <= (mBinding.viewPager2.adapter?.itemCount ?: 0)) {
                    mBinding.viewPager2.currentItem = it
                }
            }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PHANTOM_PROCESS_KILL_EVENT()
            .observe(this) {
                // A killed process triggers a fresh check, which may mark the process as died.
                setProcessState()
            }
    }

    private fun setAdapter(isActivation: Boolean) {
        mVMViewModel?.isActivation?.value = isActivation
        // The null check makes the helper and its event registration a one-time setup.
        if (!isActivation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mVMPairHelper == null) {
            mVMPairHelper = VMPairHelper(AppCore.context())
            // the local page's guide asks for the pairing state (and its code-entry box) in a notification
            mVMViewModel?.showStateToNotification?.observe(this) { mVMPairHelper?.showStateToNotification = it }
            registerVMPairEvent()
        }
        // Pairing setup above still runs when not added; only the adapter needs the fragment
        // attached.
        if (!isAdded) {
            return
        }
        // Each call replaces the previous adapter and recreates its pages.
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(
            childFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int {
                return tabTitle.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 is local; every other position gets a cloud page.
                return if (position == 0) {
                    LocalVMFragment2()
                } else {
                    CloudVMFragment2()
                }
            }
        }
        mBinding.tabLayout.setDataMark(tabTitle, mBinding.viewPager2, isBoldSelected = true)
        // Applied only when isHonorDefault is false; otherwise the pending position stays for a
        // later call.
        joinCurrentItem?.let {
            if (mVMViewModel?.isHonorDefault() != false) return@let
            mBinding.viewPager2.currentItem = it
            joinCurrentItem = null
        }
    }

    private fun registerVMPairEvent() {
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_SUCCESS_EVENT()
            .observe(this) {
                // Pairing success starts activation; both outcomes post VM_ACTIVATION_RESULT_EVENT
                // with the result.
                VMActivationUtil.performActivation(
                    requireContext(), object : VMActivationUtil.ActivationListener {
                        override fun activationFail(code: Int?) {
                            BoxBus.get().of(BoxBusVmEventISubject::class.java)
                                .VM_ACTIVATION_RESULT_EVENT().post(false)
                        }

                        override fun activationSuccess() {
                            reportBuryPoint(
                                "C01", "C0138",
                                expand = buildReportParams(
                                    androidVersion = SystemUtil.getAndroidVersion(),
                                    brand = Build.BRAND,
                                    model = Build.MODEL
                                )
                            )
                            BoxBus.get().of(BoxBusVmEventISubject::class.java)
                                .VM_ACTIVATION_RESULT_EVENT().post(true)
                            // Clears the prompt and process-died flags so the local page leaves
                            // its guide state.
                            mVMViewModel?.isShowToSetMaxProcess?.value = false
                            mVMViewModel?.isProcessDied?.value = false
                            mVMViewModel?.isActivation?.value = true
                            // Waits 3000 ms off the main thread, then stops the pairing helper
                            // through scope.
                            scopeIo {
                                delay(3000)
                                scope {
                                    mVMPairHelper?.stop()
                                }
                            }
                        }
                    })
            }
    }

    fun buy() {
        reportBuryPoint("C01", "C0126")
        // Posts an empty string to the full-screen event before opening the purchase page.
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_TO_FULL_SCREEN_EVENT()
            .post("")
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    private fun initDataList() {
        // A fresh list means repeated calls never duplicate the two tabs.
        tabTitle = mutableListOf()
        tabTitle.add(
            MarkTab(ResourceUtils.getString(R.string.vm_tab_local))
        )
        tabTitle.add(
            MarkTab(ResourceUtils.getString(R.string.vm_tab_remote))
        )
    }

    override fun onResume() {
        super.onResume()
        reportBuryPoint("C01", "C0101")
        // One-shot flags, cloud checked before local; each is reset after use. With fewer pages
        // than needed, the target waits in joinCurrentItem.
        if (VMUtils.mMKVIsShowCloud) {
            if ((mBinding.viewPager2.adapter?.itemCount ?: 0) > 1) {
                mBinding.viewPager2.currentItem = 1
            } else {
                joinCurrentItem = 1
            }
            VMUtils.mMKVIsShowCloud = false
        } else if (VMUtils.mMKVIsShowLocal) {
            if ((mBinding.viewPager2.adapter?.itemCount ?: 0) > 0) {
                mBinding.viewPager2.currentItem = 0
            } else {
                joinCurrentItem = 0
            }
            VMUtils.mMKVIsShowLocal = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mVMPairHelper?.let {
                // Restarts pairing when returning still unactivated and the helper is not already
                // running.
                if (mVMViewModel?.isActivation?.value == false && !it.isRunning) {
                    mVMPairHelper?.start()
                }
            }
        }
    }

    override fun observeLiveData() {
        cloudViewModel?.currentPosition?.observe(this) {
            // Swiping between tabs works only while currentPosition is 0 or less; for example, 1
            // disables it.
            mBinding.viewPager2.isUserInputEnabled = it <= 0
        }
        cloudViewModel?.cloudDeviceList?.observe(this) {
            // The toggle requires devices and the cloud page being current.
            val isShow = it.size > 0 && mBinding.viewPager2.currentItem == 1
            // The FAQ icon's right margin is 8dp with devices and 16dp without; a failed cast is
            // only printed.
            try {
                if (it.size > 0) {
                    (mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                        DensityUtil.dp2pxInt(dp = 8f)
                } else {
                    (mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                        DensityUtil.dp2pxInt(dp = 16f)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cloudViewModel?.isShowLayoutToggle?.value = isShow
            // This path can only hide the buy button; showing it is left to the page callback.
            if (!isShow) {
                cloudViewModel?.isShowBuy?.value = false
            }
        }
    }

    private fun setProcessState() {
        // Below Android 12 a process kill changes nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // android 12
            if (AppManagerUtils.isWifiDebugHide()) {
                mVMViewModel?.run {
                    isProcessDied.value = true
                }
                reportBuryPoint("C01", "C0148")
            } else {
                VMActivationUtil.checkIsActivation(requireContext(), { isActivation: Boolean, _: Int? ->
                    if (!isActivation) {
                        mVMViewModel?.run {
                            isProcessDied.value = true
                        }
                        reportBuryPoint("C01", "C0148")
                    }
                })
            }
        }
    }
}
