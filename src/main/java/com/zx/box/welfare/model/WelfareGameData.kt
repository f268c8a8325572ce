/*
 * Serializable welfare game record whose observable selection flag lets data-bound views react to
 * toggling.
 */
package com.zx.box.welfare.model

import androidx.databinding.ObservableField
import java.io.Serializable

/**
 * JvmOverloads gives Java callers constructors that omit trailing defaulted arguments.
 */
data class WelfareGameData @JvmOverloads constructor(
    //游戏id
    val id: Long = 0L,
    //名称
    val name: String = "",
    //图标
    val icon: String = "",
    // 是否是最近游玩的游戏(1:是；0:不是)
    val played: Int = 0,
    //包名
    val packageName: String = "",

    var isSelect: ObservableField<Boolean> = ObservableField(false)
) : Serializable
