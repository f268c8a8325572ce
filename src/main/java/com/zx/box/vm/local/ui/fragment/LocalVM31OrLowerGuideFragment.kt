/*
 * Guides the user through a sequence of device settings in two parallel ViewPagers: a five-page
 * flow for devices with wireless debugging and a three-page flow without it. Each pager is paired
 * with a VMGuideStepView. A PageChangeListener keeps that step view's highlight and the matching
 * action button label in line with the current page. On resume the fragment checks Wi-Fi,
 * notification permission, developer options and the result of DeveloperUtil.checkWDIsOpen, and
 * jumps both pagers to the first unfinished step. It then repeats those checks every second on a
 * background coroutine until pause, publishing the Wi-Fi and notification results to
 * VM31GuideViewModel. The action buttons open the system screen for the current page, and a popup
 * lets the user pick a phone model held in the view model.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.widget.WrapViewPager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentLocalVm31OrLowerGuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import com.zx.box.vm.util.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LocalVM31OrLowerGuideFragment : BaseFragment<VmFragmentLocalVm31OrLowerGuideBinding>() {

    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so it outlives
     * configuration changes for as long as the fragment does; initView binds it to the layout and
     * the poll loop writes its prepare flags.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[VM31GuideViewModel::class.java]
    }

    /**
     * Cleared on the first onResume, so the first-open report is checked at most once per fragment
     * instance.
     */
    private var isFirstLoad = true

    /**
     * Cached per pager so setAdapter can remove the same instance before adding it again, which
     * keeps a pager from holding two copies of the listener.
     */
    private var pagerListener: PageChangeListener? = null
    private var pagerListenerNoHasWirelessDebug: PageChangeListener? = null
    /**
     * Job of the running poll loop from startCheckUi; stopCheckUi cancels it, and each restart
     * replaces it.
     */
    private var job: Job? = null
    /**
     * Currently shown phone model popup, kept so that a new popup or an item click can dismiss it.
     */
    private var morePop: PhoneModelPop? = null


    override fun initData() {
        viewModel.init(false)
    }

    /**
     * 初始化 Checkpoint UI
     *
     */
    private fun initCheckUi() {
        println(" --->. initCheckUi start")
        val wifiConnected = NetworkUtils.isWifiConnected()
        val notificationResult = NotificationUtil.checkNotificationEnabled(context)
        val developerSettingResult = DeveloperUtil.checkDeveloperSettingIsOpen()
        val wdSettingResult = DeveloperUtil.checkWDIsOpen()
        // Checks run from the last step backwards, and the first that passes wins. For example,
        // Wi-Fi and notifications on but developer options off gives page 2 in the five-page pager
        // and page 1 in the three-page pager. If no check passes, both pagers keep their current
        // pages; only the poll loop has an else branch that resets them to 0.
        when {
            // The three-page pager has no separate WD step, so both the WD case and the developer
            // case land on its last page, index 2.
            wdSettingResult -> {
                mBinding.viewPager.currentItem = 4
                mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
                mBinding.stepView.setPendingStep(4)
                mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
            }

            developerSettingResult -> {
                mBinding.viewPager.currentItem = 3
                mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
                mBinding.stepView.setPendingStep(3)
                mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
            }

            notificationResult -> {
                mBinding.viewPager.currentItem = 2
                mBinding.viewPagerNoHasWirelessDebug.currentItem = 1
                mBinding.stepView.setPendingStep(2)
                mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
            }

            wifiConnected -> {
                mBinding.viewPager.currentItem = 1
                mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
                mBinding.stepView.setPendingStep(1)
                mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
            }
        }
        // Runs after the page jumps, so each step view starts on the page just chosen.
        initStepView(true) // 初始化向导步骤帮助类
        initStepView(false) // 初始化向导步骤帮助类
        println(" --->. initCheckUi end")
    }

    /**
     * isShowingVideoDialog records that the floating guide should be visible, so it can be shown
     * again after resume or after rotating back to portrait. isToFullScreen marks a landscape
     * switch, so that onPause leaves the player running.
     */
    private var floatGuideView: VMFloatGuideView? = null
    private var isShowingVideoDialog = false
    private var isToFullScreen = false
    private fun initFloatVideoDialog() {
        floatGuideView = VMFloatGuideView(requireContext())
        // Closing the view from its own dismiss action clears the flag, so later resumes and
        // rotations stop showing it again.
        floatGuideView?.onDismissClick = {
            isShowingVideoDialog = false
        }
    }

    override fun initView(mRootView: View?, savedInstanceState: Bundle?) {

        // Seeds the prepare flags before the layout binds the view model, because the poll loop
        // waits one second before its first check.
        val wifiConnected = NetworkUtils.isWifiConnected()
        val notificationResult = NotificationUtil.checkNotificationEnabled(context)

        viewModel.prepareWifiSuccess.value = wifiConnected
        viewModel.prepareNotifySuccess.value = notificationResult
        viewModel.prepareSuccess.value = wifiConnected && notificationResult
        mBinding.model = viewModel
        // ViewPager ignores currentItem while it has no adapter, so setAdapter has to run before
        // initCheckUi moves the pagers.
        setAdapter()
        initFloatVideoDialog()
        setUpMarginTop()
        initCheckUi()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the floating view is hidden and isToFullScreen is set, so onPause does not
        // release the player during a full-screen switch. Back in portrait the view is shown again
        // and the flag is cleared.
        if (isShowingVideoDialog) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                floatGuideView?.dismiss()
                isToFullScreen = true
            } else {
                floatGuideView?.show()
                isShowingVideoDialog = true
                isToFullScreen = false
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Players are released on every pause except one caused by a switch to landscape full
        // screen.
        if (!isToFullScreen) {
            GSYVideoManager.releaseAllVideos()
        }
        // Only the view is dismissed; isShowingVideoDialog stays true, so onResume shows it again.
        if (isShowingVideoDialog) {
            floatGuideView?.dismiss()
        }
        // Stops the poll loop, so no checks run and no views change while the fragment is paused.
        stopCheckUi()
    }

    override fun onResume() {
        super.onResume()
        // The persisted flag limits the report to the first time the guide opens, for as long as
        // the stored value lasts; isFirstLoad avoids reading it again on later resumes.
        if (isFirstLoad) {
            isFirstLoad = false
            val isFirstOpen = MMKVUtils.getBool("vm_android_12_step_show", false)
            if (!isFirstOpen) {
                MMKVUtils.setBool("vm_android_12_step_show", true)
                with(BuryPointUtils) {
                    this@LocalVM31OrLowerGuideFragment.reportBuryPoint(
                        "C01",
                        "C0135",
                        expand = this@LocalVM31OrLowerGuideFragment.buildReportParams(
                            androidVersion = SystemUtil.getAndroidVersion(),
                            brand = Build.BRAND,
                            model = Build.MODEL
                        )
                    )
                }
            }
        }
        // An immediate sync comes first because the user may have changed settings while away.
        // Polling follows, since the loop's first check only comes after a one-second delay.
        initCheckUi()
        startCheckUi()
        if (isShowingVideoDialog) {
            floatGuideView?.show()
        }
    }

    /**
     *
     * 设置 ViewPager
     */
    private fun setAdapter() {
        // Five pages for the flow with wireless debugging and three without; the second argument
        // is the page count that getCount returns.
        setAdapter(true, 5)
        setAdapter(false, 3)
    }

    private fun setAdapter(hasWirelessDebug: Boolean, adapter: Int) {
        println(" --->. setAdapter start")
        var listener: PageChangeListener?
        val viewPager: WrapViewPager
        if (hasWirelessDebug) {
            listener = pagerListener
            viewPager = mBinding.viewPager
        } else {
            listener = pagerListenerNoHasWirelessDebug
            viewPager = mBinding.viewPagerNoHasWirelessDebug
        }
        // Reuses the cached listener, so removeOnPageChangeListener below finds the already
        // registered instance when setAdapter runs again.
        if (listener == null) {
            listener = PageChangeListener(this, hasWirelessDebug)
        }
        viewPager.offscreenPageLimit = 1
        if (hasWirelessDebug) {
            pagerListener = listener
        } else {
            pagerListenerNoHasWirelessDebug = listener
        }
        viewPager.removeOnPageChangeListener(listener)
        viewPager.addOnPageChangeListener(listener)
        viewPager.setCanScroll(false)
        // Every page is built by VM31Guide1Fragment from its position and the flow flag. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return adapter
            }

            @SuppressLint("NewApi")
            override fun getItem(position: Int): Fragment {
                return VM31Guide1Fragment.newFragment(position, hasWirelessDebug)
            }
        }
        println(" --->. setAdapter end")
    }

    override fun setEvent() {
        // The button is disabled while the popup is built, then set back to its former enabled
        // state rather than forced to true.
        mBinding.btnSelectMore.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            selectPhoneType(mBinding.btnSelectMore)
            it.isEnabled = enabled
        }
        mBinding.tvOpen.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            // The action follows the five-page pager's page: 0 opens Wi-Fi settings, 1
            // notification settings, 2 the main settings screen, 3 developer options, and 4
            // developer options after the notification checks.
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    // WLAN
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }

                1 -> {
                    // 消息
                    NotificationUtil.toNotificationSet(context)
                }

                2 -> {
                    // startActivity throws when no activity handles the intent, so a failure here
                    // is only printed.
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                3 -> {
                    // 开发者选项
                    DeveloperUtil.gotoDeveloperOption(context)
                }

                // Page 4 requires notifications first. If app notifications are off, the plain
                // prompt shows. On API 26 and up the named channel must also be enabled, or the
                // channel prompt shows. Only after both checks does it open developer options.
                // Below API 26 there are no notification channels, so that check is skipped.
                4 -> {
                    if (!NotificationUtil.checkNotificationEnabled(context)) {
                        showNotificationDialog(false)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val checkNotificationsChannelEnabled =
                            NotificationUtil.checkNotificationsChannelEnabled(
                                context,
                                "vm_wd_pair_channel"
                            )
                        if (!checkNotificationsChannelEnabled) {
                            showNotificationDialog(true)
                        } else {
                            DeveloperUtil.gotoDeveloperOption(context)
                        }
                    } else {
                        DeveloperUtil.gotoDeveloperOption(context)
                    }
                }
            }
            it.isEnabled = enabled
        }
        mBinding.tvOpenNoHasWirelessDebug.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            // The three-page flow maps 0 to notification settings, 1 to the main settings screen,
            // and 2 to a tutorial page opened in the browser.
            when (mBinding.viewPagerNoHasWirelessDebug.currentItem) {
                0 -> {
                    // 消息
                    NotificationUtil.toNotificationSet(context)
                }

                1 -> {
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                2 -> {
                    try {
                        JumpUtils.jumpUriToBrowser(
                            requireActivity(),
                            "https://www.guide.example/NewsDetail?newsId=19"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            it.isEnabled = enabled
        }

    }


    @Synchronized
    private fun showNotificationDialog(isChannel: Boolean) {
        (PromptDialog.Builder().setTitle(R.string.vm_guide_open_notification_title)
            .setContent(if (isChannel) R.string.vm_guide_open_notification_channel_content else R.string.vm_guide_open_notification_content)
            .setPositiveBtnText(R.string.vm_guide_open_notification_open)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    NotificationUtil.toNotificationSet(context)
                }

                override fun onLoading(loading: Boolean, hint: String?) {}

                override fun onNegativeClick() {}
            }).build() as PromptDialog).show(childFragmentManager)
    }

    @Synchronized
    private fun selectPhoneType(view: View) {
        // Dismisses any earlier popup first, so only one stays open.
        DialogUtils.tryDismiss(morePop)
        // Anchored to the given view at bottom, horizontally centered, with zero offset, listing
        // the view model's phone models with the current model passed in.
        morePop = PhoneModelPop.show(
            requireContext(), view, viewModel.phoneModelList, viewModel.currentModel.value,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0
        )
        morePop!!.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, obj: PhoneModelVo) {
                val value = viewModel.currentModel.value
                // Only a model of a different type replaces currentModel, so picking the current
                // type again sets nothing; the popup closes either way.
                if (!(value != null && value.type == obj.type)) {
                    viewModel.currentModel.value = obj
                }
                DialogUtils.tryDismiss(morePop)
            }
        })
    }


    /**
     * Holds the fragment and the flow flag. On each page change it moves the step view highlight
     * to the page and sets the action button label for that page.
     */
    class PageChangeListener(
        val fragment: LocalVM31OrLowerGuideFragment,
        private val hasWirelessDebug: Boolean
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) = Unit

        /**
         * The position is passed to setCurrentStep unchanged, so step index and page index stay
         * equal in both flows.
         */
        override fun onPageSelected(position: Int) {
            if (hasWirelessDebug) {
                when (position) {
                    0 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_3_connect)
                        }
                    }

                    1 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_4_open)
                        }
                    }

                    2 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_3_open)
                        }
                    }

                    3 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_4_open)
                        }
                    }

                    4 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_5_open)
                        }
                    }
                }
            } else {
                // For pages 0 to 2, the three-page flow updates stepViewNoHasWirelessDebug and
                // tvOpenNoHasWirelessDebug, and the adapter gives this pager exactly three pages.
                when (position) {
                    0 -> {
                        fragment.apply {
                            mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                            mBinding.tvOpenNoHasWirelessDebug.text =
                                ResourceUtils.getString(R.string.vm_guide_31_4_open)
                        }
                    }

                    1 -> {
                        fragment.apply {
                            mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                            mBinding.tvOpenNoHasWirelessDebug.text =
                                ResourceUtils.getString(R.string.vm_guide_31_3_open)
                        }
                    }

                    2 -> {
                        fragment.apply {
                            mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                            mBinding.tvOpenNoHasWirelessDebug.text =
                                ResourceUtils.getString(R.string.vm_guide_31_3_tutorial)
                        }
                    }

                    3 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_4_open)
                        }
                    }

                    4 -> {
                        fragment.apply {
                            mBinding.stepView.setCurrentStep(position)
                            mBinding.tvOpen.text =
                                ResourceUtils.getString(R.string.vm_guide_31_5_open)
                        }
                    }
                }
            }

        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_local_vm_31_or_lower_guide
    }


    /**
     *  初始化向导步骤帮助类
     */
    private fun initStepView(hasWirelessDebug: Boolean) {
        println(" --->. initStepView start")
        val vp: WrapViewPager
        val stepView: VMGuideStepView
        if (hasWirelessDebug) {
            vp = mBinding.viewPager
            stepView = mBinding.stepView
        } else {
            vp = mBinding.viewPagerNoHasWirelessDebug
            stepView = mBinding.stepViewNoHasWirelessDebug
        }


        // Puts the step view on the pager's current page, and through the listener lets a tapped
        // step move the pager. A page that actually changes is then reported to
        // PageChangeListener, which updates the label.
        stepView.setCurrentStep(vp.currentItem)
        stepView.setOnStepSelectedListener(object : VMGuideStepView.onStepSelectedListener {
            override fun onSelected(stepIndex: Int) {
                vp.currentItem = stepIndex
            }
        })
        println(" --->. initStepView end")
    }

    private fun setUpMarginTop() {
        // The cast requires nsvRoot to sit directly in a ConstraintLayout. On API 34
        // (UPSIDE_DOWN_CAKE) and up the top margin is 45 dp, otherwise 0, and the other margins
        // are always 0. Assigning layoutParams back applies the change.
        val lp = mBinding.nsvRoot.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(
            0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                DensityUtil.dp2pxInt(dpValue = 45f)
            } else {
                DensityUtil.dp2pxInt(dpValue = 0f)
            }, 0, 0
        )
        mBinding.nsvRoot.layoutParams = lp
    }

    private fun startCheckUi() {
        println(" --->. startCheckUi start")
        // Cancels any earlier loop first, so resuming twice never leaves two loops writing the
        // same views.
        stopCheckUi()
        scopeIo {
            // scopeIo hands the block the coroutine's Job; keeping it is what lets stopCheckUi
            // cancel the loop.
            job = it
            // After cancel, isActive turns false, and delay throws CancellationException, so the
            // loop ends without waiting out the current second.
            while (isActive) {
                delay(1000)
                val wifiConnected = NetworkUtils.isWifiConnected()
                val notificationResult = NotificationUtil.checkNotificationEnabled(context)
                // The Wi-Fi and notification flags are rewritten on every poll, together with
                // prepareSuccess.
                if (!wifiConnected) {
                    // The view model is written on Dispatchers.Main. prepareSuccess ends up true
                    // only when Wi-Fi and notifications are both on.
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = false
                        viewModel.prepareWifiSuccess.value = wifiConnected
                        viewModel.prepareNotifySuccess.value = notificationResult
                    }
                } else {
                    if (!notificationResult) {
                        withContext(Dispatchers.Main) {
                            viewModel.prepareSuccess.value = false
                            viewModel.prepareWifiSuccess.value = wifiConnected
                            viewModel.prepareNotifySuccess.value = notificationResult
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            viewModel.prepareSuccess.value = true
                            viewModel.prepareWifiSuccess.value = wifiConnected
                            viewModel.prepareNotifySuccess.value = notificationResult
                        }
                    }
                }
                val developerSettingResult = DeveloperUtil.checkDeveloperSettingIsOpen()
                val wdSettingResult = DeveloperUtil.checkWDIsOpen()
                // Same priority as initCheckUi, but with an else branch: when Wi-Fi is off and no
                // later check passes, both pagers go back to page 0. For example, with WD open
                // both pagers are set to their last pages, 4 and 2, every second, whatever page
                // the user has picked.
                when {
                    wdSettingResult -> {
                        scope {
                            mBinding.viewPager.currentItem = 4
                            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
                            mBinding.stepView.setPendingStep(4)
                            mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                        }
                    }

                    developerSettingResult -> {
                        scope {
                            mBinding.viewPager.currentItem = 3
                            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
                            mBinding.stepView.setPendingStep(3)
                            mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                        }
                    }

                    notificationResult -> {
                        scope {
                            mBinding.viewPager.currentItem = 2
                            mBinding.viewPagerNoHasWirelessDebug.currentItem = 1
                            mBinding.stepView.setPendingStep(2)
                            mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
                        }
                    }

                    wifiConnected -> {
                        scope {
                            mBinding.viewPager.currentItem = 1
                            mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
                            mBinding.stepView.setPendingStep(1)
                            mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                        }
                    }

                    else -> {
                        scope {
                            mBinding.viewPager.currentItem = 0
                            mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
                            mBinding.stepView.setPendingStep(0)
                            mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                        }
                    }
                }
            }
        }
        println(" --->. startCheckUi end")
    }

    private fun stopCheckUi() {
        // Before the first start, job is null and this does nothing.
        job?.cancel()
    }
}
