package com.zx.box.loginmain

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.activity.OnePixelActivity
import com.zx.box.common.manager.JumpSchemeManager
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.service.GuardService
import com.zx.box.common.util.GameUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.NotifyUitl
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.R
import com.zx.box.vm.cloud.ui.widget.CloudFloatPointView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deep links and link routing, the desktop shortcut to a cloud phone, the keep-alive service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinksShortcutKeepAliveTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A link handed to the system: the manifest gives it to the splash, which hands it on to main. */
    private fun linkToMain(link: String): Activity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.queryIntentActivities(view, 0).single().activityInfo.name
        val splash = AppDriver.start(view.setClassName(app, target))
        AppDriver.idle(500)
        val toMain = LoginMain.nextIntent(splash)!!
        assertEquals(link, toMain.getStringExtra("schemeUri"))
        return AppDriver.start(toMain)
    }

    /** zx://box:5555 links open the screen they name; a bad id opens nothing; each link type opens its screen, BBS types none. */
    @Test
    fun deepLinkAndLinkTypesOpenTheirRoutes() {
        LoginMain.fresh()
        val main = linkToMain("zx://box:5555/game/gameDetail?gameId=7")
        val detail = LoginMain.nextIntent(main)!!
        assertEquals("com.zx.box.game.ui.activity.GameDetailActivity", detail.component!!.className)
        assertEquals(7L, detail.getLongExtra("gameId", 0))
        val cloud = LoginMain.nextIntent(linkToMain("zx://box:5555/vm/cloudVM"))!!
        assertEquals(LoginMain.MAIN, cloud.component!!.className)
        assertEquals(2, cloud.getIntExtra("tab", 0))
        assertNull("a bad id", LoginMain.nextIntent(linkToMain("zx://box:5555/game/gameDetail?gameId=x7")))

        fun opened(vo: JumpLinkVo): Intent? {
            JumpLinkUtils.jump(main, vo)
            AppDriver.idle()
            return LoginMain.nextIntent(main)
        }
        val gift = opened(JumpLinkVo().apply { type = 4; giftInfoId = 9 })!!
        assertEquals("com.zx.box.welfare.ui.activity.GiftDetailActivity", gift.component!!.className)
        assertEquals(9L, gift.getLongExtra("giftInfoId", 0))
        val web = opened(JumpLinkVo().apply { type = 2; url = "https://example.org/a" })!!
        assertEquals("https://example.org/a", web.dataString)
        assertNull("no forum in this app", opened(JumpLinkVo().apply { type = 3; postId = 5 }))
        JumpSchemeManager.getInstance().dealWithScheme("box://app/without?type=3&postId=5")
        AppDriver.idle()
        assertNull(LoginMain.nextIntent(main))
    }

    /** A phone's control-screen menu pins it to the launcher, once; the shortcut starts the app into that phone. */
    @Test
    fun desktopShortcutOpensItsCloudPhone() {
        LoginMain.fresh()
        val main = LoginMain.mainScreen()
        val pins = app.getSystemService(ShortcutManager::class.java)
        for ((id, name) in listOf("CP1001" to "My phone", "CP1002" to "Second phone", "CP1001" to "My phone")) {
            RouterHelper.VM.jump2CloudDevice(main, id, 1, name, false, 0, "", "", 0, 0, 0L, "", 0, "", null)
            val screen = AppDriver.start(LoginMain.nextIntent(main)!!)
            val ball = AppDriver.find(screen.window.decorView) { it is CloudFloatPointView }!!
            AppDriver.touch(ball)
            assertTrue(AppDriver.tap(screen, LoginMain.text(com.zx.box.vm.R.string.vm_add_to_desktop)))
            val dialog = AppDriver.roots(screen).first { it.findViewById<View>(R.id.tv_device_name)?.isShown == true }
            assertEquals(name, dialog.findViewById<TextView>(R.id.tv_device_name).text)
            assertEquals(LoginMain.text(com.zx.box.vm.R.string.vm_add_to_desktop), dialog.findViewById<TextView>(R.id.tv_title).text)
            AppDriver.touch(dialog.findViewById(R.id.tv_confirm))
        }
        assertEquals(LoginMain.text(R.string.login_already_add_desktop), LoginMain.toast())
        assertEquals(setOf("CP1001", "CP1002"), pins.pinnedShortcuts.map { it.id }.toSet())
        val shortcut = pins.pinnedShortcuts.single { it.id == "CP1001" }
        assertEquals("My phone", shortcut.shortLabel)

        val entered = LoginMain.collect(BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()) {
            val splash = AppDriver.start(shortcut.intent)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // its delayed jumps
            val mains = generateSequence { LoginMain.nextIntent(splash) }.toList()
            assertTrue(mains.any { it.getIntExtra("tab", 0) == 2 && it.getStringExtra("phoneId") == "CP1001" })
        }
        assertEquals(listOf("CP1001"), entered)
    }

    /** While a local VM runs the guard service runs in the foreground and a screen-off opens the one-pixel page; once it stops, the service stops. */
    @Test
    fun guardServiceFollowsTheVm() {
        LoginMain.fresh()
        GameUtils.setIsVmRunning(true)
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == GuardService::class.java.name }

        val service = Robolectric.buildService(GuardService::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification!!
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        AppDriver.idle()
        assertEquals(OnePixelActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(NotifyUitl.isShowAppNotify())
        // The system now lists the service as running.
        val running = ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, GuardService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))

        // Tapping the notification opens the cloud-phone tab.
        notification.contentIntent.send()
        AppDriver.idle()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(LoginMain.MAIN, home.component!!.className)
        assertEquals(2, home.getIntExtra("tab", 0))

        GameUtils.setIsVmRunning(false)
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component!!.className == GuardService::class.java.name })
    }
}
