/*
 * Gathers stateless bitmap helpers for an Android app. They convert between Bitmap, byte arrays,
 * Base64 text, Drawables, Views and files; crop, rotate, scale, blur and round images; write them
 * to app storage, the media gallery or a temporary share folder; and load images into ImageViews
 * through Glide. A few helpers chain into each other: getZoomImage(maxSize) measures each step
 * with bitmapToByteArray, getbyte and getbyte_xml encode through Bitmap2Bytes, saveUrlToGallery
 * passes Glide's downloaded file to saveFileToGallery, and the callback form of getWebBitmap wraps
 * the blocking one. The two share-file writers lock the same class monitor, so their
 * clear-then-write steps on the shared temp directory never interleave.
 */
package com.zx.box.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.imageloader.core.ImageCallback
import com.zx.box.common.imageloader.glide.RoundedCornersTransformation
import com.zx.box.common.widget.RoundImageView
import com.zx.box.log.BLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Singleton holding only constants and functions, so no mutable state is shared between calls
 * apart from the lock that saveShareFile and saveShareImage take on the class object.
 */
object BitmapUtil {

    /**
     * 模糊半径:0.0-25.0f
     */
    private const val BLUR_RADIUS = 25f

    /**
     * 抽样率
     */
    private const val BITMAP_SCALE = 1f
    /**
     * Restarts an AnimationDrawable shown by the view, if there is one. Calling stop before start
     * makes a running animation begin again from its first frame, because start on an animation
     * that is already running does not restart it. Called after a resource id or AnimationDrawable
     * is set directly, since those paths skip Glide.
     */
    private fun checkAnimationDrawable(view: ImageView) {
        if (view.drawable != null && view.drawable is AnimationDrawable) {
            val drawable = view
                .drawable as AnimationDrawable
            if (drawable.isRunning) {
                drawable.stop()
            }
            drawable.start()
        }
    }

    /**
     * Bitmap→byte[]
     */
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        // Encodes as PNG, which is lossless, so the quality value 100 has no effect and the bytes
        // keep any alpha channel. The source bitmap is not recycled here; getbyte and getbyte_xml
        // recycle their own temporary bitmaps afterwards.
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * byte[]→Bitmap
     */
    fun Bytes2Bimap(b: ByteArray): Bitmap? {
        // An empty array returns null without calling the decoder; bytes that are not a decodable
        // image also end as null, because decodeByteArray returns null for them.
        return if (b.isNotEmpty()) {
            BitmapFactory.decodeByteArray(b, 0, b.size)
        } else null
    }

    /**
     * 裁剪封面图，非特殊需求，系统裁剪系数为9:16
     */
    fun adjustBoundWithRatio(bitmap: Bitmap?): Bitmap? {
        // Crops toward a 9:16 width-to-height ratio, always keeping the top-left corner. Portrait
        // 1080x2400 gives 0.45, so newH = 1080 / 0.5625 = 1920 < 2400, and a 1080x1920 region is
        // kept. Landscape 2000x1000 gives newW = 1000 / 0.5625 = 1777 < 2000, so a 1777x1000
        // region is kept. Landscape 1920x1080 gives newW = 1920, which is not below the width, so
        // the full image is kept.
        if (bitmap == null) return null
        try {
            val cutX = 0
            val cutY = 0
            var cutWidth = bitmap.width
            var cutHeight = bitmap.height
            // Exact float comparison, so only sizes whose ratio is exactly 0.5625 (for example
            // 720x1280) return the same instance uncropped; every other size goes through
            // createBitmap.
            if (0.5625f == bitmap.width.toFloat() / bitmap.height) return bitmap
            if (bitmap.width < bitmap.height) {
                val newH = (cutWidth.toFloat() / 0.5625f).toInt()
                cutHeight = if (newH >= bitmap.height) bitmap.height else newH
            } else {
                val newW = (cutHeight.toFloat() / 0.5625f).toInt()
                cutWidth = if (newW >= bitmap.width) bitmap.width else newW
            }
            return Bitmap.createBitmap(bitmap, cutX, cutY, cutWidth, cutHeight)
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.e("裁剪异常：" + e.message)
        }
        return bitmap
    }


    /**
     * 旋转位图的角度
     *
     * @param bm
     * @param orientationDegree
     * @return
     */
    fun adjustPhotoRotation(
        bm: Bitmap,
        orientationDegree: Int
    ): Bitmap? {
        // Rotates about the bitmap's centre first; the translation this leaves in the matrix is
        // then read back and corrected, so the source origin lands on a chosen corner of the
        // width-and-height-swapped output canvas.
        val m = Matrix()
        m.setRotate(
            orientationDegree.toFloat(),
            bm.width.toFloat() / 2,
            bm.height.toFloat() / 2
        )
        // The output canvas swaps width and height. For 90 degrees the translate moves the source
        // origin to the output's top-right corner (bm.height, 0). For 270 degrees it moves it to
        // the bottom-left corner (0, bm.width). Every other angle moves it to
        // (bm.height, bm.width).
        var targetX = 0
        var targetY = 0
        if (orientationDegree == 90) {
            targetX = bm.height
            targetY = 0
        } else if (orientationDegree == 270) {
            targetX = 0
            targetY = bm.width
        } else {
            targetX = bm.height
            targetY = bm.width
        }
        // MTRANS_X and MTRANS_Y hold where the source origin ended up after the centre rotation.
        // For a 400x300 bitmap at 90 degrees, rotating about (200,150) sends (0,0) to (350,-50).
        // The post-translate by (300-350, 0+50) then moves it to (300,0), the top-right corner of
        // the 300x400 canvas.
        val values = FloatArray(9)
        m.getValues(values)
        val x1 = values[Matrix.MTRANS_X]
        val y1 = values[Matrix.MTRANS_Y]
        m.postTranslate(targetX - x1, targetY - y1)
        // The canvas is bm.height wide and bm.width tall. ARGB_8888 leaves any area the drawn
        // bitmap does not cover transparent. The source bitmap is only read and never changed or
        // recycled.
        val canvasMap =
            Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(canvasMap)
        canvas.drawBitmap(bm, m, paint)
        return canvasMap
    }

