/*
 * Shows the fan/follow message list and lets the user follow, unfollow and mark rows as read.
 * FansListViewModel loads the rows and patches them, FansAndFollowViewModel sends the follow,
 * unfollow and read requests, and FansAdapter draws the rows below an "all read" header. Each
 * request callback passes a userId back to updateList, so only that row changes. When the host is
 * MyMessageActivity, it supplies the unread counts, and this fragment asks it to refresh them
 * after reads.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.databinding.MineFragmentMessageFollowBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FansListViewModel

class MessageFollowFragment : BaseFragment<MineFragmentMessageFollowBinding>() {

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
     */
    val viewModel: FansListViewModel by lazy {
        ViewModelProvider(this).get(FansListViewModel::class.java)
    }
    val fansAndFollowViewModel: FansAndFollowViewModel by lazy {
        ViewModelProvider(this).get(FansAndFollowViewModel::class.java)
    }
    /**
     * Set in initView; the listeners capture it, so it must exist before any click.
     */
    private lateinit var fansAdapter: FansAdapter

    override fun setLayout() = R.layout.mine_fragment_message_follow

    override fun initData() {
        super.initData()
        // Starts the first load; the loadState observer in initView reacts to its outcome.
        viewModel.loadList()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        //全部已读
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .MINE_FAN_ALL_READ_EVENT()
            .observe(this) {
                // Passes 1, the same value the read callbacks give as isChecked, so all local rows
                // change without a reload.
                viewModel.updateAllList(1)
            }
        fansAdapter = FansAdapter()
        with(mBinding.recyclerView) {
            adapter = fansAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).apply {
                //去掉更新闪烁
                supportsChangeAnimations = false
            }
        }
        // Only btn_follow reaches the child-click listener; other taps on a row go to the item
        // click listener.
        fansAdapter.addChildClickViewIds(R.id.btn_follow)
        // A tap on an unfollowed, unread row sends two independent requests, follow and
        // fansStateRead, and each one patches the same row.
        fansAdapter.setOnItemChildClickListener { _, _, position ->
            val item = fansAdapter.getItem(position) as FansOrFollowVo
            //是否关注
            if (item.state == 0) {
                fansAndFollowViewModel.follow(item.userId) {
                    // Gives 2 and 1 positionally after the userId; the unfollow path names its
                    // arguments instead.
                    viewModel.updateList(
                        it,
                        2,
                        1
                    )
                }
                fansAdapter.reportBuryPoint(
                    "E08", "E0806"
                )
            } else {
                // Any state other than 0 counts as followed, so it needs confirmation instead of a
                // direct request.
                showCancelFollowDialog(item)
            }
            // This check runs after either branch, so a row is marked read on its first button tap
            // as well.
            if (item.isChecked == 0) {
                fansAndFollowViewModel.fansStateRead(item.userId) {
                    viewModel.updateList(it, isChecked = 1)
                    (activity as? MyMessageActivity)?.getNewsTop()
                }
            }
        }
        fansAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as FansOrFollowVo
            // Navigation starts at once and does not wait for the read request.
            RouterHelper.BBS.jump2UserCenter(item.userId)
            if (item.isChecked == 0) {
                fansAndFollowViewModel.fansStateRead(item.userId) {
                    viewModel.updateList(it, isChecked = 1)
                    (activity as? MyMessageActivity)?.getNewsTop()
                }
            }
        }
        //消息数为0时，全部已读隐藏
        val header =
            layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)
        header.findViewById<View>(R.id.layout_read).setOnClickListener {
            val newsTopVo = (activity as? MyMessageActivity)?.getNewsTopData()
            val fansNum = newsTopVo?.fans?.fansNum ?: 0
            // A missing count or a count of 0 sends nothing. With fansNum 2 one all-read request
            // goes out, then the counts refresh.
            if (fansNum > 0) {
                //全部已读
                fansAndFollowViewModel.fansStateAllRead {
                    (activity as? MyMessageActivity)?.getNewsTop()
                }
            }
        }
        // The header is added once; the observer below only toggles whether it shows.
        fansAdapter.setHeaderView(header)
        fansAdapter.setEmptyView(R.layout.mine_layout_empty_fans)
        viewModel.loadState.observe(this) {
            // State 1 also refreshes the activity's unread counts.
            if (it.state == 1) {
                (activity as? MyMessageActivity)?.getNewsTop()
            }
        }

        (activity as? MyMessageActivity)?.getNewsTopLiveData()?.observe(this) {
            // For example, fansNum 3 shows the header, while 0 or null data hides it.
            header.isVisible = (it?.fans?.fansNum ?: 0) > 0
        }
    }

    private var cancelFollowDialog: ConfirmDialog? = null

    @Synchronized
    private fun showCancelFollowDialog(item: FansOrFollowVo) {
        // A second tap while the dialog is open returns here, so dialogs never stack.
        if (cancelFollowDialog != null && cancelFollowDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cancel_follow_title)
        val content = getString(
            R.string.cancel_follow_hint,
            item.nickName
        )
        cancelFollowDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object :
                BaseDialog.OnClickListener{
                override fun onLoading(show: Boolean, text: String?) {

                }

                // The positive button only reports E0807; the unfollow request sits on the
                // negative button.
                override fun onPositiveClick() {
                    reportBuryPoint(
                        "E08",
                        "E0807"
                    )
                }

                override fun onNegativeClick() {
                    // On success the row goes back to state 0 and is also marked read.
                    fansAndFollowViewModel.cancelFollow(userId = item.userId) {
                        viewModel.updateList(
                            userId = it,
                            state = 0,
                            isChecked = 1
                        )
                    }
                    reportBuryPoint(
                        "E08",
                        "E0808"
                    )
                }
            })
            .build() as ConfirmDialog
        // Uses childFragmentManager, so the dialog belongs to this fragment.
        cancelFollowDialog?.show(childFragmentManager)
    }
        

}
