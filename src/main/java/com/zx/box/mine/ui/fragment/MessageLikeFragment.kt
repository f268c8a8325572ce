/*
 * Shows the user's list of "like" notifications and loads it through MyLikeViewModel when the
 * fragment's data is initialized. Tapping a row marks it read if it is unread, then opens the
 * liked post, comment or reply. Tapping a child view opens the liker's user center. A header row
 * offers "all read". After read actions and successful loads, the fragment asks the host
 * MyMessageActivity to refresh its top counts, and those counts flow back through newsTopLiveData
 * to show or hide the header. With any other host activity, the safe casts give null and these
 * refreshes are skipped.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyLikeAdapter
import com.zx.box.mine.databinding.MineFragmentMessageLikeBinding
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyLikeViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 我的点赞
 */
class MessageLikeFragment: BaseFragment<MineFragmentMessageLikeBinding>() {
    /**
     * Lazy, so the view model is created on first use and is scoped to this fragment.
     */
    val viewModel by lazy {  ViewModelProvider(this)[MyLikeViewModel::class.java] }
    private lateinit var myLikeAdapter: MyLikeAdapter


    override fun setLayout() = R.layout.mine_fragment_message_like

    override fun initData() {
        super.initData()
        viewModel.getMyLike()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myLikeAdapter = MyLikeAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        myLikeAdapter.setOnItemClickListener { adapter, view, position ->
            BuryPointUtils.reportBuryPoint(myLikeAdapter,"E05","E0501")
            val item = (adapter.getItem(position) as MyLikeVo)
            // Only unread rows (isChecked == 0) send a read request, but navigation below runs for
            // every tap without waiting for the request's callback.
            if (item.isChecked == 0) {
                viewModel.myLikeRead(item.postId,item.userId,item.likedType,item.commentId,item.commentReplyId){
                    (activity as? MyMessageActivity)?.getNewsTop()
                }
            }
            handleReadState(item)
        }
        myLikeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as MyLikeVo)
            //子控件点击跳到用户中心
            RouterHelper.BBS.jump2UserCenter(item.userId)
        }

        mBinding.recyclerView.adapter = myLikeAdapter

        // The header is inflated with no parent and starts visible. The newsTopLiveData observer
        // below then decides whether it is shown.
        val allRead = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)
        allRead.findViewById<View>(R.id.layout_read).setOnClickListener {
            val topVo = (activity as? MyMessageActivity)?.getNewsTopData()
            val newsNum = topVo?.like?.likeNum
            // If likeNum is null or 0, the click is ignored, so no event is reported and no
            // all-read request is sent.
            if ((newsNum ?: 0) <= 0) return@setOnClickListener
            BuryPointUtils.reportBuryPoint(this,"E05","E0502")
            viewModel.myLikeAllRead {
                (activity as? MyMessageActivity)?.getNewsTop()
            }
        }
        myLikeAdapter.setHeaderView(allRead)
        myLikeAdapter.setEmptyView(R.layout.mine_layout_empty_my_like)

        viewModel.loadState.observe(this) {
            if (it.state == 1) {
                //数据加载成功后刷新父界面顶部数据
                (activity as? MyMessageActivity)?.getNewsTop()
            }
        }


        //根据父界面数据控制全部已读的显示
        (activity as? MyMessageActivity)?.newsTopLiveData?.observe(this){
            // If likeNum is null or 0, the header is hidden. If likeNum is 3, for example, it is
            // shown.
            allRead.visibility = if ((it?.like?.likeNum ?: 0) <= 0) View.GONE else View.VISIBLE
        }
    }

    private fun handleReadState(item: MyLikeVo) {
        // Any likedType outside 1 to 3 matches no branch, so such a tap only marks the row read.
        when (item.likedType) {
            //1.论坛贴子点赞 2.论坛评论点赞 3.论坛评论回复点赞
            1 -> {
                RouterHelper.BBS.jump2PostPraise(item.postId)
            }
            2 -> {
                RouterHelper.BBS.jump2CommentPraise(item.commentId)
            }
            3 -> {
                RouterHelper.BBS.jump2ReplyPraise(item.commentReplyId)
            }
        }
    }

}
