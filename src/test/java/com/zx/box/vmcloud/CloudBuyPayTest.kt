package com.zx.box.vmcloud

import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import com.zx.box.AppDriver
import com.zx.box.common.bean.OrderInfoVo
import androidx.fragment.app.FragmentActivity
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.ui.CpUseDemoActivity
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Buy a cloud phone, renew one, pay an order (it stays unpaid) and use demo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CloudBuyPayTest {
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
    fun buyingPlacesAnUnpaidOrderAndOpensThePayScreen() {
        CloudApp.login()
        val buy = CloudApp.open("/vm_module/activity/vm_cloud_buy2")
        assertTrue("goods from the backend", CloudApp.waitFor(buy, "超清月卡"))
        CloudApp.click(buy.findViewById(R.id.tv_buy_ok))
        val pay = CloudApp.nextIntent(buy)
        assertEquals(PayActivity::class.java.name, pay?.component?.className)
        val order = pay!!.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        val stored = Backend.order(order.orderId)
        assertNotNull("order reached the backend", stored)
        assertEquals(0, stored!!.get("status").asInt)
        assertEquals(order.price, stored.get("price").asDouble, 0.001)
        // the pay screen offers the backend's channels for it, and its button asks the backend to pay
        val payScreen = AppDriver.start(pay)
        assertTrue(CloudApp.waitFor(payScreen, "支付宝"))
        CloudApp.tap(payScreen, CloudApp.string(R.string.vmcloud_pay))
        assertTrue("the payment page opens", AppDriver.idle(5000) { CloudApp.nextIntent(payScreen) != null })
    }

    @Test
    fun buyAfterSwitchingTabsAndBackOpensThePayScreenOnce() {
        CloudApp.login(CloudApp.newAccount())   // an account of its own: its order takes the account's coupon
        val buy = CloudApp.open("/vm_module/activity/vm_cloud_buy2")
        assertTrue(CloudApp.waitFor(buy, "超清月卡"))
        assertTrue(AppDriver.tap(buy, "旗舰"))
        assertTrue(CloudApp.waitFor(buy, "旗舰月卡"))
        assertTrue(AppDriver.tap(buy, "超清"))
        CloudApp.click(buy.findViewById(R.id.tv_buy_ok))
        AppDriver.idle(3000)
        val started = generateSequence { CloudApp.nextIntent(buy) }.map { it.component?.className }.toList()
        assertEquals("screens started by one tap on buy", listOf(PayActivity::class.java.name), started)
    }

    @Test
    fun aPayScreenResumedOnACancelledOrderShowsTheError() {
        CloudApp.login(CloudApp.newAccount())   // an account of its own: its order takes the account's coupon
        val buy = CloudApp.open("/vm_module/activity/vm_cloud_buy2")
        assertTrue(CloudApp.waitFor(buy, "超清月卡"))
        CloudApp.click(buy.findViewById(R.id.tv_buy_ok))
        val pay = CloudApp.nextIntent(buy)!!
        val screen = Robolectric.buildActivity(PayActivity::class.java, pay).setup()
        assertTrue(CloudApp.waitFor(screen.get(), "支付宝"))
        CloudApp.tap(screen.get(), CloudApp.string(R.string.vmcloud_pay))
        assertTrue("the payment page opens", AppDriver.idle(5000) { CloudApp.nextIntent(screen.get()) != null })
        // the order is cancelled at the backend meanwhile; the person comes back to the pay screen
        Backend.order(pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId)!!.addProperty("status", 2)
        screen.pause().resume()
        val shown = CloudApp.waitToast("订单已取消")
        assertTrue("the backend's error shows (toast: \"${CloudApp.toast()}\")", shown)
    }

    @Test
    fun osPickerOnTheBuyScreenOpensAndConfirms() {
        CloudApp.login()
        val buy = CloudApp.open("/vm_module/activity/vm_cloud_buy2")
        assertTrue(CloudApp.waitFor(buy, "超清月卡"))
        CloudApp.click(buy.findViewById(R.id.sv_buy_system_bg))
        assertTrue("the backend's systems", CloudApp.waitFor(buy, "Android 10"))
        CloudApp.click(CloudApp.roots(buy).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.btn_confirm && it.isShown } })
        assertTrue((buy as FragmentActivity).supportFragmentManager.fragments.none { it is SystemSelectDialog })
    }

    @Test
    fun couponRowSwapsTheCouponAndTheTipServiceAndPhoneChooserOpen() {
        CloudApp.login()
        val buy = CloudApp.open("/vm_module/activity/vm_cloud_buy2")
        // the row shows the best of the user's two coupons for 超清周卡 (25.9): 20% off
        val best = CloudApp.string(R.string.vm_coupon_saved_price, 5.18)
        assertTrue(CloudApp.waitFor(buy, best))
        // the title bar's service icon opens the backend's service link; the tip opens the membership agreement
        val service = buy.findViewById<ImageView>(R.id.title_ib_right)
        assertNotNull(service.drawable)
        CloudApp.click(service)
        AppDriver.idle(5000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertTrue(CloudApp.nextIntent(buy)!!.dataString!!.endsWith("/files/page/customer"))
        CloudApp.tap(buy, CloudApp.string(R.string.vm_vip_buy_tip))
        assertEquals("https://api.example/protocol/info/137", CloudApp.nextIntent(buy)?.getStringExtra("url"))
        // the row opens the coupon panel; picking the other coupon (5 off) changes the saving and the total
        CloudApp.tap(buy, best)
        CloudApp.tap(buy, "新人立减券")
        assertTrue(CloudApp.waitFor(buy, CloudApp.string(R.string.vm_coupon_saved_price, 5.0)))
        assertNotNull(CloudApp.shown(buy, "total 20.9"))
        // "Choose phones" of the shown goods page opens the phone chooser
        CloudApp.click(CloudApp.roots(buy).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.tv_renew_batch_choose && it.getGlobalVisibleRect(Rect()) } })
        assertTrue(CloudApp.waitFor(buy, CloudApp.string(R.string.vm_cloud_renew_device_select_title)))
        CloudApp.clickInDialog(buy, R.id.iv_close)
        // 标清周卡 (15.9) is under the 5-off coupon's 20 threshold: it can't be picked, the row keeps 20% off
        assertTrue(AppDriver.tap(buy, "标清"))
        val low = CloudApp.string(R.string.vm_coupon_saved_price, 3.18)
        assertTrue(CloudApp.waitFor(buy, low))
        CloudApp.tap(buy, low)
        CloudApp.tap(buy, "新人立减券")
        assertNotNull(CloudApp.shown(buy, low))
        assertNotNull("the panel stays open", CloudApp.shown(buy, "新人立减券"))
    }

    @Test
    fun videoEntryOpensTheUseDemoOfTheShownTab() {
        CloudApp.login()
        val buy = CloudApp.open("/vm_module/activity/vm_cloud_buy2")
        assertTrue(CloudApp.waitFor(buy, "超清月卡"))
        // the entry of the tab on screen (the pager keeps the other tabs beside it)
        CloudApp.click(CloudApp.roots(buy).firstNotNullOf { r -> AppDriver.find(r) { it.id == R.id.cl_video && it.getGlobalVisibleRect(Rect()) } })
        val demo = CloudApp.nextIntent(buy)
        assertEquals(CpUseDemoActivity::class.java.name, demo?.component?.className)
        assertTrue(demo!!.getParcelableArrayListExtra<android.os.Parcelable>("tabList")!!.isNotEmpty())
    }

    @Test
    fun renewingThePhoneOrdersTheFirstGoodsOfItsPlayTypeUnpaid() {
        val me = CloudApp.visitor()
        val renew = CloudApp.open("/vm_module/activity/vm_cloud_renew") {
            putExtra("phoneInfoId", "CP1001"); putExtra("playType", 1); putExtra("os", "10"); putExtra("supplier", 1)
        }
        assertTrue("goods of its play type", CloudApp.waitFor(renew, "超清月卡"))
        assertNull("no goods of another play type", CloudApp.shown(renew, "标清月卡"))
        // 25.9 with the visitor's best coupon (20% off)
        assertTrue("the first goods' total", CloudApp.waitFor(renew, "Total 20.72"))
        // the first goods starts selected and the phone the screen was opened for is renewed; the agreement is
        // not ticked yet, so the app asks for it before it orders
        CloudApp.tap(renew, CloudApp.string(R.string.vmcloud_renew_ok))
        CloudApp.tap(renew, CloudApp.string(com.zx.box.common.R.string.common_vip_second_confirm_agree_and_login))
        val app = RuntimeEnvironment.getApplication()
        AppDriver.idle(5000) { shadowOf(renew).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null }
        val pay = CloudApp.nextIntent(renew)
        assertEquals(PayActivity::class.java.name, pay?.component?.className)
        val order = pay!!.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        val stored = Backend.order(order.orderId)!!
        assertEquals("CP1001", stored.get("phoneId").asString)
        assertEquals(21, stored.get("goodsId").asInt)
        assertEquals(me.id, stored.get("userId").asLong)
        assertEquals(0, stored.get("status").asInt)
        assertEquals(order.price, stored.get("price").asDouble, 0.001)
        assertTrue(CloudApp.waitFor(AppDriver.start(pay), "支付宝"))
    }
}
