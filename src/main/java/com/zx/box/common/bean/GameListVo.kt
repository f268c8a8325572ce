/*
 * Game section entry for a multi-item adapter, which picks a layout from itemType; the section
 * name is observable for data binding.
 */
package com.zx.box.common.bean

import androidx.annotation.Keep
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class GameListVo : MultiItemEntity{
    /**
     * 分区id
     */
    var id :Long = 0
    /**
     * 分区名称
     */
     var sortName = ObservableField<String>()
    /**
     * 分区游戏
     */
    var gameList = mutableListOf<GameVo>()
    /**
     * 总数
     */
    var count :Int = 0
    /**
     * 分类
     */
    var sortType :Int = 1
    /**
     * Defaults to COMMON unless set to GameListType.RANK.
     */
    override var itemType: Int = GameListType.COMMON
    }
