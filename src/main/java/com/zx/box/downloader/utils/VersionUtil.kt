/*
 * Computes a game's GameBo.Status from the installed package version, the presence of its local
 * file and its stored progress, in that order.
 */
package com.zx.box.downloader.utils

import com.zx.box.base.utils.PackageUtil
import com.zx.box.db.entity.TGame
import com.zx.box.downloader.GameBo
import java.io.File

object VersionUtil {

    /**
     * Returns true when the package is not installed or its installed
     * version code is lower than [toUpdateVersionCode].
     */
    private fun isVersionValid(packageName: String?, toUpdateVersionCode: Int): Boolean {
        // With no installed package item, the game counts as needing installation.
        val item = PackageUtil.getPackageItem(packageName) ?: return true
        if (toUpdateVersionCode <= item.versionCode) {
            return false
        }
        return true
    }


    /**
     * An installed version code at or above the entity's wins first. For example, installed 5 and
     * entity 5 gives FINISH even if localPath is gone. If the code is higher but the file is
     * missing, the result is ERROR. Otherwise progress 100 gives FINISH, and anything else gives
     * PAUSE.
     */
    fun getGameBoStatus(tGame: TGame): GameBo.Status {
        if (!isVersionValid(tGame.packageName, tGame.versionCode)) {
            return GameBo.Status.FINISH
        }
        if (!File(tGame.localPath).exists()) {
            return GameBo.Status.ERROR
        }
        if (tGame.progress == 100) {
            return GameBo.Status.FINISH
        }
        return GameBo.Status.PAUSE
    }
}
