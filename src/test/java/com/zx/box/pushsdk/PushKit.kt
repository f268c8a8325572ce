package com.zx.box.pushsdk

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zx.box.AppDriver
import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.engine.LoginEngineFactory
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** Shared steps of the push/log/IM tests: consent on the launcher, login through the login engine, backend reports. */
object PushKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** A device of its own, the router pointed at this test's Application, consent given on the launcher;
     *  returns the screen the launcher asked for next (the main screen), not started. */
    fun agree(): Intent? {
        val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        f.isAccessible = true
        f.set(null, app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "p" + System.nanoTime().toString(16))
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launch = AppDriver.launcher()
        AppDriver.tap(launch, ResourceUtils.getString(com.zx.box.login.R.string.login_launch_agreement_agree))
        AppDriver.idle(10000) { shadowOf(launch).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null }
        val main = next(launch)
        while (next(launch) != null) Unit
        return main
    }

    /** The bus's cross-process receiver, registered once per process, registered again with this test's
     *  Application (Robolectric makes one per test; a device has one per process). */
    fun rebindBus() {
        val core = com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()
        val receiver = core.javaClass.getDeclaredField("receiver").apply { isAccessible = true }.get(core) as android.content.BroadcastReceiver
        runCatching { app.unregisterReceiver(receiver) }
        core.javaClass.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }.setBoolean(core, false)
        com.jeremyliao.liveeventbus.LiveEventBus.config().setContext(app)
    }

    fun next(from: Activity? = null): Intent? =
        from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity

    /** Account login through the app's login engine, as the login screen runs it. */
    fun login(user: String = "demo", pw: String = "123456") {
        val r = AtomicReference<Boolean>()
        LoginEngineFactory.getLoginEngine1()!!.accountLogin(user, pw) { ok, _ -> r.set(ok) }
        AppDriver.idle(15000) { r.get() != null }
        assertTrue("login as $user: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), r.get() == true)
    }

    private fun store(): Any = Class.forName("backend.BackendServer").getDeclaredField("store").apply { isAccessible = true }.get(null)!!

    /** What the backend stand-in recorded of [kind] (log uploads, log states), oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun reports(kind: String): List<JsonObject> {
        val st = store()
        val all = synchronized(st) { ArrayList(st.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(st) as List<JsonObject>) }
        return all.filter { it.get("kind").asString == kind }.map { it.getAsJsonObject("data") }
    }

    /** Field [name] of the backend's account [userName]. */
    @Suppress("UNCHECKED_CAST")
    fun userField(userName: String, name: String): Any? {
        fun field(o: Any, n: String) = o.javaClass.getDeclaredField(n).apply { isAccessible = true }.get(o)
        val u = (field(store(), "users") as Map<Long, Any>).values.first { field(it, "userName") == userName }
        return field(u, name)
    }

    /** The server operator files a log task ([json]) in the backend's data. */
    fun addLogTask(json: String) {
        val st = store()
        val data = st.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(st) as JsonObject
        synchronized(st) { data.getAsJsonArray("logTasks").add(JsonParser.parseString(json)) }
    }
}
