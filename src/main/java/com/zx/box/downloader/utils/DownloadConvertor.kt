/*
 * Converts between the TGame database entity and the GameBo download model. Both constructors take
 * positional arguments, so each list must follow its class's parameter order. The TGame to GameBo
 * direction adds a status computed by VersionUtil from the installed package and the file on disk.
 * The reverse direction leaves status out, and GameBo.size fills the slot that contentLength fills
 * in the other direction.
 */
package com.zx.box.downloader.utils

import com.zx.box.db.entity.TGame
import com.zx.box.downloader.GameBo

/**
 * @Desc converts between TGame and GameBo
 */
object DownloadConvertor {
    /**
     * A null entity yields null. Each call checks the installed package and localPath through
     * VersionUtil, so converting is not a pure field copy.
     */
    fun convert2GameBo(tGame: TGame?): GameBo? {
        tGame ?: return null
        return GameBo(
                tGame.id,
                tGame.name,
                tGame.icon,
                tGame.packageName,
                tGame.tags,
                tGame.channel,
                tGame.versionName,
                tGame.versionCode,
                tGame.downloadUrl,
                tGame.localPath,
                tGame.sha1,
                tGame.contentLength,
                tGame.breakPoint,
                tGame.progress,
                tGame.videoPriority,
                tGame.type,
                tGame.timestamp,
                VersionUtil.getGameBoStatus(tGame),
                tGame.isMatch,
                tGame.state,
                tGame.forumId
        )
    }

    /**
     * Keeps the input order and leaves out any entry that converts to null.
     */
    fun convert2GameBoList(list: List<TGame>): ArrayList<GameBo> {
        val gameBoList = ArrayList<GameBo>()
        list.forEach {
            val gameBo = convert2GameBo(it)
            gameBo?.let {
                gameBoList.add(gameBo)
            }
        }
        return gameBoList
    }


    /**
     * There is no status argument here, so the stored entity keeps no status, and GameBo.size is
     * written into the contentLength position.
     */
    fun convert2TGame(gameBo: GameBo): TGame {
        return TGame(
                gameBo.id,
                gameBo.name,
                gameBo.icon,
                gameBo.packageName,
                gameBo.tags,
                gameBo.channel,
                gameBo.versionName,
                gameBo.versionCode,
                gameBo.downloadUrl,
                gameBo.localPath,
                gameBo.sha1,
                gameBo.size,
                gameBo.breakPoint,
                gameBo.progress,
                gameBo.videoPriority,
                gameBo.type,
                gameBo.timestamp,
                gameBo.isMatch,
                gameBo.state,
                gameBo.forumId
        )
    }

}
