/*
 * An ad section that passes its own itemType to Game2Vo, so both copies start equal.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep
import com.zx.box.common.model.AdvertBannerVo

@Keep
data class GameAdVo(//广告
    var adList: List<AdvertBannerVo> = ArrayList(),
    override var itemType: Int = MainGameListType.ITEM_TYPE_AD.value
) :Game2Vo(itemType = itemType)
