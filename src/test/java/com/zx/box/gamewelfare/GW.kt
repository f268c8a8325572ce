package com.zx.box.gamewelfare

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.engine.LoginEngineFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the game and welfare screens: logs in through the app's engine, opens routes, reads what shows. */
object GW {
    /** Per test: the router keeps the first Application it saw (Robolectric makes one per test); the privacy
     *  consent is given on the launcher as on a first start (the app sets up its network only after it). */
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

    /** Runs the main looper, moving its clock on (the screens post delayed work), until [until] holds or [ms] pass. */
    fun idle(ms: Long = 300, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return until()
    }

    private fun done(r: Array<Boolean?>): Boolean {
        idle(10000) { r[0] != null }
        return r[0] == true && UserInfoUtils.isLogin()
    }

    /** Logs in through the app's own login engine (account + password), as the account-login screen does. */
    fun login(user: String = "demo", password: String = "123456"): Boolean {
        val r = arrayOf<Boolean?>(null)
        LoginEngineFactory.getLoginEngine1()!!.accountLogin(user, password) { ok, _ -> r[0] = ok }
        return done(r)
    }

    /** Registers a new account (no points, no gifts) through the login engine, which logs it in. */
    fun newAccount(): Boolean {
        val r = arrayOf<Boolean?>(null)
        LoginEngineFactory.getLoginEngine1()!!.register("gw" + System.nanoTime().toString().takeLast(9), "123456") { ok, _ -> r[0] = ok }
        return done(r)
    }

    /** A plain host activity showing [fragment] (the game and welfare pages are not in the current tabs). */
    fun <F : Fragment> host(fragment: F): F {
        val activity = base()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun fragment(path: String): Fragment = ARouter.getInstance().build(path).navigation() as Fragment

    /** Opens [path] through ARouter from [from] with long/int/string extras and starts the activity it asks for. */
    fun open(path: String, vararg extras: Pair<String, Any>): Activity {
        val from = base()
        val pc = ARouter.getInstance().build(path)
        extras.forEach { (k, v) ->
            when (v) {
                is Long -> pc.withLong(k, v)
                is Int -> pc.withInt(k, v)
                else -> pc.withString(k, v.toString())
            }
        }
        pc.navigation(from)
        return next(from) ?: error("$path started no activity")
    }

    /** The activity the app asked for last (from [from] or the application), started. */
    fun next(from: Activity): Activity? = AppDriver.followNext(from)?.also { idle() }

    /** A bare activity to start routes from. */
    fun base(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Every shown text on [activity]'s windows and dialogs. */
    fun texts(activity: Activity): List<String> = AppDriver.roots(activity).flatMap { texts(it) }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        AppDriver.find(root) { v ->
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            false
        }
        return out
    }

    fun waitText(activity: Activity, text: String, ms: Long = 8000): Boolean = idle(ms) { texts(activity).any { it.contains(text) } }

    fun waitText(root: View, text: String, ms: Long = 8000): Boolean = idle(ms) { texts(root).any { it.contains(text) } }

    /** Taps the shown view whose text contains [text] (window or dialog) at its centre. */
    fun tap(activity: Activity, text: String): Boolean {
        AppDriver.touch(AppDriver.roots(activity).firstNotNullOfOrNull { r ->
            AppDriver.find(r) { it is TextView && it.isShown && it.text.toString().contains(text) }
        } ?: return false)
        return true
    }

    /** Pulls [list] down as a finger does: presses near its top, drags [dy] px down in steps, lets go. */
    fun pull(list: View, dy: Int = 600) = AppDriver.drag(list, 0f, dy.toFloat(), fromTop = 20f)

    /** The shown view with resource id [name] (window or dialog). */
    fun view(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return AppDriver.roots(activity).firstNotNullOfOrNull { r -> AppDriver.find(r) { it.id == id && it.isShown } }
    }

    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

    /** What the backend stand-in recorded of a kind (e.g. the uploaded app lists). */
    @Suppress("UNCHECKED_CAST")
    fun reports(kind: String): List<JsonObject> {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val r = store.javaClass.getDeclaredField("reports").apply { isAccessible = true }
        val all = synchronized(store) { ArrayList(r.get(store) as List<JsonObject>) }
        return all.filter { it.get("kind").asString == kind }
    }

    fun app() = RuntimeEnvironment.getApplication()

    /** Database work off the main thread, where Room requires it. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A repository call of the app, as its view models make it. */
    fun <T> call(block: suspend () -> T): T = runBlocking { block() }
}
