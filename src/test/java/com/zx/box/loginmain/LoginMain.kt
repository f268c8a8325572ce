package com.zx.box.loginmain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.jeremyliao.liveeventbus.core.Observable
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.util.ResourceUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps of the start chain and the login screens, shared by the tests of this part. */
object LoginMain {
    const val MAIN = "com.zx.box.main.NewMainActivity"
    private var twKey: String? = null

    /**
     * A start as after install: no user logged in; the privacy terms [agreed] or not; phone-state granted.
     * ARouter is set up once a process and keeps the first Application as the context it starts screens from;
     * Robolectric makes one Application a test, so the test's own is handed to it, as in a new process.
     */
    fun fresh(agreed: Boolean = true) {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The app hands its session key to the backend stand-in with that backend's RSA key (the setting box.rsa.public).
        System.setProperty("box.rsa.public", backend.BackendServer.rsaPublicKey())
        MMKVUtils.setBool("is_agree_agreement", agreed)
        MMKVUtils.setString("LoginPhone", "")
        CacheManager.getUserInfoCache().clearUserInfo()
        // The saved accounts' database and services are one object a process and outlive the test; so does their key.
        twKey = twKey ?: MMKVUtils.getTwAccountAesKey()
        MMKVUtils.setString(MMKVUtils.KEY_TW_ACCOUNT_SECURITY_AES_KEY, twKey)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowToast.reset()
    }

    /** The launcher, through the splash, to the main screen (terms already agreed). */
    fun mainScreen(): Activity = AppDriver.follow(AppDriver.launcher()) { it.javaClass.name == MAIN }

    /** The login page as a person opens it: main's "Log in", whose one-tap login the carrier stand-in refuses. */
    fun loginPage(): Activity {
        val main = mainScreen()
        click(main, com.zx.box.vm.R.id.tv_login)
        return AppDriver.followNext(main)!!
    }

    fun user(): UserInfoVo? = CacheManager.getUserInfoCache().getUserInfo()

    fun text(id: Int): String = ResourceUtils.getString(id)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The shown view [id] in [a]'s window or a dialog over it. */
    fun <T : View> view(a: Activity, id: Int): T = AppDriver.roots(a).firstNotNullOf { r ->
        r.findViewById<T>(id)?.takeIf { it.isShown }
    }

    fun click(a: Activity, id: Int) {
        AppDriver.touch(view<View>(a, id))
    }

    fun type(a: Activity, id: Int, text: String) {
        view<EditText>(a, id).setText(text)
        AppDriver.idle()
    }

    /** The next activity the app asked for (not started). */
    fun nextIntent(from: Activity? = null): Intent? =
        from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs [block] while collecting what [event] posts. */
    fun <T : Any> collect(event: Observable<T>, block: () -> Unit): List<T> {
        val seen = mutableListOf<T>()
        val observer = androidx.lifecycle.Observer<T> { seen += it }
        event.observeForever(observer)
        try {
            block()
        } finally {
            event.removeObserver(observer)
        }
        return seen
    }

    /** Waits (running the main looper) until the backend has "sent" an SMS code to [phone]. */
    fun smsCode(phone: String): String {
        var code: String? = null
        AppDriver.idle(5000) { backend.BackendServer.lastSmsCode(phone)?.also { code = it } != null }
        return code ?: error("no SMS code sent to $phone")
    }
}
