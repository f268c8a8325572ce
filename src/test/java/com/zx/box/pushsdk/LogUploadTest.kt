package com.zx.box.pushsdk

import cn.jpush.android.api.CustomMessage
import com.zx.box.AppDriver
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.FileUtil
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.jpush.receiver.PushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream

/** Log collection and upload the server asks for (a log task, or a pushed client-log request). */
@RunWith(RobolectricTestRunner::class)
class LogUploadTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private var main: android.content.Intent? = null

    @Before
    fun setUp() {
        main = PushKit.agree()
        LogCollector.init(PushKit.app) // the process-wide collector, pointed at this test's Application
    }

    private fun zipEntries(url: String): Map<String, String> = ZipInputStream(URL(url).openStream()).use { z ->
        generateSequence { z.nextEntry }.associate { it.name to z.readBytes().decodeToString() }
    }

    @Test
    fun mainScreenReportsEachModuleLogTheServersTaskNames() {
        val box = FileUtil.createLogCacheFile(PushKit.app, FileUtil.getFileName(LogcatTag.BOX)).apply { writeText("box line\n") }
        File(FileUtil.getObsLogCacheFileDir(PushKit.app), "obs.log").writeText("obs line\n")
        val task = "T" + System.nanoTime()
        // BOX from its file, LOCAL_VM has none, HW_OBS zipped by the main screen's provider
        PushKit.addLogTask("""{"taskId":"$task","modules":[{"module":0},{"module":1},{"module":5}]}""")

        AppDriver.start(main!!)
        assertTrue(AppDriver.idle(8000) { PushKit.reports("logReport").count { it.get("taskId").asString == task } == 2 })
        val sent = PushKit.reports("logReport").filter { it.get("taskId").asString == task }.associateBy { it.get("module").asString }
        assertEquals(setOf("0", "5"), sent.keys)
        assertEquals("box line\n".length, sent["0"]!!.get("bytes").asInt)
        assertEquals(mapOf("obs.log" to "obs line\n"), zipEntries(sent["5"]!!.get("url").asString))
        assertTrue(AppDriver.idle(2000) { !box.exists() }) // reported: the module's local file is deleted
    }

    @Test
    fun pushedClientLogRequestUploadsTheZippedLogsAndReportsTheState() {
        val dir = File(LocalPathUtil.getCacheDir() + "log/").apply { mkdirs() }
        File(dir, "dump-final.log").writeText("dumped line\n")
        val id = 900000L + System.nanoTime() % 1000
        PushMessageReceiver().onMessage(PushKit.app, CustomMessage().apply {
            messageId = "1"; message = """{"newsType":12,"clientLogId":$id}"""
        })

        assertTrue(AppDriver.idle(8000) { PushKit.reports("logStatus").any { it.get("clientLogId").asString == "$id" } })
        val upload = PushKit.reports("errorReport").single { it.get("clientLogId").asString == "$id" }
        assertEquals(mapOf("dump-final.log" to "dumped line\n"), zipEntries(upload.get("url").asString))
        assertEquals("1", PushKit.reports("logStatus").single { it.get("clientLogId").asString == "$id" }.get("statusFlag").asString)
        assertFalse(File(dir.parentFile, "log_$id.zip").exists())
    }
}
