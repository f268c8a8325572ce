package com.zx.box.common

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.AppDriver
import com.zx.box.common.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Customer service on a phone without QQ, WeChat or a browser. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomerServiceTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    @Test
    fun serviceLinkOpensInAppPageAndQqChatDeclines() {
        CommonKit.newProcess()
        shadowOf(CommonKit.app).checkActivities(true) // nothing outside the app is installed

        // "contact service" on the no-bound-phone screen: the backend's link (a web page) opens in the app
        val noPhone = AppDriver.start(Intent().setClassName(CommonKit.app, "com.zx.box.login.ui.AccountNotBindPhoneActivity"))
        assertTrue(AppDriver.tap(noPhone, noPhone.getString(com.zx.box.login.R.string.contact_service_title)))
        val page = CommonKit.openNext(noPhone, 5000) as WebViewActivity
        assertEquals("$base/files/page/customer", page.url)
        assertEquals("在线客服", page.title)

        // the destroy-account service screen offers the backend's QQ number; without QQ the user is told
        ARouter.getInstance().build("/mine_module/activity/destroy_account_service").navigation(page)
        val qqScreen = CommonKit.openNext(page)!!
        AppDriver.idle(3000) { (qqScreen as com.zx.box.mine.ui.activity.DestroyAccountServiceActivity).viewModel.qq.value == "800000000" }
        AppDriver.touch(qqScreen.findViewById(com.zx.box.mine.R.id.tv_service_contact))
        assertEquals("QQ is not installed.", CommonKit.lastToast())
    }
}
