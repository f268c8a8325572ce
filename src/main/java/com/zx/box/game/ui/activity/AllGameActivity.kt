package com.zx.box.game.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.R
import com.zx.box.game.adapter.Game2ListAdapter
import com.zx.box.game.adapter.GameChannelAdapter
import com.zx.box.game.databinding.GameActivityAllGameBinding
import com.zx.box.game.vm.GameViewModel
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.router.BoxRouter
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 全部游戏: the game channels across the top and the games of the chosen channel below. Opened
 * with the channel to show first (channelId); 0 or an unknown id picks the first channel.
 */
@Route(path = "/game_module/activity/all_game")
class AllGameActivity : BaseActivity<GameActivityAllGameBinding>() {

    @Autowired(name = "channelId")
    @JvmField
    var channelId: Long = 0L

    private val viewModel by lazy {
        ViewModelProvider(this)[GameViewModel::class.java]
    }

    private val mChannelAdapter by lazy {
        GameChannelAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                selectChannel(adapter.data[position] as GameChannelVo)
            }
        }
    }

    private val mGameAdapter by lazy {
        Game2ListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val game = adapter.data[position] as GameVo
                RouterHelper.Game.jump2GameDetail(game.id ?: 0L)
            }
        }
    }

    override fun setLayout(): Int = R.layout.game_activity_all_game

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tbNav.setTitleText(getString(R.string.gamewelfare_all_game))
        mBinding.rcvChannel.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mChannelAdapter
        }
        mBinding.rcvGameList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mGameAdapter
        }
    }

    override fun initData() {
        viewModel.getGameChannels()
    }

    override fun observeLiveData() {
        viewModel._getGameChannel.observe(this) {
            it.adapterUiFromResponseSingle2({ channels ->
                val list = channels ?: arrayListOf()
                mChannelAdapter.setList(list)
                (list.firstOrNull { vo -> vo.id == channelId } ?: list.firstOrNull())?.let { vo ->
                    selectChannel(vo)
                }
            }, { _, _ -> })
        }
        viewModel._findGames.observe(this) {
            it.adapterUiFromResponseSingle2({ games ->
                mGameAdapter.setList(games ?: arrayListOf())
            }, { _, _ -> })
        }
    }

    private fun selectChannel(channel: GameChannelVo) {
        mChannelAdapter.data.forEach { it.isChecked = it.id == channel.id }
        mChannelAdapter.notifyDataSetChanged()
        channelId = channel.id
        viewModel.findGame(channelId = channel.id, isFindByChannel = true)
    }
}
