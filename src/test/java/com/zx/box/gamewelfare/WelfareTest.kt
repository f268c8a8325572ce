package com.zx.box.gamewelfare

import com.zx.box.AppDriver
import com.zx.box.common.util.ResourceUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.vm.WelfareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 52-56: the welfare pages opened from their routes against the backend stand-in. */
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

    /** Job 52: the welfare page lists the games with gifts and, below, the gifts of the chosen game. */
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

    /** Job 53: a gift's detail page claims it and then shows its code; a second claim is refused. */
    @Test
    fun giftDetailClaimsAndShowsTheCode() {
        assertTrue(GW.newAccount())
        val detail = GW.open("/welfare_module/activity/gift_detail", "giftInfoId" to 101L)
        assertTrue(GW.texts(detail).toString(), GW.waitText(detail, "星海新手礼包"))
        GW.view(detail, "tv_get")!!.performClick()
        assertTrue(GW.idle(5000) { GW.view(detail, "tv_see") != null })
        assertTrue(GW.texts(detail).toString(), GW.texts(detail).any { it.contains("BOX") })
        val vm = WelfareViewModel()
        vm.receiveGift(101L)
        assertTrue(GW.idle(3000) { GW.toast() == "已领取过该礼包" })
    }

    /** Job 54: the gift records list what the account claimed. */
    @Test
    fun recordsListClaimedGifts() {
        assertTrue(GW.newAccount())
        val empty = GW.open("/welfare_module/activity/get_record")
        assertFalse(GW.waitText(empty, "幻境登录礼包", 1000))
        WelfareViewModel().receiveGift(103L)
        assertTrue(GW.idle(3000) { GW.toast() == ResourceUtils.getString(R.string.welfare_receive_success) })
        val records = GW.open("/welfare_module/activity/get_record")
        assertTrue(GW.texts(records).toString(), GW.waitText(records, "幻境登录礼包"))
    }

    /** Job 55: the points mall shows the points and the goods; exchanging one spends its points. */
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
        GW.view(goods, "tv_get")!!.performClick()
        GW.idle(500)
        GW.view(goods, "btn_positive")!!.performClick()
        assertTrue(GW.idle(3000) { GW.toast() == ResourceUtils.getString(R.string.welfare_receive_success) })
        val again = GW.open("/welfare_module/activity/integral_mall")
        assertTrue(GW.texts(again).toString(), GW.waitText(again, (before - 50).toString()))
    }

    /** Job 56: a game's gift list shows its gift groups; a box gift's detail page shows the gift. */
    @Test
    fun gameGiftListAndBoxGiftDetail() {
        val list = GW.open("/welfare_module/activity/gift_info_list", "gameId" to 1L)
        assertTrue(GW.texts(list).toString(), GW.waitText(list, "星海新手礼包"))
        assertTrue(GW.texts(list).toString(), GW.texts(list).any { it.contains("星海至尊礼包") })
        val box = GW.open("/welfare_module/activity/box_gift_detail", "giftInfoId" to 106L)
        assertTrue(GW.texts(box).toString(), GW.waitText(box, "刀锋限时礼包"))
        assertTrue(GW.texts(box).toString(), GW.texts(box).any { it.contains("限定皮肤x1") })
    }

    /** The claim rules the gift pages rest on: a share-only gift is refused until shared, a points gift is
     *  refused without the points; the refusal shows the backend's reason. */
    @Test
    fun claimConditionsAreEnforced() {
        assertTrue(GW.newAccount())
        val vm = WelfareViewModel()
        vm.receiveGift(102L)
        assertTrue(GW.idle(3000) { GW.toast() == "分享后即可领取" })
        vm.shareGift(102L)
        GW.idle(1000)
        vm.receiveGift(102L)
        assertTrue(GW.idle(3000) { GW.toast() == ResourceUtils.getString(R.string.welfare_receive_success) })
        vm.receiveGift(105L)
        assertTrue(GW.idle(3000) { GW.toast() == "积分不足" })
    }
}
