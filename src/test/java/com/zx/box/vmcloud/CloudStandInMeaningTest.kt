package com.zx.box.vmcloud

import androidx.recyclerview.widget.RecyclerView
import com.zx.box.AppDriver
import com.zx.box.vm.cloud.adapter.CPFreeTimeAdAdapter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.CloudDeviceActivity
import com.zx.box.vm.cloud.ui.widget.CloudFloatPointView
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

/** The backend answers as the cloud screens read it: the grid card's times (job 21), the owner's share from the
 *  control screen's menu (job 32), the free-time ad tasks (job 33). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudStandInMeaningTest {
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
    fun ownersShareFromTheMenuIsTakenAndAWrongCodeRefused() {
        val me = CloudApp.visitor()
        val main = CloudApp.startMain()
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        CloudApp.click(CloudApp.roots(main).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.iv_last_frame && it.isShown } })
        val screen = AppDriver.start(CloudApp.nextIntent(main)!!) as CloudDeviceActivity
        CloudApp.click(AppDriver.find(screen.window.decorView) { it is CloudFloatPointView }!!)
        CloudApp.tap(screen, CloudApp.string(R.string.vmcloud_menu_share))
        // the share page starts a share and applies for it as the link share (type 1): the backend keeps it
        val share = { Backend.phone(me.id, "CP1001")?.getAsJsonObject("share") }
        assertTrue("published: ${share()}", AppDriver.idle(8000) { share()?.get("shareType")?.asInt == 1 })
        val wrong = runBlocking { CloudVmRepository().applyShare("nothing", 1) }
        assertEquals("分享链接已失效", (wrong as RequestLoadState.Error).msg)
    }

    @Test
    fun adPanelCountsItsThreeTasksAndSelectsTheFirst() {
        CloudApp.visitor()
        val screen = CloudApp.open("/vm_module/activity/cp_free_ad")
        assertTrue(CloudApp.waitFor(screen, CloudApp.string(R.string.vm_free_time_obtained, 0, 30)))
        // Watch ad sends the selected task: the first of the three
        val ads = (screen.findViewById<RecyclerView>(R.id.ad_rcv).adapter as CPFreeTimeAdAdapter)
        assertEquals(listOf(7101L, 7102L, 7103L), ads.data.map { it.taskId })
        assertEquals(7101L, ads.getSelectedItem()?.taskId)
    }
}
