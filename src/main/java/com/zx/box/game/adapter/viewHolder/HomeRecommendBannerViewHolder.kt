/*
 * Binds a recommended banner that shows a shared video view. Its text and image come from the
 * banner item, while the player view and the pause and Wi-Fi flags come from the banner data. The
 * game sits in an ObservableField bound to the layout, and tapping the container opens that game's
 * detail page.
 */
package com.zx.box.game.adapter.viewHolder

import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.game.databinding.HomeGameBannerBinding
import com.zx.box.game.vo.BannerVo
import com.zx.box.game.vo.RecommendBannerVo

class HomeRecommendBannerViewHolder(val binding: HomeGameBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val game = ObservableField<GameVo>()
    private fun setGameBanner(bannerData: BannerVo, callBack: (Boolean) -> Unit) {
        // Clearing the listener first means that, when this bind has no game, no tap action from
        // an earlier bind remains.
        binding.bannerContainer.setOnClickListener(null)
        game.get()?.apply {
            binding.bannerContainer.setOnClickListener {
                RouterHelper.Game.jump2GameDetail(id ?: 0, autoDown = true)
            }
        }
    }

    fun setData(bannerData: BannerVo, gameVo: RecommendBannerVo?, callBack: (Boolean) -> Unit) {
        binding.title = gameVo?.title ?: ""
        binding.desc = gameVo?.content ?: ""
        binding.tag = gameVo?.tag ?: ""
        binding.item = game
        binding.imgUrl = gameVo?.image ?: ""
        val videoView = bannerData.gameVideoView
        // An Android view can have only one parent. The video view is therefore detached by
        // clearing its current parent, which also drops any siblings there, before it is added
        // here.
        if (videoView?.getParent() is ViewGroup) {
            (videoView.getParent() as ViewGroup).removeAllViews()
        }
        binding.videoPlayerContainer.removeAllViews()
        binding.videoPlayerContainer.addView(bannerData.gameVideoView)
        game.set(gameVo?.game)
        binding.videoPause = bannerData.videoPause
        binding.isWifi = bannerData.isWifi
        // This runs after game.set, so the listener reads this bind's game.
        setGameBanner(bannerData, callBack)
    }
}