    /**
     * Base64 转 Bitmap
     */
    fun base64ToBitmap(encodedImage: String?, type: Int = 0): Bitmap? {
        // A null string skips the let block and returns null. type is passed to Base64.decode as
        // its flags (0 is Base64.DEFAULT). Malformed Base64 throws IllegalArgumentException, which
        // is logged and turned into null. Unlike convertBase64ToPic, no data-URI prefix is
        // stripped, so the input must be bare Base64.
        return try {
            encodedImage?.let {
                val decode = Base64.decode(it, type)
                BitmapFactory.decodeByteArray(decode, 0, decode!!.size)
            }
        } catch (e: Exception) {
            BLog.e(e.message)
            null
        }
    }

    /**
     * Bitmap→byte[]
     */
    fun bitmapToByteArray(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? {
        // Returns null for a null or already recycled bitmap; getZoomImage relies on this through
        // its !! calls, which then throw into its own catch.
        if (bitmap == null) return null
        if (bitmap.isRecycled) {
            return null
        } else {
            val output = ByteArrayOutputStream()
            // Compression must come before recycle, because recycle frees the pixel data that
            // compress reads; with needRecycle the caller must not use the bitmap afterwards.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            if (needRecycle) {
                bitmap.recycle()
            }
            val result = output.toByteArray()
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }

    /**
     * RenderScript blur that returns a new bitmap and leaves image untouched. A scaled copy is
     * made first (full size while BITMAP_SCALE is 1) and a second copy is made as the output. The
     * intrinsic is created for U8_4 elements, that is four 8-bit channels per pixel, so the input
     * is expected in ARGB_8888. The blurred pixels are copied back into outputBitmap.
     */
    fun blur(context: Context, image: Bitmap): Bitmap? {
        val width = (image.width * BITMAP_SCALE).roundToInt()
        val height = (image.height * BITMAP_SCALE).roundToInt()
        val inputBitmap =
            Bitmap.createScaledBitmap(image, width, height, false)
        val outputBitmap = Bitmap.createBitmap(inputBitmap)
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // Allocations, script and context are native-backed and are destroyed explicitly, in the
        // reverse order of creation, once the result has been copied out.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()
        return outputBitmap
    }

    /**
     * 毛玻璃化
     *
     * @param context
     * @param bitmap
     * @param radius
     * @return
     */
    fun blurBitmap(
        context: Context?,
        bitmap: Bitmap,
        radius: Float
    ): Bitmap {
        // Blurs in place: output.copyTo writes the result back into the caller's bitmap, and that
        // same reference is returned, so the bitmap must be mutable. radius goes straight to
        // setRadius, which accepts values above 0 and up to 25. An out-of-range radius or any
        // other failure is printed, and the bitmap is returned without the blur.
        var bitmap = bitmap
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var script: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            input = Allocation.createFromBitmap(rs, bitmap)
            val typeInput = input.type
            // The output allocation reuses the input's Type, so its size and element layout match
            // and copyTo(bitmap) fits exactly.
            output = Allocation.createTyped(rs, typeInput)
            val savedRadius = radius
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(savedRadius)
            script.setInput(input)
            script.forEach(output)
            output.copyTo(bitmap)
            typeInput.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block releases whatever was created, even when an earlier step threw;
            // the null-safe calls skip any allocation that was never created.
            input?.destroy()
            output?.destroy()
            script?.destroy()
            rs?.destroy()
        }
        return bitmap
    }

    /**
     * 将bitmap转换成byte数据
     *
     * @param bmp
     * @return
     */
    fun bmpToByteArray(
        bmp: Bitmap,
        needRecycle: Boolean,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): ByteArray? {
        // Defaults to JPEG, which has no alpha channel, so transparent pixels do not keep their
        // transparency; pass PNG to keep alpha. As in bitmapToByteArray, the bytes are produced
        // before the optional recycle.
        val output = ByteArrayOutputStream()
        bmp.compress(format, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Returns a new square ARGB_8888 bitmap whose side is the source's shorter side, with the
     * image clipped to a circle and the corners left transparent. A null source gives null.
     */
    fun circleCrop(source: Bitmap?): Bitmap? {
        if (source == null) return null

        // Centres the square on the longer axis: a 300x200 source gives size 200, x = 50, y = 0,
        // so 50 pixels are cut from each side.
        val size = min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)

        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)

        canvas.drawFilter =
            PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the squared bitmap from the canvas origin, and the circle centred at
        // size/2 with radius size/2 exactly fills the square, so no offset is needed. CLAMP only
        // matters for edge pixels.
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // createBitmap may hand back the source itself, which belongs to the caller
        if (squared !== source) {
            squared.recycle()
        }

        return result
    }


