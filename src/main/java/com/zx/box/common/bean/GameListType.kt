/*
 * Item type codes for GameListVo.itemType, distinguishing rank lists from common ones.
 */
package com.zx.box.common.bean

object GameListType {

    const val RANK = 1
    const val COMMON = 2

}
