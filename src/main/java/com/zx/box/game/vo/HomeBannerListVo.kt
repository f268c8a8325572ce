/*
 * Serializable holder for banners; the list defaults to empty.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeBannerListVo(var bannerList: ArrayList<RecommendBannerVo> = ArrayList()) : Serializable {
}
