/*
 * Shows the level details as a swipeable pager of one LevelFragment per level, opened at a chosen
 * level. The level comes in through arguments, and the level list loads through a ViewModel scoped
 * to this fragment. Each list the ViewModel emits rebuilds the pager adapter and jumps to that
 * level.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFragmentGradeShowBinding
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.vm.MyGradeViewModel

/**
 * 等级详情
 */
class GradeShowFragment : BaseFragment<MineFragmentGradeShowBinding>() {

    /**
     * Holds the created pages by position: a page recreated at a known position replaces its
     * entry, otherwise the list is filled with it up to its position.
     */
    val fragmentList = arrayListOf<Fragment>()

    val viewModel: MyGradeViewModel by lazy {
        ViewModelProvider(this)[MyGradeViewModel::class.java]
    }

    /**
     * One-based level number; the page index is level - 1. It falls back to 1 when no level was
     * passed in.
     */
    var level: Int = 1 //viewpager2默认定位

    /**
     * Runs on every levelList emission, so each new list installs a fresh adapter over the pager.
     */
    private fun initViewPager(mutableList: List<LevelVo>) {
        getMBinding().viewpager2.apply {
            // Keeps three pages on each side of the current one alive, so nearby LevelFragments
            // are not recreated on every swipe.
            offscreenPageLimit = 3
            adapter = object :
                FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    val fragment = LevelFragment.newInstance(mutableList[position])
                    if (position >= fragmentList.size) {
                        while (fragmentList.size <= position) fragmentList.add(fragment)
                    } else {
                        fragmentList[position] = fragment
                    }
                    return fragment
                }

                override fun getItemCount(): Int {
                    return mutableList.size
                }
            }

            setPageTransformer(ScalePageTransformer(true))
            //设置定位
            if (level > 0) setCurrentItem(level - 1, false)
        }
    }

    override fun setLayout(): Int = R.layout.mine_fragment_grade_show

    override fun initData() {
        // newInstance stores "level" only when it is positive, so newInstance(0) reads back the
        // default 1 here.
        level = arguments?.getInt("level", 1)!!
        viewModel.apply {
            // The observer is tied to this fragment, and getAllLevels is called only after it is
            // registered.
            levelList.observe(this@GradeShowFragment) {
                initViewPager(it)
            }
            getAllLevels()
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        getMBinding().viewpager2.apply {
            //消除滑动到最后继续滑动的阴影
            val childAt: View = getChildAt(0)
            (childAt as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    companion object {
        fun newInstance(level: Int): GradeShowFragment {
            val fragment = GradeShowFragment()
            Bundle().apply {
                if (level > 0) putInt("level", level)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
