/*
 * Shows the system-notification message list under an "all read" header and keeps the hosting
 * MyMessageActivity's unread counters in step with it. initData asks MyMessageViewModel to load
 * the list. When loadState reports state 1, the fragment calls getNewsTop on the activity. The
 * activity's newsTopLiveData then shows or hides the header from newsPushNum. Marking one message
 * or all messages read calls getNewsTop again from the view model callback, so the counter and
 * header refresh after each read.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.model.MessageVo
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyMessageAdapter
import com.zx.box.mine.databinding.MineFragmentMessageSystemNotifyBinding
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyMessageViewModel

class MessageSystemNotifyFragment : BaseFragment<MineFragmentMessageSystemNotifyBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance is not shared with
     * the activity or sibling fragments.
     */
    val viewModel: MyMessageViewModel by lazy {
        ViewModelProvider(this).get(MyMessageViewModel::class.java)
    }

    override fun setLayout() = R.layout.mine_fragment_message_system_notify

    override fun initData() {
        viewModel.loadList()
    }

    private lateinit var mAdapter: MyMessageAdapter
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.setData(viewModel)
        // Declared outside the apply block so the newsTopLiveData observer at the end of initView
        // can reach the header; it is assigned before that observer is registered, so the observer
        // never reads it unset.
        lateinit var headerView: View
        mAdapter = MyMessageAdapter().apply {
            val recyclerView = mBinding.recyclerView
            recyclerView.adapter = this
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            headerView = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)
            headerView.findViewById<View>(R.id.layout_read).setOnClickListener {
                val newsTopData = (activity as? MyMessageActivity)?.newsTopData
                // A missing activity, top data or push section counts as 0, so the click then
                // neither reports an event nor sends the read-all request.
                val count = newsTopData?.newsPush?.newsPushNum ?: 0
                if (count > 0){
                    BuryPointUtils.reportBuryPoint(this@MessageSystemNotifyFragment,"E19","E1903")
                    // The callback re-fetches the activity's top data, which feeds the
                    // header-visibility observer below.
                    viewModel.messageReadAll {
                        (activity as? MyMessageActivity)?.getNewsTop()
                    }
                }
            }

            setHeaderView(headerView)
            setEmptyView(R.layout.mine_layout_empty_my_message)

            setOnItemClickListener { adapter, view, position ->
                clickMessage(mAdapter.getItem(position) as MessageVo)

            }
        }

        viewModel.loadState.observe(this) {
            // state 1: list loaded, refresh the unread counters
            if (it.state == 1){
                (activity as? MyMessageActivity)?.getNewsTop()
            }
        }

        (activity as? MyMessageActivity)?.newsTopLiveData?.observe(this) {
            // Example: a newsPushNum of 3 shows the header, while 0 or null hides it.
            val count = it?.newsPush?.newsPushNum ?: 0
            headerView.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    private fun clickMessage(vo: MessageVo) {

        // Only an unchecked message (isChecked 0) sends a read request; each branch reports its
        // own event code, and both open the message's link afterwards.
        if (vo.isChecked == 0) {
            viewModel.messageRead(vo.appNewsId) {
                (activity as? MyMessageActivity)?.getNewsTop()
            }
            BuryPointUtils.reportBuryPoint(this@MessageSystemNotifyFragment,"E19","E1901")
        }else{
            BuryPointUtils.reportBuryPoint(this@MessageSystemNotifyFragment,"E19","E1902")
        }
        JumpLinkUtils.jump(context, JumpLinkVo(vo))
    }
}
