/*
 * Shows the current user's list of received likes and lets them mark entries as read. The view
 * model loads the list when the screen starts and is bound to the layout. The adapter renders the
 * list. A tap on an entry marks it read (when needed) and then opens the liked post, comment or
 * reply. The toolbar's right icon opens a popup whose only action marks everything read through
 * the view model.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyLikeAdapter
import com.zx.box.mine.databinding.MineActivityMyLikeBinding
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.vm.MyLikeViewModel

@Route(path = "/mine_module/activity/my_like")
class MyLikeActivity : BaseActivity<MineActivityMyLikeBinding>() {

    /**
     * Holds the popup currently on screen, if any. showMorePop replaces it on every call and
     * dismisses the old one first, so only one popup exists at a time.
     */
    private var morePop: MorePopList<PopMoreVo>? = null

    val viewModel: MyLikeViewModel by lazy {
        ViewModelProvider(this).get(MyLikeViewModel::class.java)
    }

    private var myLikeAdapter: MyLikeAdapter? = null

    override fun initData() {
        super.initData()
        // Starts loading the like list. The bound view model is expected to publish the result for
        // the layout and adapter.
        viewModel.getMyLike()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }

        mBinding.tbNav.setRightImageClickListener { v: View ->
            showMorePop(v)
        }
        mBinding.tbNav.getRightImageView()?.visibility = View.VISIBLE
        myLikeAdapter = MyLikeAdapter()
        val mRecyclerView = mBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Each tap reports an analytics event, marks the item read when needed and then navigates,
        // in that order.
        myLikeAdapter!!.setOnItemClickListener { adapter, _, position ->
            BuryPointUtils.reportBuryPoint(myLikeAdapter, "E05", "E0501")
            val item = adapter.getItem(position) as MyLikeVo
            // Only entries with isChecked 0 trigger the read request. Entries with any other value
            // skip it but still navigate below.
            if (item.isChecked == 0) {
                //调取已读接口
                viewModel.myLikeRead(
                    item.postId,
                    item.userId,
                    item.likedType,
                    item.commentId,
                    item.commentReplyId
                )
            }
            // Navigation runs whether or not the read call was made, so already-read entries can
            // still be opened.
            handleReadState(item)

        }
        mRecyclerView.adapter = myLikeAdapter
        myLikeAdapter?.setEmptyView(R.layout.mine_layout_empty_my_like)
    }

    /**
     * 跳转详情
     */
    private fun handleReadState(item: MyLikeVo) {
        // likedType picks the target: 1 opens the post by postId, 2 the comment by commentId, 3
        // the reply by commentReplyId. Any other value does nothing.
        when (item.likedType) {
            1 -> {
                //点赞的是帖子
                RouterHelper.BBS.jump2PostPraise(item.postId)

            }
            2 -> {
                //点赞的是评论
                RouterHelper.BBS.jump2CommentPraise(item.commentId)
            }
            3 -> {
                //点赞的是回复
                RouterHelper.BBS.jump2ReplyPraise(item.commentReplyId)
            }
        }
    }

    @Synchronized
    private fun showMorePop(v: View) {
        // Closes any popup left from an earlier tap before building a new one, so repeated taps do
        // not stack windows.
        DialogUtils.tryDismiss(morePop)
        morePop = MorePopList(
            this, viewModel.morePopList,
            PopMoreAdapter()
        )
        morePop?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                //处理已读事件
                BuryPointUtils.reportBuryPoint(this, "E05", "E0502")
                // Any item in the popup list triggers mark-all-read, whatever its position or
                // data, and then closes the popup.
                viewModel.myLikeAllRead()
                DialogUtils.tryDismiss(morePop)
            }
        })
        // Anchors the popup below the tapped icon, offset by 10dp converted to pixels.
        morePop?.showPopupWindowDown(v, DensityUtil.dp2pxInt(dpValue = 10f))
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_like
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }


}
