package com.zx.box.loginmain

import android.app.Activity
import backend.BackendServer
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.base.event.ThirdPartyLogin
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zx.box.bus.api.BoxBus
import com.zx.box.login.R
import com.zx.box.login.ui.LoginActivity
import com.zx.box.loginmain.LoginMain.click
import com.zx.box.loginmain.LoginMain.text
import com.zx.box.loginmain.LoginMain.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Phone + SMS login, the one-tap login fallback, WeChat and QQ sign-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val bus get() = BoxBus.get().of(BoxBusCommonEventISubject::class.java)

    @After
    fun logout() = LoginMain.fresh()

    private fun loginScreen(): Activity {
        LoginMain.fresh()
        return LoginMain.loginPage()
    }

    private fun agree(a: Activity) {
        if (!LoginMain.view<android.widget.CheckedTextView>(a, R.id.tv_agreement).isChecked) click(a, R.id.tv_agreement)
    }

    /** "Log in" on main tries one-tap login, which the carrier stand-in refuses, so the login page opens. */
    @Test
    fun oneTapRefusedFallsBackToLoginPage() {
        val login = loginScreen()
        assertTrue(login is LoginActivity)
        // Leaving the page without logging in tells the waiting caller "not logged in": nothing else opens.
        val results = LoginMain.collect(bus.LOGIN_EVENT()) { login.onBackPressed(); AppDriver.idle() }
        assertEquals(listOf(false), results)
        assertNull(LoginMain.user())
    }

    /** Phone number -> SMS code from the backend -> login; the user is cached and the page closes. */
    @Test
    fun phoneAndSmsCodeLogsIn() {
        val login = loginScreen()
        val phone = "13900000010"
        type(login, R.id.edt_phone, phone)
        agree(login)
        val shown = { id: Int -> login.findViewById<android.view.View>(id).isShown }
        assertEquals(listOf(true, false, false), listOf(R.id.tv_default_login, R.id.tv_gradient_login, R.id.tv_time).map(shown))
        click(login, R.id.tv_get_verify_code)
        val code = LoginMain.smsCode(phone)
        AppDriver.idle(2000) { LoginMain.toast() != null }
        assertEquals("验证码已发送", LoginMain.toast())
        type(login, R.id.edt_code, code)
        // One "Log in" label at a time, and the countdown while the code is fresh.
        assertEquals(listOf(false, true, true), listOf(R.id.tv_default_login, R.id.tv_gradient_login, R.id.tv_time).map(shown))
        val events = LoginMain.collect(bus.LOGIN_EVENT()) {
            click(login, R.id.tv_phone_login)
            AppDriver.idle(5000) { login.isFinishing }
        }
        assertEquals(listOf(true), events)
        assertEquals(phone, LoginMain.user()!!.userName)
        assertFalse(LoginMain.user()!!.token.isNullOrEmpty())
        assertEquals(text(R.string.login_success), LoginMain.toast())
    }

    /** The phone login's rules: a short number can't ask for a code; no agreement asks first; a wrong code does not log in. */
    @Test
    fun phoneLoginRules() {
        val login = loginScreen()
        type(login, R.id.edt_phone, "1390000")
        agree(login)
        click(login, R.id.tv_get_verify_code)
        assertFalse(LoginMain.view<android.view.View>(login, R.id.tv_get_verify_code).isEnabled)
        assertNull(LoginMain.toast())

        val phone = "13900000011"
        type(login, R.id.edt_phone, phone)
        click(login, R.id.tv_agreement) // untick
        click(login, R.id.tv_get_verify_code)
        assertNull(BackendServer.lastSmsCode(phone))
        assertTrue(AppDriver.tap(login, text(R.string.login_second_confirm_agree_and_login)))
        val code = LoginMain.smsCode(phone)

        type(login, R.id.edt_code, if (code == "000000") "111111" else "000000")
        org.robolectric.shadows.ShadowToast.reset()
        click(login, R.id.tv_phone_login)
        assertTrue("the backend's refusal is shown", AppDriver.idle(3000) { LoginMain.toast() != null })
        assertFalse(LoginMain.toast() == text(R.string.login_success))
        assertNull(LoginMain.user())
        assertFalse(login.isFinishing)
    }

    /**
     * Without WeChat installed the page says so; a cancelled or refused answer to WXEntryActivity posts no
     * code, logs no one in, and the page closes.
     */
    @Test
    fun weChatNotInstalledOrCancelledDoesNotLogIn() {
        val login = loginScreen()
        agree(login)
        assertTrue(AppDriver.tap(login, text(R.string.login_third_wx)))
        assertEquals(text(com.zx.box.common.R.string.not_installed_wx), LoginMain.toast())

        val entry = Robolectric.buildActivity(com.dorvator.wxapi.WXEntryActivity::class.java).setup().get()
        val codes = LoginMain.collect(bus.COMMON_LOGIN_WX()) {
            entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; code = "c1" })
            entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; code = "c2" })
            AppDriver.idle()
        }
        assertTrue(codes.isEmpty())
        assertTrue(entry.isFinishing)
        assertNull(LoginMain.user())
    }

    /** QQ sign-in cannot start (stand-in); an unbound QQ account is refused by the backend, a bound one logs in. */
    @Test
    fun qqSignInDoesNotLogIn() {
        val login = loginScreen() // main's one-tap attempt sets up the QQ and WeChat SDKs, then falls back
        agree(login)
        assertTrue(AppDriver.tap(login, text(R.string.login_third_qq)))
        assertEquals("登录异常", LoginMain.toast()) // the QQ stand-in refuses to start a sign-in
        assertNull(LoginMain.user())

        val done = LoginMain.collect(bus.COMMON_THIRD_PARTY_LOGIN_EVENT()) {
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT()
                .post(ThirdPartyLogin("qq_unbound_openid", "", 7))
            AppDriver.idle(2000)
        }
        assertTrue(done.isEmpty())
        assertNull(LoginMain.user())
        assertFalse(login.isFinishing)

        // What the page's QQ listener posts once the SDK hands over the ids: a bound openid logs that account in.
        val bound = LoginMain.collect(bus.COMMON_THIRD_PARTY_LOGIN_EVENT()) {
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT()
                .post(ThirdPartyLogin("qq_demo_openid", "", 7))
            AppDriver.idle(5000) { login.isFinishing }
        }
        assertEquals(setOf(true), bound.toSet()) // each test's Application observes the process-wide bus
        assertEquals("demo", LoginMain.user()!!.userName)
    }
}
