package com.zx.box.vmlocal

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galtator.async.BlockingResult
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.db.AppDatabase
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.service.ReceivePairCodeInputService
import com.zx.box.vm.local.ui.VMActivity01
import com.zx.box.vm.local.ui.fragment.LocalVM34GuideFragment
import com.zx.box.vm.local.ui.fragment.LocalVMFragment2
import com.zx.box.vm.local.ui.fragment.VMFragment
import com.zx.box.vm.local.ui.widget.VMGuideDialog
import com.zx.box.vm.local.viewmodel.LocalVmCustomEventCallback
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.sdk.AppHandler
import com.zx.box.vm.local.vmos.sdk.BaseVmHandler
import com.zx.box.vm.local.vmos.sdk.RomHandler
import com.zx.box.vm.local.vmos.sdk.VmEventCallback
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import moe.shizuku.manager.adb.WirelessDebugging

/** The local virtual machine (vm/local with the com.galtator engine stand-in): one test per job, and
 *  the add/run limits they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocalVmTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
            // bindService reaches the real services (the downloader's among them); Robolectric otherwise answers with no binder
            System.setProperty("robolectric.bindRealServices", "true")
        }

        @JvmStatic
        @AfterClass
        fun done() {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    /** Each test starts as a fresh install: no VM apps stored. */
    @Before
    fun setUp() {
        VmLocal.setUp()
        val rows = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).vmDao()
        VmLocal.io { rows.getAllApp().forEach { rows.deleteApp(it.appId) } }
    }

    /** The person leaves the test's screen: a host left open would still take the bus's events (a pairing's
     *  success) in the next test and answer them with its own, unpaired adb key. */
    @After
    fun tearDown() {
        VmLocal.hostLifecycle?.close()
        VmLocal.hostLifecycle = null
    }

    /** The local VM home (VMFragment: no route, the README names it) opens on the local page, which lists
     *  the user's VM apps between the preset cells and the add cell. A long press on an app renames it. "Later" puts
     *  the Android 12+ tip away, and the top bar's "Setup needed" brings its guide back. */
    @Test
    fun homeListsTheUsersVmApps() {
        val built = VmAppVo(appId = "h1", name = "Example Chat", packageName = "com.example.chat", apkPath = "/x.apk", buildingState = 1)
        val vm = LocalVmViewModel()
        VmLocal.io { vm.addApp(built) }
        val (host, home) = VmLocal.host(VMFragment())
        assertTrue(AppDriver.idle(10000) { home.childFragmentManager.fragments.any { it is LocalVMFragment2 && it.view != null } })
        val local = home.childFragmentManager.fragments.first { it is LocalVMFragment2 }
        val grid = local.requireView().findViewById<View>(R.id.recyclerView)
        assertTrue(AppDriver.idle(5000) { "Example Chat" in VmLocal.texts(local.requireView()) })
        assertEquals(listOf(VmLocal.string(R.string.vm_app_help), VmLocal.string(R.string.app_share), VmLocal.string(R.string.app_vm_cloud),
            "Example Chat", VmLocal.string(R.string.vm_app_add)), VmLocal.texts(grid))

        VmLocal.longPress(VmLocal.shown(host, "Example Chat")!!)
        VmLocal.tap(host, VmLocal.string(R.string.vm_app_rename))
        (AppDriver.roots(host).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.edt_rename && it.isShown } } as EditText).setText("Chat Two")
        VmLocal.tap(host, VmLocal.string(R.string.lbl_submit))
        assertTrue(AppDriver.idle(5000) { "Chat Two" in VmLocal.texts(grid) })
        val rows = AppDatabase.getInstance(host).vmDao()
        assertEquals("Chat Two", VmLocal.io { rows.getAllApp() }.single().name)

        VmLocal.tap(host, VmLocal.string(R.string.lbl_later))
        VmLocal.tap(host, VmLocal.string(R.string.vmlocal_setup_warning))
        assertTrue(AppDriver.idle(3000) { host.supportFragmentManager.fragments.any { it is VMGuideDialog && it.dialog?.isShowing == true } })
        home.mVMPairHelper?.stop()   // its bus observers are process-wide: none left for the next test
    }

    /** A person long-presses the first row's last app and drags it over the next row onto its second app;
     *  the list shows the apps in their new order, and each is stored (sn) in its new place. */
    @Test
    fun dragOverSeveralCellsStoresTheNewPlaces() {
        val vm = LocalVmViewModel()
        val names = listOf("Alpha", "Bravo", "Charlie")
        names.forEach { VmLocal.io { vm.addApp(VmAppVo(appId = it, name = it, packageName = "com.example.$it", apkPath = "/x.apk", buildingState = 1)) } }
        val (_, page) = VmLocal.host(LocalVMFragment2())
        val grid = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppDriver.idle(5000) { VmLocal.texts(grid).filter { it in names } == names })
        val from = grid.findViewHolderForAdapterPosition(3)!!.itemView   // Alpha: 3 preset cells come first, 4 a row
        val to = grid.findViewHolderForAdapterPosition(5)!!.itemView     // Charlie
        val a = IntArray(2).also { from.getLocationInWindow(it) }
        val b = IntArray(2).also { to.getLocationInWindow(it) }
        val (x0, y0) = a[0] + from.width / 2f to a[1] + from.height / 2f
        val (x1, y1) = b[0] + to.width / 3f to b[1] + to.height * 2 / 3f   // a little past Charlie's centre
        val down = SystemClock.uptimeMillis()
        fun finger(action: Int, x: Float, y: Float) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            grid.rootView.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        finger(MotionEvent.ACTION_DOWN, x0, y0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        for (i in 1..10) finger(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        finger(MotionEvent.ACTION_UP, x1, y1)
        AppDriver.idle(500)
        val shown = VmLocal.texts(grid).filter { it in names }
        assertEquals(listOf("Bravo", "Charlie", "Alpha"), shown)
        val rows = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).vmDao()
        fun stored() = VmLocal.io { rows.getAllApp() }.filter { it.name in names }.associate { it.name to it.sn }
        val want = mapOf("Bravo" to 1, "Charlie" to 2, "Alpha" to 3)
        AppDriver.idle(5000) { stored() == want }
        assertEquals("stored sn", want, stored())
    }

    /** The VM id of an added app: a privileged user fills every VM slot (ids 1..vmMax), removes the app of
     *  slot vmMax-1 and adds one (it takes that slot), then removes the app of slot 1 and adds one. The id after
     *  vmMax-1 is taken, so the new app wraps round to the free slot 1: every app keeps an id with a VM page. */
    @Test
    fun addedAppsIdWrapsRoundAfterTheLastSlot() {
        val vm = LocalVmViewModel()
        val rows = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).vmDao()
        fun add(n: Int) = VmLocal.io { vm.addApp(VmAppVo(appId = "w$n", name = "App $n", packageName = "com.example.app$n", apkPath = "/x.apk", buildingState = 1)) }
        fun remove(romId: Int) = VmLocal.io { rows.deleteApp(rows.getAllApp().single { it.romId == romId }.appId) }
        for (n in 1..VMConstants.vmMax) add(n)
        remove(VMConstants.vmMax - 1)
        add(VMConstants.vmMax + 1)
        remove(1)
        add(VMConstants.vmMax + 2)
        assertEquals((1..VMConstants.vmMax).toList(), VmLocal.io { rows.getRomIdList() }.sorted())
    }

    /** "add app" lists the device's apps; the chosen one becomes a VM app (stored with a free
     *  VM id). In the VM window the guest's "import app" opens the same chooser, and the engine stand-in installs
     *  nothing, which the page reports. */
    @Test
    fun chosenAppBecomesAVmAppAndTheEngineInstallsNothing() {
        VmLocal.installDeviceApp("com.example.game", "Example Game")
        VmLocal.installDeviceApp("com.example.chat", "Example Chat")
        val (host, _) = VmLocal.host(LocalVMFragment2())
        VmLocal.tap(host, VmLocal.string(R.string.vm_app_add))
        assertTrue(VmLocal.toast(), VmLocal.waitFor(host, "Example Game"))
        VmLocal.tap(host, "Example Game")
        VmLocal.tap(host, VmLocal.string(R.string.lbl_confirm))
        val rows = AppDatabase.getInstance(host).vmDao()
        assertTrue(AppDriver.idle(5000) { VmLocal.io { rows.getAllApp() }.any { it.packageName == "com.example.game" } })
        val all = VmLocal.io { rows.getAllApp() }
        val row = all.single { it.packageName == "com.example.game" }
        assertTrue(row.romId!! in 1..VMConstants.vmMax && all.count { it.romId == row.romId } == 1)
        assertTrue(VmLocal.waitFor(host, VmLocal.string(R.string.vm_rom_app_adding)))   // its cell shows it being built

        RouterHelper.VM.jump2Vm("/vm_module/activity/vm_01", row.romId!!)
        val window = AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        LocalVmCustomEventCallback().callback(row.romId!!, "{\"cmd\":100}")
        assertTrue(VmLocal.waitFor(window, "Example Chat"))
        VmLocal.tap(window, "Example Chat")
        VmLocal.tap(window, VmLocal.string(R.string.lbl_confirm))
        assertTrue(VmLocal.toast(), VmLocal.waitToast("应用安装失败"))
    }

    /** Without the privilege (orders stay unpaid) the pay choice of the privilege dialog orders the
     *  local-VM goods and opens the pay page with that order; the share choice opens the share dialog. */
    @Test
    fun privilegeIsOrderedOrEarnedBySharing() {
        VmLocal.login()
        val app = RuntimeEnvironment.getApplication()
        val (host, page) = VmLocal.host(LocalVMFragment2())
        VmLocal.tapId(host, R.id.btn_privilege)
        VmLocal.tapId(host, R.id.btn_negative)
        assertTrue(VmLocal.toast(), AppDriver.idle(10000) { shadowOf(app).peekNextStartedActivity() != null })
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        val order = pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        assertEquals(18.0, order.price, 0.0)
        assertTrue(order.orderId.isNotEmpty())

        VmLocal.tapId(host, R.id.btn_privilege)
        VmLocal.tapId(host, R.id.btn_positive)
        assertTrue(AppDriver.idle(10000) {
            page.childFragmentManager.fragments.any { it is ShareAutoImgDialog && it.dialog?.isShowing == true }
        })
    }

    /** The limits the home page applies before adding or starting a VM app: without the privilege at most 10 apps
     *  and 2 running VMs; with it there is no limit. */
    @Test
    fun addAndRunLimitsHoldOnlyWithoutPrivilege() {
        val vm = LocalVmViewModel()
        vm.setIsPrivilege(false)
        assertTrue(vm.checkUserVmAddNum(9) && vm.checkUserVmfaqNum(1))
        assertFalse(vm.checkUserVmAddNum(10))
        assertFalse(vm.checkUserVmfaqNum(2))
        vm.setIsPrivilege(true)
        assertTrue(vm.checkUserVmAddNum(40) && vm.checkUserVmfaqNum(5))
        vm.setIsPrivilege(false)
    }

    /** The ROM chain step asks the backend for the image, downloads it with DownloadKit, checks its SHA-1
     *  against the answer and only then hands the app on to the next step (VM creation). */
    @Test
    fun romIsFetchedCheckedAndPassedOn() {
        val rom = File(LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM))
        rom.delete()
        val events = Collections.synchronizedList(mutableListOf<String>())
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VmEventCallback::class.java)) { _, m, a ->
            events += m.name + (if (m.name == "onLoadRomError") a.toList() else "")
            null
        } as VmEventCallback
        val next = object : BaseVmHandler() {
            override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) = Unit
        }
        val app = VmAppVo(appId = "a1", name = "Example Game", packageName = "com.example.game", romId = 1)
        RomHandler(next).handle(app, callback)
        assertTrue("events: $events", AppDriver.idle(10000) { "onLoadRomSuccess" in events })
        assertEquals(app, next.vmAppVo)
        assertTrue(rom.length() > 0)
    }

    /** The app chain step installs the VM app when the VM lacks it; an apk the engine cannot install is reported
     *  to the caller as a failed install, which frees the build for the next app, instead of nothing. */
    @Test
    fun appThatFailsToInstallInTheVmTellsItsCaller() {
        val events = Collections.synchronizedList(mutableListOf<String>())
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VmEventCallback::class.java)) { _, m, _ ->
            events += m.name
            null
        } as VmEventCallback
        val app = VmAppVo(appId = "a1", name = "Example Game", packageName = "com.example.game", apkPath = "/missing.apk", romId = 1)
        AppHandler(null).handle(app, callback)
        assertTrue("events: $events", AppDriver.idle(10000) { "onAppInstallFail" in events })
    }

    /** The VM slot opens from the route the home page uses; with no VM running (the engine stand-in
     *  shows no guest screen) BACK closes the page instead of going to the guest. */
    @Test
    fun vmWindowOpensFromItsRouteAndClosesWithoutARunningVm() {
        val app = RuntimeEnvironment.getApplication()
        RouterHelper.VM.jump2Vm("/vm_module/activity/vm_01", 7)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VMActivity01::class.java.name, intent.component!!.className)
        val vm = AppDriver.start(intent) as VMActivity01
        assertEquals(7, vm.romId)
        vm.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(vm.isFinishing)
    }

    /** Android 12+ pairing. The home's "to settings" opens the guide, whose first step opens the settings;
     *  there the person joins Wi-Fi and turns on wireless debugging. Back in the app, the notification searches for
     *  the phone's pairing service and, once found, offers the code-entry box. Codes of the wrong length or with
     *  non-digits are refused by the app, a wrong code by the phone; the code the phone shows pairs it, and the app
     *  then activates the VM over adb (its shell commands) and records it. */
    @Test
    fun phonePairsWithItsCodeAndTheVmIsActivated() {
        val app = RuntimeEnvironment.getApplication()
        val (host, home) = VmLocal.host(VMFragment())
        assertTrue(AppDriver.idle(10000) { home.mVMPairHelper != null && VmLocal.shown(host, VmLocal.string(R.string.lbl_to_settings)) != null })
        VmLocal.tap(host, VmLocal.string(R.string.lbl_to_settings))
        VmLocal.tap(host, VmLocal.string(R.string.vm_guide_31_3_open))
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(host).nextStartedActivity?.action)
        val cm = app.getSystemService(ConnectivityManager::class.java)   // there: Wi-Fi and wireless debugging on
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        Settings.Global.putInt(app.contentResolver, "adb_wifi_enabled", 1)
        VmLocal.hostLifecycle!!.pause().resume()   // and comes back
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun title() = nm.allNotifications.lastOrNull()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        /** Types [code] into the notification's entry box and sends it, as a person does; the notification then
         *  shows [then]. */
        fun reply(code: String, then: String, ms: Long = 15000) {
            val box = nm.allNotifications.last().actions.first { it.remoteInputs?.isNotEmpty() == true }
            val typed = Intent()
            RemoteInput.addResultsToIntent(box.remoteInputs, typed, Bundle().apply { putCharSequence(box.remoteInputs[0].resultKey, code) })
            box.actionIntent.send(app, 0, typed)
            val started = generateSequence { shadowOf(app).nextStartedService }.last()
            Robolectric.buildService(ReceivePairCodeInputService::class.java, started).create().startCommand(0, 1)
            assertTrue("after $code: ${title()}", AppDriver.idle(ms) { title() == then })
        }
        assertTrue(AppDriver.idle(5000) { title() == VmLocal.string(R.string.vm_guide_pair_state_pair_search) })
        assertTrue(AppDriver.idle(5000) { title() == VmLocal.string(R.string.vm_guide_pair_state_pair_input) })
        reply("12345", VmLocal.string(R.string.vm_guide_pair_code_error_tip_length))
        reply("12a456", VmLocal.string(R.string.vm_guide_pair_code_error_tip_format))
        val code = WirelessDebugging.pairingCode()!!   // the phone shows it (and it is printed)
        reply(if (code == "000000") "111111" else "000000", "配对码错误，请重新输入")
        reply(code, VmLocal.string(R.string.vm_guide_pair_state_activation_success))
        assertTrue(MMKVUtils.getBool("vm_android_12_activation", false))
        VmLocal.tapId(host, R.id.btn_close)
        assertTrue(AppDriver.idle(5000) { nm.allNotifications.isEmpty() })
    }

    /** The engine client's start callback waits on a BlockingResult that its executor task fills; a task that fills it
     *  before the wait begins hands the reply over at once instead of holding the waiting thread for ever. */
    @Test
    fun resultSetBeforeTheWaitIsReturned() {
        val result = BlockingResult<Bundle>()
        val reply = Bundle()
        result.set(reply)
        val pool = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
        val waited = pool.submit(Callable { result.await() })
        assertSame(reply, waited.get(2, TimeUnit.SECONDS))   // real time: Robolectric's SystemClock stands still
        pool.shutdown()
    }

    /** The guide's first showing is reported once per install: the flag it reads is stored when it reports. */
    @Test
    fun guideStoresThatItsFirstShowingWasReported() {
        MMKVUtils.setBool(MMKVUtils.KEY_VM_ANDROID_12_STEP_SHOW, null)
        VmLocal.host(LocalVM34GuideFragment())
        assertTrue(MMKVUtils.getBool(MMKVUtils.KEY_VM_ANDROID_12_STEP_SHOW, false))
    }
}
