package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CloudMenuActionVo
import com.zx.box.vm.cloud.model.MenuTab
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.databinding.VmMenuFragmentBinding

/**
 * 云手机控制页的侧边菜单：设置 / 常见问题 / 分享 / 窗口 四页
 */
class VmMenuFragment : BaseFragment<VmMenuFragmentBinding>() {

    companion object {
        fun newInstance(phoneName: String?, phoneId: String?, supplier: Int, cpCurrentOs: String?): VmMenuFragment {
            return VmMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("phoneName", phoneName)
                    putString("phoneId", phoneId)
                    putInt("supplier", supplier)
                    putString("cpCurrentOs", cpCurrentOs)
                }
            }
        }
    }

    private val cloudMenuViewModel by lazy {
        activity?.let { ViewModelProvider(it)[CloudMenuViewModel::class.java] }
    }

    private val pages = mutableListOf<Fragment>()

    override fun setLayout(): Int = R.layout.vm_menu_fragment

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = cloudMenuViewModel
        val phoneId = arguments?.getString("phoneId")
        pages.clear()
        pages.add(
            VmMenuSettingFragment.newInstance(
                arguments?.getString("phoneName"), phoneId,
                arguments?.getInt("supplier") ?: 1, arguments?.getString("cpCurrentOs")
            )
        )
        pages.add(VmMenuQuestionFragment())
        pages.add(VmMenuShareFragment.newInstance(phoneId))
        pages.add(VmMenuWinFragment())
        val titles = arrayOf(
            ResourceUtils.getString(R.string.vm_title_setting),
            ResourceUtils.getString(R.string.vm_common_question),
            ResourceUtils.getString(R.string.vmcloud_menu_share),
            ResourceUtils.getString(R.string.vmcloud_menu_window),
        )
        mBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mBinding.viewPager.offscreenPageLimit = pages.size
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // The menu's "add to desktop" action (after the pages' tabs) pins this phone to the launcher.
        cloudMenuViewModel?.actionList?.observe(viewLifecycleOwner) { list ->
            val action = list.firstOrNull { it.id == MenuTab.ADD_DESKTOP.value.toLong() }
            if (action != null && mBinding.tabLayout.tabCount == pages.size) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(action.title).setTag(action), false)
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag !is CloudMenuActionVo) return
                val page = mBinding.viewPager.currentItem
                // The pager has no page for this tab: the menu stays on the page it showed.
                mBinding.tabLayout.post { mBinding.viewPager.setCurrentItem(page, false); mBinding.tabLayout.getTabAt(page)?.select() }
                addToDesktop(phoneId, arguments?.getString("phoneName"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun addToDesktop(phoneId: String?, phoneName: String?) {
        BuryPointUtils.reportBuryPoint(requireContext(), "C09", "C0948")
        (BoxRouter.navigation("/login_module/service/add_desktop") as? AddDesktopService)?.showAddDesktopDialog(
            this, phoneId, phoneName, object : AddDesktopService.ISetUpPermissionCallback {
                override fun onConfirm() {}
                override fun onCancel() {}
                override fun onSetUpPermission() {}
            })
    }

    /**
     * 当前显示的菜单页
     */
    fun currentFragment(): Fragment? {
        if (!isAdded) return null
        val position = mBinding.viewPager.currentItem
        return childFragmentManager.findFragmentByTag("f$position") ?: pages.getOrNull(position)
    }
}
