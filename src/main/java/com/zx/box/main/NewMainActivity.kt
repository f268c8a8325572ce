/*
 * Hosts the main screen as a ViewPager2 of tab fragments chosen by route paths held in
 * NewMainViewModel. onCreate registers providers, initView binds the view model and subscribes to
 * bus events, and observeLiveData rebuilds the pager whenever isMarket emits. setCurrentTab maps a
 * tab key to a page position through newTabsPosition and pushes it into currentPosition, whose
 * observer then moves the pager. actionCode is read once per tab switch to decide whether the
 * sign-in dialog opens on its own.
 */
package com.zx.box.main

import android.database.CursorWindow
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.zx.box.main.databinding.NewMainActivityMainBinding
import com.zx.box.main.providers.HWObsProvider
import com.zx.box.main.providers.IsvCPProvider
import com.zx.box.main.vm.LoggerViewModel
import com.zx.box.main.vm.NewMainViewModel
import com.zx.box.vm.sign.ui.dialog.VMSignSuccessDialog
import com.zx.box.vm.sign.vm.SignInViewModel
import java.lang.reflect.Field

@Route(path = "/main_module/activity/main")
class NewMainActivity : BaseMainActivity<NewMainActivityMainBinding>() {
    /**
     * Each view model is scoped to this activity and is created on first access, not when the
     * activity is constructed.
     */
    private val viewModel: NewMainViewModel by lazy { ViewModelProvider(this).get(NewMainViewModel::class.java) }
    private val signInViewModel: SignInViewModel by lazy { ViewModelProvider(this).get(SignInViewModel::class.java) }
    private val loggerViewModel: LoggerViewModel by lazy { ViewModelProvider(this).get(LoggerViewModel::class.java) }
    override fun setLayout(): Int {
        return R.layout.new_main_activity_main
    }


    /**
     * Hands each provider class to ProviderUtils; it is called from onCreate right after the base
     * class has run.
     */
    private fun dealProviders() {
        ProviderUtils.dealProviders(IsvCPProvider::class.java)
        ProviderUtils.dealProviders(HWObsProvider::class.java)
    }

    /**
     * Stores the first time the main page was shown. It writes only while the stored value is
     * still the 0 default, so later launches keep the earliest timestamp.
     */
    private fun initHomePageTime() {
        if (MMKVUtils.getLong("main_page_date", 0L) == 0L){
            MMKVUtils.setLong("main_page_date", System.currentTimeMillis())
        }
    }

    /**
     * Called on every isMarket emission, so each call installs a new adapter whose page count
     * follows newTabs.size at that moment.
     */
    private fun initVP() {
        mBinding.vpMain.apply {
            this.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun getItemCount(): Int {
                    return viewModel.newTabs.size
                }

                @Suppress("unchecked_cast")
                override fun createFragment(position: Int): Fragment {
                    // The page position is first turned into a tab key, and that key looks up the
                    // route path in newTabs.
                    val tabFormPosition = viewModel.getTabFormPosition(position)

                    return viewModel.newTabs[tabFormPosition]?.run {
                        // The webview route gets a help-center web fragment with a fixed title,
                        // URL, icon and custom menu; any other route goes through
                        // RouterHelper.newFragment. A missing route or a null fragment falls back
                        // to an empty Fragment.
                        if (this.equals("/common_module/fragment/webview")) {
                            return RouterHelper.newWebFragment(
                                this,
                                title = ResourceUtils.getString(com.zx.box.vm.R.string.string_help_center),
                                web_url = "https://api.example/protocol/info/153",
                                isAddParameter = false,
                                drawableLeftIcon = com.zx.box.main.R.drawable.ic_kefu,
                                customMenuId = 1002,
                                customMenuUrl = "https://livechat.example/wap/help.html?game_id=824"
                            ) ?: Fragment()
                        }
                        return RouterHelper.newFragment(
                            this
                        ) ?: Fragment()
                    } ?: Fragment()
                }
            }
            // Keeping every page offscreen means each tab fragment stays alive once created. With
            // swiping disabled, only setCurrentTab changes the page.
            mBinding.vpMain.offscreenPageLimit = viewModel.newTabs.size
            mBinding.vpMain.isUserInputEnabled = false
        }
        // Tab key 2 is the default after a rebuild; if that key is absent, setCurrentTab falls
        // back to the key for position 0.
        setCurrentTab(2, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.data = viewModel
        viewModel.getSymbolKey()
        // Sticky observers also receive the last posted event, so the banner and news refresh
        // still run when API init finished before this subscription.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .INIT_API_EVENT().observeSticky(this, { viewModel.getAdvertBannerList(1); viewModel.updateNewsTop() })
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT().observeSticky(this, { viewModel.updateNewsTop() })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .NEWS_REMINDER_EVENT().observe(this, { })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(this, { viewModel.updateNewsTop() })

        //打开基地
        mBinding.layoutBottomNav.tabCp.setOnClickListener {
            setCurrentTab(2, true)
        }
        mBinding.layoutBottomNav.tabHelp.setOnClickListener {
            setCurrentTab(5, true)
        }
        ZXReportUtil.report {
        }
        initHomePageTime()
        setCursorWindowSize()
    }


