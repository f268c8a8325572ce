package com.zx.box.vmcloud

import android.content.ClipboardManager
import android.content.Context
import com.zx.box.AppDriver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel
import com.zx.box.vm.sign.ui.dialog.VMReSignInDialog
import com.zx.box.vm.sign.ui.dialog.VMSignInDialog
import com.zx.box.vm.sign.ui.view.SignInItem
import com.zx.box.vm.sign.repo.SignInRepository
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 28 (switch phone / region / OS), 29 (switch version), 32 (authorise), 35 (daily check-in, make-up), 36 (WeChat notify guide). */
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
        assertTrue("switched (${CloudApp.toast()})", AppDriver.idle(15000) { Backend.phone(me.id, "CP1001")!!.has("switchNum") })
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
    fun signInDialogOffersTheMakeUpOnEveryDay() {
        assumeTrue("a day of this week has passed", LocalDate.now().dayOfWeek != DayOfWeek.MONDAY)
        CloudApp.newAccount() // the week's record is an account's: a visitor sees none
        val main = CloudApp.startMain() as FragmentActivity
        VMSignInDialog().show(main.supportFragmentManager)
        AppDriver.idle(2000)
        val days = listOf(R.id.item_mon, R.id.item_tues, R.id.item_wed, R.id.item_thurs, R.id.item_fri, R.id.item_satur, R.id.item_sun)
            .map { id -> CloudApp.roots(main).firstNotNullOf { r -> AppDriver.find(r) { it.id == id } } as SignInItem }
        assertTrue(days.all { it.mBinding.vmTvResign.hasOnClickListeners() })
        // Monday has passed unsigned: it offers the make-up
        CloudApp.tap(main, CloudApp.string(R.string.lbl_vm_tv_resign), overScreen = true)
        assertTrue(AppDriver.idle(3000) { main.supportFragmentManager.fragments.any { it is VMReSignInDialog } })
    }

    @Test
    fun dailyCheckInOncePerDay() {
        CloudApp.visitor()
        val repo = SignInRepository()
        val week = (runBlocking { repo.signRecord() } as RequestLoadState.Success).data!!
        assertEquals(7, week.latestNaturalWeekCheckInRecord.size)
        assertTrue(runBlocking { repo.signIn(1, "") } is RequestLoadState.Success)
        assertEquals(1, (runBlocking { repo.signRecord() } as RequestLoadState.Success).data!!.latestNaturalWeekCheckInTimes)
        assertEquals("该日期已签到", (runBlocking { repo.signIn(1, "") } as RequestLoadState.Error).msg)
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
}
