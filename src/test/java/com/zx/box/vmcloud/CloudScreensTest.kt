package com.zx.box.vmcloud

import android.content.ClipboardManager
import android.content.Context
import com.zx.box.AppDriver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel
import com.zx.box.vm.sign.repo.SignInRepository
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 28 (switch phone / region), 29 (switch version), 35 (daily check-in), 36 (WeChat notify guide). */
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
        CloudApp.click(screen.findViewById(R.id.tv_confirm))
        assertTrue("switched", AppDriver.idle(5000) { Backend.phone(me.id, "CP1001")!!.has("switchNum") })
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
