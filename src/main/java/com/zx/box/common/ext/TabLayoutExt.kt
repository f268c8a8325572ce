package com.zx.box.common.ext

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.R
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CustomForumMarkerTabView
import com.zx.box.common.widget.CustomGameMarkerTabView
import com.zx.box.common.widget.CustomMarkerTabView
import com.zx.box.common.widget.MarkTabView

private const val TAB_TEXT_SIZE_SELECTED = 16f
private const val TAB_TEXT_SIZE_NORMAL = 15f

/**
 * Tabs for [viewPager2] from [tabList]: each tab is a marker tab view (title, red dot or
 * [markDrawable] when [isShowMark] and the tab's mark > 0, subtitle when [isShowSubTitle]).
 * [isBold] makes every title bold; [isSelectBold] / [isBoldSelected] only the selected one.
 */
fun TabLayout.setDataMark(
    tabList: List<MarkTab>,
    viewPager2: ViewPager2,
    isShowMark: Boolean = false,
    isShowSubTitle: Boolean = false,
    markDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.mine_tab_mark),
    isBold: Boolean = false,
    isSelectBold: Boolean = false,
    isBoldSelected: Boolean = false,
    @ColorRes selectedTextColorResId: Int = R.color.cl_141418,
    @ColorRes normalTextColorResId: Int = R.color.cl_6D6D72,
): TabLayoutMediator {
    val selectedColor = ResourceUtils.getColor(selectedTextColorResId)
    val normalColor = ResourceUtils.getColor(normalTextColorResId)
    val selectedSize = DensityUtil.sp2px(TAB_TEXT_SIZE_SELECTED)
    val normalSize = DensityUtil.sp2px(TAB_TEXT_SIZE_NORMAL)
    val boldSelected = isSelectBold || isBoldSelected
    val mediator = TabLayoutMediator(this, viewPager2) { tab, position ->
        val view: MarkTabView = if (isShowSubTitle) {
            CustomGameMarkerTabView(context, selectedColor, normalColor, selectedSize, normalSize, false, markDrawable)
        } else {
            CustomMarkerTabView(context, selectedColor, normalColor, selectedSize, normalSize, markDrawable)
        }
        view.setMarkTab(tabList.getOrNull(position))
        if (!isShowMark) view.markView?.visibility = View.GONE
        view.titleView?.paint?.isFakeBoldText = isBold
        tab.customView = view
    }
    mediator.attach()
    if (boldSelected) boldSelectedTab()
    return mediator
}

/**
 * Plain text tabs for [viewPager2], one per title.
 */
fun TabLayout.setData(titleList: List<String>, viewPager2: ViewPager2): TabLayoutMediator {
    val mediator = TabLayoutMediator(this, viewPager2) { tab, position ->
        tab.text = titleList.getOrNull(position)
    }
    mediator.attach()
    return mediator
}

/**
 * Forum style tabs (icon and title) for [viewPager2].
 */
fun TabLayout.setForumDataMark(tabList: List<MarkTab>, viewPager2: ViewPager2): TabLayoutMediator {
    val mediator = TabLayoutMediator(this, viewPager2) { tab, position ->
        val view = CustomForumMarkerTabView(
            context,
            ResourceUtils.getColor(R.color.cl_141418),
            ResourceUtils.getColor(R.color.cl_6D6D72),
            DensityUtil.sp2px(TAB_TEXT_SIZE_SELECTED),
            DensityUtil.sp2px(TAB_TEXT_SIZE_NORMAL),
            null
        )
        view.setMarkTab(tabList.getOrNull(position))
        view.setBold(position == viewPager2.currentItem)
        tab.customView = view
    }
    mediator.attach()
    return mediator
}

