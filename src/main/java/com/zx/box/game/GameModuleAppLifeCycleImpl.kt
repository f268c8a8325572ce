/*
 * Registers a routable app lifecycle hook for the game module whose only work is setting global
 * video player defaults when the application is created; init, onAppCreateFinish, onAppLowMemory,
 * onAppTrimMemory and onAppTerminate are empty.
 */
package com.zx.box.game

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.zx.box.common.init.AppLifeCycle
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@Route(path = "/game_module/service/app_life_cycle")
class GameModuleAppLifeCycleImpl : AppLifeCycle {


    override fun init(context: Context) {

    }

    /**
     * Sets process-wide defaults for players created afterwards: full-screen scaling, muted
     * playback through the shared manager instance, and silenced native ijk logging.
     */
    override fun onAppCreate(app: Application) {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        GSYVideoManager.instance().isNeedMute = true
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
    }


    override fun onAppCreateFinish(app: Application) {
    }

    override fun onAppLowMemory() {
    }

    override fun onAppTrimMemory(level: Int) {
    }

    override fun onAppTerminate() {
    }
}
