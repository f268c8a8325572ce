package com.zx.box.vmcloud

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.github.gzuliyujiang.oaid.cache.ConfigCache
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zx.box.AppDriver
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.api.CommonRepository
import com.zx.net.init.model.InitVo
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.runBlocking
import com.zx.box.login.engine.LoginEngineFactory
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicReference

/**
 * The cloud-phone tests' way into the app: privacy consent on the launcher, logins through the app's own login
 * engine, screens opened by their routes, and what a person sees (texts, toasts).
 */
object CloudApp {
    const val MAIN = "com.zx.box.main.NewMainActivity"

    private var pendingMain: Intent? = null

    /**
     * Per test: a device of its own, the router pointed at this test's Application (Robolectric makes one per test),
     * and the privacy consent given on the launcher as a person gives it; the main screen it asks for waits for
     * [startMain].
     */
    fun setUp() {
        // process singletons that outlive a Robolectric test: /init not yet answered, no one signed in
        ServerConfig.setInit(false)
        ServerConfig.initVo = InitVo()
        CacheManager.getUserInfoCache().clearVisitorInfo()
        CacheManager.getUserInfoCache().clearUserInfo()
        val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        f.isAccessible = true
        f.set(null, RuntimeEnvironment.getApplication())
        newDevice()
        val launch = AppDriver.launcher()
        AppDriver.tap(launch, ResourceUtils.getString(com.zx.box.login.R.string.login_launch_agreement_agree))
        val app = RuntimeEnvironment.getApplication()
        AppDriver.idle(5000) { shadowOf(launch).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null }
        pendingMain = nextIntent(launch)
        while (nextIntent(launch) != null) Unit
    }

    /** A device of its own (visitor accounts are keyed by the Android ID), with storage access granted (the app
     *  signs in as a visitor only then). */
    private fun newDevice() {
        val app = RuntimeEnvironment.getApplication()
        val id = "a" + System.nanoTime().toString(16)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)
        // the app keeps the Android ID in memory for the process (which outlives a test): the new device's replaces it
        val cache = DevicePropertiesManager::class.java.getDeclaredField("configCache\$delegate").apply { isAccessible = true }.get(null)
        ((cache as Lazy<*>).value as ConfigCache).saveAndroid(id)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // on a network with internet access (the app's NetworkUtils reads the active network's capabilities)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The visitor the app signs in as after /init (the backend stand-in gives visitors its demo phones). */
    fun visitor(): UserInfoVo {
        if (!ServerConfig.isInit.get()) runBlocking { CommonRepository.getCommonConfig() }
        assertTrue("visitor login", AppDriver.idle(10000) { VisitorInfoUtils.isVisitor() })
        return CacheManager.getUserInfoCache().getVisitorInfo()!!
    }

    /** The main screen the launcher asked for after the consent (its first tab is the cloud tab). */
    fun startMain(): Activity {
        val intent = pendingMain ?: throw AssertionError("the launcher asked for no main screen")
        assertTrue("launcher went to ${intent.component?.className}", intent.component?.className == MAIN)
        return AppDriver.start(intent)
    }

    /** Account login through the app's login engine (what the account-login screen runs); the user is cached. */
    fun login(user: String = "demo", pw: String = "123456"): UserInfoVo {
        val r = AtomicReference<Pair<Boolean, UserInfoVo?>>()
        LoginEngineFactory.getLoginEngine1()!!.accountLogin(user, pw) { ok, vo -> r.set(ok to vo) }
        AppDriver.idle(15000) { r.get() != null }
        assertTrue("login as $user failed: ${toast()}", r.get()?.first == true)
        return r.get().second!!
    }

    /** A fresh account registered and logged in through the login engine. */
    fun newAccount(): String {
        val name = "cp" + System.nanoTime().toString().takeLast(9)
        val r = AtomicReference<Boolean>()
        LoginEngineFactory.getLoginEngine1()!!.register(name, "123456") { ok, _ -> r.set(ok) }
        AppDriver.idle(15000) { r.get() != null }
        assertTrue("register $name failed: ${toast()}", r.get() == true)
        return name
    }

    /** Opens the screen registered under [path] with [extras], as the router would. */
    fun open(path: String, extras: Intent.() -> Unit = {}): Activity {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        return AppDriver.start(Intent(RuntimeEnvironment.getApplication(), postcard.destination).apply(extras))
    }

