package com.zx.box.gamewelfare

import android.Manifest
import android.content.Intent
import android.os.CountDownTimer
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zx.box.AppDriver
import com.zx.box.common.broadcast.ShareReceiver
import com.zx.box.common.burypoint.BuryPointDatabase
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.util.ResourceUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.ui.fragment.MallHonorFragment
import com.zx.box.welfare.vm.WelfareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The welfare pages opened from their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WelfareTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = GW.setUp()

    /** The welfare page lists the games with gifts and, below, the gifts of the chosen game. */
    @Test
    fun welfareListsGamesAndTheChosenGamesGifts() {
        assertTrue(GW.login())
        val page = GW.host(GW.fragment("/welfare_module/fragment/welfare3"))
        val root = page.requireView()
        assertTrue(GW.texts(root).toString(), GW.waitText(root, "礼包"))
        GW.tap(page.requireActivity(), "方块消消乐")
        assertTrue(GW.texts(root).toString(), GW.waitText(root, "消消乐积分礼包"))
        assertFalse(GW.texts(root).toString(), GW.texts(root).any { it.contains("星海新手礼包") || it.contains("幻境登录礼包") })
    }

    /** A gift's detail page claims it and then shows its code; a second claim is refused. */
    @Test
    fun giftDetailClaimsAndShowsTheCode() {
        assertTrue(GW.newAccount())
        val detail = GW.open("/welfare_module/activity/gift_detail", "giftInfoId" to 101L)
        assertTrue(GW.texts(detail).toString(), GW.waitText(detail, "星海新手礼包"))
        AppDriver.touch(GW.view(detail, "tv_get")!!)
        assertTrue(GW.idle(5000) { GW.view(detail, "tv_see") != null })
        assertTrue(GW.texts(detail).toString(), GW.texts(detail).any { it.contains("BOX") })
        val vm = WelfareViewModel()
        vm.receiveGift(101L)
        assertTrue(GW.idle(3000) { GW.toast() == "已领取过该礼包" })
    }

    /** A claimed gift shows in the records (the mall's title-bar link) under the day it was claimed. */
    @Test
    fun recordsListClaimedGifts() {
        assertTrue(GW.newAccount())
        val detail = GW.open("/welfare_module/activity/gift_detail", "giftInfoId" to 103L)
        assertTrue(GW.idle(5000) { GW.view(detail, "tv_get") != null })
        AppDriver.touch(GW.view(detail, "tv_get")!!)
        assertTrue(GW.idle(5000) { GW.view(detail, "tv_see") != null })
        val mall = GW.open("/welfare_module/activity/integral_mall")
        assertTrue(GW.tap(mall, ResourceUtils.getString(R.string.welfare_records)))
        val records = GW.next(mall)!!
        assertTrue(GW.texts(records).toString(), GW.waitText(records, "幻境登录礼包"))
        assertTrue(GW.texts(records).toString(), GW.texts(records).contains(TimeUtils.getDayText(TimeUtils.getTodayDate())))
        assertTrue(GW.view(records, "rcv")!!.parent.parent.parent is SmartRefreshLayout)
    }

    /** The points mall shows the points and the goods; exchanging one spends its points. */
    @Test
    fun mallExchangeSpendsPoints() {
        assertTrue(GW.login())
        val mall = GW.open("/welfare_module/activity/integral_mall")
        assertTrue(GW.texts(mall).toString(), GW.waitText(mall, "消消乐积分礼包"))
        val before = GW.texts(mall).first { it.matches(Regex("\\d+")) }.toInt()
        assertTrue(GW.tap(mall, "消消乐积分礼包"))
        val goods = GW.next(mall)!!
        assertEquals("GoodsDetailActivity", goods.javaClass.simpleName)
        assertTrue(GW.waitText(goods, "50 points"))
        AppDriver.touch(GW.view(goods, "tv_get")!!)
        GW.idle(500)
        AppDriver.touch(GW.view(goods, "btn_positive")!!)
        assertTrue(GW.idle(3000) { GW.toast() == ResourceUtils.getString(R.string.welfare_receive_success) })
        assertTrue(GW.texts(goods).toString(), GW.idle(3000) { GW.view(goods, "tv_gift_code") != null })
        assertNull(GW.view(goods, "tv_cash"))
        val again = GW.open("/welfare_module/activity/integral_mall")
        assertTrue(GW.texts(again).toString(), GW.waitText(again, (before - 50).toString()))
    }

    /** A game's gift list shows its gift groups; a box gift's detail page shows the gift. */
    @Test
    fun gameGiftListAndBoxGiftDetail() {
        val list = GW.open("/welfare_module/activity/gift_info_list", "gameId" to 1L)
        assertTrue(GW.texts(list).toString(), GW.waitText(list, "星海新手礼包"))
        assertTrue(GW.texts(list).toString(), GW.texts(list).any { it.contains("星海至尊礼包") })
        val box = GW.open("/welfare_module/activity/box_gift_detail", "giftInfoId" to 106L)
        assertTrue(GW.texts(box).toString(), GW.waitText(box, "刀锋限时礼包"))
        assertTrue(GW.texts(box).toString(), GW.texts(box).any { it.contains("限定皮肤x1") })
    }

    /** A tap on an item of the mall's All tab is recorded with the item's gift id, as its Gifts and Honours tabs do. */
    @Test
    fun mallAllTabRecordsTheTappedItemsGiftId() {
        assertTrue(GW.login())
        val mall = GW.open("/welfare_module/activity/integral_mall")
        assertTrue(GW.texts(mall).toString(), GW.waitText(mall, "消消乐积分礼包"))
        assertTrue(GW.tap(mall, "消消乐积分礼包"))
        GW.next(mall)
        val clicks = { GW.io { BuryPointDatabase.getInstance(GW.app()).buryPointDao().getList() }.filter { it.functionPointCode == "E1501" } }
        assertTrue(GW.idle(3000) { clicks().isNotEmpty() })
        assertTrue(clicks().last().expand, clicks().last().expand.contains("\"giftId\""))
    }

    /** The mall's Honours tab lists the honour items (avatar frames); one exchanged there is worn from its page. */
    @Test
    fun honourExchangedInTheMallIsWorn() {
        assertTrue(GW.login())
        val mall = GW.open("/welfare_module/activity/integral_mall") as FragmentActivity
        assertTrue(GW.tap(mall, ResourceUtils.getString(R.string.welfare_tab_honor)))
        val honours = { mall.supportFragmentManager.fragments.firstOrNull { it is MallHonorFragment }?.view }
        assertTrue(GW.idle(5000) { honours()?.let { GW.texts(it).any { t -> t.contains("星耀头像框") } } == true })
        assertFalse(GW.texts(honours()!!).toString(), GW.texts(honours()!!).any { it.contains("礼包") })
        assertTrue(GW.tap(mall, "星耀头像框"))
        val goods = GW.next(mall)!!
        assertTrue(GW.idle(5000) { GW.view(goods, "tv_get") != null })
        AppDriver.touch(GW.view(goods, "tv_get")!!)
        GW.idle(500)
        AppDriver.touch(GW.view(goods, "btn_positive")!!)
        assertTrue(GW.texts(goods).toString(), GW.idle(5000) { GW.view(goods, "tv_cash") != null })
        assertNull(GW.view(goods, "tv_gift_code"))
        AppDriver.touch(GW.view(goods, "tv_cash")!!)
        assertTrue(GW.idle(3000) { GW.toast() == ResourceUtils.getString(R.string.welfare_frame_wear_success) })
    }

    /** A share gift offers "Share now"; once the share sheet reports the share, the gift is claimed. */
    @Test
    fun shareGiftIsClaimedAfterSharing() {
        assertTrue(GW.newAccount())
        grantStorage()
        val detail = GW.open("/welfare_module/activity/gift_detail", "giftInfoId" to 102L) as FragmentActivity
        assertTrue(GW.texts(detail).toString(), GW.idle(5000) { GW.view(detail, "tv_share_now") != null })
        assertNull(GW.view(detail, "tv_get"))
        AppDriver.touch(GW.view(detail, "tv_share_now")!!)
        assertTrue(GW.idle(8000) { detail.supportFragmentManager.fragments.any { it is ShareAutoImgDialog } })
        ShareReceiver().onReceive(detail, Intent(ShareReceiver.ACTION_SHARE))   // the share sheet reports the chosen app
        assertTrue(GW.texts(detail).toString(), GW.idle(5000) { GW.view(detail, "tv_get") != null })
        AppDriver.touch(GW.view(detail, "tv_get")!!)
        assertTrue(GW.idle(5000) { GW.view(detail, "tv_see") != null })
    }

    /** The welfare list's "Share now" opens the share sheet; once it reports the share, the gift is claimed there. */
    @Test
    fun listShareGiftIsClaimedAfterSharing() {
        assertTrue(GW.newAccount())
        grantStorage()
        val page = GW.host(GW.fragment("/welfare_module/fragment/welfare3"))
        val a = page.requireActivity()
        assertTrue(GW.texts(a).toString(), GW.waitText(a, "星海至尊礼包"))
        val button = { AppDriver.find(AppDriver.findText(a, "星海至尊礼包")!!.parent as View) { it.id == R.id.btn_operate } as TextView }
        assertEquals(ResourceUtils.getString(R.string.welfare_share_now), button().text)
        AppDriver.touch(button())
        fun sharing(fm: FragmentManager): Boolean = fm.fragments.any { it is ShareAutoImgDialog || sharing(it.childFragmentManager) }
        assertTrue(GW.idle(8000) { sharing(a.supportFragmentManager) })
        ShareReceiver().onReceive(a, Intent(ShareReceiver.ACTION_SHARE))   // the share sheet reports the chosen app
        assertTrue(GW.idle(5000) { button().text == ResourceUtils.getString(R.string.welfare_get) })
        AppDriver.touch(button())
        assertTrue(GW.idle(3000) { GW.toast() == ResourceUtils.getString(R.string.welfare_receive_success) })
    }

    private fun grantStorage() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(GW.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /** The error path: exchanging without the points is refused with the backend's reason; a share gift is
     *  refused until shared. */
    @Test
    fun exchangeWithoutThePointsIsRefused() {
        assertTrue(GW.newAccount())
        val goods = GW.open("/welfare_module/activity/goods_detail", "giftInfoId" to 105L)
        assertTrue(GW.idle(5000) { GW.view(goods, "tv_get") != null })
        AppDriver.touch(GW.view(goods, "tv_get")!!)
        GW.idle(500)
        AppDriver.touch(GW.view(goods, "btn_positive")!!)
        assertTrue(GW.idle(3000) { GW.toast() == "积分不足" })
        assertTrue(GW.view(goods, "tv_get") != null)
        WelfareViewModel().receiveGift(102L)
        assertTrue(GW.idle(3000) { GW.toast() == "分享后即可领取" })
    }

    /** Logged-in devices: this phone reads as a phone. */
    @Test
    fun thisDeviceReadsAsAPhone() {
        assertTrue(GW.newAccount())
        val screen = GW.open("/mine_module/activity/online_device_management")
        assertTrue(GW.texts(screen).toString(), GW.waitText(screen, ResourceUtils.getString(com.zx.box.mine.R.string.mine_online_device_phone)))
    }

    /** The older welfare pages keep their lists inside their refresh layouts (pull to refresh reaches them); on the
     *  second, a tap on the chosen game offers the others. */
    @Test
    fun olderWelfarePagesRefreshTheirLists() {
        assertTrue(GW.login())
        val page = GW.host(GW.fragment("/welfare_module/fragment/welfare"))
        assertTrue(GW.texts(page.requireView()).toString(), GW.waitText(page.requireView(), "刀锋限时礼包"))
        val list = page.requireView().findViewById<View>(R.id.rv_welfare)
        assertTrue(list.parent is SmartRefreshLayout && list.height > 0)
        val page2 = GW.host(GW.fragment("/welfare_module/fragment/welfare2"))
        assertTrue(page2.requireView().findViewById<View>(R.id.scrollable).parent is SmartRefreshLayout)
        assertTrue(GW.waitText(page2.requireView(), "星海远征"))
        AppDriver.touch(GW.view(page2.requireActivity(), "tv_game_name")!!)
        assertTrue(GW.waitText(page2.requireActivity(), ResourceUtils.getString(R.string.welfare_choose_game)))
    }

    /** The older welfare page's limited-gift countdowns: a refreshed list keeps one per gift, a closed screen none. */
    @Test
    fun limitedGiftCountdownsStopWhenTheirListIsRefreshedOrTheScreenCloses() {
        assertTrue(GW.login())
        val before = countdowns()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = GW.fragment("/welfare_module/fragment/welfare")
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(GW.texts(page.requireView()).toString(), GW.waitText(page.requireView(), "刀锋限时礼包"))
        val shown = countdowns()
        assertTrue(shown > before)
        GW.pull(page.requireView().findViewById(R.id.rv_welfare))
        GW.idle(3000)
        assertEquals(shown, countdowns())
        host.pause().stop().destroy()
        GW.idle()
        assertEquals(before, countdowns())
    }

    /** The countdown ticks waiting in the main looper's queue. */
    private fun countdowns(): Int {
        var n = 0
        var m = ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")
        while (m != null) {
            if (m.target?.javaClass?.enclosingClass == CountDownTimer::class.java) n++
            m = ReflectionHelpers.getField<Message?>(m, "next")
        }
        return n
    }
}
