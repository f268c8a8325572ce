package com.zx.box.vmcloud

import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browse my cloud phones on the cloud tab, in one of its layouts; claim the free trial phone; the app-list report. */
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
        MMKVUtils.setBool(MMKVUtils.KEY_IS_VM_SHOW_CLOUD_MULTIPLE_TIP, true) // not yet seen
        val main = CloudApp.startMain()
        assertTrue("first phone on the cloud tab", CloudApp.waitFor(main, "我的云手机1"))
        assertNotNull(CloudApp.shown(main, "我的云手机2"))
        // 30 days left (the backend counts it in ms, as the tab formats it)
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_cloud_time_outsize, 29L, 23L)))
        assertEquals(2, phones().size)
        assertNotNull(Backend.phone(me.id, "CP1001"))
        // with two phones the tab explains the preview once; only its button closes it
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vmcloud_preview_tip)))
        CloudApp.tap(main, CloudApp.string(R.string.i_know), overScreen = true)
        assertNull(CloudApp.shown(main, CloudApp.string(R.string.vmcloud_preview_tip)))
        // the name sits on the phone's top bar, which takes the tap without opening the phone
        CloudApp.tap(main, "我的云手机1")
        assertNull(CloudApp.nextIntent(main))
        // a swipe the wrong way at the first phone stays there (the tab takes it); a swipe left brings phone 2
        val pager = main.findViewById<ViewPager2>(R.id.vp_device)
        AppDriver.drag(pager, 300f)
        assertEquals(0, pager.currentItem)
        AppDriver.drag(pager, -300f)
        assertEquals(1, pager.currentItem)
        CloudApp.click(main.findViewById(R.id.rightClickArea)) // beside the phone: opens nothing
        assertNull(CloudApp.nextIntent(main))
        // phone 2 is under maintenance: its notice mark opens the notice on a white panel, with an OK of button size
        val page2 = card(pager.getChildAt(0) as ViewGroup, "我的云手机2")
        assertEquals(listOf(R.drawable.vm_ic_mark_upgrade, R.drawable.vm_ic_mark_notice, R.drawable.vm_ic_mark_downgrade),
            listOf(R.id.btn_upgrade, R.id.btn_notice, R.id.btn_downgrading).map { AppDriver.mark(page2.findViewById(it)) })
        CloudApp.click(page2.findViewById(R.id.btn_notice))
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_maintenance_notice)))
        val ok = CloudApp.roots(main).drop(1).firstNotNullOf { AppDriver.find(it) { v -> v.id == R.id.btn_positive && v.isShown } } as TextView
        assertEquals(Color.WHITE, panel(ok))
        assertTrue("OK is ${ok.width}x${ok.height} px", ok.height >= 48 * ok.resources.displayMetrics.density && ok.width > ok.paint.measureText(ok.text.toString()) + 48)
        CloudApp.click(ok)
        assertNull(CloudApp.shown(main, CloudApp.string(R.string.vm_maintenance_notice)))
        // the buy entry shows its own mark and opens the buy page
        assertEquals(R.drawable.vm_ic_buy_phone, AppDriver.mark(main.findViewById(R.id.iv_by_phone)))
        CloudApp.click(main.findViewById(R.id.iv_by_phone))
        assertEquals(CloudBuyActivity2::class.java.name, CloudApp.nextIntent(main)?.component?.className)
        // phone 2's "More" is on screen and opens the menu of phone 2, on a white panel
        CloudApp.click(page2.findViewById(R.id.btn_cloud_phone_menu))
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_menu_item_sort)))
        assertEquals(Color.WHITE, panel(CloudApp.shown(main, CloudApp.string(R.string.vm_menu_item_sort))!!))
        assertNotNull(CloudApp.roots(main).drop(1).firstNotNullOfOrNull { AppDriver.find(it) { v -> v is TextView && v.text == "我的云手机2" } })
    }

    @Test
    fun layoutDialogPutsTwoPhonesInARowWithTheirOwnLines() {
        CloudApp.visitor()
        MMKVUtils.setBool(MMKVUtils.KEY_IS_VM_SHOW_CLOUD_MULTIPLE_TIP, false) // seen on an earlier start
        val main = CloudApp.startMain() as FragmentActivity
        assertTrue(CloudApp.waitFor(main, "我的云手机1"))
        CloudApp.click(main.findViewById(R.id.iv_layout_phone))
        CloudApp.tap(main, CloudApp.string(R.string.vmcloud_layout_two), overScreen = true)
        val vm = ViewModelProvider(main)[CloudVMViewModel::class.java]
        assertEquals(CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN, vm.currLayoutType.value)
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vmcloud_group_all)))
        // healthy phones show neither an expiry nor a repair compensation line
        val grid = main.findViewById<RecyclerView>(R.id.grid_recycler_view)
        assertTrue(AppDriver.idle(5000) { AppDriver.find(grid) { it.id == R.id.btn_cloud_phone_menu2 && it.isShown } != null })
        assertNull(AppDriver.find(grid) { (it.id == R.id.tv_tips || it.id == R.id.tv_repair_time) && it.isShown })
        // each card's name, time and buttons show in the grid and take taps: refresh, phone 2's maintenance mark, "More"
        val cards = listOf("我的云手机1", "我的云手机2").map { card(grid, it) }
        for (c in cards) for (id in listOf(R.id.tv_device_name, R.id.tv_device_time, R.id.ll_grid_cp_tool, R.id.btn_cloud_phone_menu2))
            assertTrue(c.findViewById<View>(id).getGlobalVisibleRect(Rect()))
        CloudApp.click(cards[0].findViewById(R.id.iv_refresh))
        assertTrue(CloudApp.waitToast(CloudApp.string(R.string.vm_cloud_refresh_success)))
        assertEquals(listOf(R.drawable.vm_ic_mark_upgrade, R.drawable.vm_ic_mark_notice, R.drawable.vm_ic_mark_downgrade),
            listOf(R.id.btn_upgrade_2, R.id.btn_notice_2, R.id.btn_downgrading_2).map { AppDriver.mark(cards[1].findViewById(it)) })
        CloudApp.click(cards[1].findViewById(R.id.btn_notice_2))
        assertTrue(CloudApp.waitToast("正在维护"))
        CloudApp.click(cards[1].findViewById(R.id.btn_cloud_phone_menu2))
        assertTrue(CloudApp.waitFor(main, CloudApp.string(R.string.vm_menu_item_sort)))
    }

    /** The colour of the first opaque panel behind [v] in its window; 0 where the screen beneath shows through. */
    private fun panel(v: View): Int = generateSequence(v.parent as? View) { it.parent as? View }.firstNotNullOfOrNull { p ->
        AppDriver.fill(p)?.takeIf { Color.alpha(it) == 255 }
    } ?: 0

    /** The card (list or pager item) that shows the phone [name]. */
    private fun card(list: ViewGroup, name: String): View = (0 until list.childCount).map(list::getChildAt)
        .first { c -> AppDriver.find(c) { it is TextView && it.text.toString() == name } != null }

    @Test
    fun newAccountSeesTheEmptySlotAndClaimsTheTrialPhoneOnce() {
        CloudApp.newAccount()
        val main = CloudApp.startMain()
        assertTrue("empty slot", CloudApp.waitFor(main, CloudApp.string(R.string.lbl_free_experience)))
        CloudApp.tap(main, CloudApp.string(R.string.lbl_free_experience))
        assertTrue(CloudApp.waitToast(CloudApp.string(R.string.vm_cloud_device_receive_success)))
        assertTrue("trial phone listed", CloudApp.waitFor(main, "体验云手机"))
        assertEquals(1, phones().size)
        // a second claim is refused by the backend
        val again = runBlocking { CloudVmRepository().receiveTelriBex() }
        assertEquals("已领取过免费体验", (again as RequestLoadState.Error).msg)
    }

    @Test
    fun phonesOnTheTabLeadToOneAppListReport() {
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
