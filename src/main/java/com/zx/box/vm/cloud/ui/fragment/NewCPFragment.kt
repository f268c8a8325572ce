/*
 * Shows a cloud phone screen: a header with the user's avatar, name and login state, a tab strip
 * over a ViewPager2 whose pages are CloudVMFragment2 instances, and buttons to switch the device
 * layout or buy a device. Both view models come from the host activity's ViewModelProvider, so
 * other fragments of that activity get the same instances and the same state, such as current
 * page, layout type and buy and toggle visibility. initView builds the tab list before it sets the
 * page limit and the adapter, because both read its size. Login, logout and token-error bus events
 * refresh the bound user fields. onResume starts a date-change checker, and onPause stops it.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.ExchangeLayoutDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel
import com.zx.box.vm.databinding.NewCpFragmentBinding
import com.zx.box.vm.util.DateChangeChecker
import com.zx.net.init.util.ServerConfig

@Route(path = "/vm_module/fragment/cloud_phone")
class NewCPFragment : BaseFragment<NewCpFragmentBinding>() {

    /**
     * Scoped to the host activity. If the fragment is not attached on first access, lazy caches
     * null and every later call sees null, which is why each use goes through `?.`.
     */
    internal val cloudViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[CloudVMViewModel::class.java]
        }
    }

    private val cpCommonConfigViewModel by lazy {
        activity?.let {
            ViewModelProvider(it)[CpCommonConfigViewModel::class.java]
        }
    }

    private var exchangeLayoutDialog: ExchangeLayoutDialog? = null

    /**
     * These ObservableFields are handed to the binding in initView, so calling set() later updates
     * the header views without rebinding.
     */
    private var userIcon = ObservableField("")

    private var userName = ObservableField("")

    private var isLogin = ObservableField(false)

    /**
     * The size of this list sets the adapter's item count, the offscreen page limit and the tab
     * labels. initDataList replaces the list rather than clearing it.
     */
    private var tabTitle: MutableList<MarkTab> = mutableListOf()


    override fun setLayout(): Int {
        return R.layout.new_cp_fragment
    }

    /**
     * Reports the click, posts an empty-string full-screen event, then opens the buy page, in that
     * order.
     */
    private fun buy() {
        BuryPointUtils.reportBuryPoint(this, "C01", "C0126")
        BoxBus.get()
            .of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_TO_FULL_SCREEN_EVENT()
            .post("")
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    /**
     * Reads the login state again each time it runs. The name falls back to an empty string when
     * there is no user.
     */
    private fun changeObservableValue() {
        this.isLogin.set(UserInfoUtils.isLogin())
        userName.set(UserInfoUtils.getUser()?.nikeName ?: "")
        userIcon.set(UserInfoUtils.getIcon())
    }

    /**
     * Must run before offscreenPageLimit and setAdapter in initView. Right now it yields a single
     * tab, so the pager has one page.
     */
    private fun initDataList() {
        cpCommonConfigViewModel?.init()
        tabTitle = mutableListOf()

        tabTitle.add(MarkTab(ResourceUtils.getString(R.string.vm_tab_remote)))
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initDataList()
        BoxRouter.inject(this)
        changeObservableValue()
        mBinding.viewModel = cloudViewModel
        mBinding.userName = userName
        mBinding.userIcon = userIcon
        mBinding.isLogin = isLogin
        cloudViewModel?.currentPager?.value = 0

        mBinding.ivLayoutPhone.setOnClickListener {
            // Only the "com.dorvator" package lets the user pick a layout from a dialog. Every other
            // package calls exchangeLayout directly.
            if (AppCore.context().packageName == "com.dorvator") {
                showExchangeLayoutDialog()
            } else {
                cloudViewModel?.exchangeLayout()
            }
        }
        mBinding.ivByPhone.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "C01", "C0129")
            buy()
        }
        mBinding.ivAvatar.setOnClickListener {
            RouterHelper.Mine.jump2MineCenterActivity()
        }
        mBinding.tvLogin.setOnClickListener {
            if (!UserInfoUtils.isLogin()) {
                it.checkLogin {
                    RouterHelper.Mine.jump2MineCenterActivity()
                }
            } else {
                RouterHelper.Mine.jump2MineCenterActivity()
            }
        }

        // Unregistering first means that running initView again on the same ViewPager2 does not
        // register the callback twice.
        mBinding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        mBinding.viewPager2.registerOnPageChangeCallback(
            onPageChangeCallback
        )

        // With one tab the limit is 1, so every page stays alive when off screen.
        mBinding.viewPager2.offscreenPageLimit = tabTitle.size

        setAdapter()
    }


    override fun observeLiveData() {
        cloudViewModel?.apply {
            cloudViewModel?.currentPosition?.observe(this@NewCPFragment) {
                // Swiping between tabs is allowed only while currentPosition is zero or negative.
                // For example, a value of 2 turns swiping off.
                mBinding.viewPager2.isUserInputEnabled = it <= 0
            }
        }
        cloudViewModel?.apply {
            // Runs on every device-list change. A null or empty list triggers the local
            // experience-image check, hides the layout toggle and hides buy. A non-empty list
            // shows the toggle and leaves isShowBuy as it is.
            cloudDeviceList?.observe(this@NewCPFragment) {
                cloudViewModel?.setUpShowBuyMoreOne()
                @Suppress("UNCHECKED_CAST")
                val deviceList = it as List<CloudDeviceVo>?
                if (deviceList.isNullOrEmpty()) {
                    cloudViewModel?.checkLocalLastExperienceImg()
                }

                // A null list counts as size 0 here, so isNotEmpty is false. A list of 3 gives
                // true.
                val isNotEmpty = (deviceList?.size ?: 0) > 0

                cloudViewModel?.isShowLayoutToggle?.value = isNotEmpty
                if (!isNotEmpty) {
                    cloudViewModel?.isShowBuy?.value = false
                }


            }

        }
        BuryPointUtils.reportBuryPoint(this, "D01", "D0105")
        BuryPointUtils.reportBuryPoint(this, "D01", "D0106")
    }

    override fun onPause() {
        super.onPause()
        // Paired with startChecking in onResume, so the checker runs only while the fragment is
        // resumed.
        DateChangeChecker.stopChecking()
    }

    override fun onResume() {
        super.onResume()
        if (UserInfoUtils.isLogin()) {
            changeObservableValue()
        }
        // The checker starts only once the server config reports it is initialized. Until then,
        // resuming only refreshes the user fields.
        if (ServerConfig.isInit.get()) {
            // A call by hand while resumed stops the running checker first.
            DateChangeChecker.stopChecking()
            DateChangeChecker.startChecking {
                BLog.d("过0点，数据更新")
                scope {
                }
            }
        }
    }


    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).VM_CLOUD_PHONE_LIST_EVENT().observe(this@NewCPFragment) {
            // The event carries a page index. An index no greater than the adapter's item count is
            // applied. With no adapter the bound is 0, so only index 0 passes.
            if (it <= (mBinding.viewPager2.adapter?.itemCount ?: 0)) {
                mBinding.viewPager2.currentItem = it
            }
        }
        BoxBus.get().of(
            BoxBusBaseEventISubject::class.java
        ).TOKEN_ERROR_EVENT().observeSticky(this) {
            setFirstInit(true)
            changeObservableValue()
        }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).LOGOUT_EVENT().observe(this@NewCPFragment) {
            if (it) {
                setFirstInit(true)
                changeObservableValue()
            }
        }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).LOGIN_EVENT().observe(this@NewCPFragment) {
            if (it) {
                setFirstInit(true)
                changeObservableValue()
            }
        }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).COMMON_THIRD_PARTY_LOGIN_EVENT().observe(this@NewCPFragment) {
            //三方登录后处理首刷
            if (it) {
                setFirstInit(true)
                changeObservableValue()
                // Calls onResume by hand only while the fragment is showing. This refreshes the
                // user fields and restarts the date checker.
                if (isShowing()) {
                    onResume()
                }
            }
        }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).LOGIN_FAST_EVENT().observe(this@NewCPFragment) {
            if (it) {
                setFirstInit(true)
                changeObservableValue()
            }
        }

        BoxBus.get().of(
            BoxBusCommonEventISubject::class.java
        ).COMMON_REFRESH_AT_ZERO().observe(this@NewCPFragment) {
            if (it) {
                setFirstInit(true)
                // Here the gate is isResumed, not isShowing as in the third-party login handler.
                if (isResumed) {
                    onResume()
                }
            }
        }

        BoxBus.get().of(
            BoxBusBaseEventISubject::class.java
        ).INIT_API_EVENT().observe(this@NewCPFragment) {
            cloudViewModel?.receiveTelriBexStatus()
        }
    }

    /**
     * Keeps the shared view model in step with the pager: it forwards scroll states and recomputes
     * toggle and buy visibility whenever a page is selected.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            cloudViewModel?.pageScrollStateChanged?.value = state
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The safe cast gives null when the LiveData holds null or a non-List. In that case
            // visibility and currentPager are left unchanged, but the tool button is still shown
            // and the click is still reported.
            val deviceList = cloudViewModel?.cloudDeviceList?.value as? List<*>
            if (deviceList != null) {
                val isShowLayoutToggle = deviceList.size > 0
                cloudViewModel?.isShowLayoutToggle?.value = isShowLayoutToggle
                // Buy is shown only for a non-empty list in a non-default layout. For example, 3
                // devices in the two-column layout gives true, and the same devices in the default
                // layout give false.
                val isShowBuy = isShowLayoutToggle &&
                    cloudViewModel?.currLayoutType?.value != CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT

                cloudViewModel?.isShowBuy?.value = isShowBuy
                cloudViewModel?.currentPager?.value = position
            }
            cloudViewModel?.isShowToolBtn?.value = true
            BuryPointUtils.reportBuryPoint(this, "C01", "C0113")
        }
    }


    /**
     * The adapter uses childFragmentManager and this fragment's lifecycle, so the pages belong to
     * this fragment. Every position gets a new CloudVMFragment2.
     */
    private fun setAdapter() {
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {

                return CloudVMFragment2()

            }

            override fun getItemCount(): Int {
                return tabTitle.size
            }

        }

        mBinding.tabLayout.setDataMark(
            tabTitle,
            mBinding.viewPager2,
            isBold = true
        )

    }

    @Synchronized
    private fun showExchangeLayoutDialog() {
        if (DialogUtils.isShowing(exchangeLayoutDialog)) {
            return
        }

        val fragmentManager: FragmentManager = childFragmentManager
        // Turns the current layout into the dialog's starting position: default gives 1,
        // two-column gives 2, three-column gives 3. A null or unknown value also gives 1.
        val index =
            when (cloudViewModel?.currLayoutType?.value) {
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> 1
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> 2
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> 3
                else -> 1
            }
        val dialog = ExchangeLayoutDialog.newInstance(index)
        dialog.setFunctionClickListener(object : ExchangeLayoutDialog.FunctionClickListener {
            // Picked positions map as the dialog opens them: 1 to default, 2 to two-column and 3
            // to three-column. Other positions change nothing.
            override fun clickLayout(position: Int) {
                if (position == 1) {
                    cloudViewModel?.exchange(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT)
                } else if (position == 2) {
                    cloudViewModel?.exchange(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN)
                } else if (position == 3) {
                    cloudViewModel?.exchange(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN)
                }
            }

        })
        // The reference is kept so the next call's isShowing check can see this dialog.
        exchangeLayoutDialog = dialog
        dialog.show(fragmentManager)

    }


}
