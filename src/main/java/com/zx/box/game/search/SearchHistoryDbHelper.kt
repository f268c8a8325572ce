/*
 * Reads and writes the search history table through a single DAO taken from the app-wide database
 * instance, converting between stored rows and the `SearchHistoryVo` objects the UI uses; each
 * save stamps the current time and then prunes older rows.
 */
package com.zx.box.game.search

import com.zx.box.base.utils.AppCore
import com.zx.box.common.bean.SearchHistoryVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.dao.SearchHistoryDao
import com.zx.box.db.entity.TSearchHistory

/**
 * 搜索历史相关
 */
object SearchHistoryDbHelper {

    private val searchHistoryDao: SearchHistoryDao =
        AppDatabase.getInstance(AppCore.getAppContext()).searchHistoryDao()

    object SearchHistoryDb {

        // Returns a new list in the DAO's row order; a null or empty result gives an empty list,
        // never null.
        fun getAllSearchHistory(): ArrayList<SearchHistoryVo> {
            val items = ArrayList<SearchHistoryVo>()
            val albums = searchHistoryDao.getSearchHistory()
            if (!albums.isNullOrEmpty()) {
                for (entity in albums) {
                    items.add(convertToSearchVo(entity))
                }
            }
            return items
        }

        // The stored millisecond timestamp is turned into its decimal string, e.g. 1700000000000L
        // becomes "1700000000000".
        private fun convertToSearchVo(entity: TSearchHistory): SearchHistoryVo {
            return SearchHistoryVo().obtain(
                entity.searchTxt,
                entity.searchTime.toString()
            )
        }

        fun saveOrUpdate(searchHistoryVo: SearchHistoryVo) {
            searchHistoryDao.insert(
                TSearchHistory().apply {
                    searchTxt = searchHistoryVo.searchTxt
                    // The time is set here on every save, so any time carried by the incoming
                    // value object is ignored.
                    searchTime = System.currentTimeMillis()
                }
            )
            // Pruning runs after the insert so that the row just written counts toward what is
            // kept.
            searchHistoryDao.deleteHistoryOutsideOfTopTen()
        }

        fun deleteSearchHistory(searchTxt: String) {
            searchHistoryDao.deleteHistory(searchTxt)
        }

        fun deleteAllSearchHistory() {
            searchHistoryDao.clearAllHistory()
        }
    }

}
