/*
 * Serializable holder for a mutable list of TopStory banners, empty by default.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class DiscoverBannerVo @JvmOverloads constructor(val bannerList: MutableList<TopStory> = mutableListOf()) :
    Serializable
