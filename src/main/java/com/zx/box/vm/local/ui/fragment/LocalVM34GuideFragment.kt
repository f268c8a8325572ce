/*
 * Guides the user through two pager pages: page 0 opens system settings so developer options can
 * be turned on, and page 1 opens the developer options screen. initView installs a two-page
 * adapter, creates the floating video view and syncs the pager and step view with the current
 * developer-option state. While the fragment is resumed, a coroutine checks that state once a
 * second and moves the pager to match; onPause cancels it. The page listener keeps the step view
 * and button text in line with the selected page. isShowingVideoDialog and isToFullScreen are
 * shared by the rotation, pause and resume handlers to decide whether the floating video view is
 * hidden, re-shown or its videos released.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentLocalVm34GuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LocalVM34GuideFragment : BaseFragment<VmFragmentLocalVm34GuideBinding>() {

    /**
     * Lets onResume run its first-display report check only on the first resume of this instance.
     */
    private var isFirstLoad = true

    private val viewModel: VM31GuideViewModel by lazy {
        ViewModelProvider(this).get(VM31GuideViewModel::class.java)
    }
    /**
     * Assigned from inside the polling coroutine itself, so stopCheckUi can cancel whichever loop
     * started last.
     */
    private var job: Job? = null

    private var pagerListenerAndroid14: PageChangeListener? = null

    var isStep1Completed = false   //判断第一步（开发者选项）是否完成

    private var isStep2Completed = false  //判断第二步是否完成

    /**
     * 展示教学视频弹框
     */
    private var isShowingVideoDialog = false
    /**
     * Set when the screen turns landscape while the video view is flagged as showing; onPause then
     * skips releasing videos.
     */
    private var isToFullScreen = false
    private var floatGuideView: VMFloatGuideView? = null
    override fun initData() {
        viewModel.init(true)
    }


    /**
     * Sets the starting page from the developer-option state and reports C0161 when it is already
     * on, before the polling loop first runs.
     */
    private fun initCheckUi() {
        if (DeveloperUtil.checkDeveloperSettingIsOpen()) {
            mBinding.viewPagerAndroid14.currentItem = 1
            mBinding.stepViewAndroid14.setPendingStep(1)
            isStep1Completed = true
            with(BuryPointUtils) {
                this@LocalVM34GuideFragment.reportBuryPoint("C01", "C0161")
            }


        } else {
            mBinding.viewPagerAndroid14.currentItem = 0
            mBinding.stepViewAndroid14.setPendingStep(0)
        }
        // Runs after currentItem is set, because initStepView copies the pager's current item into
        // the step view.
        initStepView()
    }

    private fun initFloatVideoDialog() {
        floatGuideView = VMFloatGuideView(requireContext())

        floatGuideView?.onDismissClick = {
            isShowingVideoDialog = false
        }
    }

    /**
     * Swiping is disabled in setAdapter, so tapping a step in the step view is the user's way to
     * change page.
     */
    private fun initStepView() {
        val viewPager = mBinding.viewPagerAndroid14
        val stepView = mBinding.stepViewAndroid14
        stepView.setCurrentStep(viewPager.currentItem)
        stepView.setOnStepSelectedListener(object : VMGuideStepView.onStepSelectedListener {
            override fun onSelected(step: Int) {
                viewPager.currentItem = step
            }
        })
    }

    private fun setAdapter() {
        setAdapter(2)
    }

    /**
     * The adapter is installed before initCheckUi because ViewPager ignores currentItem while it
     * has no adapter.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.model = viewModel
        setAdapter()
        initFloatVideoDialog()
        initCheckUi()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts only while the video view is flagged as showing: landscape hides it and keeps video
        // alive, portrait shows it again.
        if (isShowingVideoDialog) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                floatGuideView?.dismiss()
                isToFullScreen = true
            } else {
                //竖屏
                floatGuideView?.show()
                isShowingVideoDialog = true
                isToFullScreen = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Videos are kept playing when the pause comes from going full screen.
        if (!isToFullScreen) {
            GSYVideoManager.releaseAllVideos()
        }
        if (isShowingVideoDialog) {
            floatGuideView?.dismiss()
        }
        // Polling runs only between onResume and onPause.
        stopCheckUi()
    }


    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            // The flag lives in MMKV, so this device-info report is sent once per install, not
            // once per fragment.
            if (!MMKVUtils.getBool("vm_android_12_step_show", false)) {
                MMKVUtils.setBool("vm_android_12_step_show", true)
                with(BuryPointUtils) {
                    this@LocalVM34GuideFragment.reportBuryPoint(
                        "C01", "C0135", expand = this@LocalVM34GuideFragment.buildReportParams(
                            flatName = SystemUtil.getAndroidVersion(),
                            flatInfo = Build.BRAND,
                            operName = Build.MODEL
                        )
                    )
                }
            }
        }
        // stopCheckUi runs first inside startCheckUi, so repeated resumes leave a single polling
        // loop.
        startCheckUi()
        if (isShowingVideoDialog) {
            floatGuideView?.show()
        }

    }

    override fun setEvent() {
        mBinding.tvOpenAndroid14.setOnClickListener {
            // Disables the button while the intent is launched, then restores its earlier enabled
            // state.
            val enter = it.isEnabled
            it.isEnabled = false
            when (mBinding.viewPagerAndroid14.currentItem) {
                0 -> {   //未打开开发者选项
                    // startActivity throws when no activity handles the settings action; the error
                    // is only printed.
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                1 -> {

                    DeveloperUtil.gotoDeveloperOption(context)
                }

            }
            it.isEnabled = enter
        }

    }

    /**
     * The listener is created once and kept in pagerListenerAndroid14. Removing it before adding
     * means repeated calls never register it twice. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
     * only the visible page is resumed. A count of 2 gives positions 0 and 1, and each one is
     * built by VM31Guide1Fragment.newFragment.
     */
    private fun setAdapter(count: Int) {
        System.out.println(" --->. setAdapter start")
        val pageListener = pagerListenerAndroid14 ?: PageChangeListener(this).also {
            pagerListenerAndroid14 = it
        }
        mBinding.viewPagerAndroid14.apply {
            offscreenPageLimit = 1
            removeOnPageChangeListener(pageListener)
            addOnPageChangeListener(pageListener)
            setCanScroll(false)
            adapter =
                object : FragmentPagerAdapter(
                    childFragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int {
                        return count
                    }

                    @SuppressLint("NewApi")
                    override fun getItem(position: Int): Fragment {
                        return VM31Guide1Fragment.newFragment(position)
                    }
                }
        }
        System.out.println(" --->. setAdapter end")
    }

    /**
     * Keeps a reference to the host fragment so it can update its binding. Positions other than 0
     * and 1 change nothing.
     */
    class PageChangeListener(val fragment: LocalVM34GuideFragment) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {

        }

        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    fragment.mBinding.stepViewAndroid14.setCurrentStep(position)
                    fragment.mBinding.tvOpenAndroid14.text =
                        ResourceUtils.getString(R.string.vm_guide_31_3_open)
                }

                1 -> {
                    fragment.mBinding.stepViewAndroid14.setCurrentStep(position)
                    fragment.mBinding.tvOpenAndroid14.text =
                        ResourceUtils.getString(R.string.vm_guide_31_4_open)
                }

            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    /**
     * Waits one second, then checks the setting once a second until cancelled. The isActive checks
     * and the cancellable delay end the loop. For example, if the user turns on developer options
     * in settings and comes back, the next resume starts this loop, and about one second later the
     * pager moves to page 1.
     */
    private fun startCheckUi() {
        stopCheckUi()
        scopeIo {
            job = it
            if (!isActive) {
                return@scopeIo
            }
            delay(1000)
            while (true) {
                if (DeveloperUtil.checkDeveloperSettingIsOpen()) {
                    // View updates run inside scope, apart from the IO block that does the check.
                    scope {

                        mBinding.viewPagerAndroid14.currentItem = 1
                        mBinding.stepViewAndroid14.setPendingStep(1)
                        // The guard sends C0161 once, even though the loop keeps finding the
                        // setting on.
                        if (!isStep1Completed) {
                            isStep1Completed = true
                            with(BuryPointUtils) {
                                this@scope.reportBuryPoint(
                                    "C01",
                                    "C0161"
                                )
                            }
                        }

                    }
                } else {
                    // Turning the setting off again returns the pager to page 0, but
                    // isStep1Completed stays true, so the report is not repeated.
                    scope {
                        mBinding.viewPagerAndroid14.currentItem = 0
                        mBinding.stepViewAndroid14.setPendingStep(0)
                    }

                }
                if (!isActive) {
                    return@scopeIo
                }
                delay(1000)
            }
        }
    }

    /**
     * Does nothing before the first start, and job keeps its cancelled value afterwards.
     */
    private fun stopCheckUi() {
        job?.cancel()
    }


    /**
     * Tells BaseFragment which layout to inflate for this binding.
     */
    override fun setLayout(): Int {
        return R.layout.vm_fragment_local_vm_34_guide
    }
}
