/*
 * Combines a tab strip, a ViewPager2 of fragments and optional left and right image buttons in one
 * inflated layout, with a setup call for each part. The titles in mTitleList serve two roles: they
 * give the adapter its page count, and each TabLayoutMediator writes them onto the tabs. So
 * setUpTabTitle or updateTitle must supply the list before setUpFragment builds the adapter.
 * Whenever titles change, the mediator is detached and a new one attached, which rebuilds the tabs
 * from the current list.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.R
import com.zx.box.common.databinding.LayoutViewPagerWithTabBinding
import com.zx.box.common.ext.setStyle
import com.zx.box.common.util.ResourceUtils

class ViewPagerWithTabLayout : LinearLayoutCompat {

    /**
     * Holds the caller's list itself rather than a copy, so later edits to that list change the
     * page count and the tab text the next time they are read.
     */
    private var mTitleList: MutableList<String> = ArrayList()
    private val mBinding: LayoutViewPagerWithTabBinding
    /**
     * Holds only the callback from the latest registerPageChangedCallback call, so
     * removePageChangedCallback can unregister only that one.
     */
    var pageChangedCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached; it stays null
     * until setUpFragment or an updateTitle call creates one.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null

    constructor(context: Context) : super(context) {
        mBinding =
            LayoutViewPagerWithTabBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        mBinding =
            LayoutViewPagerWithTabBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    fun getMBinding(): LayoutViewPagerWithTabBinding {
        return mBinding
    }

    /**
     * isVisible takes a View visibility constant such as View.GONE, not a boolean; the callback
     * receives the left ImageView and its return value is ignored.
     */
    fun setUpLeftBtn(
        leftBtnResId: Int = R.drawable.ic_back_black,
        isVisible: Int = View.VISIBLE,
        onClickCallback: (View) -> Any
    ) {
        mBinding.ivLeft.setImageResource(leftBtnResId)
        mBinding.ivLeft.setOnClickListener {
            onClickCallback(mBinding.ivLeft)
        }
        mBinding.ivLeft.setVisibility(isVisible)
    }

    /**
     * Returns this so calls can be chained; the stored titles reach the tabs only when
     * setUpFragment or updateTitle attaches a mediator.
     */
    fun setUpTabTitle(
        titleList: MutableList<String> = ArrayList(),
        @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
        @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
        tabMode: Int = TabLayout.MODE_SCROLLABLE,
        @ColorRes tabSelectedIndicatorColor: Int = R.color.cl_EE4D4D,
        @DrawableRes tabSelectedIndicatorResId: Int = R.drawable.common_shape_view_pager_tab_indicator,
        tabHeight: Float = 34f,
        isTabIndicatorFullWidth: Boolean = false,
        showLine: Boolean = true,
        @DrawableRes layoutBackgroundResId: Int = R.drawable.common_shape_viewpager_tablyaout_bg,
        tabMarginTop: Float = 0f
    ): ViewPagerWithTabLayout {
        mTitleList = titleList
        mBinding.tabLayout.tabGravity
        mBinding.tabLayout.setStyle(
            normalTextColorResId,
            selectedTextColorResId,
            tabMode,
            tabSelectedIndicatorColor,
            tabSelectedIndicatorResId,
            tabHeight,
            isTabIndicatorFullWidth,
            tabMarginTop
        )
        mBinding.line.isVisible = showLine
        background = ResourceUtils.getDrawable(layoutBackgroundResId)
        return this
    }

    fun setUpRightBtn(
        rightBtnResId: Int = R.drawable.common_ic_more,
        isVisible: Int = View.VISIBLE,
        onClickCallback: (View) -> Any
    ) {
        mBinding.ivRight.setImageResource(rightBtnResId)
        mBinding.ivRight.setOnClickListener {
            onClickCallback(mBinding.ivRight)
        }

        mBinding.ivRight.visibility = isVisible
    }

    fun showRightBtn(isShow: Boolean) {
        mBinding.ivRight.isVisible = isShow
    }

    /**
     * block is invoked with the page index each time the adapter creates a fragment for that
     * position.
     */
    fun setUpFragment(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        offscreenPageLimit: Int = 0,
        block: (position: Int) -> Fragment
    ) {
        val viewPager: ViewPager2 = mBinding.viewPager2
        // A value of 0 or less leaves ViewPager2's default offscreen limit in place.
        if (offscreenPageLimit > 0) {
            viewPager.offscreenPageLimit = offscreenPageLimit
        }
        viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {

            override fun createFragment(position: Int): Fragment {
                return block(position)
            }

            override fun getItemCount(): Int {
                // Read on each call, so the count follows mTitleList; with an empty list no pages
                // are shown.
                return mTitleList.size
            }
        }
        // Detaching first stops an older mediator from also driving the same TabLayout when this
        // method is called again.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTitleList[position]
        }.also { it.attach() }
    }

    fun setUserInputEnabled(enabled: Boolean) {
        mBinding.viewPager2.isUserInputEnabled = enabled
    }

    /**
     * 设置 ViewPager2 内部 RecyclerView 的 overScrollMode
     */
    fun setViewPageOverScrollMode(mode: Int) {
        val view: View = mBinding.viewPager2.getChildAt(0)
        if (view is RecyclerView) {
            view.overScrollMode = mode
        }
    }

    /**
     * Wraps the lambda so it fires only on onPageSelected; calling this twice registers both
     * callbacks, but only the second is remembered in pageChangedCallback.
     */
    fun registerPageChangedCallback(onChanged: (position: Int) -> Any) {
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onChanged(position)
            }
        }
        pageChangedCallback = pageChangeCallback
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun removePageChangedCallback() {
        pageChangedCallback?.also { callback ->
            mBinding.viewPager2.unregisterOnPageChangeCallback(callback)
        }
    }

    /**
     * Replaces the click handling of each tab that exists now: it stores the index in the view
     * tag, notifies the listener, then selects the tab, which the mediator turns into a page
     * change. Tabs rebuilt later by a new mediator lack these handlers, so call this after
     * setUpFragment or updateTitle.
     */
    fun setOnTabClickListener(listener: (OnTabClickListener)?) {
        val tabCount = mBinding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            tab?.view?.tag = i
            tab?.view?.setOnClickListener {
                val position = it.tag as Int
                listener?.onClick(it, position)
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        }
    }

    interface OnTabClickListener {
        fun onClick(view: View, position: Int)
    }

    fun updateTitle(titleList: MutableList<String> = ArrayList()) {
        mTitleList = titleList
        mBinding.viewPager2.adapter?.notifyDataSetChanged()
        // Replaces the mediator with a new one, which rebuilds the tabs from the new list.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTitleList[position]
        }.also { it.attach() }
    }

    fun updateTitle(position: Int, title: String) {
        // Edits the held list in place. Recreating the mediator then repopulates the tabs so the
        // new text shows. The adapter is not notified because the page count is unchanged.
        mTitleList[position] = title
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, index: Int ->
            tab.text = mTitleList[index]
        }.also { it.attach() }
    }


    fun setBadgeVisible(position: Int, isShow: Boolean) {
        val tab = mBinding.tabLayout.getTabAt(position)
        // A badge is added only when it is shown and the tab exists; for a position with no tab,
        // getTabAt returns null and the call does nothing.
        if (isShow && tab != null) {
            val badge = tab.orCreateBadge
            badge.backgroundColor = ResourceUtils.getColor(R.color.cl_EF5F5D)
            badge.badgeGravity = Gravity.END or Gravity.TOP
        } else {
            tab?.removeBadge()
        }
    }

    fun addOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        mBinding.tabLayout.addOnTabSelectedListener(listener)
    }

    fun removeOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        mBinding.tabLayout.removeOnTabSelectedListener(listener)
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        mBinding.viewPager2.registerOnPageChangeCallback(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        mBinding.viewPager2.unregisterOnPageChangeCallback(callback)
    }
}
