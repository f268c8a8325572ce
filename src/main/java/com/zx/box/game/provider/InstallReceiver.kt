/*
 * Handles package-added broadcasts by reading the installed package name from the intent data. It
 * then looks the game up in the local game database on an IO scope and copies its icon, name,
 * package name and id into a GameBo. Finally it posts that object on the BoxBus START_GAME event
 * from scope. If no stored game matches, a GameBo with null icon, name and package name is still
 * posted.
 */
package com.zx.box.game.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.db.model.GameDbRepository
import com.zx.box.downloader.GameBo

// 监听应用安装完成，发送启动游戏事件
class InstallReceiver : BroadcastReceiver() {

    private val gameDbRepository by lazy { GameDbRepository() }
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_PACKAGE_ADDED == intent.action) {
            val data = intent.data
            // For a package: URI the scheme-specific part is the package name, so
            // package:com.example.game gives com.example.game.
            val packgae = data?.encodedSchemeSpecificPart
            packgae?.let {
                try {
                    scopeIo {
                        val game = gameDbRepository.getGameByPackageName(packgae)
                        val gameBo = GameBo()
                        gameBo.icon = game?.icon
                        gameBo.name = game?.name
                        gameBo.packageName = game?.packageName
                        game?.let {
                            gameBo.id = game.id
                        }
                        scope {
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME()
                                .post(gameBo)
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
