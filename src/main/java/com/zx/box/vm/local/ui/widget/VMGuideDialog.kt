/*
 * Shows a bottom-anchored guide dialog with two pages in a ViewPager2 whose tabs mirror tabList:
 * page 0 is the Android 14 guide and page 1 the guide for Android 13 or lower. The SDK flag
 * chooses the path. On Android 14 and up the tab row is re-centred after its first layout and page
 * 0 stays current. On lower versions the pager is moved to page 1. Swiping is turned off, so the
 * page changes only through the tabs or code. The close button and the backdrop both run the same
 * close sequence: mark closed, call the listener, then dismiss.
 */
package com.zx.box.vm.local.ui.widget

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.ext.setForumDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.RatioUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CustomForumMarkerTabView
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmGuideBinding
import com.zx.box.vm.local.ui.fragment.LocalVM31OrLowerGuideFragment
import com.zx.box.vm.local.ui.fragment.LocalVM34GuideFragment

class VMGuideDialog : BaseDialog<VmDialogVmGuideBinding>() {

    /**
     * Read once when the dialog is built; it decides whether the tab row is centred and which page
     * the pager starts on.
     */
    val isAndroid14 = ObservableBoolean(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)

    override fun gravity(): Int = Gravity.BOTTOM

    override fun getCancelOutside(): Boolean = false

    override fun setLayout(): Any = R.layout.vm_dialog_vm_guide

    override fun animtionsBottom(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Tab order must match the positions in createFragment (0 is Android 14, 1 is lower). The list
     * size also sets the page count and the offscreen limit.
     */
    private val tabList = mutableListOf(
        // Android 14
        MarkTab(
            ResourceUtils.getString(R.string.vm_local_guide_to_setting_tab_android14),
            isSelect = ObservableBoolean(true)
        ),
        // Android 13 or lower
        MarkTab(
            ResourceUtils.getString(R.string.vm_local_guide_to_setting_tab_common),
            isSelect = ObservableBoolean(true)
        )
    )
    private var tabMediator: TabLayoutMediator? = null

    private fun initTab() {
        mBinding?.tabLayout?.let { tabLayout ->
            tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first, so the relayout caused by the new margin does not run this
                    // again and shift the row a second time.
                    tabLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    // Shift the tab row so it sits centered on the real screen width
                    val left =
                        (RatioUtil.getRealSize().x - tabLayout.width) / 2 - (tabLayout.width / 14)
                    // The cast requires the tab row's parent to be a ConstraintLayout; any other
                    // parent throws ClassCastException.
                    val params = tabLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.leftMargin = left
                    tabLayout.layoutParams = params
                }
            })
        }
    }

    private fun initVP() {
        mBinding?.vp?.apply {
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle
            ) {
                override fun getItemCount() = tabList.size
                // Any position other than 0 or 1 gets an empty Fragment; with two tabs that branch
                // is not reached.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            // Android 14
                            LocalVM34GuideFragment()
                        }
                        1 -> {
                            // Android 13 or lower
                            LocalVM31OrLowerGuideFragment()
                        }
                        else -> Fragment()
                    }
                }
            }
            tabMediator?.detach()
            mBinding?.tabLayout?.setForumDataMark(tabList, this)
            mBinding?.tabLayout?.setSelectedTabIndicatorColor(ResourceUtils.getColor(R.color.cl_FF6611))
            // A limit equal to the tab count keeps both guide pages created while switching.
            offscreenPageLimit = tabList.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Bolds the selected tab and un-bolds the rest; each tab's custom view must be
                    // a CustomForumMarkerTabView, or the non-null cast throws.
                    for ((index, _) in tabList.withIndex()) {
                        (mBinding?.tabLayout?.getTabAt(index)?.customView as CustomForumMarkerTabView)
                            .setBold(
                                index == position
                            )
                    }
                }
            })
        }
    }

    override fun initView(v: View?) {
        mBinding?.isAndroid14 = isAndroid14
        mBinding?.btnClose?.setOnClickListener {
            isClose = true
            listener?.onClose()
            dismiss()
        }
        mBinding?.viewBack?.setOnClickListener {
            isClose = true
            listener?.onClose()
            dismiss()
        }
        setUpViewPager()
    }


    private fun setUpViewPager() {
        // Swiping is disabled here and again in initVP.
        mBinding?.vp?.isUserInputEnabled = false

        if (isAndroid14.get()) {
            // Android 14
            initTab()
        }
        initVP()
        // Runs after initVP because ViewPager2 ignores a currentItem set before an adapter is
        // attached.
        if (!isAndroid14.get()) {
            // Android 13 or lower
            mBinding?.vp?.currentItem = 1
        }
    }

    private var isClose: Boolean = false
    fun interface OnDialogCloseListener {
        fun onClose()
    }

    private var listener: OnDialogCloseListener? = null
    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnDialogCloseListener(listener: OnDialogCloseListener) {
        this.listener = listener;
    }
}
