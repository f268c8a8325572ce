package com.zx.box.vmcloud

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.privilin.hmcp.utils.HmcpInputConnection
import com.zx.box.AppDriver
import com.zx.box.common.util.DialogUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.CloudDeviceActivity
import com.zx.box.vm.cloud.ui.widget.CloudConnectTimeoutDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Control a cloud phone. The streaming engines' stand-ins never connect, so the app's timeout path runs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudControlTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = CloudApp.setUp()

    @Test
    fun tappingAPhoneOpensTheControlScreenWhichTimesOutAndReportsIt() {
        val me = CloudApp.visitor()
        val main = CloudApp.startMain()
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        val frame = CloudApp.roots(main).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.iv_last_frame && it.isShown } }
        CloudApp.click(frame)
        val intent = CloudApp.nextIntent(main)
        assertEquals(CloudDeviceActivity::class.java.name, intent?.component?.className)
        assertEquals("CP1001", intent!!.getStringExtra("phoneId"))
        val screen = AppDriver.start(intent) as CloudDeviceActivity
        // the in-session menu names its settings, and its restart asks first
        assertNotNull(CloudApp.shown(screen, CloudApp.string(R.string.vmcloud_menu_data_saver)))
        CloudApp.tap(screen, CloudApp.string(R.string.lbl_restart))
        assertTrue(CloudApp.waitFor(screen, CloudApp.string(R.string.vm_cloud_control_restart_content)))
        CloudApp.tap(screen, CloudApp.string(R.string.vm_dialog_restart_device_cancel), overScreen = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(screen.CONNECT_MAX_DELAY_TIME + 1000))
        AppDriver.idle(3000) { Backend.phone(me.id, "CP1001")?.has("connectStatus") == true }
        assertEquals("timeout reported", 1, Backend.phone(me.id, "CP1001")!!.get("connectStatus").asInt)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CloudConnectTimeoutDialog>().firstOrNull()
        assertNotNull("timeout dialog", dialog)
    }

    @Test
    fun aKeyboardDeleteOfThreeCharactersDeletesThree() {
        val field = EditText(RuntimeEnvironment.getApplication()).apply { setText("hello"); setSelection(5) }
        HmcpInputConnection(field.onCreateInputConnection(EditorInfo()), false, null).deleteSurroundingText(3, 0)
        assertEquals("he", field.text.toString())
    }
}
