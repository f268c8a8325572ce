package com.zx.box.common

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.WebView
import java.io.File
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.share.ShareActivity
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.RouterHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Sharing a picture — a page's banner through the share sheet route, and the system share intent. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShareTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    private fun pngBase64(): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun pageSharesItsBannerWithQrCodeThroughTheShareSheetRoute() {
        CommonKit.newProcess()
        RouterHelper.Common.jump2WebView("活动", "$base/files/page/activity")
        val page = CommonKit.openNext() as WebViewActivity
        val bridge = shadowOf(AppDriver.find(page.window.decorView) { it is WebView } as WebView)
            .getJavascriptInterface("box_android") as JsInterface

        // the activity page hands over its banner and QR link: the app draws both into one picture and shares it
        bridge.share(3L, "$base/files/img/share3.png", "$base/files/img/qrcode3.png")
        val sheet = CommonKit.nextIntent(page, 8000)!!
        assertEquals(ShareActivity::class.java.name, sheet.component?.className)
        assertEquals(3L, sheet.getLongExtra("activityId", 0))
        assertEquals(3, sheet.getIntExtra("shareType", 0))
        val img = BitmapFactory.decodeFile(sheet.getStringExtra("imgPath"))
        assertTrue(img.width > 0 && img.height > 0)
    }

    @Test
    fun systemShareOffersTheImageAndReportsTheChosenApp() {
        CommonKit.newProcess()
        val host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val img = File(CommonKit.app.cacheDir, "share.png").apply { writeBytes(Base64.decode(pngBase64(), 0)) }
        val chooserScreen = ComponentName("android", "com.android.internal.app.ChooserActivity") // the system's share sheet
        shadowOf(CommonKit.app.packageManager).apply {
            addActivityIfNotPresent(chooserScreen)
            addIntentFilterForActivity(chooserScreen, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        var shared: ShareDataVo? = null
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS().observeForever { shared = it }

        ShareUtils.shareSystem(host, img, shareType = 2, activityId = 7)
        val chooser = CommonKit.nextIntent(host)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://"))

        // the user picks an app: the system fires the chooser's sender
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            .sendIntent(host, 0, Intent(), null, null)
        AppDriver.idle()
        assertEquals(7L, shared?.activityId)
        assertEquals(2, shared?.shareType)
    }

    @Test
    fun pageImageGoesToTheShareSheetWhereCloseCancels() {
        CommonKit.newProcess()
        RouterHelper.Common.jump2WebView("活动", "$base/files/page/activity")
        val page = CommonKit.openNext() as WebViewActivity
        val bridge = shadowOf(AppDriver.find(page.window.decorView) { it is WebView } as WebView)
            .getJavascriptInterface("box_android") as JsInterface

        bridge.share("{\"content\":\"来玩\",\"imgBase64\":\"data:image/png;base64,${pngBase64()}\"}")
        val sheet = CommonKit.openNext(page) as ShareActivity
        assertTrue(File(sheet.imgPath).length() > 0)

        assertFalse(sheet.isFinishing)

        var cancelled: ShareDataVo? = null
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_CANCEL().observeForever { cancelled = it }
        AppDriver.touch(sheet.findViewById(R.id.iv_close))
        assertTrue(sheet.isFinishing)
        assertEquals(0L, cancelled?.activityId)
    }
}
