/*
 * Runs a cloud-device screen: a ViewPager2 of CloudVMFragment2 pages with a tab strip, an
 * avatar/login header, and buttons for switching layout, buying, signing in and opening a group
 * web page. It takes CloudVMViewModel, CpCommonConfigViewModel and SignInViewModel from the host
 * activity and writes pager and device-list state into them for the bound layout to read. It
 * overrides BaseFragment's initView, observeLiveData and setEvent hooks. initView must fill
 * tabTitle before setAdapter so the adapter and tabs see the same list. Bus events for login,
 * logout, token error and midnight reset isFirstInit and the avatar, and a DateChangeChecker runs
 * only between onResume and onPause.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.ExchangeLayoutDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel
import com.zx.box.vm.databinding.CpFragmentBinding
import com.zx.box.vm.sign.ui.dialog.VMSignInDialog
import com.zx.box.vm.sign.vm.SignInViewModel
import com.zx.box.vm.util.DateChangeChecker

@Deprecated("搜搜云挂机使用NewCPFragment")
class CPFragment : BaseFragment<CpFragmentBinding>() {
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity.
     * The lazy delegate also caches null if this is first read while detached, so every later use
     * through ?. becomes a no-op.
     */
    private val cloudViewModel: CloudVMViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CloudVMViewModel::class.java) }
    }
    private val cpCommonConfigViewModel: CpCommonConfigViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CpCommonConfigViewModel::class.java) }
    }
    private val signViewModel: SignInViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(SignInViewModel::class.java) }
    }

    private var exchangeLayoutDialog: ExchangeLayoutDialog? = null
    private var signInDialog: VMSignInDialog? = null
    /**
     * Bound into the layout as userIcon, so each set() call refreshes the avatar. Login and logout
     * handlers reload it from UserInfoUtils.
     */
    private var userIcon: ObservableField<String> = ObservableField("")
    /**
     * Drives the adapter's item count, the tab labels and offscreenPageLimit. It holds a single
     * entry after initDataList runs.
     */
    private var tabTitle: MutableList<MarkTab> = mutableListOf()

    /**
     * 初始化数据list
     */
    private fun initDataList() {
        // One tab gives a one-page pager. Adding a MarkTab here adds a page, and every page is a
        // fresh CloudVMFragment2.
        tabTitle =
            mutableListOf(
                MarkTab(ResourceUtils.getString(R.string.vm_tab_remote)),
            )
        cpCommonConfigViewModel?.init()
    }

    /**
     * 页面切换监听
     */
    private val onPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                cloudViewModel?.pageScrollStateChanged?.value = state
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                cloudViewModel?.apply {
                    cloudDeviceList?.value?.let {
                        // The layout toggle shows for any non-empty list, and the buy button only
                        // if the layout is also not the default. For example, 3 devices in the
                        // 2-column grid show both; 3 devices in the default layout show only the
                        // toggle; 0 devices hide both. If the list value is null, neither flag nor
                        // currentPager is updated.
                        var size = it.size > 0
                        cloudViewModel?.isShowLayoutToggle?.value = size
                        if (size) {
                            size = cloudViewModel?.currLayoutType?.value != CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
                        }
                        cloudViewModel?.isShowBuy?.value = size
                        cloudViewModel?.currentPager?.value = position
                    }
                }
                cloudViewModel?.isShowToolBtn?.value = true
                BuryPointUtils.reportBuryPoint(this@CPFragment, "C01", "C0113")
            }
        }

    /**
     * Posts the full-screen event before routing to the purchase page, so listeners react before
     * navigation starts.
     */
    private fun buy() {
        BuryPointUtils.reportBuryPoint(this@CPFragment, "C01", "C0126")
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_TO_FULL_SCREEN_EVENT()
            .post("")
        RouterHelper.VM.jump2PostCloudBuy2()
    }


    /**
     * 切换布局
     */
    @Synchronized
    private fun showExchangeLayoutDialog() {
        // An already open picker is kept, so repeated taps don't stack dialogs.
        if (DialogUtils.isShowing(exchangeLayoutDialog)) {
            return
        }

        // Maps the current layout type to the dialog's 1-based option index. A null or unknown
        // type preselects option 1.
        val currCheckIndex =
            when (cloudViewModel?.currLayoutType?.value) {
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> 1
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> 2
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> 3
                else -> 1
            }

        exchangeLayoutDialog = ExchangeLayoutDialog.newInstance(currCheckIndex)
        exchangeLayoutDialog?.setFunctionClickListener(object : ExchangeLayoutDialog.FunctionClickListener {
            override fun clickLayout(position: Int) {
                // Reverse of the mapping above. Positions other than 1 to 3 leave the layout
                // unchanged.
                when (position) {
                    1 -> cloudViewModel?.exchange(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT)
                    2 -> cloudViewModel?.exchange(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN)
                    3 -> cloudViewModel?.exchange(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN)
                }
            }
        })
        exchangeLayoutDialog?.show(childFragmentManager)
    }


    /**
     * 展示签到dialog
     */
    @Synchronized
    private fun showSignInDialog() {
        // Unlike the layout picker, an open sign-in dialog is dismissed and replaced by a new one.
        if (DialogUtils.isShowing(signInDialog)) {
            signInDialog?.dismiss()
        }
        signInDialog = VMSignInDialog()
        signInDialog?.show(childFragmentManager)
    }

    /**
     * 签到
     */
    private fun signIn() {
    }

    private fun loadGroupGif() {
        // The static image is shown while the GIF loads and again if it fails. Decoded resources
        // are kept in the disk cache.
        val options =
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.vm_ic_cloud_group_enter)
                .error(R.drawable.vm_ic_cloud_group_enter)
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_cp_group_enter)
            .apply(options)
            .into(mBinding.ivGroupEnter)
    }

    private fun setAdapter() {
        mBinding.viewPager2.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                // Position is ignored, so every page gets its own new CloudVMFragment2.
                override fun createFragment(position: Int): Fragment {
                    return CloudVMFragment2()
                }

                override fun getItemCount(): Int {
                    return tabTitle.size
                }
            }
        mBinding.tabLayout.setDataMark(tabTitle, mBinding.viewPager2, isBold = true)
    }

    override fun initView(
        view: View?,
        savedInstanceState: Bundle?,
    ) {
        // Must come before setAdapter and the offscreenPageLimit line, which both read
        // tabTitle.size.
        initDataList()
        BoxRouter.inject(this@CPFragment)
        if (UserInfoUtils.isLogin()) {
            mBinding.tvLogin.visibility = View.GONE
        }
        userIcon.set(UserInfoUtils.getIcon())
        mBinding.viewModel = cloudViewModel
        mBinding.cpCommonConfigViewModel = cpCommonConfigViewModel
        mBinding.signViewModel = signViewModel
        mBinding.userIcon = userIcon
        cloudViewModel?.currentPager?.value = 0
        mBinding.ivCloudList.setOnClickListener {
            // Only the "com.dorvator" package opens the layout picker dialog; every other package
            // toggles the layout directly in the view model.
            if (AppCore.context().packageName == "com.dorvator") {
                showExchangeLayoutDialog()
            } else {
                cloudViewModel?.exchangeLayout()
            }
        }

        mBinding.ivCloudBuy.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this@CPFragment, "C01", "C0129")
            buy()
        }
        mBinding.ivCloudSignIn.setOnClickListener {
            signIn()
            if (signViewModel?.isHadCheck?.value == true) {
                BuryPointUtils.reportBuryPoint(this@CPFragment, "D01", "D0106")
            } else {
                BuryPointUtils.reportBuryPoint(this@CPFragment, "D01", "D0105")
            }
        }
        mBinding.ivGroupEnter.setOnClickListener {
            WebViewUtils.goWebAddParams(
                ResourceUtils.getString(R.string.vm_cp_group_title),
                "https://community.example/clustering?pathway=android",
            )
        }
        mBinding.ivAvatar.setOnClickListener {
            if (UserInfoUtils.isLogin()) {
                RouterHelper.Main.jump2Main(4)
            } else {
                // When logged out, the tap goes through checkLogin with an empty callback instead
                // of opening the main screen.
                it.checkLogin { }
            }
        }

        mBinding.tvLogin.setOnClickListener {
            it.checkLogin { }
        }
        // Unregistering first keeps the callback from being added twice if initView runs again on
        // the same pager.
        mBinding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        mBinding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
        // With all tabs kept offscreen, pages are not torn down when the user swipes between tabs.
        mBinding.viewPager2.offscreenPageLimit = tabTitle.size
        loadGroupGif()
        setAdapter()
    }

    override fun observeLiveData() {
        cloudViewModel?.currentPosition?.observe(this) {
            // Swiping between pages is allowed only while currentPosition is 0 or below.
            mBinding.viewPager2.isUserInputEnabled = it <= 0
        }
        cloudViewModel?.cloudDeviceList?.observe(this) {
            // Elvis binds tighter than >, so this reads (size ?: 0) > 0. A null list or an empty
            // one gives false.
            var isShow = it?.size ?: 0 > 0

            if (it.isNullOrEmpty()) {
                cloudViewModel?.checkLocalLastExperienceImg()
            }
            try {
                if (isShow) {
                    (mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                        DensityUtil.dp2pxInt(8f)
                } else {
                    (mBinding.ivCloudFaq.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                        DensityUtil.dp2pxInt(12f)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cloudViewModel?.isShowLayoutToggle?.value = isShow
            // An empty list also hides the buy button. A non-empty list leaves that button's
            // current state as it is.
            if (!isShow) {
                cloudViewModel?.isShowBuy?.value = false
            }
        }

        // Both sign-in codes are reported each time observeLiveData runs, whatever the sign-in
        // state.
        BuryPointUtils.reportBuryPoint(this@CPFragment, "D01", "D0105")
        BuryPointUtils.reportBuryPoint(this@CPFragment, "D01", "D0106")
    }

    override fun onPause() {
        super.onPause()
        DateChangeChecker.stopChecking()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag. On later resumes it is cleared only when no
        // sign-in item has loaded yet.
        if (isFirstInit) {
            isFirstInit = false
        } else {
            if (signViewModel?.signInVoItem?.value == null) {
                isFirstInit = false
            }
        }

        // Started here and stopped in onPause, so the midnight refresh fires only while resumed.
        // A call by hand while resumed stops the running checker first.
        DateChangeChecker.stopChecking()
        DateChangeChecker.startChecking {
            BLog.d("过0点，数据更新")
            // 更新数据
            scope {
                cloudViewModel?.receiveTelriBexStatus()
            }
        }

        // One-shot flag: it is reset right after use, so the auto action runs on a single resume.
        if (signViewModel?.autoShowSignDialog?.get() == true) {
            signIn()
            signViewModel?.autoShowSignDialog?.set(false)
        }
    }

    override fun setEvent() {
        super.setEvent()

        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .VM_CLOUD_PHONE_LIST_EVENT()
            .observe(this) {
                // Elvis binds tighter than <=, so the index is compared with the adapter's item
                // count, or with 0 when no adapter is attached.
                if (it <= mBinding.viewPager2.adapter?.itemCount ?: 0) {
                    mBinding.viewPager2.currentItem = it
                }
            }
        BoxBus.get()
            .of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT()
            .observeSticky(this) {
                isFirstInit = true
                userIcon.set(UserInfoUtils.getIcon())
                mBinding.tvLogin.visibility = View.VISIBLE
            }
        // 登出-重置用户信息
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT()
            .observe(this) {
                // Only a true payload resets the header. A false logout event is ignored.
                if (it) {
                    isFirstInit = true
                    userIcon.set(UserInfoUtils.getIcon())
                    mBinding.tvLogin.visibility = View.VISIBLE
                }
            }

        // 登录-重置用户信息
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT()
            .observe(this) {
                if (it) {
                    isFirstInit = true
                    userIcon.set(UserInfoUtils.getIcon())
                    mBinding.tvLogin.visibility = View.GONE
                }
            }

        // 第三方登录-重置用户信息
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) {
                if (it) {
                    isFirstInit = true
                    userIcon.set(UserInfoUtils.getIcon())
                    mBinding.tvLogin.visibility = View.GONE
                    // A third-party login also re-runs onResume while the fragment is showing.
                    // That restarts the date checker and applies the pending sign-in dialog flag.
                    if (isShowing()) {
                        onResume()
                    }
                }
            }

        // 快速登录-重置用户信息
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT()
            .observe(this) {
                if (it) {
                    isFirstInit = true
                    userIcon.set(UserInfoUtils.getIcon())
                    mBinding.tvLogin.visibility = View.GONE
                }
            }

        // 每日零点刷新
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_REFRESH_AT_ZERO()
            .observe(this) {
                if (it) {
                    isFirstInit = true
                    // Called only while resumed, so a paused fragment doesn't restart the date
                    // checker.
                    if (isResumed) {
                        onResume()
                    }
                }
            }
    }

    /**
     * The layout inflated into CpFragmentBinding, which supplies mBinding for every view reference
     * above.
     */
    override fun setLayout(): Int {
        return R.layout.cp_fragment
    }
}