    override fun observeLiveData() {
        viewModel.isMarket.observe(this, Observer {
            initVP()
        })

        viewModel.currentPosition.observe(this, Observer {
            // itemCount becomes -1 without an adapter. With 3 pages, a position of 3 is ignored
            // because valid positions are 0 to 2.
            if (mBinding.vpMain.adapter != null) {
                val itemCount: Int = mBinding.vpMain.adapter?.itemCount ?: -1
                if (itemCount > it) {
                    mBinding.vpMain.setCurrentItem(it, false)
                }

            }
        })
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT()
            .observe(this, {
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class receives null here, so no saved instance state reaches its restore logic.
        super.onCreate(null)
        dealProviders()

    }

    /**
     * Sets CursorWindow's static sCursorWindowSize by reflection to 100 * 1024 * 1024 =
     * 104,857,600 bytes. If the field is missing or access is refused, the exception is printed
     * and startup continues.
     */
    private fun setCursorWindowSize() {
        try {
            val field: Field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 100 * 1024 * 1024)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onRestart() {
        super.onRestart()
        // The dialog shows once per true flag. postValue clears the flag asynchronously on the
        // main thread.
        if (signInViewModel.canShareToast.value == true) {
            showSignSuccessDialog()
            signInViewModel.canShareToast.postValue(false)
        }
    }

    override fun onResume() {
        super.onResume()
        BuryPointTimerBroad.checkTimerTask()
    }

    /**
     * @param [isUserClick] 是否是用户点击
     */
    override fun setCurrentTab(tab: Int, isUserClick: Boolean) {
        var mCurrentTab = tab
        // An unknown key is replaced by the key at position 0; for example, setCurrentTab(5)
        // without key 5 switches to that first tab.
        if (!viewModel.newTabsPosition.containsKey(mCurrentTab)) {
            mCurrentTab = viewModel.getTabFormPosition(0)
        }
        val statusBar: Boolean = mCurrentTab == (2)
        if (statusBar) {
            setStatusBarDarkFont(true)
        } else {
            setStatusBarDarkFont(true)
        }
        // The currentPosition observer performs the actual page change, and position 0 is used
        // when no mapping exists.
        viewModel.setCurrentPosition(viewModel.newTabsPosition.get(mCurrentTab) ?: 0)
        // actionCode is consumed here: only a value of 1 enables the automatic sign dialog, and
        // the reset to 0 keeps later tab switches from triggering it again.
        signInViewModel.autoShowSignDialog.set(actionCode == 1)
        actionCode = 0
    }


    private fun showSignSuccessDialog() {
        // The reward text comes from the sign-in view model, and the dialog is shown on this
        // activity's fragment manager.
        val rewardMsg: String = signInViewModel.getRewardMsg()
        val signInDialog = VMSignSuccessDialog.newInstance(2, rewardMsg)
        signInDialog.show(supportFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Starts the logger tasks after the base class has loaded its data.
        loggerViewModel.startMultipleLoggerTask()
    }
}
