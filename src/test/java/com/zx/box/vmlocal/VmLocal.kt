package com.zx.box.vmlocal

import android.app.Activity
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UtilsFileProvider
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.net.init.util.ServerConfig
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/**
 * The local-VM tests' way into the app: consent given, account login through the app's login engine, the local VM
 * pages shown in a plain host (the app's tabs no longer reach them), device apps, and what a person sees and taps.
 */
object VmLocal {
    /** Per test: the router pointed at this test's Application (it keeps the first it saw), storage access granted,
     *  the privacy consent stored as the launcher stores it, and /init not yet answered, as at a process start. */
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        f.isAccessible = true
        f.set(null, app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The VM client binds the float-window service; on a device the connection names the service.
        val floatWindow = Robolectric.buildService(FloatWindowService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FloatWindowService::class.java), floatWindow.onBind(null))
        // The platform starts the manifest's providers with the process; utilcode's hands it the Application.
        Robolectric.buildContentProvider(UtilsFileProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.dorvator.utilcode.fileprovider"; grantUriPermissions = true })
        MMKVUtils.setBool("is_agree_agreement", true)
        ServerConfig.setInit(false)
        // The VM client is a process singleton: as at a process start, no build holds its slot or queue (an earlier
        // test's engine events went with that test's main looper).
        val client = BoxVmClient.getInstance()
        BoxVmClient::class.java.getDeclaredField("isBuildingVm").apply { isAccessible = true }.setBoolean(client, false)
        for (f in listOf("waitingQueue", "mVmApps")) BoxVmClient::class.java.getDeclaredField(f).apply { isAccessible = true }.get(client).let {
            (it as? MutableCollection<*>)?.clear(); (it as? MutableMap<*, *>)?.clear()
        }
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Account login through the app's login engine, as the account-login screen runs it. */
    fun login(user: String = "demo", pw: String = "123456") {
        val r = AtomicReference<Boolean>()
        LoginEngineFactory.getLoginEngine1()!!.accountLogin(user, pw) { ok, _ -> r.set(ok) }
        AppDriver.idle(15000) { r.get() != null }
        assertTrue("login as $user failed: ${toast()}", r.get() == true)
    }

    /** The last host's lifecycle, to leave it and come back as a person does (e.g. from the system settings). */
    var hostLifecycle: ActivityController<AppCompatActivity>? = null

    /** A plain host activity showing [fragment]. */
    fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { hostLifecycle = it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppDriver.idle(500)
        return activity to fragment
    }

    /** An app installed on the device (its apk a real file), as the user's phone holds it. */
    fun installDeviceApp(pkg: String, label: String): PackageInfo {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.filesDir, "$pkg.apk").apply { writeBytes(ByteArray(64)) }
        val info = PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                sourceDir = apk.path
                publicSourceDir = apk.path
            }
        }
        shadowOf(app.packageManager).installPackage(info)
        return info
    }

    fun shown(activity: Activity, text: String): TextView? = AppDriver.roots(activity).firstNotNullOfOrNull { r ->
        AppDriver.find(r) { it is TextView && it.isShown && it.text.toString().contains(text) } as TextView?
    }

    fun waitFor(activity: Activity, text: String, ms: Long = 10000): Boolean = AppDriver.idle(ms) { shown(activity, text) != null }

    /** Taps the shown view with [text] at its centre. */
    fun tap(activity: Activity, text: String) {
        AppDriver.touch(shown(activity, text) ?: throw AssertionError("nothing shows \"$text\" on ${activity.javaClass.simpleName}"))
        AppDriver.idle(300)
    }

    /** Holds a finger on [v]'s centre past the long-press time, then lifts it. */
    fun longPress(v: View) {
        assertTrue("${v.javaClass.simpleName} is ${v.width}x${v.height} px", v.isShown && v.width > 0 && v.height > 0)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        AppDriver.idle(300)
    }

    fun toast(): String = ShadowToast.getTextOfLatestToast()?.toString().orEmpty()

    fun waitToast(text: String, ms: Long = 10000): Boolean = AppDriver.idle(ms) { toast().contains(text) }

    fun string(id: Int, vararg args: Any): String = ResourceUtils.getString(id, *args)

    /** Taps the shown view with id [id] in the activity's windows or dialogs. */
    fun tapId(activity: Activity, id: Int) {
        val v = AppDriver.roots(activity).firstNotNullOfOrNull { r -> AppDriver.find(r) { it.id == id && it.isShown } }
            ?: throw AssertionError("nothing with id ${activity.resources.getResourceEntryName(id)} shows")
        AppDriver.touch(v)
        AppDriver.idle(300)
    }

    /** Every shown text under [root], in order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        AppDriver.find(root) { v -> if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString(); false }
        return out
    }

    /** Database work off the main thread, where Room wants it. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
