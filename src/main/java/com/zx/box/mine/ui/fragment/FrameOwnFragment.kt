/*
 * Shows the frames the user has acquired, in the same exclusive and rare lists, and lets the user
 * put a frame on or take it off from its cl_btn view. Every reload goes through refresh. Refresh
 * runs on each onResume, whenever MINE_FRAME_NOT_USED_EVENT arrives on BoxBus, and in the
 * callbacks of wear. wear changes wear state through the activity-scoped MyFrameViewModel, keyed
 * by receiveId. Plain row taps have no listener here.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.FrameVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FrameOwnAdapter
import com.zx.box.mine.databinding.MineFragmentFrameListBinding
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel

class FrameOwnFragment : BaseFragment<MineFragmentFrameListBinding>() {
    val viewModel: FrameListViewModel by lazy {
        ViewModelProvider(this)[FrameListViewModel::class.java]
    }

    /**
     * If activity is null on first read, the cached null makes wear a no-op for this fragment's
     * lifetime.
     */
    val myFrameViewModel: MyFrameViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[MyFrameViewModel::class.java] }
    }

    private lateinit var frameExlAdapter: FrameOwnAdapter
    private lateinit var frameRareAdapter: FrameOwnAdapter

    override fun setLayout(): Int {
        return R.layout.mine_fragment_frame_list
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        mBinding.setData(viewModel)
        // The observer uses this fragment as lifecycle owner, so bus events are tied to its
        // lifecycle rather than held forever.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .MINE_FRAME_NOT_USED_EVENT().observe(this) {
                refresh()
            }
        frameExlAdapter = FrameOwnAdapter()
        mBinding.rcvFrameExclusive.run {
            adapter = frameExlAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                GridSpaceItemDecoration(
                    1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)
                )
            )
        }
        // Only taps on cl_btn toggle wear state. Taps on the rest of a row are not handled.
        val viewId = R.id.cl_btn
        frameExlAdapter.addChildClickViewIds(viewId)
        frameExlAdapter.setOnItemChildClickListener { adapter, _, position ->
            wear(adapter.getItem(position) as FrameVo)
        }
        frameRareAdapter = FrameOwnAdapter()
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
            wear(adapter.getItem(position) as FrameVo)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // This is the single reload path shared by resume, the bus event and both wear callbacks.
        viewModel.getAcquiredFrameList()
    }

    // Toggles the frame: wear type 1 is taken off (0), wear type 0 is put on (1)
    private fun wear(frame: FrameVo) {
        // A wearType other than 0 or 1 matches no branch, and the tap is ignored.
        when (frame.wearType) {
            1 -> {
                // Taking a frame off sends no tracking event. Only putting one on is reported.
                myFrameViewModel?.editFrameIcon(frame.receiveId, 0) {
                    refresh()
                }
            }
            0 -> {
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "E12", "E1204",
                        expand = buildReportParams(headFrameId = frame.frameIconId, headFrameType = frame.type, headFrameName = frame.name)
                    )
                }
                // The edit request is keyed by receiveId, while the report above uses frameIconId.
                myFrameViewModel?.editFrameIcon(frame.receiveId, 1) {
                    refresh()
                }
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty but non-null.
         */
        fun newInstance(): FrameOwnFragment {
            val args = Bundle()
            val fragment = FrameOwnFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
