/*
 * Shows the user's grade screen: a white title bar, a banner and a two-tab pager that all read one
 * MyGradeViewModel. initData requests banner data, and every value of userLevelBanner rebuilds the
 * pager so the grade tab gets the current level. Tab selections and the task action each report a
 * tracking event under group E13.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyGradeBinding
import com.zx.box.mine.ui.fragment.GradeShowFragment
import com.zx.box.mine.ui.fragment.GrowRecordFragment
import com.zx.box.mine.vm.MyGradeViewModel

@Route(path = "/mine_module/activity/grade")
class MyGradeActivity : BaseActivity<MineActivityMyGradeBinding>() {

    /**
     * Created lazily through ViewModelProvider, so the page binding and the nested banner binding
     * share one instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[MyGradeViewModel::class.java]
    }

    override fun setLayout() = R.layout.mine_activity_my_grade

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.banner.viewModel = viewModel
        mBinding.titleBar.setLeftImage(R.drawable.ic_back_white)
        mBinding.titleBar.setTitleText(ResourceUtils.getString(R.string.mine_user_grade))
        mBinding.titleBar.setTitleTextColor(ResourceUtils.getColor(R.color.white))
        mBinding.titleBar.setRightText(ResourceUtils.getString(R.string.mine_task))
        mBinding.titleBar.setRightTextColor(ResourceUtils.getColor(R.color.white))

        mBinding.titleBar.setLeftImageClickListener {
            this@MyGradeActivity.finish()
        }
        mBinding.titleBar.setRightTextClickListener {
            BuryPointUtils.reportBuryPoint(
                this,
                "E13",
                "E1303"
            )

            RouterHelper.Mine.jump2GrowTask()
        }
    }

    override fun initData() {
        // The request starts before observing; each value userLevelBanner then delivers rebuilds
        // the pager.
        viewModel.userLevelBanner()
        viewModel.userLevelBanner.observe(this) {
            initViewPager(it.level)
        }
    }

    /**
     * Runs once per observed banner value, so every step here must tolerate being repeated.
     */
    private fun initViewPager(gradeLevel: Int) {
        mBinding.viewPager.setViewPageOverScrollMode(View.OVER_SCROLL_NEVER)
        mBinding.viewPager.apply { // 重置回调防止数据重复
            // Without unregistering first, each rebuild would add another registration, and one
            // page change would report its event several times.
            unregisterOnPageChangeCallback(pageChangeCallback)
        }
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.setUpTabTitle(
            mutableListOf(
                getString(R.string.mine_grade_show), getString(R.string.mine_grow_record)
            ),
            tabMode = 2,
            layoutBackgroundResId = R.drawable.mine_shape_viewpager_bg
        )
        // Position 0 gets GradeShowFragment built with the observed level, and any other position
        // gets GrowRecordFragment. With the two titles above, position 1 is the record tab.
        mBinding.viewPager.setUpFragment(supportFragmentManager, lifecycle) {
            when (it) {
                0 -> {
                    GradeShowFragment.newInstance(gradeLevel)
                }

                else -> {
                    GrowRecordFragment.newInstance()
                }
            }
        }
        // Swipe gestures no longer move between pages.
        mBinding.viewPager.setUserInputEnabled(false)
    }

    /**
     * Kept as one field so the same instance can be unregistered and registered again on each
     * rebuild.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions other than 0 and 1 report nothing.
                when (position) {
                    0 -> {
                        BuryPointUtils.reportBuryPoint(
                            this,
                            "E13",
                            "E1301"
                        )
                    }

                    1 -> {
                        BuryPointUtils.reportBuryPoint(
                            this,
                            "E13",
                            "E1302"
                        )
                    }
                }
            }
        }

    override fun onStatusBarDarkFont(): Boolean = false

}
