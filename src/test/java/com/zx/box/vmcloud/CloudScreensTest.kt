package com.zx.box.vmcloud

import android.Manifest
import android.net.ConnectivityManager
import com.zx.box.common.log.LogcatPrinter
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.net.init.util.ServerConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.yy.mobile.rollingtextview.RollingTextView
import com.zx.box.AppDriver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel
import com.google.gson.JsonObject
import com.zx.box.common.cache.CacheManager
import com.zx.box.vm.sign.ui.dialog.VMSignInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import com.zx.box.vm.local.service.FloatWindowService
import org.robolectric.annotation.Config

/** Switch phone / region / OS, switch version, authorise, daily check-in, make-up, WeChat notify guide. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = CloudApp.setUp()

    @Test
    fun switchScreenListsRegionsAndSwitchesThePhone() {
        val me = CloudApp.visitor()
        val screen = CloudApp.open("/vm_module/activity/vm_cloud_cloud_phone_switch") {
            putExtra("phoneId", "CP1001"); putExtra("phoneSupplier", 1); putExtra("playType", 1); putExtra("os", "10")
        }
        assertTrue("regions from the backend", CloudApp.waitFor(screen, "广州"))
        CloudApp.tap(screen, CloudApp.string(R.string.vm_cloud_android_os_7_new))
        CloudApp.tap(screen, "广州")
        CloudApp.click(screen.findViewById(R.id.tv_confirm))
        CloudApp.tap(screen, CloudApp.string(R.string.vm_cloud_control_commit_change_device), overScreen = true)
        assertTrue("switched (${CloudApp.toast()})", AppDriver.idle(5000) { Backend.phone(me.id, "CP1001")!!.has("switchNum") })
        assertEquals("the system the person picked", "7", Backend.phone(me.id, "CP1001")!!.get("os").asString)
    }

    @Test
    fun versionScreenListsPlayTypesAndRefusesAnUnpaidUpgrade() {
        CloudApp.visitor()
        val screen = CloudApp.open("/vm_module/activity/vm_cloud_version_switch") {
            putExtra("phoneId", "CP1002"); putExtra("phoneSupplier", 1); putExtra("playType", 0)
        }
        assertTrue("play types from the backend", CloudApp.waitFor(screen, "旗舰"))
        val vm = ViewModelProvider(screen as FragmentActivity)[VersionSwitchViewModel::class.java]
        var switched = 0
        vm.switchVersionPhone("CP1002", 1, 2, {}, {}, { switched++ })
        assertTrue(CloudApp.waitToast("升级到该版本需先购买升级订单"))
        vm.switchVersionPhone("CP1002", 1, 0, {}, {}, { switched++ })
        assertTrue(AppDriver.idle(5000) { switched == 1 })
    }

    @Test
    fun ownerAuthorisesForThePickedHoursAndSeesAnotherUsersApplication() {
        val owner = CloudApp.login()
        val auth = CloudApp.open("/vm_module/activity/cp_auth") { putExtra("phoneId", "CP1001") }
        CloudApp.tap(auth, CloudApp.string(R.string.vmcloud_cp_auth_hours, 3))
        // the picked hours stand out from the others; the hours and the start button are panels at least 40dp tall
        val view = { text: String -> CloudApp.shown(auth, text)!! }
        val fill = { h: Int -> AppDriver.fill(view(CloudApp.string(R.string.vmcloud_cp_auth_hours, h)))!! }
        assertTrue(fill(3) != fill(1))
        listOf(view(CloudApp.string(R.string.vmcloud_cp_auth_hours, 3)), view(CloudApp.string(R.string.vmcloud_cp_auth_start))).forEach {
            assertTrue(it.background != null && it.height >= 40 * it.resources.displayMetrics.density)
        }
        CloudApp.tap(auth, CloudApp.string(R.string.vmcloud_cp_auth_start))
        val share = { Backend.phone(owner.id, "CP1001")!!.getAsJsonObject("share") }
        assertTrue("shared for 3 hours", AppDriver.idle(5000) { share()?.get("authTime")?.asInt == 3 })
        // another user applies with the owner's share
        CloudApp.newAccount()
        CpAuthViewModel().applyShare(share().get("shareTargetId").asString)
        AppDriver.idle(3000)
        CloudApp.login()
        val record = CloudApp.open("/vm_module/activity/cp_auth_record") { putExtra("phoneId", "CP1001") }
        assertTrue(CloudApp.waitFor(record, CloudApp.string(R.string.vmcloud_cp_auth_state_applying)))
    }

    @Test
    fun signInDialogChecksInAndMakesUpOnEveryDay() {
        // the stand-in counts the week from its Wednesday: Monday and Tuesday have passed unsigned on any day
        val wed = LocalDate.now().with(DayOfWeek.WEDNESDAY)
        val clock = Class.forName("backend.Store").getDeclaredField("clock").apply { isAccessible = true }
        clock.set(null, Clock.fixed(wed.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()))
        try {
            CloudApp.newAccount() // the week's record is an account's: a visitor sees none
            val id = CacheManager.getUserInfoCache().getUserInfo()!!.id
            val signed = { Backend.list(id, "signs").map { it.get("checkDate").asString } }
            val main = CloudApp.startMain() as FragmentActivity
            // the sheet's total earned as it reads: its shown numbers and words
            val total = { days: Int, hours: Int ->
                "$days ${CloudApp.string(R.string.vm_sign_total_days)} $hours ${CloudApp.string(R.string.vm_sign_total_hours)}" == CloudApp.roots(main)
                    .firstNotNullOfOrNull { r -> AppDriver.find(r) { it.id == R.id.ll_time_gain_content && it.isShown } as ViewGroup? }
                    ?.children?.filter { it.isShown }?.joinToString(" ") { "${(it as? TextView)?.text ?: (it as RollingTextView).text}" }
            }
            VMSignInDialog().show(main.supportFragmentManager)
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.lbl_vm_tv_resign)))
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_sign_total_none)))
            // 29 hours earned in an earlier week: with today's hour the total is 1 day 6 hours
            Backend.list(id, "signs").add(JsonObject().apply { addProperty("checkDate", "${wed.minusWeeks(1)}"); addProperty("awardDuration", 29) })
            CloudApp.tap(main, CloudApp.string(R.string.lbl_common_sign), overScreen = true)
            assertTrue("checked in today", AppDriver.idle(5000) { signed() == listOf("${wed.minusWeeks(1)}", "$wed") })
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_sign_gain_time_reward, 1)))
            CloudApp.clickInDialog(main, R.id.ic_close) // the success dialog
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_sign_had_gain_two_hour, 1)))
            assertTrue("1 day 6 hours", AppDriver.idle(5000) { total(1, 6) })
            // Monday's make-up: no card yet; the card task's share gives one (the share dialog reports it), and
            // closing the share sheet brings the make-up back
            CloudApp.tap(main, CloudApp.string(R.string.lbl_vm_tv_resign), overScreen = true)
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_have_not_resigned_card)))
            // the share asks for shared storage, and its local-VM model binds the VM's float-window service, as on a phone
            ShadowEnvironment.addExternalDir("sdcard")
            shadowOf(main.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            shadowOf(main.application).setComponentNameAndServiceForBindService(ComponentName(main, FloatWindowService::class.java),
                Robolectric.buildService(FloatWindowService::class.java).create().get().onBind(null))
            CloudApp.clickInDialog(main, R.id.btn_get)
            var sheet: Intent? = null
            assertTrue("share sheet", AppDriver.idle(15000) { CloudApp.nextIntent(main)?.also { sheet = it } != null })
            assertEquals(7L, sheet!!.getLongExtra("activityId", 0))
            CloudApp.click(AppDriver.start(sheet!!).findViewById(com.zx.box.common.R.id.iv_close))
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_re_sign_have_card, 1)))
            CloudApp.clickInDialog(main, R.id.btn_resign)
            assertTrue("Monday made up", AppDriver.idle(5000) { "${wed.minusDays(2)}" in signed() })
            CloudApp.clickInDialog(main, R.id.ic_close)
            CloudApp.clickInDialog(main, R.id.btn_close)
            VMSignInDialog().show(main.supportFragmentManager)
            assertTrue("1 day 7 hours", AppDriver.idle(5000) { total(1, 7) })
            // Tuesday's make-up: the card is spent, the task done for today, and the make-up takes no tap
            CloudApp.tap(main, CloudApp.string(R.string.lbl_vm_tv_resign), overScreen = true)
            assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_have_not_resigned_card)))
            CloudApp.clickInDialog(main, R.id.btn_resign)
            AppDriver.idle(1000)
            assertEquals(listOf("${wed.minusWeeks(1)}", "$wed", "${wed.minusDays(2)}"), signed())
        } finally {
            clock.set(null, Clock.systemDefaultZone())
        }
    }

    @Test
    fun wechatGuideCopiesTheAccountNameAndOffersWeChat() {
        val screen = CloudApp.open("/vm_module/activity/vm_cloud_wx_notify")
        CloudApp.tap(screen, CloudApp.string(R.string.lbl_copy))
        val clip = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(CloudApp.string(R.string.vm_cloud_offline_copy_name), clip.primaryClip?.getItemAt(0)?.text.toString())
        assertTrue(AppDriver.tap(screen, CloudApp.string(R.string.vm_cloud_offline_copy_dialog_launch_wx)))
        assertTrue(CloudApp.waitToast(CloudApp.string(R.string.not_installed_wx)))
    }

    @Test
    fun switchThatFailsOfflineLogsWhyItFailed() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())   // offline
        val domain = ServerConfig.initVo.phoneDomain
        ServerConfig.initVo.phoneDomain = "http://127.0.0.1:1"   // so the request fails
        LogcatPrinter.logFile!!.run { parentFile!!.mkdirs(); writeText("") }
        LogcatPrinter.isAutoUploadLog = true
        CloudDeviceViewModel().switchPhone("CP1001", 0, 1, "", 0, {}, {})
        val why = "失败:" + CloudApp.string(com.net.R.string.error_code_hint_no_network)
        val logged = AppDriver.idle(5000) { LogcatPrinter.logFile!!.readText().contains(why) }
        LogcatPrinter.isAutoUploadLog = false
        ServerConfig.initVo.phoneDomain = domain
        assertTrue(LogcatPrinter.logFile!!.readText(), logged)
    }
}
