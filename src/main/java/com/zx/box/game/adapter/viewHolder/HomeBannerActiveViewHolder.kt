/*
 * Binds a recommended banner's image, title, description and tag to the layout, and makes a tap on
 * the image open the banner's link. Any null field falls back to an empty string.
 */
package com.zx.box.game.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.manager.LinkJumperManager
import com.zx.box.game.databinding.HomeGameActiveBannerBinding
import com.zx.box.game.vo.RecommendBannerVo

class HomeBannerActiveViewHolder(val binding: HomeGameActiveBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun setGameBanner(bannerVo: RecommendBannerVo?) {
        // The listener is replaced on every bind. With a null banner, a tap does nothing.
        binding.imgActive.setOnClickListener {
            bannerVo?.apply {
                LinkJumperManager.getInstance().jumperLinker(url, title)
            }
        }
    }

    fun setData(bannerVo: RecommendBannerVo?) {
        binding.imgUrl = bannerVo?.image ?: ""
        binding.title = bannerVo?.title ?: ""
        binding.desc = bannerVo?.content ?: ""
        binding.tag = bannerVo?.tag ?: ""
        setGameBanner(bannerVo)
    }
}
