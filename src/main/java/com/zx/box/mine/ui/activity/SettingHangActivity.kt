/*
 * Shows a settings screen with a tab bar bound to a ViewPager2: the first page gives
 * brand-specific guidance chosen from the view model's current phone model, and the second is a
 * notification page. The view model holds the tab titles, the model list, the selected model and
 * the last selected page, and the activity writes the page index back to it. Picking a different
 * model in the popup sets currentModel, whose observer rebuilds the adapter and tab mediator and
 * then returns to the stored page.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.ext.setData
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingHangBinding
import com.zx.box.mine.ui.fragment.HangHonorFragment
import com.zx.box.mine.ui.fragment.HangHuaweiFragment
import com.zx.box.mine.ui.fragment.HangNotifyFragment
import com.zx.box.mine.ui.fragment.HangOppoFragment
import com.zx.box.mine.ui.fragment.HangVivoFragment
import com.zx.box.mine.ui.fragment.HangXiaomiFragment
import com.zx.box.mine.vm.SettingHangViewModel

@Route(path = "/mine_module/activity/setting_hang")
class SettingHangActivity : BaseActivity<MineActivitySettingHangBinding>() {

    /**
     * Scoped to this activity, so currentPosition outlives every adapter rebuild.
     */
    val viewModel: SettingHangViewModel by lazy {
        ViewModelProvider(this)[SettingHangViewModel::class.java]
    }

    private var morePop: PhoneModelPop? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_setting_hang
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // Each emission of currentModel replaces the adapter, so page 0 is recreated for the newly
        // chosen brand.
        viewModel.currentModel.observe(this) {
            initViewPager()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setData(viewModel)
        mBinding.navIvBack.setOnClickListener {
            finish()
        }
        mBinding.navTvType.setOnClickListener {
            selectPhoneType(it)
        }
        initViewPager()
    }

    private fun initViewPager() {
        // Unregistering first keeps a single callback attached, since this method runs again on
        // every model change.
        mBinding.vp.unregisterOnPageChangeCallback(onPageChangeCallback)
        mBinding.vp.registerOnPageChangeCallback(onPageChangeCallback)
        mBinding.vp.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    // the first page depends on the selected phone brand
                    return when (viewModel.currentModel.value?.type ?: 0) {
                        0 -> {
                            HangHuaweiFragment.newInstance()
                        }

                        1 -> {
                            HangHonorFragment.newInstance()
                        }

                        2, 5, 6 -> {
                            HangXiaomiFragment.newInstance()
                        }

                        3, 7 -> {
                            HangOppoFragment.newInstance()
                        }

                        4, 8 -> {
                            HangVivoFragment.newInstance()
                        }

                        else -> {
                            HangXiaomiFragment.newInstance()
                        }
                    }
                }
                if (position == 1) {
                    return HangNotifyFragment.newInstance()
                }
                // If titleList has more than two entries, positions past 1 get an empty
                // placeholder fragment.
                return Fragment()
            }
        }
        // The old mediator is detached before a new one binds the same TabLayout and pager.
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setData(viewModel.titleList, mBinding.vp)
        // Restores the page last selected, which onPageChangeCallback keeps in the view model.
        mBinding.vp.setCurrentItem(viewModel.currentPosition)
        mBinding.vp.isUserInputEnabled = true
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.currentPosition = position
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

    @Synchronized
    private fun selectPhoneType(view: View) {
        // Any popup still showing is closed before a new one is created and stored in morePop.
        DialogUtils.tryDismiss(morePop)
        morePop = PhoneModelPop.show(
            this,
            view,
            viewModel.phoneModelList,
            viewModel.currentModel.value
        )
        morePop!!.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, obj: PhoneModelVo) {
                // Re-selecting the current brand leaves currentModel unchanged, so the pager is
                // not rebuilt.
                if (viewModel.currentModel.value?.type != obj.type) {
                    viewModel.currentModel.value = obj
                }
                DialogUtils.tryDismiss(morePop)
            }

        })
    }
}
