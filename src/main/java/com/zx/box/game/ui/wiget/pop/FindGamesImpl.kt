/*
 * Callback contract for loading games by category and sort type.
 */
package com.zx.box.game.ui.wiget.pop

interface FindGamesImpl {
    fun findGames(categoryId: Long, categoryType: Int, sortType: Int)
}
