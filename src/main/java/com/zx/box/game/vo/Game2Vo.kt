/*
 * One section of a game list. As a MultiItemEntity, its itemType lets a multi-item adapter choose
 * the row view. The class is open so GameAdVo can extend it.
 */
package com.zx.box.game.vo

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.AdvertBannerVo

@Keep
open class Game2Vo(
    var title: String? = "",
    var list: ArrayList<GameVo> = ArrayList(),
    override var itemType: Int = ITEM_TYPE_LIST,
    var templateStyle: Int? = RECOMMENDED_TYPE_STYLE_V_LIST,
    var typeFlag: String? = "",
    var bannerList: List<AdvertBannerVo>? = ArrayList(),
    var latestLaunchGameList: ArrayList<GameVo> = ArrayList()
) : MultiItemEntity {
    companion object {
        /**
         * Values for itemType, where ITEM_TYPE_LIST is the default. The style constants below are
         * a separate range for templateStyle, which defaults to RECOMMENDED_TYPE_STYLE_V_LIST.
         */
        const val ITEM_TYPE_LIST: Int = 0
        const val ITEM_TYPE_BANNER: Int = 1
        const val ITEM_TYPE_RECOMMEND = 2
        const val ITEM_TYPE_AD = 3//广告
        const val RECOMMENDED_TYPE_STYLE_H_LIST = 1
        const val RECOMMENDED_TYPE_STYLE_V_LIST = 2
        const val RECOMMENDED_TYPE_STYLE_H_VIDEO =3
        const val RECOMMENDED_TYPE_RECENTLY =4 //最近玩过
    }
}
