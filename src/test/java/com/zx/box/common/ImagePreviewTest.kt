package com.zx.box.common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.previewlibrary.GPreviewActivity
import com.zx.box.AppDriver
import com.zx.box.common.activity.ImgPreviewPostActivity
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.other.CropActivity
import com.zx.box.common.util.ImagePreviewUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The image preview screen and cropping a picture. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePreviewTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    @Test
    fun previewOpensOnTheTappedImageAndCropSavesTheCutPicture() {
        CommonKit.newProcess()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val images = listOf("a", "b", "c").map { ImagePreviewInfo("$base/files/img/$it.png") }
        ImagePreviewUtil.showImagePreview(host, images, 1)
        val preview = CommonKit.openNext(host) as GPreviewActivity
        assertEquals("$base/files/img/b.png", preview.currentImgUrl)
        assertTrue(AppDriver.find(preview.window.decorView) { it is TextView && it.text == "2/3" } != null)

        // a post's picture shows its comment and like counts with their words; "Comments" goes back to the post
        ImagePreviewUtil.showImagePreview(host, images, 0, ImgPreviewPostActivity::class.java, 5L)
        val post = CommonKit.openNext(host)!!
        assertTrue(AppDriver.findText(post, post.getString(R.string.common_preview_likes)) != null)
        assertTrue(AppDriver.tap(post, post.getString(R.string.common_preview_comments)))
        assertTrue(post.isFinishing)

        val src = File(CommonKit.app.cacheDir, "photo.png")
        src.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val crop = Robolectric.buildActivity(CropActivity::class.java,
            Intent(CommonKit.app, CropActivity::class.java).putExtra("activity_bundle_data", Bundle().apply { putString("data", src.path) }))
            .setup().get()
        AppDriver.idle(3000) { crop.mBinding.cropView.alpha > 0f }
        val confirm = crop.mBinding.tbNav.getRightImageView()!!
        assertTrue(confirm.isShown)
        AppDriver.touch(confirm)
        AppDriver.idle(3000) { crop.isFinishing }

        assertEquals(601, shadowOf(crop).resultCode)
        val out = BitmapFactory.decodeFile(shadowOf(crop).resultIntent.getStringExtra("crop_data"))
        assertTrue(out.width in 1..600 && out.width == out.height)
        val px = out.getPixel(out.width / 2, out.height / 2)
        assertTrue(Color.red(px) > 240 && Color.green(px) < 16) // the cut is from the red picture
    }
}
