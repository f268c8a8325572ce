package com.zx.box.common

import android.webkit.WebView
import com.zx.box.AppDriver
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.share.ShareActivity
import com.zx.box.common.util.RouterHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The all-files (storage) access check before a page's image is shared — refused, then granted. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    @Test
    fun refusedAllFilesAccessShowsThePromptAndGrantedGoesOn() {
        CommonKit.newProcess()
        RouterHelper.Common.jump2WebView("活动", "$base/files/page/activity")
        val page = CommonKit.openNext() as WebViewActivity
        val bridge = shadowOf(AppDriver.find(page.window.decorView) { it is WebView } as WebView)
            .getJavascriptInterface("box_android") as JsInterface
        val json = "{\"content\":\"x\",\"imgBase64\":\"data:image/png;base64,AAAA\"}"

        // all-files access is off in the system settings: the page's share ends in the prompt, nothing opens
        CommonKit.allFilesAccess(false)
        bridge.share(json)
        AppDriver.idle()
        assertNotNull(AppDriver.findText(page, "Permission needed"))
        assertTrue(AppDriver.tap(page, "Got it"))
        assertNull(AppDriver.findText(page, "Permission needed"))
        assertNull(CommonKit.nextIntent(page, 300))

        CommonKit.allFilesAccess(true)
        bridge.share(json)
        assertEquals(ShareActivity::class.java.name, CommonKit.nextIntent(page)?.component?.className)
    }
}
