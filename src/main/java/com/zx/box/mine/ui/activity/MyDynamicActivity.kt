/*
 * Lists the user's dynamics in a RecyclerView fed by MyDynamicViewModel, which the layout binds to
 * and which initData asks to fetch through getMyDynamic. Tapping a row marks it read when it is
 * unchecked and then routes to a post, comment or reply screen by its contentType. The toolbar's
 * right icon opens a popup whose item calls myDynamicRead with -1 for both ids.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyDynamicAdapter
import com.zx.box.mine.databinding.MineActivityMyDynamicBinding
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.vm.MyDynamicViewModel

@Route(path = "/mine_module/activity/my_dynamic")
class MyDynamicActivity : BaseActivity<MineActivityMyDynamicBinding>() {
    val viewModel: MyDynamicViewModel by lazy {
        ViewModelProvider(this)[MyDynamicViewModel::class.java]
    }

    private var morePop: MorePopList<PopMoreVo>? = null
    private lateinit var myDynamicAdapter: MyDynamicAdapter

    /**
     * Dismisses any popup left from an earlier tap before building a new one, so morePop holds at
     * most one; the lock keeps two calls from interleaving.
     */
    @Synchronized
    private fun showMorePop(view: View) {
        DialogUtils.tryDismiss(morePop)
        morePop = MorePopList(this, viewModel.morePopList, PopMoreAdapter())
        morePop?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                reportBuryPoint("E06", "E0602")
                viewModel.myDynamicRead(-1, -1)
                DialogUtils.tryDismiss(morePop)
            }
        })
        morePop!!.showPopupWindowDown(
            view,
            DensityUtil.dp2pxInt(dpValue = 10f)
        )
    }

    override fun initData() {
        super.initData()
        viewModel.getMyDynamic()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tbNav.setRightImageClickListener {
            showMorePop(it)
        }
        mBinding.tbNav.getRightImageView()?.visibility = View.VISIBLE
        myDynamicAdapter = MyDynamicAdapter()
        mBinding.recyclerView.run {
            // The listener is attached before the adapter is set on the list, and it reads the
            // tapped row back from the adapter by position.
            myDynamicAdapter.setOnItemClickListener { adapter, view, position ->
                myDynamicAdapter.reportBuryPoint("E06", "E0601")
                val data = adapter.getItem(position) as MyDynamicVo
                // Only rows whose isChecked is 0 call myDynamicRead with their fromId and
                // createUserId; rows already read just navigate.
                if (data.isChecked == 0) {
                    viewModel.myDynamicRead(
                        data.fromId,
                        data.createUserId
                    )
                }
                // contentType 1 opens the post by fromId alone, and the paired types pass toId
                // then fromId, e.g. type 6 calls jump2CommentAndReply(toId, fromId); any other
                // value navigates nowhere.
                when (data.contentType) {
                    1 -> RouterHelper.BBS.jump2PostDetail(data.fromId)
                    2, 5 -> {
                        RouterHelper.BBS.jump2PostAndComment(data.toId, data.fromId)
                    }
                    3, 6 -> {
                        RouterHelper.BBS.jump2CommentAndReply(data.toId, data.fromId)
                    }
                    4, 7 -> {
                        RouterHelper.BBS.jump2ReplyAndReply(data.toId, data.fromId)
                    }
                }
            }
            adapter = myDynamicAdapter
            layoutManager = LinearLayoutManager(context)
            // The adapter shows this layout while it holds no rows.
            myDynamicAdapter.setEmptyView(R.layout.mine_layout_empty_my_dynamic)
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_dynamic
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
