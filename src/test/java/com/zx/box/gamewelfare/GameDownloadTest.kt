package com.zx.box.gamewelfare

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import backend.BackendServer
import com.google.gson.JsonObject
import com.zx.box.AppDriver
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.data.GameRepository
import com.zx.net.RequestLoadState
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.common.util.ResourceUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Download a game from the detail page, hand it to the system installer, then launch it; the backend
 *  records the download and the launch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameDownloadTest {
    companion object {
        const val PKG = "com.example.starfleet"

        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
            // bindService reaches the real DownloadService (Robolectric otherwise answers with no binder)
            System.setProperty("robolectric.bindRealServices", "true")
        }

        @JvmStatic
        @AfterClass
        fun done() {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    @Before
    fun setUp() = GW.setUp()

    private fun drain() {
        while (shadowOf(GW.app()).nextStartedActivity != null) Unit
    }

    /** The detail page's button of game 1, on a newly opened page. */
    private fun detailButton(): View {
        val detail = GW.open("/game_module/activity/game_detail", "gameId" to 1L)
        GW.waitText(detail, "星海远征，一款策略游戏。")
        GW.idle(500)
        return GW.view(detail, "btn_operate")!!
    }

    /** The download records the backend keeps for the signed-in user. */
    @Suppress("UNCHECKED_CAST")
    private fun downloads(): List<JsonObject> {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<Long, Any>
        val user = users[UserInfoUtils.getUserId()] ?: return emptyList()
        return (user.javaClass.getDeclaredField("lists").apply { isAccessible = true }.get(user) as Map<String, List<JsonObject>>)["downloads"].orEmpty()
    }

    @Test
    fun downloadThenInstallThenLaunch() {
        assertTrue(GW.login())
        GW.idle(500) // the download service binds
        val download = detailButton()
        assertTrue(GW.texts(download).toString(), GW.texts(download).any { it.startsWith("Download (117") })
        AppDriver.touch(download)
        var status: LocalStatus? = null
        val finished = {
            DownloadKit.getStatus(GameBo(packageName = PKG, versionCode = 101, localPath = LocalPathUtil.generateLocalPath(GameBo.DOWNLOAD_TYPE_GAME, PKG))) { status = it }
            GW.idle(200)
            status == LocalStatus.NOT_INSTALLED
        }
        assertTrue("download finished", GW.idle(10000, finished))
        assertTrue(downloads().any { it.get("gameId").asLong == 1L })

        // the downloaded game is offered for installing; the tap hands the package to the system installer
        val install = detailButton()
        assertTrue(GW.texts(install).toString(), GW.texts(install).contains(ResourceUtils.getString(com.zx.box.common.R.string.widget_download_install)))
        drain()
        AppDriver.touch(install)
        val installer = shadowOf(GW.app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        GW.app().contentResolver.openInputStream(installer.data!!)!!.use { assertEquals(64 * 1024, it.readBytes().size) }

        // once the system has installed it, the button launches the game
        val pm = shadowOf(GW.app().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = PKG; @Suppress("DEPRECATION") versionCode = 101; applicationInfo = ApplicationInfo().apply { packageName = PKG } })
        val main = ComponentName(PKG, "$PKG.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val launch = detailButton()
        drain()
        AppDriver.touch(launch)
        assertEquals(main, shadowOf(GW.app()).nextStartedActivity?.component)
        val played = { (GW.call { GameRepository().getEveryBodyPlayingGame(arrayListOf()) } as RequestLoadState.Success).data!! }
        assertTrue(GW.idle(3000) { played().latestLaunchGameList.any { it.id == 1L } })
    }

    @Test
    fun aDownloadedUpdateIsInstalledNotTheOldGameLaunched() {
        val pm = shadowOf(GW.app().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = PKG; @Suppress("DEPRECATION") versionCode = 100; applicationInfo = ApplicationInfo().apply { packageName = PKG } })
        val main = ComponentName(PKG, "$PKG.MainActivity")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertTrue(GW.login())
        GW.idle(500) // the download service binds
        // the download of the case before (the downloader outlives it) is deleted, as the download list does
        DownloadKit.cancel(GameBo(packageName = PKG, localPath = LocalPathUtil.generateLocalPath(GameBo.DOWNLOAD_TYPE_GAME, PKG)))
        GW.idle(500)
        val button = detailButton()
        assertTrue(GW.texts(button).toString(), GW.texts(button).contains(ResourceUtils.getString(com.zx.box.common.R.string.widget_download_update)))
        AppDriver.touch(button)

        // the finished update is offered for installing, and the tap hands it to the system installer
        val install = ResourceUtils.getString(com.zx.box.common.R.string.widget_download_install)
        assertTrue(GW.texts(button).toString(), GW.idle(10000) { GW.texts(button).contains(install) })
        drain()
        AppDriver.touch(button)
        val installer = shadowOf(GW.app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
    }
}
