/*
 * Shows the frames the user has not gained yet, in an exclusive list and a rare list, and lets the
 * user claim them or follow their links. The fragment-scoped FrameListViewModel is bound to the
 * layout and reloaded on every onResume. Taps on a row's cl_btn view go to receive, which reports
 * an event, claims the frame through the activity-scoped MyFrameViewModel and reloads in the claim
 * callback. Taps elsewhere on a row go to clickFrame.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FrameNotGainAdapter
import com.zx.box.mine.databinding.MineFragmentFrameListBinding
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel

class FrameNotGainFragment : BaseFragment<MineFragmentFrameListBinding>() {
    /**
     * Scoped to this fragment, so each fragment instance gets its own list state.
     */
    val viewModel: FrameListViewModel by lazy {
        ViewModelProvider(this)[FrameListViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so it is shared with other fragments there. If activity is null
     * on first read, lazy caches that null for good and claims become no-ops.
     */
    val myFrameViewModel: MyFrameViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[MyFrameViewModel::class.java] }
    }

    private lateinit var frameExlAdapter: FrameNotGainAdapter
    private lateinit var frameRareAdapter: FrameNotGainAdapter

    override fun setLayout(): Int {
        return R.layout.mine_fragment_frame_list
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        // The binding gets the ViewModel before the adapters exist.
        mBinding.setData(viewModel)
        frameExlAdapter = FrameNotGainAdapter()
        mBinding.rcvFrameExclusive.run {
            adapter = frameExlAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                GridSpaceItemDecoration(
                    1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)
                )
            )
        }
        // Both adapters register this same id, so only taps on cl_btn reach the child-click
        // listeners.
        val viewId = R.id.cl_btn
        frameExlAdapter.addChildClickViewIds(viewId)
        // The cast throws if an adapter item is not a FrameVo.
        frameExlAdapter.setOnItemChildClickListener { adapter, _, position ->
            receive(adapter.getItem(position) as FrameVo)
        }
        frameExlAdapter.setOnItemClickListener { adapter, _, position ->
            clickFrame(adapter.getItem(position) as FrameVo)
        }
        frameRareAdapter = FrameNotGainAdapter()
        mBinding.rcvFrameRare.run {
            adapter = frameRareAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                GridSpaceItemDecoration(
                    1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)
                )
            )
        }
        frameRareAdapter.addChildClickViewIds(viewId)
        frameRareAdapter.setOnItemChildClickListener { adapter, _, position ->
            receive(adapter.getItem(position) as FrameVo)
        }
        frameRareAdapter.setOnItemClickListener { adapter, _, position ->
            clickFrame(adapter.getItem(position) as FrameVo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up frames claimed or changed while this fragment was
        // hidden.
        viewModel.getNotGainFrameList()
    }

    private fun receive(frame: FrameVo) {
        // Only status 0 can be claimed from the list
        if (frame.status == 0) {
            // The event is reported before the claim request, so it is sent even when the claim
            // fails or myFrameViewModel is null.
            with(BuryPointUtils) {
                reportBuryPoint(
                    "E12", "E1203",
                    expand = buildReportParams(headFrameId = frame.frameIconId, headFrameType = frame.type, headFrameName = frame.name)
                )
            }
            // The reload and red-dot check run only inside this callback, after the claim call
            // completes.
            myFrameViewModel?.receiveFrameIcon(frame.frameIconId) {
                viewModel.getNotGainFrameList()
                // The safe-call chain yields null when the banner or its headFrame is missing.
                // Null is not equal to 0, so in that case the red dot is left alone.
                if (myFrameViewModel?.mineBanner?.value?.headFrame?.isChecked == 0) {
                    myFrameViewModel?.cancelHeadFrameRedDot()
                }
            }
        }
    }

    private fun clickFrame(frame: FrameVo) {
        // Taps on rows with any other status do nothing.
        if (frame.status == 3) {
            JumpLinkUtils.jump(activity, JumpLinkVo(frame))
        }
    }

    companion object {
        /**
         * The arguments bundle is empty but non-null.
         */
        fun newInstance(): FrameNotGainFragment {
            val args = Bundle()
            val fragment = FrameNotGainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
