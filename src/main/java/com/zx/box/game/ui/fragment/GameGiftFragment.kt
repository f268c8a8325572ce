/*
 * Lists a game's exclusive gifts inside the game detail screen, using a GameDetailViewModel scoped
 * to the host activity. The gifts are fetched again on every resume. A gift tap sends one of two
 * events depending on whether the gift's state is 0, and then opens the gift detail page. If the
 * gift has not been checked yet, its red dot is saved first, and once that finishes the host
 * GameDetailActivity reloads its game data.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.adapter.GiftAdapter
import com.zx.box.game.databinding.GameFragmentGameGiftBinding
import com.zx.box.game.ui.activity.GameDetailActivity
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.game.vo.GiftVo

class GameGiftFragment : BaseFragment<GameFragmentGameGiftBinding>() {

    private lateinit var mGiftAdapter: GiftAdapter
    /**
     * Shared with the host activity; this is null if the fragment has no activity when it is first
     * read, and the null-safe calls below then skip their work.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProvider(it).get(GameDetailViewModel::class.java) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mGiftAdapter = GiftAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val giftVo=adapter.getItem(position) as GiftVo
                // A state of 0 sends event A0306 with the gift's id, name and a get-gift extra;
                // any other state sends A0307 with no parameters.
                if(giftVo.state==0){
                    with(BuryPointUtils) {
                        this@apply.reportBuryPoint("A03", "A0306",
                            expand = this@apply.buildReportParams(giftId = giftVo.giftInfoId, giftName = giftVo.giftName, extras = "getGif=1"))
                    }
                }else{
                    with(BuryPointUtils) {
                        this@apply.reportBuryPoint("A03", "A0307")
                    }
                }
                if (giftVo.isChecked == 0) {
                    // The game data is reloaded only when the cast to GameDetailActivity succeeds,
                    // and only after the save callback runs.
                    viewModel?.saveGiftRedDot(giftVo.giftInfoId) {
                        (activity as? GameDetailActivity)?.getGameData()
                    }
                }
                // The jump to the gift detail does not wait for the red-dot save above to finish.
                RouterHelper.Welfare.jump2GiftDetail(giftVo.giftInfoId)
            }
        }
        mBinding.recyclerView.run {
            adapter = mGiftAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.getExclusiveGifts()
    }
    override fun setLayout() = R.layout.game_fragment_game_gift

    companion object {
        @JvmStatic
        fun newInstance() = GameGiftFragment()
    }
}
