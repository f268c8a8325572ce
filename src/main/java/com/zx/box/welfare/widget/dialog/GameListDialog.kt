/*
 * A bottom sheet, full width and 490dp tall, that shows the welfare games in a two-column grid
 * bound to the activity-scoped WelfareViewModel3. initData asks the view model to load the list
 * for the current game id. Tapping a different game saves it through the view model, reports a
 * tracking event and passes the position to the listener before the dialog closes.
 */
package com.zx.box.welfare.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareDialogGameListAdapter
import com.zx.box.welfare.databinding.WelfareDialogGameListBinding
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.vm.WelfareViewModel3

/**
 * Description:福利页切换游戏的列表
 */
class GameListDialog : BaseDialog<WelfareDialogGameListBinding>() {

    override fun getWidth(): Int {
        // -1 is the match-parent value, so the sheet spans the full width.
        return -1
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(dp = 490f)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setLayout() = R.layout.welfare_dialog_game_list

    interface OnSwitchGameListener {
        fun switchGame(position: Int)
    }

    private var listener: OnSwitchGameListener? = null;

    fun setOnSwitchGameListener(listener: OnSwitchGameListener) {
        this.listener = listener
    }

    /**
     * Scoped to the host activity so the dialog shares the welfare page's state; if the activity
     * is null on first read, the lazy value stays null.
     */
    private val viewModel by lazy { activity?.let { ViewModelProvider(it)[WelfareViewModel3::class.java] } }

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel;
        mBinding?.btnClose?.setOnClickListener {
            dismiss()
        }
        val launcherAdapter = WelfareDialogGameListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as WelfareGameData
                // 跟当前游戏不同才刷新
                if (item.id != viewModel?.gameId) {
                    viewModel?.saveAndReferGameGift(item)
                    // 换游戏
                    with(BuryPointUtils) {
                        this@apply.reportBuryPoint("B01", "B0116", expand = this@apply.buildReportParams(
                            gameId = item.id
                        ))
                    }
                    listener?.switchGame(position)
                }
                // Dismisses on every tap, so tapping the current game just closes the sheet.
                dismiss()
            }
        }
        adapter = launcherAdapter;
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2);
        mBinding?.recyclerView?.adapter = adapter;
    }

    private var adapter: WelfareDialogGameListAdapter? = null;

    override fun initData() {
        // Falls back to 0 when the view model is unavailable.
        val gameId = viewModel?.gameId ?: 0L
        viewModel?.initGameList(gameId)
    }

}
