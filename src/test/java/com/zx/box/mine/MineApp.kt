package com.zx.box.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicReference

/** The mine tests' way into the app: consent, logins through the app's login engine, routes, taps, reads. */
object MineApp {
    const val PW = "123456"
    private val engine get() = LoginEngineFactory.getLoginEngine1()!!

    /** Per test: the router keeps the first Application it saw (one per test); the consent as on a first start. */
    fun setUp() {
        val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        f.isAccessible = true
        f.set(null, RuntimeEnvironment.getApplication())
        if (!MMKVUtils.getBool("is_agree_agreement", false)) {
            val launch = AppDriver.launcher()
            AppDriver.tap(launch, ResourceUtils.getString(com.zx.box.login.R.string.login_launch_agreement_agree))
            AppDriver.idle(500)
            while (shadowOf(launch).nextStartedActivity != null) Unit
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Account login as the account-login screen does it; true if logged in. */
    fun login(user: String = "demo", pw: String = PW): Boolean {
        val r = AtomicReference<Boolean>()
        engine.accountLogin(user, pw) { ok, _ -> r.set(ok) }
        AppDriver.idle(10000) { r.get() != null }
        return r.get() == true
    }

    /** A new account through the register path, logged in as it (tests that change an account use their own). */
    fun newAccount(prefix: String): String {
        val name = prefix + System.nanoTime().toString().takeLast(9)
        val r = AtomicReference<Boolean>()
        engine.register(name, PW) { ok, _ -> r.set(ok) }
        AppDriver.idle(10000) { r.get() != null }
        assertTrue("register $name: ${toast()}", r.get() == true)
        return name
    }

    fun newPhone(): String = "139" + (10_000_000 + (System.nanoTime() / 1000 % 89_999_999)).toString()

    fun sms(phone: String): String? = backend.BackendServer.lastSmsCode(phone)

    /** Opens the screen of [path] as the router resolves it, through its whole lifecycle. */
    fun open(path: String, extras: Intent.() -> Unit = {}): Activity {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        return AppDriver.start(Intent(RuntimeEnvironment.getApplication(), postcard.destination).apply(extras))
    }

    /** The next screen the app asked for, started; null if none. */
    fun next(from: Activity): Activity? = AppDriver.idle(200).let { AppDriver.followNext(from) }

    fun nextName(from: Activity): String? {
        AppDriver.idle(200)
        val i = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return i?.component?.className
    }

    private fun roots(a: Activity): List<View> = AppDriver.roots(a) +
        listOfNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView)

    private fun all(root: View, match: (View) -> Boolean): List<View> = listOfNotNull(root.takeIf(match)) +
        ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), match) } } ?: emptyList())

    /** The shown text views that hold [text], the topmost window first. */
    fun texts(a: Activity, text: String) = roots(a).reversed().flatMap { r ->
        all(r) { it is TextView && it.isShown && it.text.contains(text) }
    }

    fun shown(a: Activity, text: String): View? = texts(a, text).firstOrNull()

    fun waitFor(a: Activity, text: String, ms: Long = 8000) = AppDriver.idle(ms) { shown(a, text) != null }

    /** Taps the shown text [text] at its centre (the shortest text that holds it, a button before a title). */
    fun tap(a: Activity, text: String) {
        click(texts(a, text).minWithOrNull(compareBy({ (it as TextView).text.length }, { !it.isClickable }))
            ?: throw AssertionError("nothing shows \"$text\" on ${a.javaClass.simpleName}"))
    }

    /** Taps the view [id] (or the row itself) in the list row that shows [text]. */
    fun tapInRow(a: Activity, text: String, id: Int = View.NO_ID) {
        val label = shown(a, text) ?: throw AssertionError("no row \"$text\"")
        val row = generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }
        click(if (id == View.NO_ID) row else row.findViewById(id))
    }

    fun click(v: View) {
        AppDriver.touch(v)
        AppDriver.idle(300)
    }

    fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString().orEmpty()

    fun waitToast(text: String, ms: Long = 8000) = AppDriver.idle(ms) { toast().contains(text) }

    fun string(id: Int, vararg args: Any): String = ResourceUtils.getString(id, *args)

    /** One of the app's repository calls, run to its answer; its data. */
    fun <T> read(call: suspend () -> RequestLoadState<T>): T? = runBlocking {
        val s = call()
        if (s is RequestLoadState.Success) s.data else throw AssertionError("backend read failed: $s")
    }

    /** What the backend stand-in recorded of one [kind] (log uploads ...), oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun backendReports(kind: String): List<com.google.gson.JsonObject> {
        val store = Class.forName("backend.BackendServer").getDeclaredField("store").apply { isAccessible = true }.get(null)
        val reports = store.javaClass.getDeclaredField("reports").apply { isAccessible = true }
        return synchronized(store) { ArrayList(reports.get(store) as List<com.google.gson.JsonObject>) }
            .filter { it.get("kind").asString == kind }.map { it.getAsJsonObject("data") }
    }
}
