/*
 * Hosts a two-tab feedback screen in a ViewPager2 whose tab titles come from
 * MyFeedBackViewModel.titleList, and setDataMark links those titles to the TabLayout. BoxBus
 * events switch the current tab and ask for the image picker. Picker results come back under
 * request code 102 and are posted on another BoxBus event. View model LiveData sets the unread
 * mark on the second tab and reloads the list whenever the wanted position differs from the shown
 * page.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityFeedBackBinding
import com.zx.box.mine.ui.fragment.FeedBackFragment
import com.zx.box.mine.ui.fragment.MyFeedBackFragment
import com.zx.box.mine.vm.MyFeedBackViewModel
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

@Route(path = "/mine_module/activity/feed_back")
class FeedBackActivity : BaseActivity<MineActivityFeedBackBinding>() {

    private val viewModel: MyFeedBackViewModel by lazy {
        ViewModelProvider(this).get(MyFeedBackViewModel::class.java)
    }

    /**
     * Kept so the previous mediator can be detached before a new one is attached, and again in
     * onDestroy.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * The elvis operator binds before the comparison, so the index is checked against the
     * adapter's item count, or against 0 when no adapter is set yet.
     */
    private val feedbackEventObserver = Observer<Int> {
        if (it <= mBinding.vp.adapter?.itemCount ?: 0) {
            mBinding.vp.currentItem = it
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_feed_back
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered with observeForever, so it receives events whatever the lifecycle state until
        // it is removed in onDestroy.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_MY_FEEDBACK_EVENT()
            .observeForever(feedbackEventObserver)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .MINE_FEEDBACK_SELECT_IMG_EVENT()
            .observe(this) {
                // The payload is cast unchecked here, and goSelectImg casts it again to a string
                // list for the picker.
                goSelectImg(it as ArrayList<Any>)
            }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        initViewPager()
    }

    private fun goSelectImg(data: ArrayList<Any>) {
        // Requests that arrive while the activity is not resumed are dropped, so no picker is
        // launched from the background.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Request code 102 must match the check in onActivityResult. The picker allows at most 5
        // images in a 4-column grid with no camera, and it starts from the passed list.
        ImageSelector.startImageAction(
            this, 102,
            MediaSelectConfig.Builder().setOriginData(data as ArrayList<String>).setShowCamera(false)
                .setMaxCount(5)
                .setImageSpanCount(4).build()
        )
    }

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the first two pages report a bury point, and any other position reports
                // nothing.
                when (position) {
                    0 -> {
                        BuryPointUtils.reportBuryPoint(this, "E18", "E1801")
                    }
                    1 -> {
                        BuryPointUtils.reportBuryPoint(this, "E18", "E1802")
                    }
                }
            }
        })
        //设置适配器
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                // The page count follows the title list, so tabs and pages stay equal in number.
                return viewModel.titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        FeedBackFragment()
                    }

                    1 -> {
                        MyFeedBackFragment()
                    }

                    else -> {
                        // Any position past 1 gets a blank fragment.
                        Fragment()
                    }
                }
            }
        }
        // Detaching first keeps an earlier mediator from staying linked to the same pager.
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setDataMark(viewModel.titleList, mBinding.vp)
        mBinding.vp.currentItem = 0
    }

    override fun initData() {
        super.initData()
        viewModel.isRead.observe(this) {
            if (viewModel.titleList.size > 1) {
                // Unread (false) sets mark 1 on the second tab and read sets 0, then updateTab
                // redraws that tab. The size check above ensures index 1 exists.
                viewModel.titleList[1]?.mark = if (!it) {
                    1
                } else {
                    0
                }
                mBinding.tabLayout.updateTab(1, viewModel.titleList[1])
            }
        }
        viewModel.position.observe(this) { position ->
            val current = mBinding.vp.currentItem
            // The pager moves and the list reloads only when the wanted position differs from the
            // current page, which avoids a reload when that page is already shown.
            if (position == null || current != position) {
                mBinding.vp.currentItem = position
                viewModel.loadList()
            }
        }
        // Initial load, run whether or not the position observer fires.
        viewModel.loadList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            val select = ImageSelector.getSelectResults(data)
            // A cancelled or empty pick posts nothing, so listeners only see non-empty selections.
            if (select.isNullOrEmpty()) {
                return
            }
            BoxBus.get()
                .of(BoxBusCommonEventISubject::class.java)
                .MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT()
                .post(select)
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the observeForever call in initView. Without this removal the observer would
        // outlive the activity.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_MY_FEEDBACK_EVENT()
            .removeObserver(feedbackEventObserver)
        tabMediator?.detach()
    }
}
