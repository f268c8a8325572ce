/*
 * Keeps download records for games and works out each game's local status by comparing the
 * installed package from PackageUtil with the stored game record. It also builds RealTask
 * instances that resume from the saved break point. Some methods query the game DAO directly on
 * the calling thread: getStatus, hasDownload, hasRecord and updateGame. Others go through
 * executeDb, which runs the work on viewModelScope and reports results through callbacks. Work
 * launched through executeDb is cancelled when the ViewModel is cleared.
 */
package com.zx.box.downloader.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TGame
import com.zx.box.db.model.GameDbRepository
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.RealTask
import com.zx.box.downloader.listener.DownloadListener
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.utils.DownloadConvertor
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 *  Desc: 下载管理器ViewModel
 */
class DownloadViewModel : ViewModel() {

    /**
     * 游戏数据库操作类
     */
    internal val gameDbRepository: GameDbRepository by lazy { GameDbRepository() }

    /**
     * 数据库实例
     */
    internal val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(AppCore.context()) }

    /**
     * 获取断点
     */
    private fun getBreakPoint(packageName: String?): Long = runBlocking {
        // runBlocking holds the caller until the IO query returns. A missing record or a null
        // break point yields 0L, so the task starts from the beginning.
        return@runBlocking withContext(Dispatchers.IO) {
            appDatabase.gameDao().getGameByPackageName(packageName)?.breakPoint ?: 0L
        }
    }

    /**
     * 游戏状态
     */
    internal fun getStatus(gameBo: GameBo): LocalStatus {
        var status = LocalStatus.UN_DOWNLOAD_FINISHED
        val packageItem: PackageUtil.PackageItem? =
                PackageUtil.getPackageItem(gameBo.packageName)

        // 本地没有安装游戏
        if (packageItem == null) {
            // When the game is not installed, a record at progress 100 means a package file is
            // waiting to be installed. A record below 100 means an unfinished download. No record
            // means UN_DOWNLOAD.
            status = when {
                // 本地安装包存在
                isDownloaded(gameBo) -> LocalStatus.NOT_INSTALLED
                // 本次没有下载任务
                !hasDownload(gameBo.packageName) -> LocalStatus.UN_DOWNLOAD
                else -> LocalStatus.UN_DOWNLOAD_FINISHED
            }
        } else {
            val versionCode: Long = packageItem.versionCode
            // 本次版本高或者相等
            status = if (versionCode >= gameBo.versionCode) {
                LocalStatus.LATEST
            } else {// 本次初版本低
                if (isExitDb(gameBo)) {
                    if (isDownloaded(gameBo)) {
                        LocalStatus.NOT_UPDATED
                    } else {
                        LocalStatus.UN_DOWNLOAD_FINISHED
                    }
                } else {
                    LocalStatus.NOT_LATEST
                }
            }
        }
        return status
    }

    /**
     * 数据库中是否已下载完成
     */
    private fun isDownloaded(gameBo: GameBo): Boolean {
        val tGame: TGame? = appDatabase.gameDao().getGameByPackageName(gameBo.packageName)
        if (tGame == null) {
            //空
            return false
        }
        // Only exactly 100 counts as complete. hasDownload uses the same threshold, inverted.
        return tGame.progress == 100
    }

    /**
     * 判断数据库是否存在
     */
    private fun isExitDb(gameBo: GameBo): Boolean {
        return appDatabase.gameDao().getGameByPackageName(gameBo.packageName) != null
    }


    /**
     * 创建下载任务
     *
     * @param gameBo 游戏信息实体类
     * @param listener 下载监听回调
     */
    fun createRealTask(gameBo: GameBo, listener: DownloadListener): RealTask {
        // The break point is read synchronously here, so building a task blocks the caller while
        // the database is queried.
        return RealTask.Builder(gameBo).setDownloadModel(this)
                .setDownloadListener(listener)
                .setBreakPoint(getBreakPoint(gameBo.packageName))
                .build()
    }


    /**
     * 删除游戏以及文件
     */
    fun deleteGame(mGameBo: GameBo) {
        // 删除本地文件
        val file = File(mGameBo.localPath)
        // The result of delete is ignored. The record is then removed asynchronously, so it can
        // briefly outlive the file.
        if (file.exists()) {
            file.delete()
        }
        executeDb({ gameDbRepository.deleteGame(mGameBo.packageName) })
    }


    /**
     * 执行数据库操作，统一异常捕获
     */
    fun <T> ViewModel.executeDb(
            block: suspend CoroutineScope.() -> T, onError: (Throwable) -> Unit = {},
            onComplete: (Any?) -> Any? = {},
    ) {
        try {
            // Exceptions thrown inside block reach the handler, which prints them and passes them
            // to onError. The surrounding catch only covers failures in launching itself.
            // onComplete receives block's return value.
            viewModelScope.launch(
                    CoroutineExceptionHandler { _, throwable ->
                        // 捕获全局异常
                        throwable.printStackTrace()
                        onError(throwable)
                    },
            ) {
                onComplete(block())
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun getGame(
            packageName: String?,
            success: (GameBo?) -> Any? = {},
            error: (String?) -> Any? = {},
    ) {
        // A null packageName fails at !! and is reported through error. Because the try catches
        // everything, including exceptions thrown by success, executeDb's onError is never reached
        // from here.
        executeDb({
            try {
                success(DownloadConvertor.convert2GameBo(gameDbRepository.getGameByPackageName(packageName!!)))
            } catch (e: Exception) {
                error(e.message)
            }
        })
    }

    /**
     * 获取当前游戏状态
     */
    fun getGameStatus(gameBo: GameBo, success: (LocalStatus) -> Any?) {
        // getStatus queries the DAO synchronously, so it is moved to IO. success is then invoked
        // in viewModelScope's context.
        executeDb(block = {
            success(
                    withContext(Dispatchers.IO) {
                        getStatus(gameBo)
                    },
            )
        })
    }


    fun getInterruptGames(
            success: ((ArrayList<GameBo>) -> Any?) = {},
            error: (String?) -> Any? = {},
    ) {
        executeDb({
            try {
                // This follows the same pattern as getGame. A failure in the query, the conversion
                // or success ends up in error with the exception message.
                success(DownloadConvertor.convert2GameBoList(gameDbRepository.getInterruptGames()))
            } catch (e: Exception) {
                error(e.message)
            }
        })
    }


    /**
     * 是否包含正在下载任务的游戏
     */
    fun hasDownload(packageName: String?): Boolean {
        // This returns true only for an existing record below progress 100. No record gives false.
        val tGame: TGame? = appDatabase.gameDao().getGameByPackageName(packageName)
        if (tGame != null) {
            return tGame.progress != 100
        }
        return false
    }

    /**
     * 查看数据库中是否存在记录
     */
    fun hasRecord(packageName: String?): Boolean {
        // hasRecord counts matching rows, so duplicates still yield true.
        return appDatabase.gameDao().hasRecord(packageName) > 0
    }

    /**
     * 添加任务到数据库
     */
    fun insertGame(gameBo: GameBo) {
        executeDb({
            val game = DownloadConvertor.convert2TGame(gameBo)
            gameDbRepository.insertGame(game)
            // The start event is posted across processes only after the insert returns.
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                    .START_DOWNLOAD_EVENT().postAcrossProcess(0)
        })
    }

    /**
     * 重置数据库中的暂停状态
     */
    fun resetPause() {
        executeDb({
            gameDbRepository.resetPause()
        })
    }

    /**
     * 更新数据库状态，对外开放方法
     */
    fun updateGame(gameBo: GameBo) {
        val game = DownloadConvertor.convert2TGame(gameBo)
        // The check and both writes run on the caller's thread. Only a package seen for the first
        // time gets a fresh timestamp and a start event.
        val value = appDatabase.gameDao().isExistGame(gameBo.packageName)
        if (value < 1) {
            game.timestamp = System.currentTimeMillis()
            appDatabase.gameDao().insert(game)

            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                    .START_DOWNLOAD_EVENT().postAcrossProcess(0)
        }
        // This runs for new and existing records alike, so a just-inserted row is immediately
        // updated with the same values.
        appDatabase.gameDao().updateGame(game)
    }

}
