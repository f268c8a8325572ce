package com.zx.box.loginmain

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.AppDriver
import com.zx.box.common.service.LoginService
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.VerificationCodeView
import com.zx.box.login.R
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.login.ui.adapter.LoginAccountListAdapter
import com.zx.box.loginmain.LoginMain.click
import com.zx.box.loginmain.LoginMain.text
import com.zx.box.loginmain.LoginMain.type
import com.zx.box.router.BoxRouter
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Visitor login, account + password login, register, forgotten password, saved accounts, real-name check. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val engine get() = LoginEngineFactory.loginEngine1!!

    @After
    fun logout() = LoginMain.fresh()

    /** The account login page, from main's "Log in" and the login page's "Box account" button. */
    private fun accountLoginPage(): Activity {
        LoginMain.fresh()
        val login = LoginMain.loginPage()
        assertTrue(AppDriver.tap(login, text(R.string.login_third_box)))
        return AppDriver.followNext(login)!!
    }

    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: Any? = Unset
        call { result = it }
        AppDriver.idle(5000) { result !== Unset }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private object Unset

    private fun uniqueName() = "tl" + (System.nanoTime() % 100_000_000)

    /** Demo / 123456 logs in (after agreeing in the dialog); a wrong password does not. */
    @Test
    fun accountPasswordLogin() {
        val page = accountLoginPage()
        assertEquals(text(R.string.string_goto_login), LoginMain.view<android.widget.TextView>(page, R.id.tv_phone_login).text)
        type(page, R.id.edt_account, "demo")
        type(page, R.id.edt_password, "654321")
        click(page, R.id.tv_agreement)
        click(page, R.id.tv_phone_login)
        AppDriver.idle(3000) { LoginMain.toast() != null }
        assertNull(LoginMain.user())
        assertFalse(page.isFinishing)

        click(page, R.id.tv_agreement) // untick: the page asks for the agreement first
        type(page, R.id.edt_password, "123456")
        click(page, R.id.tv_phone_login)
        assertTrue(AppDriver.tap(page, text(R.string.login_second_confirm_agree_and_login)))
        AppDriver.idle(5000) { page.isFinishing }
        assertEquals("demo", LoginMain.user()!!.userName)
        assertTrue(LoginMain.view<android.widget.CheckedTextView>(page, R.id.tv_agreement).isChecked)
    }

    /** A new account registers and is logged in; bad names are refused before, taken names by the backend. */
    @Test
    fun registerAccount() {
        val account = accountLoginPage()
        click(account, R.id.tv_account_register)
        val page = AppDriver.followNext(account)!!
        click(page, R.id.tv_agreement)
        type(page, R.id.edt_account, "abcd")
        type(page, R.id.edt_password, "abc123")
        assertTrue(LoginMain.view<EditText>(page, R.id.edt_password).transformationMethod is PasswordTransformationMethod)
        click(page, R.id.tv_register)
        assertEquals(text(R.string.login_register_error_account_num_format), LoginMain.toast())

        val name = uniqueName()
        type(page, R.id.edt_account, name)
        click(page, R.id.tv_register)
        AppDriver.idle(5000) { page.isFinishing }
        assertEquals(name, LoginMain.user()!!.userName)

        LoginMain.fresh()
        val again = await<Boolean> { done -> engine.register(name, "abc123") { ok, _ -> done(ok) } }
        assertFalse("a taken name is refused", again)
        assertNull(LoginMain.user())
    }

    /** Forgotten password: account -> SMS code -> new password; the new password then logs in. */
    @Test
    fun forgottenPasswordIsReset() {
        LoginMain.fresh()
        val phone = "13900000017"
        engine.getVerifyCode(phone)
        val first = LoginMain.smsCode(phone)
        assertTrue(await<Boolean> { done -> engine.phoneLogin(phone, first) { ok, _ -> done(ok) } })

        val accountPage = accountLoginPage()
        click(accountPage, R.id.tv_forget_password)
        val forget = AppDriver.followNext(accountPage)!!
        type(forget, R.id.edt_phone, phone)
        click(forget, R.id.tv_next_step)
        AppDriver.idle(3000) { forget.isFinishing }
        val check = AppDriver.followNext(forget)!!

        val code = LoginMain.smsCode(phone)
        val boxes = LoginMain.view<VerificationCodeView>(check, R.id.verification_code_view)
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
        click(check, R.id.tv_confirm)
        AppDriver.idle(3000) { check.isFinishing }
        val reset = AppDriver.followNext(check)!!

        type(reset, R.id.edt_password, "newpass1")
        type(reset, R.id.edt_confirm_password, "newpass1")
        click(reset, R.id.tv_confirm)
        AppDriver.idle(3000) { reset.isFinishing }
        assertEquals(text(R.string.mine_password_update_success), LoginMain.toast())

        assertTrue(await<Boolean> { done -> engine.accountLogin(phone, "newpass1") { ok, _ -> done(ok) } })
    }

    /** Accounts logged in on the account page are saved there; deleting one leaves the other; the backend verifies a saved account, not a wrong token. */
    @Test
    fun loggedInAccountsAreSavedDeletedAndVerified() {
        LoginMain.fresh()
        val main = LoginMain.mainScreen()
        val open = { RouterHelper.Login.jump2AccountLogin(true); AppDriver.followNext(main)!! }
        val names = List(2) { uniqueName() }
        for (name in names) {
            assertTrue(await<Boolean> { done -> engine.register(name, "abc123") { ok, _ -> done(ok) } })
            val login = open()
            type(login, R.id.edt_account, name)
            type(login, R.id.edt_password, "abc123")
            click(login, R.id.tv_phone_login)
            AppDriver.idle(5000) { login.isFinishing }
        }
        val page = open()
        val list = LoginMain.view<RecyclerView>(page, R.id.rcv_account_list)
        val adapter = list.adapter as LoginAccountListAdapter
        val saved = { adapter.data.map { it.userName }.filter { it in names }.toSet() }
        assertTrue(AppDriver.idle(2000) { saved() == names.toSet() })
        val first = adapter.data.first { it.userName == names[0] }

        val service = BoxRouter.navigation("/login_module/service/login") as LoginService
        assertTrue(runBlocking { service.twVerifyAccount(first.userName, first.userId, "wrong") } is RequestLoadState.Error)
        assertTrue(runBlocking { service.twVerifyAccount(first.userName, first.userId, first.token) } is RequestLoadState.Success)
        assertEquals(names[0], LoginMain.user()!!.userName)

        // clear, show-password and delete each show their own mark; the password opens masked, a tap on the closed eye opens it and shows the password
        type(page, R.id.edt_account, "x")
        type(page, R.id.edt_password, "x")
        val delete = list.findViewHolderForAdapterPosition(adapter.data.indexOf(first))!!.itemView.findViewById<View>(R.id.iv_delete_account)
        assertEquals(listOf(R.drawable.login_ic_clear, R.drawable.ic_password_invisible, R.drawable.login_ic_delete_account),
            listOf(LoginMain.view<View>(page, R.id.iv_clear_account), LoginMain.view<View>(page, R.id.iv_password_visible), delete).map(AppDriver::mark))
        val masked = { LoginMain.view<EditText>(page, R.id.edt_password).transformationMethod is PasswordTransformationMethod }
        assertTrue(masked())
        click(page, R.id.iv_password_visible)
        assertEquals(R.drawable.ic_password_visible, AppDriver.mark(LoginMain.view<View>(page, R.id.iv_password_visible)))
        assertFalse(masked())
        AppDriver.touch(delete)
        assertTrue(AppDriver.idle(2000) { saved() == setOf(names[1]) })
    }

    /**
     * The visitor login (AppApplication starts it after /init and on logout) gets a visitor from the backend,
     * cached apart from the user; the same device gets the same visitor back.
     */
    @Test
    fun visitorLoginCachesTheDevicesVisitor() {
        LoginMain.fresh()
        val cache = com.zx.box.common.cache.CacheManager.getUserInfoCache()
        cache.clearVisitorInfo()
        val first = await<com.zx.box.common.cache.user.UserInfoVo?> { done -> engine.visitorLogin { _, u -> done(u) } }!!
        assertFalse(cache.getVisitorInfo()?.visitorToken.isNullOrEmpty())
        assertTrue(com.zx.box.common.util.VisitorInfoUtils.isVisitor())
        assertNull("a visitor is no logged-in user", LoginMain.user())
        val again = await<com.zx.box.common.cache.user.UserInfoVo?> { done -> engine.visitorLogin { _, u -> done(u) } }!!
        assertEquals(first.id, again.id)
    }

    /** The real-name check is done by the backend: a bad ID number is refused, a valid one accepted once. */
    @Test
    fun realNameAuthIsCheckedByBackend() {
        LoginMain.fresh()
        val name = uniqueName()
        assertTrue(await<Boolean> { done -> engine.register(name, "abc123") { ok, _ -> done(ok) } })

        assertFalse(await<Boolean> { done -> engine.realNameAuth("张三", "110105194912310021") { done(it) } })
        assertTrue(await<Boolean> { done -> engine.realNameAuth("张三", "11010519491231002X") { done(it) } })
        assertFalse("only once", await<Boolean> { done -> engine.realNameAuth("张三", "11010519491231002X") { done(it) } })
    }
}
