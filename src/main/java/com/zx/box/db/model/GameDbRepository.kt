/*
 * Exposes the game table's DAO from the shared app database so callers can read, insert, delete
 * and reset game rows. The database is fetched lazily on first use. Each suspend method switches
 * to the IO dispatcher before calling the DAO, while the one non-suspend lookup runs on the
 * caller's thread.
 */
package com.zx.box.db.model

import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TGame
import com.zx.box.db.repo.BaseDbRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameDbRepository : BaseDbRepository() {

    /**
     * Resolved once, on first access, using the context that AppCore supplies.
     */
    val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.context())
    }

    suspend fun getGames(): List<TGame> {
        return withContext(Dispatchers.IO) {
            appDatabase.gameDao().getGames()
        }
    }


    suspend fun insertGame(game: TGame) {
        withContext(Dispatchers.IO) {
            appDatabase.gameDao().insert(game)
        }
    }

    suspend fun getGameByPackageName(packageName: String?): TGame? {
        return withContext(Dispatchers.IO) {
            appDatabase.gameDao().getGameByPackageName(packageName)
        }
    }

    /**
     * Blocking twin of getGameByPackageName: the query runs on whichever thread calls this.
     */
    fun getGameByPackageNameNormal(packageName: String?): TGame? {
        return appDatabase.gameDao().getGameByPackageName(packageName)
    }


    /**
     * A null packageName is passed to the DAO unchanged.
     */
    suspend fun deleteGame(packageName: String?) {

        withContext(Dispatchers.IO) {
            appDatabase.gameDao().deleteGame(packageName)
        }
    }


    /**
     * 下载中的游戏
     */
    suspend fun getDownloadingGames(): List<TGame> =
        withContext(Dispatchers.IO) {
            appDatabase.gameDao().getDownloadingGames()
        }


    /**
     * 中断的游戏
     */
    suspend fun getInterruptGames(): List<TGame> =
        withContext(Dispatchers.IO) {
            appDatabase.gameDao().getInterruptGames()
        }

    /**
     * Suspends until the DAO's resetPause has finished on the IO dispatcher.
     */
    suspend fun resetPause() {
        withContext(Dispatchers.IO) {
            appDatabase.gameDao().resetPause()

        }
    }


}
