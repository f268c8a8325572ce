package com.zx.box.vmcloud

import com.zx.box.AppDriver
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 21 (browse my cloud phones on the cloud tab), 22 (claim the free trial phone) and 37 (app-list report). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudTabTest {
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
    fun cloudTabShowsTheVisitorsPhonesWithTheirTimeLeft() {
        val me = CloudApp.visitor()
        val main = CloudApp.startMain()
        assertTrue("first phone on the cloud tab", CloudApp.waitFor(main, "我的云手机1"))
        assertNotNull(CloudApp.shown(main, "我的云手机2"))
        // 30 days left (the backend counts it in ms, as the tab formats it)
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_cloud_time_outsize, 29L, 23L)))
        assertEquals(2, phones().size)
        assertNotNull(Backend.phone(me.id, "CP1001"))
    }

    @Test
    fun newAccountSeesTheEmptySlotAndClaimsTheTrialPhoneOnce() {
        CloudApp.newAccount()
        val main = CloudApp.startMain()
        assertTrue("empty slot", AppDriver.idle(10000) { main.findViewById<android.view.View>(R.id.iv_add_telri_bex)?.isShown == true })
        CloudApp.click(CloudApp.roots(main).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.sv_free_experience && it.isShown } })
        assertTrue(CloudApp.waitToast(CloudApp.string(R.string.vm_cloud_device_receive_success)))
        assertTrue("trial phone listed", CloudApp.waitFor(main, "体验云手机"))
        assertEquals(1, phones().size)
        // a second claim is refused by the backend
        val again = runBlocking { CloudVmRepository().receiveTelriBex() }
        assertEquals("已领取过免费体验", (again as RequestLoadState.Error).msg)
    }

    @Test
    fun phonesOnTheTabLeadToOneAppListReport() { // job 37
        CloudApp.visitor()
        VMUtils.setTelriBexCnt(0) // as at a process start: no phones counted yet
        val before = Backend.reports("phoneApps").size
        val main = CloudApp.startMain()
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        assertTrue("app list reported", AppDriver.idle(5000) { VMUtils.getVmIsReportedGameList() })
        VMUtils.checkAppGameList() // the timer's next check: already reported
        AppDriver.idle(500)
        assertEquals(before + 1, Backend.reports("phoneApps").size)
    }

    private fun phones() = ((runBlocking { CloudVmRepository().getUserCloudPhones() } as RequestLoadState.Success<*>).data as List<*>)
}
