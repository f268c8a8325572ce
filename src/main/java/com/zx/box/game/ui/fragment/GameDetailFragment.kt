package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.adapter.DetailAlbumAdapter
import com.zx.box.game.adapter.LikeGameAdapter
import com.zx.box.game.databinding.GameFragmentGameDetailBinding
import com.zx.box.game.vm.GameDetailViewModel

/**
 * 游戏详情页的"详情"标签: introduction, screenshot album and "you may like" games. It shares the
 * activity's GameDetailViewModel, which loads the detail and fills the album list.
 */
class GameDetailFragment : BaseFragment<GameFragmentGameDetailBinding>() {

    val viewModel by lazy {
        activity?.let { ViewModelProvider(it)[GameDetailViewModel::class.java] }
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_detail
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.layoutIntroduction.viewModel = viewModel
        mBinding.layoutAlbum.viewModel = viewModel
        mBinding.layoutLike.viewModel = viewModel
        // The album scrolls sideways; its items come from the view model through the binding.
        mBinding.layoutAlbum.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = DetailAlbumAdapter()
        }
        mBinding.layoutLike.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = LikeGameAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val game = adapter.data[position] as GameVo
                    RouterHelper.Game.jump2GameDetail(game.id ?: 0L)
                }
            }
        }
    }

    override fun initData() {
        viewModel?.getLikeGame()
    }

    companion object {

        @JvmStatic
        fun newInstance(): GameDetailFragment {
            val fragment = GameDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