    /**
     * 图片base64转换图片
     * @param base64
     * @return
     */
    fun convertBase64ToPic(base64: String): Bitmap? {
        // Accepts either bare Base64 or a data URI such as "data:image/png;base64,AAAA": when a
        // comma is present, only the text between the first and second comma is decoded. Decoding
        // or format errors are printed and yield null.
        return try {
            //Base64解码
            val bytes = Base64.decode(
                if (base64.contains(",")) base64.split(",")[1] else base64,
                Base64.DEFAULT
            )
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将view转换成bitmap
     */
    fun convertViewToBitmap(
        view: View?,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888
    ): Bitmap? {
        // The view must already be laid out; before layout its width and height are 0, and null is
        // returned instead of an empty bitmap.
        if (view == null || view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, config)
        val c = Canvas(bitmap)
        // draw renders the view's current state, background included, at its own size into the
        // fresh bitmap; the view is not measured or laid out again here.
        view.draw(c)
        return bitmap
    }

    /**
     * 创建默认头像
     *
     * @param context
     * @param portrait_size
     * @param portrait_text_size
     * @param text
     * @param text_color
     * @param bg_color
     * @return
     */
    fun createDefaultPhoto_bitmap(
        context: Context?,
        portrait_size: Int,
        portrait_text_size: Int,
        text: String?,
        text_color: Int,
        bg_color: Int
    ): Bitmap {
        // Draws a square avatar of portrait_size pixels: the whole square is filled with bg_color,
        // a circle of the same colour is drawn, and then text is drawn centred horizontally and
        // vertically in text_color. A null text throws NullPointerException at the !! in drawText.
        val bitmap = Bitmap.createBitmap(portrait_size, portrait_size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawFilter =
            PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawColor(bg_color)
        val paint = Paint()
        paint.color = bg_color
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        canvas.drawCircle(
            (portrait_size / 2).toFloat(),
            (portrait_size / 2).toFloat(),
            (portrait_size / 2).toFloat(),
            paint
        )
        paint.color = text_color
        paint.textSize = portrait_text_size.toFloat()
        paint.textAlign = Paint.Align.CENTER
        val fontMetrics = paint.fontMetrics
        val rect = Rect(0, 0, portrait_size, portrait_size)
        // Centres the text vertically using font metrics. With size 100, fontMetrics.top -28 and
        // bottom 8, the baseline is (100 + 0 - 8 + 28) / 2 = 60, which places the middle of the
        // glyph box at y = 50.
        val baseline =
            ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2).toInt()
        canvas.drawText(text!!, rect.centerX().toFloat(), baseline.toFloat(), paint)
        return bitmap
    }

    /**
     * Drawable转Bitmap
     *
     * @param drawable
     * @param w
     * @param h
     * @return
     */
    fun drawableToBitmap(
        drawable: Drawable,
        w: Int = 0,
        h: Int = 0
    ): Bitmap {
        // A width or height of 0 means the drawable's intrinsic size. Drawables with no intrinsic
        // size, such as plain colours, report -1, which makes createBitmap throw, so callers must
        // pass explicit sizes for those. getbyte_xml passes the ImageView's size, which is 0
        // before layout and so falls back to the intrinsic size.
        val width = if (w == 0) drawable.intrinsicWidth else w
        val height = if (h == 0) drawable.intrinsicHeight else h
        // An opaque drawable is stored as RGB_565 at two bytes per pixel with no alpha; any other
        // drawable uses ARGB_8888 so its transparency is kept.
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // The bounds must be set before draw, because a Drawable paints only inside its bounds;
        // without this step the bitmap could stay blank.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 从文件读取位图
     *
     * @param path
     * @return
     */
    fun getBitmap(path: String?): Bitmap? {
        // A null or empty path, or a file that does not exist, returns null before any I/O. Read
        // or decode failures are printed and also yield null; the stream is closed in finally in
        // every case.
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.exists()) return null
        var inputStream: FileInputStream? = null
        var bitmap: Bitmap? = null
        try {
            inputStream = FileInputStream(file)
            inputStream.available()
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    /**
     * 获取本地图片参数
     * @param filePath
     */
    fun getBitmapFactory(filePath: String?): BitmapFactory.Options? {
        // Returns options whose outWidth, outHeight and outMimeType describe the file without
        // allocating pixels; decodeFile itself returns null in this mode and its result is
        // discarded. If the file cannot be read or decoded, outWidth and outHeight are left at -1,
        // so callers should check for that rather than for a null result.
        val options = BitmapFactory.Options()
        // 默认是false.如果设置为true,不获取图片,不分配内存,但会返回图片的高宽度信息.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options
    }

    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        // Decodes the full image behind the content Uri through MediaStore. A null Uri, a missing
        // item, a denied permission or a decode error is printed and returns null.
        return try {
            return MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * bitmap转为Drawable
     */
    fun getDrawable(bmp: Bitmap?): Drawable {
        // The one-argument BitmapDrawable constructor takes no Resources, so the drawable's target
        // density does not come from the app's display metrics.
        return BitmapDrawable(bmp)
    }

    /**
     * 获取圆角图片
     *
     * @param source
     * @param mRadius       圆角半径
     * @param mMargin       边距
     * @param mCornerType   圆角类型
     * @return
     */
    fun getRoundedCorners(
        source: Bitmap,
        mRadius: Int,
        mMargin: Int,
        mCornerType: CornerType?
    ): Bitmap {
        //圆角图片
        val width = source.width
        // Every branch below paints with a shader over the whole source, anchored at the canvas
        // origin. Each rounded corner comes from a round rect 2*mRadius wide and high, or from a
        // 2*mRadius strip along an edge. Plain rects then fill the rest without overlapping the
        // rounded quarter-circles, so only the chosen corners stay curved. mMargin insets all
        // shapes, and the uncovered border stays transparent in the ARGB_8888 result.
        val height = source.height
        val roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundedBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        val bitmapShader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = bitmapShader

        // A null mCornerType falls through to else and is drawn like ALL, with every corner
        // rounded.
        when (mCornerType) {
            CornerType.ALL -> canvas.drawRoundRect(
                RectF(
                    mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(),
                    (height - mMargin).toFloat()
                ), mRadius.toFloat(), mRadius.toFloat(), paint
            )
            // Worked case, 100x100 with mRadius 10 and mMargin 0: the round rect covers
            // (0,0)-(20,20), the left strip covers (0,10)-(10,100), and the main rect covers
            // (10,0)-(100,100). The square (0,0)-(10,10) is covered only by the round rect, so
            // only the top-left corner is curved.
            CornerType.TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                                + mRadius * 2).toFloat(), (mMargin + mRadius * 2).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mMargin + mRadius).toFloat(),
                        (mMargin + mRadius).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + mRadius).toFloat(),
                        mMargin.toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // A round rect in the top-right 2r square, then a rect that stops mRadius short of the
            // right edge, and a right-hand strip that starts mRadius below the top; only the
            // top-right corner is left uncovered by the plain rects.
            CornerType.TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(),
                        mMargin.toFloat(),
                        (width - mMargin).toFloat(),
                        (mMargin + 2 * mRadius).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (
                                width - mMargin - mRadius).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (width - mMargin - mRadius).toFloat(),
                        (mMargin + mRadius).toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // A round rect in the bottom-left 2r square. The left strip stops mRadius above the
            // bottom, and the main rect starts mRadius in from the left, so only the bottom-left
            // quarter stays curved.
            CornerType.BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (height - mMargin - 2 * mRadius).toFloat(),
                        (mMargin + 2 * mRadius).toFloat(),
                        (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                                + 2 * mRadius).toFloat(), (height - mMargin - mRadius).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + mRadius).toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // A round rect in the bottom-right 2r square. The main rect stops mRadius short of the
            // right edge, and the right strip stops mRadius above the bottom, so only the
            // bottom-right corner stays curved.
            CornerType.BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(),
                        (height - mMargin - 2 * mRadius).toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (
                                width - mMargin - mRadius).toFloat(), (height - mMargin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (width - mMargin - mRadius).toFloat(), mMargin.toFloat(), (
                                width - mMargin).toFloat(), (height - mMargin - mRadius).toFloat()
                    ), paint
                )
            }
            // A round strip 2*mRadius tall along the top curves both top corners; the rect from
            // mRadius below the top down to the bottom squares the lower corners.
            CornerType.TOP -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(), (
                                mMargin + 2 * mRadius).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mMargin + mRadius).toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // A mirror of TOP: the round strip along the bottom curves both bottom corners, and
            // the rect covering everything above it squares the top ones.
            CornerType.BOTTOM -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (height - mMargin - 2 * mRadius).toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(), (height
                                - mMargin - mRadius).toFloat()
                    ), paint
                )
            }
            // A round strip 2*mRadius wide down the left edge curves both left corners; the rect
            // starting mRadius in from the left covers the rest and squares the right corners.
            CornerType.LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                                + 2 * mRadius).toFloat(), (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + mRadius).toFloat(),
                        mMargin.toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // A mirror of LEFT: the round strip down the right edge curves both right corners, and
            // the rect ending mRadius short of the right edge squares the left ones.
            CornerType.RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(), mMargin.toFloat(), (
                                width - mMargin).toFloat(), (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (width - mMargin - mRadius).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // The OTHER_ types round every corner except the named one. Here the bottom and right
            // round strips curve the bottom-left, bottom-right and top-right corners, and the rect
            // reaching the top-left inset corner keeps that corner square.
            CornerType.OTHER_TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (height - mMargin - 2 * mRadius).toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(), mMargin.toFloat(), (
                                width - mMargin).toFloat(), (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (width - mMargin
                                - mRadius).toFloat(), (height - mMargin - mRadius).toFloat()
                    ), paint
                )
            }
            // The left and bottom round strips curve the top-left and both bottom corners; the
            // rect reaching the top and right edges keeps the top-right corner square.
            CornerType.OTHER_TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                                + 2 * mRadius).toFloat(), (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (height - mMargin - 2 * mRadius).toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + mRadius).toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(),
                        (height - mMargin - mRadius).toFloat()
                    ), paint
                )
            }
            // The top and right round strips curve the top-left and both right corners; the rect
            // reaching the left and bottom edges keeps the bottom-left corner square.
            CornerType.OTHER_BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(), (
                                mMargin + 2 * mRadius).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(), mMargin.toFloat(), (
                                width - mMargin).toFloat(), (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mMargin + mRadius).toFloat(),
                        (width - mMargin - mRadius).toFloat(),
                        (height - mMargin).toFloat()
                    ), paint
                )
            }
            // The top and left round strips curve the top-right and both left corners; the rect
            // from (mMargin+mRadius, mMargin+mRadius) to the far corner keeps the bottom-right
            // corner square.
            CornerType.OTHER_BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(), (
                                mMargin + 2 * mRadius).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                                + 2 * mRadius).toFloat(), (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + mRadius).toFloat(), (mMargin + mRadius).toFloat(), (
                                width - mMargin).toFloat(), (height - mMargin).toFloat()
                    ), paint
                )
            }
            // Rounds the top-left and bottom-right corners only. Two 2r round rects sit in those
            // corners. The first rect, reaching the left and bottom edges, squares the bottom-left
            // corner, and the second rect, reaching the top and right edges, squares the top-right
            // corner.
            CornerType.DIAGONAL_FROM_TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                                + 2 * mRadius).toFloat(), (mMargin + 2 * mRadius).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(), (height
                                - mMargin - 2 * mRadius).toFloat(), (width - mMargin).toFloat(), (height
                                - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), (mMargin + mRadius).toFloat(), (width - mMargin - 2
                                * mRadius).toFloat(), (height - mMargin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + 2 * mRadius).toFloat(),
                        mMargin.toFloat(),
                        (width - mMargin).toFloat(),
                        (height - mMargin - mRadius).toFloat()
                    ), paint
                )
            }
            // Rounds the top-right and bottom-left corners only. The rect anchored at the top-left
            // inset corner and the rect reaching the bottom-right inset corner keep those two
            // corners square.
            CornerType.DIAGONAL_FROM_TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (width - mMargin - 2 * mRadius).toFloat(), mMargin.toFloat(), (
                                width - mMargin).toFloat(), (mMargin + 2 * mRadius).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (height - mMargin - 2 * mRadius).toFloat(),
                        (mMargin + 2 * mRadius).toFloat(),
                        (height - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (width - mMargin - mRadius).toFloat(),
                        (height - mMargin - mRadius).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (mMargin + mRadius).toFloat(), (mMargin + mRadius).toFloat(), (
                                width - mMargin).toFloat(), (height - mMargin).toFloat()
                    ), paint
                )
            }
            else -> canvas.drawRoundRect(
                RectF(
                    mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(),
                    (height - mMargin).toFloat()
                ), mRadius.toFloat(), mRadius.toFloat(), paint
            )
        }
        return roundedBitmap
    }

    /**
     * 获取网络图片转 Bitmap
     *
     * @param url
     * @return
     */
    fun getWebBitmap(url: String?): Bitmap? {
        // Blocking network read: the whole image is downloaded and decoded on the calling thread,
        // so it must run off the main thread, as the callback form of getWebBitmap arranges. A
        // null or empty url, a connection or read error, or an undecodable body all yield null.
        var bitmap: Bitmap? = null
        try {
            if (!url.isNullOrEmpty()) {
                val imageUrl = URL(url)
                val input = imageUrl.openStream()
                bitmap = BitmapFactory.decodeStream(input)
                input.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 按比例缩小图片尺寸，直到压缩后的大小不超过maxSize
     * @param maxSize 单位是KB
     * @return bitmap
     */
    fun getZoomImage(bitmap: Bitmap?, maxSize: Double): Bitmap? {
        // Shrinks the image until its PNG encoding is no larger than maxSize KB. Sizes are whole
        // KB from integer division, so 1535 bytes count as 1. Each pass scales both sides by
        // 1/sqrt(size/maxSize), which cuts the pixel count by about that factor. For example, 800
        // KB with a 200 KB limit gives zoom 4, so 1000x800 becomes 500x400, which is measured
        // again. A null or recycled input returns null.
        if (bitmap == null) return null
        if (bitmap.isRecycled) {
            return null
        } else {
            // Each pass replaces cbit with a new scaled bitmap. Neither the caller's bitmap nor
            // the intermediate ones are recycled here, and the last one is returned.
            var cbit: Bitmap = bitmap
            try {
                val result = bitmapToByteArray(cbit, false)!!
                var fileSize = (result.size / 1024).toDouble()
                while (fileSize > maxSize) {
                    val zoom = fileSize / maxSize
                    cbit = try {
                        // If a side rounds down to 0, for example because maxSize is 0 or
                        // negative, createScaledBitmap throws; the error is logged and the last
                        // good bitmap is returned instead of looping further.
                        Bitmap.createScaledBitmap(
                            cbit,
                            (cbit.width / sqrt(zoom)).toInt(),
                            (cbit.height / sqrt(zoom)).toInt(),
                            true
                        )
                    } catch (e: Exception) {
                        BLog.e(e.message)
                        return cbit
                    }
                    try {
                        val result2 = bitmapToByteArray(cbit, false)!!
                        fileSize = (result2.size / 1024).toDouble()
                    } catch (e: Exception) {
                        BLog.e(e.message)
                        return cbit
                    }
                }
            } catch (e: Exception) {
                BLog.e(e.message)
            }
            return cbit
        }
    }

    /**
     * Works only for resources BitmapFactory can decode, such as PNG or JPEG; for vector or other
     * XML drawables decodeResource returns null and the call fails. The decoded bitmap is
     * temporary and is recycled once encoded.
     */
    fun getbyte(context: Context, id: Int): ByteArray {
        val bm = BitmapFactory.decodeResource(context.resources, id)
        val bb = Bitmap2Bytes(bm)
        bm.recycle()
        return bb
    }

    /**
     * The XML-drawable counterpart of getbyte: the drawable is rendered at the ImageView's current
     * size (its intrinsic size while the view is not laid out yet), encoded to PNG, and the
     * temporary bitmap is recycled.
     */
    fun getbyte_xml(context: Context, iv: ImageView, id: Int): ByteArray {
        val d = context.resources.getDrawable(id)
        val bm = drawableToBitmap(d, iv.width, iv.height)
        val bb = Bitmap2Bytes(bm)
        bm.recycle()
        return bb
    }

    /**
     * 按指定的存储格式获取位图
     *
     * @param filePath
     * @param inPreferredConfig 图片的存储格式
     * @return
     */
    fun rgbBitmap(filePath: String, inPreferredConfig: Bitmap.Config): Bitmap? {
        // inPreferredConfig is a request to the decoder, such as RGB_565 to halve memory compared
        // with ARGB_8888; the decoder may choose another config when it cannot honour it. An
        // unreadable file returns null.
        val options = BitmapFactory.Options()
        options.inPreferredConfig = inPreferredConfig
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * 保存位图到本地
     *
     * @param bitmap
     * @param path
     * @return 是否保存成功
     */
    fun saveBitmapToPatch(
        bitmap: Bitmap,
        path: String?
    ): Boolean {
        // Replaces any existing file and creates missing parent directories before writing a PNG.
        // Any exception, including the NullPointerException File throws for a null path, is
        // printed and reported as false; true means the stream was written and closed.
        try {
            val file = File(path)
            if (file.exists()) file.delete()
            val dirPath = file.parent
            if (dirPath != null) {
                val dir = File(dirPath)
                if (!dir.exists()) dir.mkdirs()
            }
            file.createNewFile()
            val fileOutputStream = FileOutputStream(path)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 保存至相册
     */
    fun saveFileToGallery(
        imgFile: File,
        block: (Boolean) -> Unit = {}
    ) {
        // The gallery insert runs inside scopeIo, and block is called from that same block with
        // true only when insertImage returned a non-null Uri string. Any failure passes false, so
        // the caller always gets exactly one answer.
        scopeIo {
            val saved = try {
                MediaStore.Images.Media.insertImage(
                    AppCore.application().contentResolver,
                    imgFile.absolutePath,
                    imgFile.name,
                    null
                ) != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            block(saved)
        }
    }

    /**
     * 保存至相册
     */
    fun saveImageToGallery(
        bmp: Bitmap,
        block: (Boolean) -> Unit = {}
    ) {
        // Same flow as saveFileToGallery, but inserts the bitmap itself and uses the current time
        // in milliseconds as the gallery title.
        scopeIo {
            val saved = try {
                MediaStore.Images.Media.insertImage(
                    AppCore.application().contentResolver,
                    bmp,
                    System.currentTimeMillis().toString(),
                    null
                ) != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            block(saved)
        }
    }

    /**
     * 复制图片
     */
    fun saveShareFile(oldFile: File?): File? {
        // Copies the file into the temporary share directory under a timestamped name. The
        // directory is passed to FileUtils.deleteFolder first, then recreated if absent. The lock
        // is shared with saveShareImage so the two never clear and write that directory at the
        // same time. A null input or any failure returns null.
        synchronized(BitmapUtil::class.java) {
            try {
                if (oldFile == null) return null
                val imageSaveObj = LocalPathUtil.getTempShareDir()
                FileUtils.deleteFolder(imageSaveObj)
                val files = File(imageSaveObj)
                if (!files.exists()) {
                    files.mkdirs()
                }
                val compressFilePath = ("twsj_share_file" + System.currentTimeMillis() + ".png")
                val newFile = File(files, compressFilePath)
                newFile.createNewFile()
                FileUtils.copyFile(oldFile.absolutePath, newFile.absolutePath)
                return newFile
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

    /**
     * 可以快速将Image保存到本地
     */
    fun saveShareImage(
        context: Context,
        bmp: Bitmap?
    ): File? {
        // Writes bmp into the temporary share directory under a timestamped name, after the same
        // clear-and-recreate steps as saveShareFile and under the same lock. A null bitmap returns
        // null.
        synchronized(BitmapUtil::class.java) {
            try {
                if (bmp == null) return null
                val imageSaveObj = LocalPathUtil.getTempShareDir()
                FileUtils.deleteFolder(imageSaveObj)
                val files = File(imageSaveObj)
                if (!files.exists()) {
                    files.mkdirs()
                }
                val compressFilePath = ("twsj_share" + System.currentTimeMillis() + ".png")
                val newFile = File(files, compressFilePath)
                // deleteOnExit only registers the path for removal when the JVM ends normally; the
                // file is written and returned right away.
                newFile.deleteOnExit()
                // A write error is logged, and null is returned.
                try {
                    val compressFile = FileOutputStream(newFile)
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, compressFile)
                    compressFile.flush()
                    compressFile.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return null
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
                return newFile
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

    /**
     * 保存至相册
     */
    fun saveUrlToGallery(
        url: String?,
        block: (Boolean) -> Unit = {}
    ) {
        // An empty or null url returns at once and never calls block. Otherwise Glide downloads
        // the source file into its disk cache, and that file is handed to saveFileToGallery, which
        // reports the result through block; a failed download reports false.
        if (url.isNullOrEmpty()) return
        Glide.with(AppCore.application())
            .load(url)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
            .downloadOnly(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    saveFileToGallery(resource, block)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    block(false)
                }

                // Nothing to release, because the target only receives a File and draws nothing.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 显示相册图片
     */
    fun setAlbumUrl(
        view: RoundImageView,
        source: Any? = null,
        placeholder: Int? = null,
        error: Int? = null,
        fallback: Int? = null,
        width: Int? = -1,
        height: Int? = -1,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Int? = 0,
        cornerType: com.zx.box.common.imageloader.core.model.CornerType? = null,
        isGif: Boolean? = false,
        requestListener: RequestListener<Any>? = null,
        intoTarget: Target<Any>? = null,
        callback: (ImageCallback<in Drawable>)? = null,
    ) {
        // Glide front end for RoundImageView: the same request building as setImageUrl, plus a
        // fixed 8dp cornerRadius on the view and an optional callback target. An Int resource,
        // Drawable or Bitmap without circle or rounding is set on the view directly and skips
        // Glide, so placeholder, listener and target are not used for it. An AnimationDrawable is
        // always set directly, even when circle or rounding is requested.
        view.cornerRadius = DensityUtil.dp2pxInt(view.context, 8f)
        if (source is Int && isCircle == false && round == 0) {
            view.setImageResource(source)
            checkAnimationDrawable(view)
            return
        }
        if (source is AnimationDrawable) {
            view.setImageDrawable(source)
            checkAnimationDrawable(view)
            return
        }
        if (source is Drawable && isCircle == false && round == 0) {
            view.setImageDrawable(source)
            return
        }
        if (source is Bitmap && isCircle == false && round == 0) {
            view.setImageBitmap(source)
            return
        }
        // 宽高仅接受>0
        var width = width
        var height = height
        // A width or height that is null or not positive falls back to the view's current size.
        // Before layout that is 0, and then no override is applied, so Glide takes the size from
        // the view. For example, width -1 with a 300px-wide view gives 300.
        width = width?.let { if (it > 0) it else null } ?: view.width
        height = height?.let { if (it > 0) it else null } ?: view.height
        val strategy =
            if (cacheEnable == false) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
        // isCircle takes precedence over round. A non-zero round with no cornerType rounds all
        // corners, with margin 0. With neither, transform is null and no shape transform is added.
        val transform = when {
            isCircle == true -> {
                CircleCrop()
            }
            round != null && round != 0 -> {
                val roundCornerType = cornerType ?: com.zx.box.common.imageloader.core.model.CornerType.ALL
                RoundedCornersTransformation(round, 0, roundCornerType)
            }
            else -> null
        }
        // The error image falls back to the placeholder, so a failed load still shows something
        // when only the placeholder is given.
        val loadError = error ?: placeholder
        // Clearing cancels any earlier request bound to this view, so a slower previous load
        // cannot finish later and replace this image.
        Glide.with(view).clear(view)
        var isGifBean = isGif ?: false
        // Only a String source ending exactly in ".gif" is detected as a GIF; any other source
        // counts as GIF only when isGif is true.
        if (!isGifBean && source is String) isGifBean = source.endsWith(".gif")
        val requestManager =
            if (isGifBean) Glide.with(view).asGif()
            else Glide.with(view).asDrawable()
        // Non-string sources (resource ids, Uris, Files and so on) load at IMMEDIATE. Strings not
        // starting with "http", such as local paths, load at HIGH. Remote GIFs load at LOW and
        // other remote images at NORMAL.
        val priority = if (source !is String) Priority.IMMEDIATE
        else if (!source.startsWith("http")) Priority.HIGH
        else if (isGifBean) Priority.LOW
        else Priority.NORMAL

        // asGif and asDrawable return builders with different type arguments; casting both to
        // RequestBuilder<Any> lets one chain configure either kind.
        @Suppress("UNCHECKED_CAST")
        var load: RequestBuilder<Any> = (requestManager as RequestBuilder<Any>)
            .load(source)
            .priority(priority)
        placeholder?.let { load = load.placeholder(it) }
        loadError?.let { load = load.error(it) }
        fallback?.let { load = load.fallback(it) }
        if (width > 0 && height > 0) load = load.override(width, height)
        // dontTransform clears the transformations set so far; a scale-type fit is added back
        // explicitly below, but only together with a circle or rounded transform.
        var into = load.let { request: RequestBuilder<Any> ->
            var build: RequestBuilder<Any> = request.skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(strategy)
                .dontTransform()
            // dontAnimate makes Glide return static resources, so it is skipped for GIFs to keep
            // them animating.
            if (!isGifBean) build = build.dontAnimate()
            requestListener?.let {
                build = build.listener(it)
            }
            build
        }
        if (transform != null) {
            // Maps the view's scaleType to the matching Glide transform; FIT_XY, MATRIX and the
            // other types get no fit step, only the shape transform.
            val inTransform = view.scaleType.let {
                when (it) {
                    ImageView.ScaleType.CENTER_CROP -> CenterCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
                    ImageView.ScaleType.FIT_CENTER -> FitCenter()
                    else -> null
                }
            }
            // The fit step runs first and the shape transform second, so the corners or the circle
            // are cut from the already fitted image rather than the raw source.
            val opt = inTransform?.let { MultiTransformation(it, transform) } ?: transform
            into = into.transform(opt)
        }
        // Target precedence: an explicit intoTarget wins, then callback, then the view itself.
        if (intoTarget != null) {
            into.into(intoTarget)
        } else if (callback != null) {
            // GIF requests produce GifDrawable, which is also a Drawable, so the cast holds for
            // both request kinds. The custom target sets the image on the view itself and calls
            // onLoadSuccess only on success; failure or clearing show the error or placeholder
            // drawable without calling the callback.
            @Suppress("UNCHECKED_CAST")
            (into as RequestBuilder<Drawable>).into(object : CustomViewTarget<RoundImageView, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.setImageDrawable(resource)
                    callback.onLoadSuccess(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.setImageDrawable(errorDrawable)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            })
        } else into.into(view)
    }

    /**
     * 显示图片
     */
    fun setImageUrl(
        view: ImageView,
        source: Any? = null,
        placeholder: Int? = null,
        error: Int? = null,
        fallback: Int? = null,
        width: Int? = -1,
        height: Int? = -1,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Int? = 0,
        cornerType: com.zx.box.common.imageloader.core.model.CornerType? = null,
        isGif: Boolean? = false,
        requestListener: RequestListener<Any>? = null,
        intoTarget: Target<Any>? = null,
        radius: Int? = null,
    ) {
        // A non-null radius replaces round. Apart from that, the steps below match setAlbumUrl:
        // direct setting of plain resources, size and cache choice, shape transform, clearing,
        // priority and target, minus the fixed view corner radius and the callback target.
        @Suppress("NAME_SHADOWING")
        val round = radius ?: round
        // These direct-set checks use the merged round, so passing only radius is enough to send a
        // resource, Drawable or Bitmap through Glide for rounding.
        if (source is Int && isCircle == false && round == 0) {
            view.setImageResource(source)
            checkAnimationDrawable(view)
            return
        }
        if (source is AnimationDrawable) {
            view.setImageDrawable(source)
            checkAnimationDrawable(view)
            return
        }
        if (source is Drawable && isCircle == false && round == 0) {
            view.setImageDrawable(source)
            return
        }
        if (source is Bitmap && isCircle == false && round == 0) {
            view.setImageBitmap(source)
            return
        }
        // 宽高仅接受>0
        var width = width
        var height = height
        // As in setAlbumUrl, non-positive sizes fall back to the view's size, and the override is
        // skipped when that is still 0.
        width = width?.let { if (it > 0) it else null } ?: view.width
        height = height?.let { if (it > 0) it else null } ?: view.height
        val strategy =
            if (cacheEnable == false) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
        val transform = when {
            isCircle == true -> {
                CircleCrop()
            }
            round != null && round != 0 -> {
                val roundCornerType = cornerType ?: com.zx.box.common.imageloader.core.model.CornerType.ALL
                RoundedCornersTransformation(round, 0, roundCornerType)
            }
            else -> null
        }
        val loadError = error ?: placeholder
        // Cancels the view's previous Glide request before the new one is built, for the same
        // reason as in setAlbumUrl.
        Glide.with(view).clear(view)
        var isGifBean = isGif ?: false
        if (!isGifBean && source is String) isGifBean = source.endsWith(".gif")
        val requestManager =
            if (isGifBean) Glide.with(view).asGif()
            else Glide.with(view).asDrawable()
        // Same priority rules as setAlbumUrl: IMMEDIATE for non-string sources, HIGH for local
        // strings, LOW for remote GIFs, NORMAL otherwise.
        val priority = if (source !is String) Priority.IMMEDIATE
        else if (!source.startsWith("http")) Priority.HIGH
        else if (isGifBean) Priority.LOW
        else Priority.NORMAL

        @Suppress("UNCHECKED_CAST")
        var load: RequestBuilder<Any> = (requestManager as RequestBuilder<Any>)
            .load(source)
            .priority(priority)
        placeholder?.let { load = load.placeholder(it) }
        loadError?.let { load = load.error(it) }
        fallback?.let { load = load.fallback(it) }
        if (width > 0 && height > 0) load = load.override(width, height)
        var into = load.let { request: RequestBuilder<Any> ->
            var build: RequestBuilder<Any> = request.skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(strategy)
                .dontTransform()
            // Static images get dontAnimate; GIFs keep animation.
            if (!isGifBean) build = build.dontAnimate()
            requestListener?.let {
                build = build.listener(it)
            }
            build
        }
        if (transform != null) {
            val inTransform = view.scaleType.let {
                when (it) {
                    ImageView.ScaleType.CENTER_CROP -> CenterCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
                    ImageView.ScaleType.FIT_CENTER -> FitCenter()
                    else -> null
                }
            }
            // The scale-type fit, when there is one, runs before the circle or rounded-corner
            // transform.
            val opt = inTransform?.let { MultiTransformation(it, transform) } ?: transform
            into = into.transform(opt)
        }
        if (intoTarget != null) {
            into.into(intoTarget)
        } else into.into(view)
    }

    //裁剪成固定比例
    fun startCrop(
        srcBitmap: Bitmap,
        desWidth: Int,
        desHeight: Int
    ): Bitmap {
        // Crops to the desWidth:desHeight ratio from the top-left corner, keeping the largest
        // region that fits. 1920x1080 to 1:1: the ratio 1.78 > 1, so the height stays 1080 and w =
        // 1080, giving 1080x1080. 1080x1920 to 16:9: the ratio 0.5625 < 1.78, so the width stays
        // 1080 and h = 1080 / 1.78 = 607.
        val width = srcBitmap.width
        val height = srcBitmap.height
        val w: Int
        val h: Int
        // The exact float comparison means only a source already at the same ratio comes back as
        // the same instance; every other size is cropped into a new bitmap.
        if (width / height.toFloat() == desWidth / desHeight.toFloat()) {
            return srcBitmap
        }
        if (width / height.toFloat() > desWidth / desHeight.toFloat()) {
            h = height
            w = (h * (desWidth / desHeight.toFloat())).toInt()
        } else {
            w = width
            h = (w / (desWidth / desHeight.toFloat())).toInt()
        }
        val bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, w, h)
        return bitmap
    }

    /**
     * surfaceView截图
     *
     * @param surfaceView
     * @param success 截屏结果回调
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun surfaceViewToBitmap(
        surfaceView: SurfaceView,
        success: (bitmap: Bitmap) -> Unit = {}
    ) {
        // Copies the SurfaceView's current frame asynchronously through PixelCopy, which needs API
        // 24. A zero-size view or an invalid surface returns without calling success, as does a
        // failed copy, which is only logged. On success the RGB_565 bitmap, with no alpha, is
        // passed to success from the view's handler thread.
        try {
            if (surfaceView.width <= 0 || surfaceView.height <= 0) return
            val bitmap =
                Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.RGB_565)
            // The bitmap is filled only when PixelCopy reports SUCCESS; any other result code
            // leaves it unused and just logs the code.
            val onPixelCopyFinishedListener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                if (PixelCopy.SUCCESS == copyResult) {
                    BLog.d("截图成功")
                    success.invoke(bitmap)
                } else {
                    BLog.e("截图失败 $surfaceView $copyResult")
                }
            }
            if (surfaceView.holder.surface.isValid) {
                PixelCopy.request(
                    surfaceView,
                    bitmap,
                    onPixelCopyFinishedListener,
                    surfaceView.handler
                )
            }
        } catch (e: Exception) {
            BLog.e("截图失败" + e.message)
        }
    }

    /**
     * 转Base64
     */
    fun toBase64(bitmap: Bitmap?): String? {
        // Encodes as PNG, so the quality value 60 has no effect and the image is lossless.
        // Base64.DEFAULT inserts line breaks in long output; Base64.NO_WRAP would give one line. A
        // null bitmap or an error returns an empty string, not null.
        return try {
            if (bitmap != null) {
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, out)
                val outPic = out.toByteArray()
                //Base64编码
                Base64.encodeToString(outPic, Base64.DEFAULT)
            } else {
                ""
            }
        } catch (e: Exception) {
            BLog.e(e.message)
            ""
        }
    }

    /**
     * Corner selection for getRoundedCorners only; the Glide loaders take the CornerType from the
     * imageloader model package instead. OTHER_X rounds every corner except X, and DIAGONAL_FROM_X
     * rounds X and the corner opposite it.
     */
    enum class CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT, OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * 将view转换成bitmap
     */
    fun convertViewToBitmap(
        view: View,
        w: Int,
        h: Int,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888
    ): Bitmap {
        // Unlike the one-argument form, it does not check sizes. Non-positive w or h makes
        // createBitmap throw. The view draws at its own laid-out size from the origin, so a larger
        // w or h leaves transparent space (with ARGB_8888) and a smaller one crops the view.
        val bitmap = Bitmap.createBitmap(w, h, config)
        val c = Canvas(bitmap)
        view.draw(c)
        return bitmap
    }

    /**
     * 获取网络图片转 Bitmap
     *
     * @param url
     * @return
     */
    fun getWebBitmap(
        url: String?,
        callback: (bitmap: Bitmap) -> Unit
    ) {
        // Runs the blocking getWebBitmap inside scopeIo and calls callback only when a bitmap was
        // decoded; a failed load never calls it.
        scopeIo {
            getWebBitmap(url)?.let { callback(it) }
        }
    }

    /**
     * 改变原bitmap的宽,高并返回新的bitmap
     *
     * @param orgBitmap 需要改变宽高的bitmap
     * @param newWidth  改变后的宽
     * @param newHeight 改变后的高
     * @return 处理完成的bitmap
     */
    fun getZoomImage(
        orgBitmap: Bitmap?,
        newWidth: Double,
        newHeight: Double
    ): Bitmap? {
        // Scales to newWidth x newHeight, possibly changing the aspect ratio, with bilinear
        // filtering. For example, 400x200 to 200x200 uses scales 0.5 and 1. A null or recycled
        // bitmap, or a non-positive target size, returns null. At a 1:1 scale, createBitmap may
        // return the source object itself.
        if (orgBitmap == null) {
            return null
        }
        if (orgBitmap.isRecycled) {
            return null
        }
        if (newWidth <= 0 || newHeight <= 0) {
            return null
        }
        val width = orgBitmap.width.toFloat()
        val height = orgBitmap.height.toFloat()
        // 创建操作图片是用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(orgBitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }

    /**
     * 通过R资源id
     *
     * @param id example : R.drawable.test
     * @param context
     * @return
     */
    fun getBitmap(context: Context, id: Int): Bitmap {
        // decodeResource returns null for resources it cannot decode, such as vector or other XML
        // drawables; use drawableToBitmap for those.
        val bmp = BitmapFactory.decodeResource(context.resources, id)
        return bmp
    }
}
