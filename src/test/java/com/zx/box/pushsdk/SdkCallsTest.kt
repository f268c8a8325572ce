package com.zx.box.pushsdk

import android.app.Activity
import com.cylara.utils.ShellRunner
import com.galtator.core.utils.CameraManagerUtil
import com.galtator.env.VMOSEnvironment
import com.galtator.logger.VMOSLogger
import com.galtator.logger.mars.MarsLogger
import com.galtator.sdk.VMOS
import com.galtator.sdk.VMOSAppContext
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.vm.cloud.vm.CpClientManager
import com.zx.engine.iInterface.CPCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Collections
import java.util.regex.Pattern
import java.util.zip.ZipFile

/** The app's calls through the pseudonymised SDK packages: device ids (oaid) and the engine choice. */
@RunWith(RobolectricTestRunner::class)
class SdkCallsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun deviceIdsAreWithheldUntilConsentThenSentWithTheLogin() {
        MMKVUtils.setBool("is_agree_agreement", false)
        assertEquals("", DevicePropertiesManager.getClientId())
        assertEquals("", DevicePropertiesManager.getAndroidId(PushKit.app))

        PushKit.agree()
        val clid = DevicePropertiesManager.getClientId()
        assertTrue(clid.isNotEmpty())
        assertEquals(clid, DevicePropertiesManager.clientId) // kept, not drawn anew
        PushKit.login()
        val aid = DevicePropertiesManager.getAndroidId(PushKit.app)
        assertTrue(aid.isNotEmpty())
        assertEquals(aid, PushKit.userField("demo", "deviceId")) // the params header carried it
    }

    @Test
    fun eachSupplierReachesItsEngineWhichReportsTheFailure() {
        PushKit.agree()
        PushKit.login()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = Collections.synchronizedList(mutableListOf<String>())
        for (supplier in listOf(3, 2)) { // PRIVILIN: the HMC video view; BAIDU: a push-stream token from the backend
            val client = CpClientManager.getCpClient(supplier)!! // as the control screen's view model picks it
            client.registerCallback(object : CPCallback {
                override fun onFailure(code: Int?, msg: String?) {
                    failures += "$supplier:$code:$msg"
                }
            })
            client.startControlCP(screen, android.R.id.content, client.getBundle("", 0, false, "", 0, false), "CP1001") {}
            assertTrue("supplier $supplier", AppDriver.idle(3000) { failures.any { it.startsWith("$supplier:") } })
        }
        assertEquals(listOf("3:-1:cloud gaming service not available", "2:20060:云手机连接服务暂不可用，请稍后再试"), failures.toList())
    }

    /** The file logger the app registers at its start can be looked up by its class. */
    @Test
    fun theFileLoggerTheAppRegistersIsFoundByItsClass() {
        assertNotNull(VMOSLogger.getLogger(MarsLogger::class.java))
    }

    /** The engine's camera connect asks for the camera permission and waits for the answer; granted, it opens the camera. */
    @Test
    fun cameraOpensOnceTheAskedPermissionIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        VMOSAppContext.setup(app)
        val camera = CameraManagerUtil.getInstance()
        camera.initCameraPermissionRequest(object : CameraManagerUtil.RequestCameraPermissionListener {
            override fun onRequestCameraPermission() = Thread { // the person answers the prompt later
                synchronized(CameraManagerUtil.getConnectLock(camera)) { shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA) }
                camera.realseCameraConnectLock()
            }.start()
            override fun onCameraStartFail() = Unit
        })
        camera.CameraConnect("0")
        assertNotNull(CameraManagerUtil.getCamera(camera))
        camera.initCameraPermissionRequest(null)
    }

    /** A VM backup holds the VM's files; cancelled while it runs, it stops and reports no success. */
    @Test
    fun vmBackupHoldsItsFilesAndStopsWhenCancelled() {
        VMOSAppContext.setup(RuntimeEnvironment.getApplication())
        File(VMOSEnvironment.getVmRootDir(9), "data/a.txt").apply { parentFile!!.mkdirs(); writeText("a") }
        val out = File.createTempFile("vm9", ".zip")
        assertTrue(VMOS.get().backupVm(9, out, null))
        assertNotNull(ZipFile(out).use { it.getEntry("data/a.txt") })
        assertFalse(VMOS.get().backupVm(9, out) { p, _ -> if (p == 0) VMOS.get().cancelBackingUpVm(9) })
    }

    /** The shell runner, set up as the MTU probe sets it up, runs the command line it is given and hands on its matching lines. */
    @Test
    fun aShellCommandLineRunsAndItsMatchingLinesReachTheCaller() {
        val replies = mutableListOf<String>()
        object : ShellRunner() {
            override fun acceptStdout(pattern: Pattern, line: String) = replies.add(line)
        }.setPatterns(listOf(Pattern.compile(".*bytes from.*")), null).run("echo '64 bytes from 127.0.0.1'")
        assertEquals(listOf("64 bytes from 127.0.0.1"), replies)
    }

    /** A command that writes much error output, after a line the runner matched or has no patterns for, still ends. */
    @Test
    fun aShellCommandThatWritesMuchErrorOutputStillEnds() {
        val ended = listOf(listOf(Pattern.compile(".*error.*")), null).map { errorPatterns ->
            val replies = mutableListOf<String>()
            val shell = object : ShellRunner() {
                override fun acceptStdout(pattern: Pattern, line: String) = replies.add(line)
            }.setPatterns(listOf(Pattern.compile(".*bytes from.*")), errorPatterns)
            val run = Thread { shell.run("echo error >&2; seq 100000 >&2; echo '64 bytes from 127.0.0.1'") }
            run.isDaemon = true
            run.start()
            run.join(10000)
            !run.isAlive && replies == listOf("64 bytes from 127.0.0.1")
        }
        assertEquals(listOf(true, true), ended) // a matched error line, and no error patterns (as the MTU probe sets it up)
    }
}
