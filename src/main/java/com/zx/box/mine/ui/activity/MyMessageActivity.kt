package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.model.MarkTab
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageBinding
import com.zx.box.mine.ui.fragment.MessageFollowFragment
import com.zx.box.mine.ui.fragment.MessageInteractiveFragment
import com.zx.box.mine.ui.fragment.MessageLikeFragment
import com.zx.box.mine.ui.fragment.MessageSystemNotifyFragment
import com.zx.box.mine.vm.MessageViewModel
import com.zx.box.mine.vm.MyMessageViewModel

/**
 * 我的消息: four tabs (interactions, likes, follows, system notices). The tab fragments read the
 * unread counts through getNewsTop / getNewsTopData / getNewsTopLiveData of this activity.
 * Extra "tabPosition" picks the first tab shown.
 */
@Route(path = "/mine_module/activity/my_message")
class MyMessageActivity : BaseActivity<MineActivityMyMessageBinding>() {

    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this)[MessageViewModel::class.java]
    }

    private val myMessageViewModel: MyMessageViewModel by lazy {
        ViewModelProvider(this)[MyMessageViewModel::class.java]
    }

    private val tabList = mutableListOf<MarkTab>()

    private var tabMediator: TabLayoutMediator? = null

    /** The unread counts last fetched, null until the first answer arrives. */
    @get:JvmName("newsTopDataValue")
    val newsTopData: NewsTopVo?
        get() = viewModel.newsTopData.value

    @get:JvmName("newsTopLiveDataValue")
    val newsTopLiveData: MutableLiveData<NewsTopVo>
        get() = viewModel.newsTopData

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setData(myMessageViewModel)
        mBinding.tbNav.setTitleText(getString(R.string.mine_my_message_title))
        mBinding.tbNav.setRightText(getString(R.string.mine_my_message_setting))
        viewModel.titleList.forEach { tabList.add(MarkTab(it)) }
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabList.size

            override fun createFragment(position: Int): Fragment {
                // The order follows MessageViewModel.titleList.
                return when (position) {
                    0 -> MessageInteractiveFragment()
                    1 -> MessageLikeFragment()
                    2 -> MessageFollowFragment()
                    else -> MessageSystemNotifyFragment()
                }
            }
        }
        tabMediator?.detach()
        tabMediator = mBinding.tabLayout.setDataMark(tabList, mBinding.vp, isShowMark = true)
        val tabPosition = intent.getIntExtra("tabPosition", 0)
        if (tabPosition in 0 until tabList.size) {
            mBinding.vp.setCurrentItem(tabPosition, false)
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tbNav.setRightTextClickListener {
            //跳转到消息设置页面
            val newsTopVo = getNewsTopData()
            if (newsTopVo != null) {
                // Slots: reply, like, fans, push, then the two cloud-phone push switches, which
                // the settings page reads from the push service itself.
                val list = arrayListOf(0, 0, 0, 0, 0, 0)
                newsTopVo.interaction?.replyStatus?.let { list[0] = it }
                newsTopVo.like?.status?.let { list[1] = it }
                newsTopVo.fans?.status?.let { list[2] = it }
                newsTopVo.newsPush?.status?.let { list[3] = it }
                RouterHelper.Mine.jump2MyMessageSetting(list)
            }
            BuryPointUtils.reportBuryPoint(this@MyMessageActivity, "E19", "E1904")
        }
    }

    override fun observeLiveData() {
        viewModel.newsTopData.observe(this) {
            // Each tab shows its unread count as a mark.
            val marks = listOf(
                it?.interaction?.replyNum ?: 0,
                it?.like?.likeNum ?: 0,
                it?.fans?.fansNum ?: 0,
                it?.newsPush?.newsPushNum ?: 0
            )
            marks.forEachIndexed { index, num ->
                if (index < tabList.size) {
                    tabList[index].mark = num
                    mBinding.tabLayout.updateTab(index, tabList[index])
                }
            }
        }
    }

    /**
     * Counts are fetched again on every resume, also after coming back from the settings page.
     */
    override fun onResume() {
        super.onResume()
        getNewsTop()
    }

    /**
     * 获取消息点数据
     */
    fun getNewsTop() {
        viewModel.newsTop()
    }

    fun getNewsTopData(): NewsTopVo? {
        return viewModel.newsTopData.value
    }

    fun getNewsTopLiveData(): MutableLiveData<NewsTopVo> {
        return viewModel.newsTopData
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }
}
