/*
 * Shows a bottom dialog with two tabs, each a fragment in a ViewPager2, from which the user picks
 * one package entry and confirms it. The dialog shares a ChooseAppViewModel taken from the hosting
 * activity. Its selectedInfoVo drives the confirm button and is cleared whenever the page changes.
 * Pressing confirm copies the selection into currSelectedItem and dismisses, and onDismiss then
 * passes that item and the current tab index to the registered OnChooseAppListener. Closing any
 * other way leaves currSelectedItem null, so no callback is made.
 */
package com.zx.box.vm.local.ui.widget

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import com.zx.box.vm.local.ui.fragment.ChooseApkInstallFragment
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment

/**
 * 描述：底部弹出选择应用弹窗
 */
class ChooseAppDialog : BaseDialog<VmDialogChooseAppBinding>() {

    companion object {

        /**
         * The flag is kept in the fragment arguments so it survives re-creation; initView reads it
         * back and uses true when no arguments are set.
         */
        fun newInstance(enableCounter: Boolean): ChooseAppDialog {
            return ChooseAppDialog().apply {
                val bundle = Bundle()
                bundle.putBoolean("enableCounter", enableCounter)
                arguments = bundle
            }
        }
    }

    /**
     * ViewModel
     */
    private val viewModel by lazy {
        // Scoped to the activity, so any code that asks the same activity for ChooseAppViewModel
        // gets this instance; it stays null if the dialog is not attached when first read.
        activity?.let { ViewModelProvider(it).get(ChooseAppViewModel::class.java) }
    }

    /**
     * 接口回调
     */
    private var chooseAppListener: OnChooseAppListener? = null

    /**
     * TabLayout
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * 当前选中项
     */
    private var currSelectedItem: PackageInfoVo? = null

    override fun setLayout(): Any = R.layout.vm_dialog_choose_app

    override fun isFullScreen(): Boolean {
        val orientation = context?.resources?.configuration?.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        val enableCounter = arguments?.getBoolean("enableCounter")
        viewModel?.isEnableCounter = enableCounter ?: true
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvConfirm?.setOnClickListener {
            viewModel?.selectedInfoVo?.value?.let { selectedInfoVo ->
                currSelectedItem = selectedInfoVo
                dismiss()
            }
        }
        // Every change of the selection, including the reset done on a page change, updates the
        // button's enable flag and type.
        viewModel?.selectedInfoVo?.observe(this) {
            viewModel?.buttonEnable?.value = it != null
            viewModel?.buttonType?.value = if (it != null) {
                2
            } else {
                4
            }
        }
        initViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        mBinding?.viewPager2?.let { viewPager2 ->
            viewPager2.isSaveEnabled = false
            // Removing the callback first keeps it registered only once, even if initView runs
            // again on the same pager.
            viewPager2.unregisterOnPageChangeCallback(callback)
            viewPager2.registerOnPageChangeCallback(callback)
            val list = ArrayList<MarkTab>()
            list.add(MarkTab(ResourceUtils.getString(R.string.vm_choose_app_tab_install)))
            list.add(MarkTab(ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall)))
            viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount() = list.size

                override fun createFragment(position: Int): Fragment {
                    // getItemCount is the tab list size, two, so only positions 0 and 1 are
                    // requested; the empty Fragment branch only completes the when.
                    return when (position) {
                        0 -> {
                            ChooseAppInstallFragment()
                        }
                        1 -> {
                            ChooseApkInstallFragment()
                        }
                        else -> {
                            Fragment()
                        }
                    }
                }
            }
            tabMediator = mBinding?.tabLayout?.setDataMark(list, viewPager2)
        }
    }

    /**
     * 回调
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            viewModel?.currentIndex?.value = position
            // The old item's selected flag is cleared before the reference is dropped, because
            // after nulling it can no longer be reached. A selection therefore never carries over
            // to the other tab.
            viewModel?.selectedInfoVo?.value?.selected?.set(false)
            viewModel?.selectedInfoVo?.value = null
            viewModel?.currentPager?.value = position
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_ALWAYS_VISIBLE asks
        // for the keyboard to be shown when the window gets focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int {
        val orientation = context?.resources?.configuration?.orientation
        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 设置事件
     */
    fun setOnChooseAppListener(listener: OnChooseAppListener) {
        this.chooseAppListener = listener
    }

    /**
     * 回调
     */
    interface OnChooseAppListener {

        fun onChoose(item: PackageInfoVo, type: Int? = 0)
    }

    override fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
        // Clears any item left from an earlier showing, so a reused instance reports nothing
        // unless confirm is pressed again.
        currSelectedItem = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        currSelectedItem?.let {
            // The current pager item is passed as type, so 0 means the first tab and 1 the second.
            // It is null if the binding is already gone.
            chooseAppListener?.onChoose(it, mBinding?.viewPager2?.currentItem)
        }
    }
}
