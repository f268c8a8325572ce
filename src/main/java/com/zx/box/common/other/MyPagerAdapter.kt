/*
 * Backs a ViewPager with a fixed list of fragments and a replaceable list of tab titles.
 * setTitleList swaps the titles and calls notifyDataSetChanged so the pager refreshes.
 */
package com.zx.box.common.other

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zx.box.common.base.BaseFragment

class MyPagerAdapter(
        fm: FragmentManager,
        fragmentList: MutableList<BaseFragment<*>>,
        titleList: List<CharSequence>
) :
        FragmentPagerAdapter(fm) {

    private var fragmentList: List<BaseFragment<*>>? = fragmentList
    private var titleList: List<CharSequence>? = titleList

    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // There may be fewer titles than fragments: with three fragments and two titles, position
        // 2 gets an empty title.
        return if (position >= (titleList?.size ?: 0)) "" else titleList!![position]
    }

    fun setTitleList(titleList: List<CharSequence>) {
        this.titleList = titleList
        notifyDataSetChanged()
    }

}
