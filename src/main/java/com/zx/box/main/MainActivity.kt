/*
 * Hosts the app's main tabbed screen: a ViewPager2 whose pages are built from the view model's
 * newTabs routes, with swiping turned off so pages change only through setCurrentTab.
 * setCurrentTab turns a tab key into a pager index through newTabsPosition and writes it to
 * currentPosition, and the observer on currentPosition then moves the pager. Each isMarket
 * emission rebuilds the adapter. Bus events refresh banners and the news-top state, and a sign-in
 * success dialog appears on restart when the sign-in view model flags it.
 */
package com.zx.box.main

import android.database.CursorWindow
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointTimerBroad
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.ZXReportUtil
import com.zx.box.log.provider.ProviderUtils
import com.zx.box.main.databinding.MainActivityMainBinding
import com.zx.box.main.providers.HWObsProvider
import com.zx.box.main.providers.IsvCPProvider
import com.zx.box.main.vm.LoggerViewModel
import com.zx.box.main.vm.MainViewModel
import com.zx.box.vm.sign.ui.dialog.VMSignSuccessDialog
import com.zx.box.vm.sign.vm.SignInViewModel

@Route(path = "/main_module/activity/main")
class MainActivity : BaseMainActivity<MainActivityMainBinding>() {


    private val viewModel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    private val signInViewModel: SignInViewModel by lazy { ViewModelProvider(this).get(SignInViewModel::class.java) }
    private val loggerViewModel: LoggerViewModel by lazy { ViewModelProvider(this).get(LoggerViewModel::class.java) }


    override fun setLayout(): Int = R.layout.main_activity_main

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
        viewModel.getSymbolKey()
        // observeSticky also delivers the last INIT_API_EVENT posted before this activity
        // registered, so banners and news still load if API setup finished first.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT()
            .observeSticky(this) {
                viewModel.getAdvertBannerList(1)
                viewModel.updateNewsTop()
            }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observeSticky(this) {
                viewModel.updateNewsTop()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).NEWS_REMINDER_EVENT()
            .observe(this) {
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(this) {
            viewModel.updateNewsTop()
        }

        // 2 and 5 are tab keys looked up in newTabsPosition, not pager indexes; an unknown key
        // falls back inside setCurrentTab.
        mBinding.layoutBottomNav.tabCp.setOnClickListener {
            setCurrentTab(2, true)
        }

        mBinding.layoutBottomNav.tabHelp.setOnClickListener {
            setCurrentTab(5, true)
        }
        ZXReportUtil.report {
        }
        initHomePageTime();
        setCursorWindowSize()

    }

    /**
     * Uses reflection to set a private static CursorWindow field to 100 * 1024 * 1024 =
     * 104,857,600 bytes. Any exception is caught and printed, so startup continues when the field
     * cannot be found or set.
     */
    private fun setCursorWindowSize() {
        try {
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 100 * 1024 * 1024) // the 100MB is the new size
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initHomePageTime() {
        // Zero is the "never stored" default, so the timestamp is written only once, on the first
        // launch, and later launches keep the original value.
        if (MMKVUtils.getLong("main_page_date", 0) == 0L) {
            MMKVUtils.setLong("main_page_date", System.currentTimeMillis())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the framework restores no saved
        // fragment state, so the pager pages are always created fresh by the adapter.
        super.onCreate(null)
        dealProviders()
    }

    private fun dealProviders() {
        ProviderUtils.dealProviders(IsvCPProvider::class.java)
        ProviderUtils.dealProviders(HWObsProvider::class.java)
    }

    override fun initData() {
        super.initData()
        loggerViewModel.startMultipleLoggerTask()
    }

    override fun observeLiveData() {
        // Each emission replaces the adapter and jumps back to tab key 2.
        viewModel.isMarket.observe(this) {
            initVP()
        }
        // The position is ignored until an adapter exists and while it is out of range. For
        // example, with 4 tabs, position 4 is dropped and positions 0 to 3 move the pager.
        viewModel.currentPosition.observe(this) { position: Int ->
            if (mBinding.vpMain.adapter != null) {
                val tabSize = if (mBinding.vpMain.adapter != null) mBinding.vpMain.adapter!!.itemCount else -1
                if (tabSize > position) mBinding.vpMain.setCurrentItem(position, false)
            }
        }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observe(this) { _: Boolean? ->
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).SWITCH_MINE_PAGE()
            .observe(this) {
                setCurrentTab(4, true)
            }
    }

    private fun initVP() {
        mBinding.vpMain.setAdapter(
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

                // Maps the pager index to a tab key, then looks up that key's route. The webview
                // route gets the help-center web fragment, and other routes go through the router.
                // If the route is missing or a router call returns null, a blank Fragment is used,
                // so the pager never receives null.
                override fun createFragment(position: Int): Fragment {
                    val realPosition = viewModel.getTabFormPosition(position)
                    var fragment: Fragment?
                    viewModel.newTabs[realPosition]
                        ?.let {
                            if (it == "/common_module/fragment/webview") {
                                fragment = RouterHelper.newWebFragment(
                                    it,
                                    ResourceUtils.getString(com.zx.box.vm.R.string.string_help_center),
                                    "https://api.example/protocol/info/153",
                                    false,
                                    rightIcon = R.drawable.ic_kefu,
                                    rightEventCode = 1002,
                                    rightUrl = "https://chat.example/wap/help.html?game_id=824"
                                )
                                if (fragment == null) {
                                    fragment = Fragment()
                                }
                                return fragment as Fragment
                            }
                            fragment = RouterHelper.newFragment(it)
                            if (fragment == null) {
                                fragment = Fragment()
                            }
                            return fragment as Fragment
                        }

                    return Fragment()
                }

                override fun getItemCount(): Int {
                    return viewModel.newTabs.size;
                }
            }
        );
        // The offscreen limit equals the tab count, so every page is kept created once visited.
        // Swiping is disabled, so only setCurrentTab changes pages.
        mBinding.vpMain.setOffscreenPageLimit(viewModel.newTabs.size)
        mBinding.vpMain.setUserInputEnabled(false)
        setCurrentTab(2, true)
    }

    override fun setCurrentTab(tab: Int, isUserClick: Boolean) {

        // fall back to the first tab when the requested one is not available
        var temTab = tab
        // A key missing from newTabsPosition is replaced by the key of pager index 0. If that key
        // is also absent, the elvis operator below falls back to index 0.
        if (!viewModel.newTabsPosition.containsKey(temTab)) {
            temTab = viewModel.getTabFormPosition(0)
        }
        if (temTab == 2) {
            setStatusBarDarkFont(true)
        } else {
            setStatusBarDarkFont(true)
        }
        viewModel.setCurrentPosition(viewModel.newTabsPosition[temTab] ?: 0)
        // actionCode comes from the base class. The sign dialog auto-shows only when it equals 1,
        // and the reset to 0 limits that to one tab switch.
        signInViewModel.autoShowSignDialog.set(actionCode == 1)
        actionCode = 0;
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is cleared right after showing, so each time the flag is set the dialog appears
        // on only one restart.
        if (signInViewModel.canShareToast.value == true) {
            showSignSuccessDialog()
            signInViewModel.canShareToast.postValue(false)
        }
    }

    private fun showSignSuccessDialog() {
        val dialog = VMSignSuccessDialog.newInstance(2, signInViewModel.getRewardMsg())
        dialog.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        BuryPointTimerBroad.checkTimerTask()
    }
}
