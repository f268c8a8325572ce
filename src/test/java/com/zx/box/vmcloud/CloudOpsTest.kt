package com.zx.box.vmcloud

import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import com.zx.box.AppDriver
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CPFreeTimeAdAdapter
import com.zx.box.vm.cloud.adapter.TelriBexSortItemAdapter
import com.zx.box.vm.cloud.ui.CloudDeviceActivity
import com.zx.box.vm.cloud.ui.widget.CloudFloatPointView
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.cloud.vm.RootState
import com.zx.box.vm.cloud.vm.CpConfigManager
import com.zx.box.vm.databinding.VmMenuShareFragmentBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rename/hide, list, sort, restart queue, root, share and free time tasks on the visitor's phones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudOpsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val repo = CloudVmRepository()

    @Before
    fun setUp() = CloudApp.setUp()

    private fun <T> call(block: suspend CloudVmRepository.() -> RequestLoadState<T>): RequestLoadState<T> = runBlocking { repo.block() }

    private fun error(s: RequestLoadState<*>) = (s as RequestLoadState.Error).msg

    @Test
    fun phoneListRenamesWithinFourteenAndHides() {
        val me = CloudApp.visitor()
        val main = CloudApp.startMain() as FragmentActivity
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        // the cloud tab's edit menu renames through the tab's shared view model
        val vm = ViewModelProvider(main)[CloudVMViewModel::class.java]
        assertFalse("16 counted (Chinese twice) is too long", vm.updateTelriBexName("CP1001", "我的云手机一二三", 1))
        assertTrue(vm.updateTelriBexName("CP1001", "游戏机", 1))
        assertTrue(AppDriver.idle(5000) { vm.getDevice("CP1001")?.phoneName == "游戏机" })
        assertEquals("游戏机", Backend.phone(me.id, "CP1001")!!.get("phoneName").asString)
        assertTrue(call { updateTelriBexProperty("CP1002", false) } is RequestLoadState.Success)
        assertEquals(0, Backend.phone(me.id, "CP1002")!!.get("isShow").asInt)
    }

    @Test
    fun phoneListScreenOpensWithThePhones() {
        CloudApp.visitor()
        val list = CloudApp.open("/vm_module/activity/vm_cloud_list")
        assertTrue(CloudApp.waitFor(list, "我的云手机1"))
        assertNotNull(CloudApp.shown(list, "我的云手机2"))
    }

    @Test
    fun sortFromTheDeviceMenuListsThePhonesAndSendsTheDraggedOrder() {
        val me = CloudApp.visitor()
        val main = CloudApp.startMain()
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        CloudApp.deviceMenu(main, CloudApp.string(R.string.vm_menu_item_sort))
        val sort = AppDriver.start(CloudApp.nextIntent(main)!!)
        assertTrue(CloudApp.waitFor(sort, CloudApp.string(R.string.vm_sort_cloud_phone_total, 2)))
        assertNotNull(CloudApp.shown(sort, "我的云手机2"))
        // the first row dragged below the second, as the item touch helper reports a drag
        val rows = sort.findViewById<RecyclerView>(R.id.rcv).adapter as TelriBexSortItemAdapter
        rows.onItemMovePrepare(null)
        rows.onItemMove(0, 1)
        rows.onItemMoveCompleted(0, 1)
        assertTrue(AppDriver.idle(5000) { Backend.phone(me.id, "CP1001")!!.get("sortNum").asInt == 2 })
        assertEquals(1, Backend.phone(me.id, "CP1002")!!.get("sortNum").asInt)
    }

    @Test
    fun restartFromTheDeviceMenuRestartsAtOnceWhenNoneIsQueued() {
        CloudApp.visitor()
        val main = CloudApp.startMain()
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        CloudApp.deviceMenu(main, CloudApp.string(R.string.vm_menu_item_restart))
        assertTrue("toast: ${CloudApp.toast()}", CloudApp.waitToast("云手机请求重启中"))
    }

    @Test
    fun rootSwitchedOnReadsBackAsOn() {
        CloudApp.visitor()
        val vm = CloudDeviceViewModel()
        var set = false
        vm.setPhoneRoot("CP1001", 1, RootState.ON.state) { set = true }
        assertTrue(AppDriver.idle(5000) { set })
        vm.getTelriBexState("CP1001", 1) {}
        assertTrue(AppDriver.idle(5000) { vm.rootState.value == true })
    }

    @Test
    fun restartQueueJoinsAndCancels() {
        val me = CloudApp.visitor()
        assertTrue(call { add2RestartQueue("CP1001", 1) } is RequestLoadState.Success)
        val queued = call { checkTelriBexRestartQueue("CP1001", 1) } as RequestLoadState.Success
        assertEquals(true, queued.data?.isJoinRestartQueue)
        assertTrue(call { cancelRestart("CP1001", 1) } is RequestLoadState.Success)
        assertEquals(false, (call { checkTelriBexRestartQueue("CP1001", 1) } as RequestLoadState.Success).data?.isJoinRestartQueue)
        assertTrue(call { restartTelriBex("CP1001") } is RequestLoadState.Success)
        assertEquals("云手机不存在或已到期回收", error(call { restartTelriBex("NOPE") }))
        assertEquals(2, Backend.phone(me.id, "CP1001")!!.get("status").asInt)
    }

    @Test
    fun freeTimeScreenListsTheGameTasksWithNothingRedeemedYet() {
        CloudApp.visitor()
        val screen = CloudApp.open("/vm_module/activity/cp_free_ad")
        assertTrue(CloudApp.waitFor(screen, "方块消消乐"))
        // nothing redeemed today: the redeemed line stays hidden and the button asks for tasks
        assertTrue(CloudApp.waitFor(screen, CloudApp.string(R.string.vm_btn_text_do_tasks)))
        assertNull(CloudApp.shown(screen, CloudApp.string(R.string.vm_btn_text_come_back_tomorrow)))
    }

    @Test
    fun freeTimeTasksEarnMinutesToExchange() {
        val me = CloudApp.visitor()
        val tasks = (call { getTimeTaskList() } as RequestLoadState.Success).data!!
        val ids = tasks.taskList!!.flatMap { it.list.orEmpty() }.map { it.taskId }
        assertEquals("可兑换时长不足", error(call { exchangeTelriBexTime(1, "CP1001") }))
        ids.forEach { assertTrue(call { timeTaskReport(1, it) } is RequestLoadState.Success) }
        assertEquals("今日已完成该任务", error(call { timeTaskReport(1, ids[0]) }))
        val before = Backend.phone(me.id, "CP1001")!!.get("overTime").asLong
        assertTrue(call { exchangeTelriBexTime(1, "CP1001") } is RequestLoadState.Success)
        assertEquals(before + 60 * 60_000L, Backend.phone(me.id, "CP1001")!!.get("overTime").asLong)
    }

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

    @Test
    fun networkSwitchedOffIsSentAsDisabled() {
        val me = CloudApp.visitor()
        CpConfigManager.getInstance().init(null, repo)
        CpConfigManager.getInstance().setUpConfig(CpConfigManager.CpSettingConfig("CP1001", 1, false, false, false, false))
        assertTrue(AppDriver.idle(5000) { Backend.list(me.id, "menuSwitch").isNotEmpty() })
        val sent = Backend.list(me.id, "menuSwitch").last().getAsJsonArray("menuSwitchStatusList")[0].asJsonObject
        assertEquals("2 disables the network", 2, sent.get("networkStatus").asInt)
    }

    @Test
    fun shareCountReadsZeroBeforeTheViewModelIsSet() {
        val app = RuntimeEnvironment.getApplication()
        val land = app.createConfigurationContext(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        val shown = listOf(app, land).map { c ->
            val b = VmMenuShareFragmentBinding.inflate(LayoutInflater.from(c)).apply { executePendingBindings() }
            assertTrue(b.tvSharingNum.text.toString(), b.tvSharingNum.text.startsWith(CloudApp.string(R.string.vm_menu_share_person_num, 0)))
            b.javaClass.simpleName
        }
        assertEquals(listOf("VmMenuShareFragmentBindingImpl", "VmMenuShareFragmentBindingLandImpl"), shown)
    }
}
