/*
 * Shows the user's follow list in a RecyclerView and lets them follow, unfollow or open each
 * entry. The layout is bound to FollowListViewModel, which loadList fills and updateList changes.
 * Follow and unfollow requests go through the activity-scoped FansAndFollowViewModel. Each
 * callback result is passed to updateList with the new state, 1 after following and 0 after
 * unfollowing. Unfollowing first asks for confirmation in a dialog.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FollowAdapter
import com.zx.box.mine.databinding.MineFragmentFollowBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FollowListViewModel

class FollowListFragment : BaseFragment<MineFragmentFollowBinding>() {
    val viewModel by lazy {
        ViewModelProvider(this).get(FollowListViewModel::class.java)
    }
    /**
     * This model is scoped to the activity, so it is shared with other fragments of that activity.
     * It is null if first read while the fragment is detached, and lazy keeps that null, so later
     * follow and unfollow calls are skipped silently.
     */
    val fansAndFollowViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(FansAndFollowViewModel::class.java) }
    }

    private lateinit var followAdapter: FollowAdapter
    /**
     * Holds the last built dialog so that a second tap while it is showing is ignored.
     */
    private var cancelFollowDialog: ConfirmDialog? = null

    private fun getData() {
        viewModel.loadList()
    }

    @Synchronized
    private fun showCancelFollowDialog(fansOrFollowVo: FansOrFollowVo) {
        if (cancelFollowDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cancel_follow_title)
        val content =
            getString(R.string.cancel_follow_hint, fansOrFollowVo.nickName)
        cancelFollowDialog = ConfirmDialog.Builder().setTitle(title).setContent(content)
            .setContentTextColorId(com.zx.box.mine.R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // The positive button only reports E0803 and changes no follow state.
                    BuryPointUtils.reportBuryPoint(this, "E08", "E0803")
                }

                override fun onNegativeClick() {
                    // The negative button performs the unfollow, and its callback value is passed
                    // to updateList with state 0.
                    fansAndFollowViewModel?.cancelFollow(fansOrFollowVo.userId) {
                        viewModel.updateList(it, 0)
                    }
                    BuryPointUtils.reportBuryPoint(this, "E08", "E0804")
                }

                override fun onLoading(isLoading: Boolean, tips: String?) {
                }
            }).build() as ConfirmDialog
        cancelFollowDialog?.show(childFragmentManager)

    }

    override fun initData() {
        super.initData()
        getData()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        getMBinding().data = viewModel
        followAdapter = FollowAdapter()
        getMBinding().recyclerView.apply {
            adapter = followAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }
        followAdapter.apply {
            // Registering btn_follow sends its clicks to the child-click listener instead of the
            // item-click listener.
            addChildClickViewIds(R.id.btn_follow)
            setOnItemChildClickListener { adapter, view, position ->
                val itemData = getItem(position) as FansOrFollowVo
                // State 0 is the unfollowed state that follow switches to 1. Any other value opens
                // the unfollow confirmation instead.
                if (itemData.state == 0) {
                    fansAndFollowViewModel?.follow(itemData.userId) {
                        viewModel.updateList(it, 1)
                    }
                    BuryPointUtils.reportBuryPoint(followAdapter, "E08", "E0805")
                } else {
                    showCancelFollowDialog(itemData)
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val itemData = adapter.getItem(position) as FansOrFollowVo
                //查看用户信息
                RouterHelper.BBS.jump2UserCenter(itemData.userId)
            }
            // Shown whenever the adapter holds no items, including before loadList returns.
            setEmptyView(R.layout.mine_layout_empty_follow)
        }


    }


    override fun onResume() {
        super.onResume()
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_follow
    }

}
