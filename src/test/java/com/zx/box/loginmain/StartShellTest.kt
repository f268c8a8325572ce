package com.zx.box.loginmain

import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.zx.box.AppApplication
import com.zx.box.AppDriver
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseApplication
import com.zx.box.login.R
import com.zx.box.loginmain.LoginMain.text
import com.zx.net.init.util.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cold start, the privacy consent on the splash, the main shell, the welcome pages. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartShellTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /** The manifest's application starts with its settings, the SDKs start and /init reaches the backend. */
    @Test
    fun coldStartInitsAndReachesBackend() {
        LoginMain.fresh(agreed = true)
        ServerConfig.setInit(false) // as at a process start: /init not yet answered
        ServerConfig.initVo = com.zx.net.init.model.InitVo()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        assertEquals("ssy_tf022", BuildConfigHelper.getChannel())

        val main = LoginMain.mainScreen()
        assertEquals(LoginMain.MAIN, main.javaClass.name)
        assertTrue("SDKs start once the terms are agreed", AppDriver.idle(5000) { BaseApplication.getInstance()!!.isBytedanceInit })
        assertTrue(AppDriver.idle(5000) { ServerConfig.isInit().get() })
        assertEquals(BackendServer.baseUrl(), ServerConfig.initVo.userCenterDomain)
    }

    /**
     * The first start shows the agreement and starts nothing; refusing it shows the second notice, and
     * agreeing there goes on to main; the next start skips the agreement.
     */
    @Test
    fun consentGatesTheStartAndIsRemembered() {
        LoginMain.fresh(agreed = false)
        val splash = AppDriver.launcher()
        assertNotNull(AppDriver.findText(splash, text(R.string.login_launch_agreement_agree)))

        assertTrue(AppDriver.tap(splash, text(R.string.login_launch_agreement_reject)))
        assertNotNull("the second notice", AppDriver.findText(splash, text(R.string.login_launch_privacy_negative_text)))
        assertNull("nothing goes on to main", LoginMain.nextIntent(splash))
        assertFalse(MMKVUtils.getBool("is_agree_agreement", false))

        val main = AppDriver.follow(splash, tapTexts = listOf(text(R.string.login_launch_privacy_positive_text))) {
            it.javaClass.name == LoginMain.MAIN
        }
        assertEquals(LoginMain.MAIN, main.javaClass.name)
        assertTrue(MMKVUtils.getBool("is_agree_agreement", false))

        val again = AppDriver.launcher()
        assertNull(AppDriver.findText(again, text(R.string.login_launch_agreement_agree)))
        assertEquals(LoginMain.MAIN, AppDriver.follow(again) { it.javaClass.name == LoginMain.MAIN }.javaClass.name)
    }

    /** The two tabs (cloud phone, help web page) switch from the bottom bar; the help page offers customer service; back twice exits. */
    @Test
    fun mainShellTabsAndDoubleBack() {
        LoginMain.fresh()
        val main = LoginMain.mainScreen()
        val pager = LoginMain.view<ViewPager2>(main, com.zx.box.main.R.id.vp_main)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertFalse("the cloud-online tip only on demand", main.findViewById<android.view.View>(com.zx.box.main.R.id.tv_tip_text).isShown)

        assertTrue(AppDriver.tap(main, text(com.zx.box.main.R.string.main_tab_help)))
        assertEquals(1, pager.currentItem)
        assertNotNull(AppDriver.findText(main, text(com.zx.box.vm.R.string.string_help_center)))
        assertTrue(AppDriver.tap(main, text(com.zx.box.main.R.string.lbl_service_contact)))
        AppDriver.idle(3000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("${BackendServer.baseUrl()}/files/page/customer", LoginMain.nextIntent(main)?.dataString) // the backend's service page
        assertTrue(AppDriver.tap(main, text(com.zx.box.main.R.string.main_tab_cloud)))
        assertEquals(0, pager.currentItem)

        main.onBackPressed()
        assertEquals(text(com.zx.box.main.R.string.main_back_again_quik), LoginMain.toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The main screen counts a logged-in user's unread messages (/api/news/top). */
    @Test
    fun mainCountsUnreadMessages() {
        LoginMain.fresh()
        var ok = false
        com.zx.box.login.engine.LoginEngineFactory.loginEngine1!!.accountLogin("demo", "123456") { s, _ -> ok = s }
        assertTrue(AppDriver.idle(5000) { ok })
        val model = androidx.lifecycle.ViewModelProvider(LoginMain.mainScreen() as androidx.fragment.app.FragmentActivity)[com.zx.box.main.vm.NewMainViewModel::class.java]
        assertTrue(AppDriver.idle(5000) { model.mineNewsNum.value == 3 }) // data.json's three messages
        assertTrue(model.bbsNewsNum.value!! > 0)
    }

    /** The welcome pages show the enter button only on the last page; it opens main with the deep link. */
    @Test
    fun welcomePagesEnterMain() {
        LoginMain.fresh()
        val main = LoginMain.mainScreen()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login_module/activity/welcome")
            .withString("schemeUri", "box://open/gift?id=3").navigation(main)
        val welcome = AppDriver.followNext(main)!!
        val pager = LoginMain.view<ViewPager2>(welcome, R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertFalse(welcome.findViewById<android.view.View>(R.id.tv_confirm).isShown)

        pager.currentItem = 2
        AppDriver.idle()
        LoginMain.click(welcome, R.id.tv_confirm)
        val next = LoginMain.nextIntent(welcome)!!
        assertEquals(LoginMain.MAIN, next.component!!.className)
        assertEquals("box://open/gift?id=3", next.getStringExtra("schemeUri"))
        assertTrue(welcome.isFinishing)
    }
}
