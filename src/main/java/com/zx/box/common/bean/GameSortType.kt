/*
 * Sort codes: 1 for hot games, 2 for new releases.
 */
package com.zx.box.common.bean

object GameSortType {
    const val HOT:Int=1//热门游戏
    const val NEW:Int=2//新游上架
}
