/*
 * Shows the user's interaction messages in a list whose data `MyDynamicViewModel` loads, and opens
 * the matching forum screen when an item is tapped. Marking one or all messages read goes through
 * the view model; each callback then asks the host `MyMessageActivity` to reload its top counts.
 * The host's `newsTopLiveData` controls whether the mark-all-read header is shown. If the host is
 * not a `MyMessageActivity`, the refreshes and the header observer are skipped.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyDynamicAdapter
import com.zx.box.mine.databinding.MineFragmentMessageInteractiveBinding
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyDynamicViewModel

class MessageInteractiveFragment : BaseFragment<MineFragmentMessageInteractiveBinding>() {

    private lateinit var myDynamicAdapter: MyDynamicAdapter

    /**
     * Created on first access and scoped to this fragment, so `initView` and `initData` share one
     * instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(MyDynamicViewModel::class.java)
    }

    override fun initData() {
        viewModel.getMyDynamic()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myDynamicAdapter = MyDynamicAdapter()
        mBinding.recyclerView.apply {
            adapter = myDynamicAdapter

            // An unread item (`isChecked == 0`) is marked read before routing. A `contentType`
            // outside 1–7 only reports the event and does the read marking.
            myDynamicAdapter.setOnItemClickListener { adapter, _, position ->
                BuryPointUtils.reportBuryPoint(myDynamicAdapter, "E06", "E0601")
                val item = adapter.getItem(position) as MyDynamicVo
                // 有未读消息，在详情里做已读操作
                if (item.isChecked==0) {
                    // The host refresh runs in the callback, so the counts reload only after the
                    // view model handles the read call.
                    viewModel.myDynamicRead(item.fromId,item.createUserId){
                        (activity as? MyMessageActivity)?.getNewsTop()
                    }
                }
                when (item.contentType) {
                    // 帖子→跳帖子
                    1 -> {
                        RouterHelper.BBS.jump2PostDetail(item.fromId)
                    }
                    // 二级评论 帖子→评论
                    // 评论列表回复帖子 帖子→评论
                    2, 5 -> {
                        RouterHelper.BBS.jump2PostAndComment(item.toId,item.fromId)
                    }
                    // 三级评论 评论VO→回复
                    3, 6 -> {
                        RouterHelper.BBS.jump2CommentAndReply(item.toId , item.fromId)
                    }
                    // 四级评论 评论VO→回复
                    4, 7 -> {
                        RouterHelper.BBS.jump2ReplyAndReply(item.toId,item.fromId)
                    }
                }
            }
            // A child view tap opens the creator's user center and does not mark the item read.
            myDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MyDynamicVo
                RouterHelper.BBS.jump2UserCenter(item.createUserId)
            }


            layoutManager = LinearLayoutManager(context)
            val headerView = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)
            headerView.findViewById<View>(R.id.layout_read).setOnClickListener {
                val data = (activity as? MyMessageActivity)?.newsTopData
                // A null chain counts as 0, so a tap before the top data arrives does nothing.
                if((data?.interaction?.replyNum?:0)>0){
                    BuryPointUtils.reportBuryPoint(this@MessageInteractiveFragment,"E05", "E0502")
                    // Passes -1 for both ids instead of one item's ids.
                    viewModel.myDynamicRead(-1,-1) {
                        (activity as? MyMessageActivity)?.getNewsTop()
                    }
                }
            }
            myDynamicAdapter.setHeaderView(headerView)
            myDynamicAdapter.setEmptyView(R.layout.mine_layout_empty_my_dynamic)
            // A load state of 1 also triggers a reload of the host's top counts.
            viewModel.loadState.observe(this@MessageInteractiveFragment, {
                if (it.state == 1) {
                    (activity as? MyMessageActivity)?.getNewsTop()
                }

            })
            (activity as? MyMessageActivity)?.newsTopLiveData?.observe(this@MessageInteractiveFragment,{
                // A null value or a count of 0 hides the header.
                headerView.isVisible = (it?.interaction?.replyNum?:0) > 0
            })
        }
    }

    override fun setLayout() =
        R.layout.mine_fragment_message_interactive
}
