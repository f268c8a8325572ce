package com.zx.box.common

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.zx.box.AppDriver
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.interface_.FragmentJsInterface
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.WebViewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web page (WebViewActivity) and the help tab (WebViewFragment) with their JS bridges. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    private fun webViewIn(root: android.view.View) = AppDriver.find(root) { it is WebView && it.isShown } as WebView

    @Test
    fun webPageLoadsUrlWithAppParamsAndItsBridgeOpensScreen() {
        CommonKit.newProcess()
        WebViewUtils.goWebAddParams(title = "帮助中心", url = "$base/files/page/help?from=mine")
        val page = CommonKit.openNext() as WebViewActivity
        assertNotNull(AppDriver.findText(page, "帮助中心"))

        val web = webViewIn(page.window.decorView)
        val loaded = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("$base/files/page/help", loaded.toString().substringBefore('?'))
        assertEquals("mine", loaded.getQueryParameter("from"))
        assertEquals("2802016", loaded.getQueryParameter("version"))
        assertEquals("ssy_tf022", loaded.getQueryParameter("channel"))
        assertTrue(loaded.getQueryParameter("params")!!.contains("\"sign\""))

        // the page asks the app for the keep-alive settings: a bury point is kept and the screen opens
        (shadowOf(web).getJavascriptInterface("box_android") as JsInterface).toSettingHang()
        AppDriver.idle(500)
        assertEquals("com.zx.box.mine.ui.activity.SettingHangActivity", CommonKit.nextIntent(page)?.component?.className)
        var stored = emptyList<String>()
        BuryPointUtils.getList { list -> stored = list.map { "${it.pageCode}/${it.functionPointCode}" } }
        AppDriver.idle(2000) { stored.isNotEmpty() }
        assertTrue(stored.toString(), "C01/C0127" in stored)
    }

    @Test
    fun helpTabShowsTheHelpPageWithItsBridge() {
        CommonKit.newProcess()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = RouterHelper.newWebFragment(
            "/common_module/fragment/webview", title = "帮助中心", web_url = "$base/files/page/help",
            isAddParameter = true, customMenuId = 1002, drawableLeftIcon = com.zx.box.main.R.drawable.ic_kefu
        )!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        AppDriver.idle()

        assertNotNull(AppDriver.findText(host, "帮助中心"))
        val web = webViewIn(tab.requireView())
        val loaded = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("$base/files/page/help", loaded.toString().substringBefore('?'))
        assertEquals("ssy_tf022", loaded.getQueryParameter("channel"))
        // the pay call of a page opens the app's pay screen
        (shadowOf(web).getJavascriptInterface("box_android") as FragmentJsInterface).j2a_pay("{\"orderId\":\"A1\"}")
        AppDriver.idle()
        assertEquals("com.zx.box.vm.pay.ui.PayActivity", CommonKit.nextIntent(host)?.component?.className)
    }
}
