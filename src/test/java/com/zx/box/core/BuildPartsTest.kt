package com.zx.box.core

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TGame
import com.zx.box.db.entity.TPatch
import com.zx.box.db.model.GameDbRepository
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.hotfix.BoxFix
import com.zx.box.common.base.BaseApplication
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import java.security.MessageDigest
import kotlin.concurrent.thread

/** Issue "Build, CI": each part brought into the build does its work through the app's own code. */
@RunWith(RobolectricTestRunner::class)
class BuildPartsTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
            // bindService reaches the real DownloadService (Robolectric otherwise answers with no binder)
            System.setProperty("robolectric.bindRealServices", "true")
        }

        @JvmStatic
        @AfterClass
        fun done() {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    @Test
    fun busDeliversAWorkerThreadPostToItsObserver() {
        val event = BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT()
        val got = Core.record(event)
        thread { event.post(true) }.join()
        assertTrue(AppDriver.idle(1000) { got.isNotEmpty() })
        assertEquals(listOf(true), got)
    }

    @Test
    fun roomStoresGamesAndResetsUnfinishedOnesToPaused() {
        val repo = GameDbRepository()
        val pkg = "core.db." + System.nanoTime()
        Core.call {
            repo.insertGame(TGame(id = System.nanoTime(), packageName = pkg, versionCode = 1, state = 2))
            repo.insertGame(TGame(id = System.nanoTime() + 1, packageName = pkg, versionCode = 2, state = 4, progress = 100))
        }
        assertEquals(2, Core.call { repo.getGameByPackageName(pkg) }!!.versionCode)
        assertTrue(Core.call { repo.getInterruptGames() }.any { it.packageName == pkg })
        // DownloadKit.init at app start: downloads cut off by the last exit show as paused, finished ones stay
        Core.call { repo.resetPause() }
        assertTrue(Core.call { repo.getInterruptGames() }.none { it.packageName == pkg })
        assertEquals(4, Core.call { repo.getGameByPackageName(pkg) }!!.state)
    }

    @Test
    fun downloaderResumesAHalfDownloadedGameAndReportsTheFinish() {
        val url = "$base/files/img/core-game.png"
        val bytes = URL(url).readBytes()
        val sha1 = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }
        val id = System.nanoTime()
        val pkg = "core.dl.$id"
        val game = GameBo(id = id, name = "Core", packageName = pkg, downloadUrl = url, sha1 = sha1,
            localPath = LocalPathUtil.generateLocalPath(GameBo.DOWNLOAD_TYPE_GAME, pkg), size = bytes.size.toLong())
        // an earlier session stopped half way: the record keeps its break point, the file its first half
        val half = bytes.size / 2
        File(game.localPath!!).writeBytes(bytes.copyOf(half))
        Core.io { AppDatabase.getInstance().gameDao().insert(TGame(id = id, packageName = pkg, downloadUrl = url, sha1 = sha1,
            localPath = game.localPath, breakPoint = half.toLong(), progress = 50, state = 3)) }

        AppDriver.idle(300) // the download service binds
        val live = DownloadKit.observer(game)!!
        DownloadKit.buildDownloadTask().setSourceFile(game).build().execute()

        assertTrue("download finished", AppDriver.idle(10000) { live.value?.state == 4 })
        assertEquals(100, live.value!!.progress)
        assertArrayEquals(bytes, File(game.localPath!!).readBytes())
        var status: LocalStatus? = null
        DownloadKit.getStatus(game) { status = it }
        assertTrue(AppDriver.idle(2000) { status != null })
        assertEquals(LocalStatus.NOT_INSTALLED, status) // the button now offers to install
    }

    @Test
    fun hotPatchCheckDisablesTheStoredPatchWhenTheBackendHasNone() {
        Core.agreedLaunch()
        val info = Core.app.packageManager.getPackageInfo(Core.app.packageName, 0)
        val dao = AppDatabase.getInstance().patchDao()
        Core.io { dao.insert(TPatch("core-patch-" + System.nanoTime(), info.longVersionCode, "0".repeat(40), "$base/files/p.dex", 1,
            File(Core.app.cacheDir, "missing.dex").path)) }

        BoxFix.fix(Core.app as BaseApplication)

        assertTrue(AppDriver.idle(10000) { Core.io { dao.getCurrentPatch(info.longVersionCode) } == null })
    }
}
