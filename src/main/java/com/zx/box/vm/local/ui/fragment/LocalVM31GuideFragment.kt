/*
 * Drives a step-by-step setup guide shown in one of three paged layouts: a five-page flow, a
 * three-page flow for the no-wireless-debug case, and a two-page flow used when the view model
 * reports a version above Android 13. initView seeds the view model's preparation flags and builds
 * the pagers through setAdapter. Each onResume moves every pager to the first unfinished step,
 * based on live checks of Wi-Fi, notifications, developer options and WD state, then wires the
 * step views and starts a once-per-second polling job that onPause cancels. Page changes go
 * through PageChangeListener, which moves the matching step view and relabels its action button,
 * and each action button opens the screen for the current page. A floating video guide is hidden
 * and reshown around pauses and rotations using two shared flags.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.burypoint.BuryPointUtils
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
import com.zx.box.vm.databinding.VmFragmentLocalVm31GuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import com.zx.box.vm.util.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalVM31GuideFragment : BaseFragment<VmFragmentLocalVm31GuideBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is initView writing the preparation flags.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(VM31GuideViewModel::class.java)
    }

    /**
     * Lets the one-time report check in onResume run only on the first resume of this instance;
     * later resumes go straight to refreshing the pagers.
     */
    private var isFirstLoad = true

    /**
     * One listener per pager, kept so that setAdapter can remove the same instance before adding
     * it again instead of stacking duplicates.
     */
    private var pagerListener: PageChangeListener? = null
    private var pagerListenerNoHasWirelessDebug: PageChangeListener? = null
    private var pagerListenerAndroid14: PageChangeListener? = null

    /**
     * The latest phone-model popup, dismissed before a new one is shown and after an item is
     * picked.
     */
    private var morePop: PhoneModelPop? = null

    private var floatGuideView: VMFloatGuideView? = null

    /**
     * Marks that the floating guide should be visible; only the float view's own dismiss callback
     * clears it, so onPause can hide the view and onResume can bring it back.
     */
    private var isShowingVideoDialog = false
    /**
     * Set when a rotation to landscape hides the float view, and makes onPause keep the videos
     * instead of releasing them.
     */
    private var isToFullScreen = false

    /**
     *初始化ui
     */
    private fun initCheckUi() {
        System.out.println(" --->. initCheckUi start")
        // Each condition is read once here; the cascade below checks them from the most advanced
        // step down, so the furthest completed step wins.
        val isWifiEnable = NetworkUtils.isWifiConnected()
        val isNotificationEnable = NotificationUtil.checkNotificationEnabled(context)
        val util = DeveloperUtil
        val isDeveloperOpen = util.checkDeveloperSettingIsOpen()
        val isWDOpen = util.checkWDIsOpen()
        // Each pager jumps to the page for the next step after the last one satisfied. Example:
        // developer options on but WD off puts the five-page pager on 3, the three-page pager on 2
        // and the two-page pager on 1. If no condition holds, the pagers keep the page they
        // already show.
        if (isWDOpen) {
            mBinding.viewPager.currentItem = 4
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.viewPagerAndroid14.currentItem = 1
        } else if (isDeveloperOpen) {
            mBinding.viewPager.currentItem = 3
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.viewPagerAndroid14.currentItem = 1
        } else if (isNotificationEnable) {
            mBinding.viewPager.currentItem = 2
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 1
            mBinding.viewPagerAndroid14.currentItem = 0
        } else if (isWifiEnable) {
            mBinding.viewPager.currentItem = 1
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
            mBinding.viewPagerAndroid14.currentItem = 0
        }
        // Must run after the page writes above, because initStepView copies each pager's current
        // page into its step view. Above Android 13 only the two-page pair is wired; otherwise
        // both the five-page and the three-page pairs are.
        if (viewModel.isOverAndroid13()) {
            initStepView(true)
        } else {
            initStepView(true)
            initStepView(false)
        }
        System.out.println(" --->. initCheckUi end")
    }

    private fun initFloatVideoDialog() {
        floatGuideView = VMFloatGuideView(requireContext()).apply {
            // The dismiss button of the float view is the only path that clears
            // isShowingVideoDialog. Dismiss calls made by the fragment leave it set, so the view
            // can be shown again.
            onDismissClick = {
                isShowingVideoDialog = false
            }
        }
    }

    /**
     * 初始化步骤显示view
     */
    private fun initStepView(hasWirelessDebug: Boolean) {
        System.out.println(" --->. initStepView start")
        // The version check takes priority over hasWirelessDebug, so on newer systems the flag is
        // ignored and the two-page pair is chosen.
        val (vp, stepView) = when {
            viewModel.isOverAndroid13() -> {
                Pair(mBinding.viewPagerAndroid14, mBinding.stepViewAndroid14)
            }
            hasWirelessDebug -> {
                Pair(mBinding.viewPager, mBinding.stepView)
            }
            else -> {
                Pair(mBinding.viewPagerNoHasWirelessDebug, mBinding.stepViewNoHasWirelessDebug)
            }
        }
        // Syncs the indicator with the page chosen by initCheckUi. Tapping a step sets the pager
        // page, which fires PageChangeListener when the page actually changes, and that listener
        // updates the button text.
        stepView.setCurrentStep(vp.currentItem)
        stepView.setOnStepSelectedListener(object : VMGuideStepView.onStepSelectedListener {
            override fun onSelected(step: Int) {
                vp.currentItem = step
            }
        })
        System.out.println(" --->. initStepView end")
    }

    /**
     * 手动选择手机型号
     */
    @Synchronized
    private fun selectPhoneType(view: View) {
        // Closes any popup still open, so repeated taps never leave two on screen. The new popup
        // is anchored to the button at bottom centre with zero offset, and is given the view
        // model's model list and its current model.
        DialogUtils.tryDismiss(morePop)
        val popList = PhoneModelPop.show(
            requireContext(),
            view,
            viewModel.phoneModelList,
            viewModel.currentModel.value,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0
        )
        morePop = popList
        // A pick only writes currentModel when its type differs from the current one, so observers
        // are not notified again for the same type. The popup closes either way.
        popList!!.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, item: PhoneModelVo) {
                val currentModel = viewModel.currentModel.value
                if (currentModel?.type != item.type) {
                    viewModel.currentModel.value = item
                }
                DialogUtils.tryDismiss(morePop)
            }
        })
    }

    private fun setAdapter() {
        // Page counts must line up with the positions handled in PageChangeListener and in the
        // click handlers: 2 above Android 13, otherwise 5 with wireless debug and 3 without.
        if (viewModel.isOverAndroid13()) {
            setAdapter(false, 2)
        } else {
            setAdapter(true, 5)
            setAdapter(false, 3)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Seeds the flags before the binding receives the view model, so the first layout shows
        // the current state; prepareSuccess needs both checks. Example: Wi-Fi on and notifications
        // off gives true, false, false.
        val isWifiEnable = NetworkUtils.isWifiConnected()
        val isNotificationEnable = NotificationUtil.checkNotificationEnabled(context)
        viewModel.prepareWifiSuccess.value = isWifiEnable
        viewModel.prepareNotifySuccess.value = isNotificationEnable
        viewModel.prepareSuccess.value = isWifiEnable && isNotificationEnable
        mBinding.model = viewModel
        // Adapters are built once here. Pages are positioned later, in onResume, by initCheckUi.
        setAdapter()
        initFloatVideoDialog()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts only while the float guide is meant to be visible. Landscape hides it and sets the
        // full-screen flag so onPause keeps the videos; portrait shows it again and clears that
        // flag.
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
        // Videos are released on every pause except one caused by going full screen in landscape.
        if (!isToFullScreen) {
            GSYVideoManager.releaseAllVideos()
        }
        if (isShowingVideoDialog) {
            floatGuideView?.dismiss()
        }
        // Stops the polling job so no checks run while the fragment is paused.
        stopCheckUi()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            // Guarded by a stored flag, so the C0135 event is sent only while that flag is still
            // false, not once per fragment.
            if (!MMKVUtils.getBool("vm_android_12_step_show", false)) {
                MMKVUtils.setBool("vm_android_12_step_show", true)
                val params = BuryPointUtils.buildReportParams(
                    this@LocalVM31GuideFragment,
                    androidVersion = SystemUtil.getAndroidVersion(),
                    model = Build.BRAND,
                    factory = Build.MODEL
                )

                BuryPointUtils.reportBuryPoint(
                    this@LocalVM31GuideFragment,
                    "C01", "C0135", params = params
                )
            }
        }
        // Re-reads device state on every resume, because the buttons send the user to settings
        // screens they return from. The checks place the pagers first, then polling starts.
        initCheckUi()
        startCheckUi()
        if (isShowingVideoDialog) {
            floatGuideView?.show()
        }
    }

    override fun setEvent() {
        // Every button handler disables its view while it runs and then restores the enabled state
        // it had before, all inside one click on the main thread.
        mBinding.btnSelectMore.setOnClickListener {
            val enable = it.isEnabled
            it.isEnabled = false
            selectPhoneType(mBinding.btnSelectMore)
            it.isEnabled = enable
        }
        mBinding.tvOpen.setOnClickListener {
            val enable = it.isEnabled
            it.isEnabled = false
            // The action follows the five-page pager's current page: Wi-Fi settings, notification
            // settings, system settings, developer options, then the WD step.
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                1 -> {
                    NotificationUtil.toNotificationSet(context)
                }
                2 -> {
                    // Wrapped so that a failure to start the settings screen is printed instead of
                    // crashing the click.
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                3 -> {
                    DeveloperUtil.gotoDeveloperOption(context)
                }
                4 -> {
                    // The last step first needs app notifications and, on Android 8 and later, the
                    // pairing channel; developer options open only when both are on. Example:
                    // notifications on but the channel off shows the dialog with the channel text.
                    if (!NotificationUtil.checkNotificationEnabled(context)) {
                        showNotificationDialog(false)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !NotificationUtil.checkNotificationsChannelEnabled(
                            context, "vm_wd_pair_channel"
                        )
                    ) {
                        showNotificationDialog(true)
                    } else {
                        DeveloperUtil.gotoDeveloperOption(context)
                    }
                }
                else -> {}
            }
            it.isEnabled = enable
        }
        mBinding.tvOpenNoHasWirelessDebug.setOnClickListener {
            val enable = it.isEnabled
            it.isEnabled = false
            // The three-page flow has no Wi-Fi step: notification settings, system settings, then
            // a tutorial page in the browser.
            when (mBinding.viewPagerNoHasWirelessDebug.currentItem) {
                0 -> {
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
                else -> {

                }
            }
            it.isEnabled = enable
        }

        mBinding.tvOpenAndroid14.setOnClickListener {
            val enable = it.isEnabled
            it.isEnabled = false
            // The two-page flow: system settings, then developer options.
            when (mBinding.viewPagerAndroid14.currentItem) {
                0 -> {
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    DeveloperUtil.gotoDeveloperOption(context)
                }
                else -> {

                }
            }
            it.isEnabled = enable
        }

    }

    override fun setLayout() = R.layout.vm_fragment_local_vm_31_guide


    private fun setAdapter(hasWirelessDebug: Boolean, count: Int) {
        System.out.println(" --->. setAdapter start")
        var listener: PageChangeListener?
        val vp: WrapViewPager
        // Picks the pager and its stored listener in the same priority as initStepView: the
        // version check first, then the flag.
        if (viewModel.isOverAndroid13()) {
            listener = pagerListenerAndroid14
            vp = mBinding.viewPagerAndroid14
        } else if (hasWirelessDebug) {
            listener = pagerListener
            vp = mBinding.viewPager
        } else {
            listener = pagerListenerNoHasWirelessDebug
            vp = mBinding.viewPagerNoHasWirelessDebug
        }
        // A listener is created only the first time, then saved back into its field below, so
        // later calls reuse the same instance.
        if (listener == null) {
            listener = PageChangeListener(this, hasWirelessDebug)
        }
        // Keeps one page on each side alive. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
        // visible page's fragment reaches the resumed state.
        vp.offscreenPageLimit = 1
        if (viewModel.isOverAndroid13()) {
            pagerListenerAndroid14 = listener
        } else if (hasWirelessDebug) {
            pagerListener = listener
        } else {
            pagerListenerNoHasWirelessDebug = listener
        }
        // Removing before adding keeps a single registration even if setAdapter runs again for the
        // same pager.
        vp.removeOnPageChangeListener(listener)
        vp.addOnPageChangeListener(listener)
        // Swiping is turned off, so pages change only through the step view or initCheckUi.
        vp.setCanScroll(false)
        vp.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return count
            }

            @SuppressLint("NewApi")
            override fun getItem(position: Int): Fragment {
                // Each page is built from its position and the flag. On newer systems the flag
                // passed in is false.
                return VM31Guide1Fragment.newFragment(
                    position, hasWirelessDebug
                )
            }
        }
        System.out.println(" --->. setAdapter end")
    }

    /**
     * Holds the fragment and reads its binding on every page change, so it depends on the
     * fragment's view existing when events arrive.
     */
    class PageChangeListener(
        val fragment: LocalVM31GuideFragment,
        private val hasWirelessDebug: Boolean
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            // Maps a page to its step indicator and button label. Positions 3 and 4 exist only in
            // the five-page pager, so they go straight to those views, and position 2 skips the
            // version check because the two-page pager has no third page. Example: the three-page
            // pager on page 2 sets stepViewNoHasWirelessDebug to 2 and labels its button with the
            // tutorial string.
            when (position) {
                1 -> {
                    if (fragment.viewModel.isOverAndroid13()) {
                        fragment.mBinding.stepViewAndroid14.setCurrentStep(position)
                        fragment.mBinding.tvOpenAndroid14.text =
                            ResourceUtils.getString(R.string.vm_guide_31_4_open)
                    } else if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                        fragment.mBinding.tvOpen.text =
                            ResourceUtils.getString(R.string.vm_guide_31_4_open)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                        fragment.mBinding.tvOpenNoHasWirelessDebug.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_open)
                    }
                }
                2 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                        fragment.mBinding.tvOpen.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_open)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                        fragment.mBinding.tvOpenNoHasWirelessDebug.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_tutorial)
                    }
                }
                3 -> {
                    fragment.mBinding.stepView.setCurrentStep(position)
                    fragment.mBinding.tvOpen.text =
                        ResourceUtils.getString(R.string.vm_guide_31_4_open)
                }
                4 -> {
                    fragment.mBinding.stepView.setCurrentStep(position)
                    fragment.mBinding.tvOpen.text =
                        ResourceUtils.getString(R.string.vm_guide_31_5_open)
                }
                0 -> {
                    if (fragment.viewModel.isOverAndroid13()) {
                        fragment.mBinding.stepViewAndroid14.setCurrentStep(position)
                        fragment.mBinding.tvOpenAndroid14.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_open)
                    } else if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                        fragment.mBinding.tvOpen.text =
                            ResourceUtils.getString(R.string.vm_guide_31_3_connect)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                        fragment.mBinding.tvOpenNoHasWirelessDebug.text =
                            ResourceUtils.getString(R.string.vm_guide_31_4_open)
                    }
                }

            }
        }

    }

    @Synchronized
    private fun showNotificationDialog(channel: Boolean) {
        // When channel is true the text is about the pairing notification channel; otherwise it is
        // about app notifications as a whole.
        val content = if (channel) {
            R.string.vm_guide_open_notification_channel_content
        } else {
            R.string.vm_guide_open_notification_content
        }
        val dialog: BaseDialog<*> = PromptDialog.Builder().setTitle(R.string.vm_guide_open_notification_title)
            .setContent(content)
            .setPositiveBtnText(R.string.vm_guide_open_notification_open)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The positive button sends the user to the app's notification settings; the other
                // callbacks do nothing.
                override fun onPositiveClick() {
                     NotificationUtil.toNotificationSet(context)
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, msg: String?) {

                }

            }).build() as PromptDialog
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager)
    }

    /**
     * Handle to the current polling loop; startCheckUi replaces it on each call.
     */
    private var job: Job? = null
    private fun startCheckUi() {
        System.out.println(" --->. startCheckUi start")
        // Cancels any earlier loop first, so repeated resumes never leave two loops running.
        stopCheckUi()
        // Runs on the IO dispatcher within the lifecycle scope and repeats once a second until
        // stopCheckUi or the scope cancels it. Flag writes switch to the main thread.
        job = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val isWifiEnable = NetworkUtils.isWifiConnected()
                val isNotificationEnable = NotificationUtil.checkNotificationEnabled(context)
                // When both checks pass, all three flags are set to true.
                if (!isWifiEnable) {
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = false
                        viewModel.prepareWifiSuccess.value = false
                        viewModel.prepareNotifySuccess.value = isNotificationEnable
                    }
                } else if (!isNotificationEnable) {
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = false
                        viewModel.prepareWifiSuccess.value = isWifiEnable
                        viewModel.prepareNotifySuccess.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = true
                        viewModel.prepareWifiSuccess.value = true
                        viewModel.prepareNotifySuccess.value = true
                    }
                }
                val util = DeveloperUtil
                val isDeveloperOpen = util.checkDeveloperSettingIsOpen()
                val isWDOpen = util.checkWDIsOpen()
                // Same cascade as initCheckUi, but it sets each step view's pending step instead
                // of moving the pagers, so progress shows without changing the page the user is
                // on.
                if (isWDOpen) {
                    mBinding.stepView.setPendingStep(4)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                    mBinding.stepViewAndroid14.setPendingStep(1)
                } else if (isDeveloperOpen) {
                    mBinding.stepView.setPendingStep(3)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                    mBinding.stepViewAndroid14.setPendingStep(1)
                } else if (isNotificationEnable) {
                    mBinding.stepView.setPendingStep(2)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
                    mBinding.stepViewAndroid14.setPendingStep(0)
                } else if (isWifiEnable) {
                    mBinding.stepView.setPendingStep(1)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                    mBinding.stepViewAndroid14.setPendingStep(0)
                } else {
                    mBinding.stepView.setPendingStep(0)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                    mBinding.stepViewAndroid14.setPendingStep(0)
                }
                // Besides the isActive check, this delay is where a cancelled loop stops.
                delay(1000)
            }
        }
        System.out.println(" --->. startCheckUi end")
    }

    private fun stopCheckUi() {
        job?.cancel()
    }
}