/** Bolds the title of the selected tab only. */
private fun TabLayout.boldSelectedTab() {
    fun apply(tab: TabLayout.Tab?, bold: Boolean) {
        val title = (tab?.customView as? MarkTabView)?.titleView ?: return
        title.paint.isFakeBoldText = bold
        title.invalidate()
    }
    apply(getTabAt(selectedTabPosition), true)
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = apply(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab?) = apply(tab, false)
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/** Updates the marker tab view at [position] with [markTab]. */
fun TabLayout.updateTab(position: Int, markTab: MarkTab?) {
    (getTabAt(position)?.customView as? MarkTabView)?.setMarkTab(markTab)
}

/** Updates the title of the tab at [position]. */
fun TabLayout.updateTab(position: Int, title: String?) {
    val tab = getTabAt(position) ?: return
    val custom = tab.customView
    if (custom is MarkTabView) custom.titleView?.text = title else tab.text = title
}

/** Hides ([isHideTab]) or shows the tab at [position]. */
fun TabLayout.updateTabHide(position: Int, isHideTab: Boolean) {
    val tabStrip = getChildAt(0) as? ViewGroup ?: return
    tabStrip.getChildAt(position)?.visibility = if (isHideTab) View.GONE else View.VISIBLE
}

/**
 * Colours, mode, indicator and height (dp) of the tab bar; [tabMarginTop] (dp) moves it down.
 */
fun TabLayout.setStyle(
    @ColorRes normalTextColorResId: Int,
    @ColorRes selectedTextColorResId: Int,
    tabMode: Int,
    @ColorRes tabSelectedIndicatorColor: Int,
    @DrawableRes tabSelectedIndicatorResId: Int,
    tabHeight: Float,
    isTabIndicatorFullWidth: Boolean,
    tabMarginTop: Float,
) {
    setTabTextColors(ResourceUtils.getColor(normalTextColorResId), ResourceUtils.getColor(selectedTextColorResId))
    this.tabMode = tabMode
    setSelectedTabIndicator(tabSelectedIndicatorResId)
    setSelectedTabIndicatorColor(ResourceUtils.getColor(tabSelectedIndicatorColor))
    this.isTabIndicatorFullWidth = isTabIndicatorFullWidth
    layoutParams?.let { params ->
        params.height = DensityUtil.dp2pxInt(tabHeight)
        (params as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtil.dp2pxInt(tabMarginTop)
        layoutParams = params
    }
}

/**
 * Styles one tab: its title from [items], optional [icon] tinted [iconTint] (0: no tint), width
 * between [minWidth] and [maxWidth] px (0: no limit), [startOffset]/[endOffset] px padding, text
 * and background colours, a badge, and a divider after it; [smoothScroll] tabs scroll the bar
 * smoothly to a selected tab.
 */
fun configureTab(
    smoothScroll: Boolean,
    tabLayout: TabLayout,
    minWidth: Int,
    maxWidth: Int,
    startOffset: Float,
    endOffset: Float,
    icon: Drawable?,
    iconTint: Int,
    textColor: Int?,
    backgroundColor: Int?,
    showBadge: Boolean,
    showDivider: Boolean,
    items: List<*>?,
    tab: TabLayout.Tab,
    position: Int,
) {
    val item = items?.getOrNull(position)
    tab.text = if (item is MarkTab) item.title else item?.toString()
    icon?.let { drawable ->
        val tabIcon = drawable.mutate()
        if (iconTint != 0) tabIcon.setTint(iconTint)
        tab.icon = tabIcon
    }
    if (showBadge) tab.orCreateBadge.isVisible = true else tab.removeBadge()
    val tabView = tab.view
    if (minWidth > 0) tabView.minimumWidth = minWidth
    if (maxWidth > 0) {
        tabView.layoutParams?.let { params ->
            if (params.width > maxWidth || params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        (0 until tabView.childCount).map { tabView.getChildAt(it) }
            .filterIsInstance<TextView>()
            .forEach { it.maxWidth = maxWidth }
    }
    tabView.setPaddingRelative(startOffset.toInt(), tabView.paddingTop, endOffset.toInt(), tabView.paddingBottom)
    textColor?.let { color ->
        (0 until tabView.childCount).map { tabView.getChildAt(it) }
            .filterIsInstance<TextView>()
            .forEach { it.setTextColor(ColorStateList.valueOf(color)) }
    }
    backgroundColor?.let { tabView.setBackgroundColor(it) }
    if (showDivider) {
        (tabLayout.getChildAt(0) as? android.widget.LinearLayout)?.apply {
            showDividers = android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE
            if (dividerDrawable == null) {
                dividerDrawable = android.graphics.drawable.GradientDrawable().apply {
                    setColor(Color.LTGRAY)
                    setSize(1, DensityUtil.dp2pxInt(12f))
                }
            }
        }
    }
    if (smoothScroll) {
        tab.view.setOnClickListener {
            tabLayout.setScrollPosition(position, 0f, true)
            tab.select()
        }
    }
}
