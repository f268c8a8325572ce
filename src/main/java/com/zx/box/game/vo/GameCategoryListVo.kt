/*
 * A serializable wrapper for a category list, empty by default.
 */
package com.zx.box.game.vo

import java.io.Serializable

data class GameCategoryListVo @JvmOverloads constructor(
    val categoryList: List<GameCategoryVo> = ArrayList(),
) : Serializable
