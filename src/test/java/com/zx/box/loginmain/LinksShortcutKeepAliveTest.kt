package com.zx.box.loginmain

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.manager.JumpSchemeManager
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.service.GuardService
import com.zx.box.common.util.GameUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.NotifyUitl
import com.zx.box.login.R
import com.zx.box.router.BoxRouter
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

/** Jobs 7, 8, 9: deep links and link routing, the desktop shortcut to a cloud phone, the keep-alive service. */
@RunWith(RobolectricTestRunner::class)
class LinksShortcutKeepAliveTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Job 7: a deep link survives the splash into main; each link type opens its screen, BBS types open nothing. */
    @Test
    fun deepLinkAndLinkTypesOpenTheirRoutes() {
        LoginMain.fresh()
        val uri = "box://app/without?type=3&postId=5"
        val splash = AppDriver.start(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(app, "com.zx.box.login.ui.AppLaunchActivity")
        )
        AppDriver.idle(500)
        val toMain = LoginMain.nextIntent(splash)!!
        assertEquals(LoginMain.MAIN, toMain.component!!.className)
        assertEquals(uri, toMain.getStringExtra("schemeUri"))
        val main = AppDriver.start(toMain)

        fun opened(vo: JumpLinkVo): Intent? {
            JumpLinkUtils.jump(main, vo)
            AppDriver.idle()
            return LoginMain.nextIntent(main)
        }
        val game = opened(JumpLinkVo().apply { type = 8; gameId = 7 })!!
        assertEquals("com.zx.box.game.ui.activity.GameDetailActivity", game.component!!.className)
        assertEquals(7L, game.getLongExtra("gameId", 0))
        val gift = opened(JumpLinkVo().apply { type = 4; giftInfoId = 9 })!!
        assertEquals("com.zx.box.welfare.ui.activity.GiftDetailActivity", gift.component!!.className)
        assertEquals(9L, gift.getLongExtra("giftInfoId", 0))
        val web = opened(JumpLinkVo().apply { type = 2; url = "https://example.org/a" })!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.org/a", web.dataString)
        assertNull("no forum in this app", opened(JumpLinkVo().apply { type = 3; postId = 5 }))

        JumpSchemeManager.getInstance().dealWithScheme(uri)
        AppDriver.idle()
        assertNull(LoginMain.nextIntent(main))
    }

    /** Job 8: the add-to-desktop dialog pins a shortcut; the shortcut starts the app into that cloud phone. */
    @Test
    fun desktopShortcutOpensItsCloudPhone() {
        LoginMain.fresh()
        val main = LoginMain.mainScreen() as FragmentActivity
        val host = main.supportFragmentManager.fragments.first { it.isAdded && it.view != null }
        val calls = mutableListOf<String>()
        val service = BoxRouter.navigation("/login_module/service/add_desktop") as AddDesktopService
        service.showAddDesktopDialog(host, "CP1001", "My phone", object : AddDesktopService.ISetUpPermissionCallback {
            override fun onConfirm() { calls += "confirm" }
            override fun onCancel() { calls += "cancel" }
            override fun onSetUpPermission() { calls += "permission" }
        })
        AppDriver.idle()
        val dialog = AppDriver.roots(main).first { r -> AppDriver.find(r) { it is TextView && it.text == "My phone" } != null }
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        AppDriver.idle()
        assertEquals(LoginMain.text(R.string.vm_add_to_desktop_success_tips), LoginMain.toast())
        assertTrue(calls.first() == "confirm")
        val shortcut = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single { it.id == "CP1001" }
        assertEquals("My phone", shortcut.shortLabel)

        val entered = LoginMain.collect(BoxBus.get().of(BoxBusCommonEventISubject::class.java).ENTER_CLOUD_PHONE()) {
            val splash = AppDriver.start(shortcut.intent)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // its delayed jumps
            val mains = generateSequence { LoginMain.nextIntent(splash) }.toList()
            assertTrue(mains.any { it.getIntExtra("tab", 0) == 2 && it.getStringExtra("phoneId") == "CP1001" })
        }
        assertEquals(listOf("CP1001"), entered)
    }

    /** Job 9: while a local VM runs the guard service is started in the foreground; once it stops, the service stops. */
    @Test
    fun guardServiceFollowsTheVm() {
        LoginMain.fresh()
        GameUtils.setIsVmRunning(true)
        GameUtils.checkHanging()
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == GuardService::class.java.name }

        val service = Robolectric.buildService(GuardService::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification!!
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
        GameUtils.checkHanging()
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component!!.className == GuardService::class.java.name })
    }
}
