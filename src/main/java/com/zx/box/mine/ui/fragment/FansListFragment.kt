/*
 * Shows the user's fans in a RecyclerView and lets the user follow back or unfollow each fan,
 * marking unread entries as read along the way. The list comes from a fragment-scoped
 * FansListViewModel, loaded in initData. Follow, unfollow and read requests go through an
 * activity-scoped FansAndFollowViewModel, and their callbacks pass results back to updateList. A
 * bus event marks every entry read, and unfollowing first needs a confirmation dialog.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.databinding.MineFragmentFansBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FansListViewModel

class FansListFragment : BaseFragment<MineFragmentFansBinding>() {

    val viewModel: FansListViewModel by lazy {
        ViewModelProvider(this)[FansListViewModel::class.java]
    }
    /**
     * Scoped to the activity, so any fragment that asks the activity's provider gets this same
     * instance. It is null if first read while detached, and lazy keeps that null, so follow and
     * read calls are then skipped.
     */
    val fansAndFollowViewModel: FansAndFollowViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[FansAndFollowViewModel::class.java]
        }
    }

    private lateinit var fansAdapter: FansAdapter
    private var cancelFollowDialog: ConfirmDialog? = null

    override fun setLayout(): Int = R.layout.mine_fragment_fans

    private fun getData() {
        viewModel.loadList()
    }

    /**
     * 显示取消关注弹窗
     */
    @Synchronized
    private fun showCancelFollowDialog(fansOrFollowVo: FansOrFollowVo) {
        // Returns early while a dialog is already up, so quick repeated taps don't stack dialogs.
        if (cancelFollowDialog?.isShowing == true) return
        val title = getString(R.string.cancel_follow_title)
        val content = getString(R.string.cancel_follow_hint, fansOrFollowVo.nickName)
        cancelFollowDialog = ConfirmDialog.Builder().setTitle(title).setContent(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative).setOnClickListener(object :
                BaseDialog.OnClickListener {
                override fun onLoading(isShowLoading: Boolean, loadingText: String?) {

                }

                // Here the negative button performs the unfollow. On success the row's state
                // becomes 0, the value the button handler treats as not followed.
                override fun onNegativeClick() {
                    fansAndFollowViewModel?.cancelFollow(fansOrFollowVo.userId) {
                        viewModel.updateList(it, 0, 1)
                    }
                    BuryPointUtils.reportBuryPoint(
                        this, "E08",
                        "E0808"
                    )
                }

                // The positive button only reports the event and leaves the follow in place.
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(
                        this, "E08",
                        "E0807"
                    )
                }
            }).build() as ConfirmDialog
        cancelFollowDialog?.show(childFragmentManager)
    }

    override fun initData() {
        super.initData()
        getData()
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        // Bound to this fragment's lifecycle; on the event, every entry's read flag is set to 1.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FAN_ALL_READ_EVENT().observe(this) {
            viewModel.updateAllList(1)
        }
        fansAdapter = FansAdapter()
        mBinding.recyclerView.apply {
            adapter = fansAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        fansAdapter.apply {
            addChildClickViewIds(R.id.btn_follow)
            setOnItemChildClickListener { _, _, position ->
                val fansOrFollowVo = getItem(position)
                // State 0 starts a follow, which sets the row to state 2 on success; any other
                // state opens the unfollow confirmation instead.
                if (fansOrFollowVo.state == 0) {
                    fansAndFollowViewModel?.follow(fansOrFollowVo.userId) {
                        viewModel.updateList(it, 2, 1)
                    }
                    BuryPointUtils.reportBuryPoint(
                        this@apply, "E08",
                        "E0806"
                    )
                } else {
                    showCancelFollowDialog(fansOrFollowVo)
                }

                // Runs regardless of the follow branch, so pressing the button also marks an
                // unread fan (isChecked 0) as read.
                if (fansOrFollowVo.isChecked == 0) { //置为已看
                    fansAndFollowViewModel?.fansStateRead(fansOrFollowVo.userId) {
                        viewModel.updateList(it, isChecked = 1)
                    }
                }
            }
            // Tapping the row itself opens the fan's user center and applies the same
            // unread-to-read update.
            setOnItemClickListener { adapter, _, position ->
                val fansOrFollowVo = adapter.getItem(position) as FansOrFollowVo
                RouterHelper.BBS.jump2UserCenter(fansOrFollowVo.userId)
                if (fansOrFollowVo.isChecked == 0) { //置为已看
                    fansAndFollowViewModel?.fansStateRead(fansOrFollowVo.userId) {
                        viewModel.updateList(it, isChecked = 1)
                    }
                }
            }
            // Shown when the adapter holds no items.
            setEmptyView(R.layout.mine_layout_empty_fans)
        }
    }


    override fun onResume() {
        super.onResume()
    }

}