    /** The intent of the next screen the app asked for (not started); null if none. */
    fun nextIntent(from: Activity): Intent? {
        AppDriver.idle(200)
        return shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    fun roots(activity: Activity): List<View> =
        AppDriver.roots(activity) + listOfNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            ?.takeIf { it.isShowing }?.contentView)

    /** A shown view (window, dialog or popup) whose text contains [text]. */
    fun shown(activity: Activity, text: String): TextView? = roots(activity).firstNotNullOfOrNull { r ->
        AppDriver.find(r) { it is TextView && it.isShown && it.text.toString().contains(text) } as TextView?
    }

    fun waitFor(activity: Activity, text: String, ms: Long = 10000): Boolean =
        AppDriver.idle(ms) { shown(activity, text) != null } || false.also { println(AppDriver.screenshot(activity, "vmcloud_missing")) }

    /** Taps the shown view with [text] (on a dialog or popup only, if [overScreen]) at its centre. */
    fun tap(activity: Activity, text: String, overScreen: Boolean = false) {
        val hit = (if (overScreen) roots(activity).drop(1) else roots(activity)).firstNotNullOfOrNull { r ->
            AppDriver.find(r) { it is TextView && it.isShown && it.text.toString().contains(text) }
        } ?: throw AssertionError("nothing shows \"$text\" on ${activity.javaClass.simpleName}")
        click(hit)
    }

    /** Opens the device menu of the shown phone page on the cloud tab (its "More" button) and taps its item [label]. */
    fun deviceMenu(main: Activity, label: String) {
        click(roots(main).firstNotNullOf { r -> AppDriver.find(r) { it.id == com.zx.box.vm.R.id.btn_cloud_phone_menu && it.isShown } })
        click(roots(main).firstNotNullOf { r ->
            AppDriver.find(r) { it.id == com.zx.box.vm.R.id.cl_info && AppDriver.find(it) { t -> t is TextView && t.text.toString() == label } != null }
        })
    }

    fun click(v: View) {
        AppDriver.touch(v)
        AppDriver.idle(300)
    }

    /** Taps the shown view [id] of a dialog over [activity]. */
    fun clickInDialog(activity: Activity, id: Int) =
        click(roots(activity).drop(1).firstNotNullOf { r -> AppDriver.find(r) { it.id == id && it.isShown } })

    /** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
    fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: (ShadowToast.getLatestToast()?.view?.let { v -> AppDriver.find(v) { it is TextView && it.text.isNotEmpty() } } as TextView?)?.text?.toString().orEmpty()

    fun waitToast(text: String, ms: Long = 10000): Boolean = AppDriver.idle(ms) { toast().contains(text) }

    fun string(id: Int, vararg args: Any): String = ResourceUtils.getString(id, *args)
}

/** The backend stand-in's state, read as the backend holds it (orders and the demo user's phones). */
object Backend {
    private fun store(): Any = Class.forName("backend.BackendServer").getDeclaredField("store").apply { isAccessible = true }.get(null)!!

    private fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    @Suppress("UNCHECKED_CAST")
    fun order(id: String): JsonObject? = (field(store(), "orders") as Map<String, JsonObject>)[id]

    /** The data of every record the backend kept under [kind] (app lists, reports). */
    @Suppress("UNCHECKED_CAST")
    fun reports(kind: String): List<JsonObject> = synchronized(store()) {
        (field(store(), "reports") as List<JsonObject>).filter { it.get("kind").asString == kind }
    }

    @Suppress("UNCHECKED_CAST")
    private fun user(id: Long): Any = (field(store(), "users") as Map<Long, Any>)[id]!!

    /** A list the backend keeps for user [userId] (make-up cards, check-ins), made if it has none. */
    @Suppress("UNCHECKED_CAST")
    fun list(userId: Long, key: String): MutableList<JsonObject> = user(userId).let { u ->
        u.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(u, key) as MutableList<JsonObject>
    }

    /** The phone [phoneId] of user [userId] as the backend stores it. */
    @Suppress("UNCHECKED_CAST")
    fun phone(userId: Long, phoneId: String): JsonObject? {
        val lists = field(user(userId), "lists") as Map<String, List<JsonObject>>
        return lists["phones"]?.firstOrNull { it.get("phoneId").asString == phoneId }
    }
}
