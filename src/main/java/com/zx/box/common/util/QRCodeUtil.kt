package com.zx.box.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/**
 * @ClassName QRCodeUtil
 * @Description 二维码工具类
 */
object QRCodeUtil {
    /**
     * 添加Logo到二维码中间
     *
     * @param srcBitmap  原图片（二维码源图片）
     * @param logoBitmap logo图片
     * @param logoPercent 百分比:Logo占原图宽高的比例
     * @return
     */
    private fun addLogo(
        srcBitmap: Bitmap?, logoBitmap: Bitmap?, logoPercent: Float
    ): Bitmap? {
        // Out-of-range percentages fall back to 0.2. Exactly 0 is kept, which scales the logo to
        // nothing.
        var logoPercent = logoPercent
        if (srcBitmap == null) {
            return null
        }

        // Without a logo, the source bitmap itself is returned, not a copy.
        if (logoBitmap == null) {
            return srcBitmap
        }
        //传值不合法时，使用默认值
        if (logoPercent < 0F || logoPercent > 1F) {
            logoPercent = 0.2f
        }

        //获取宽高
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height

        //Logo缩放比例
        val scaleWidth = srcWidth * logoPercent / logoWidth
        val scaleHeight = srcHeight * logoPercent / logoHeight

        //创建画布
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        //new一个Canvas，在原始的图片上绘制下载好的bitmap图片即logo
        val canvas = Canvas(bitmap)
        // The code is drawn first so the logo lands on top of it.
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)

        //将logo图片按位置画到二维码图片中
        canvas.scale(scaleWidth, scaleHeight, srcWidth / 2f, srcHeight / 2f)
        // The logo is placed centred at its own size, and the canvas scale about the centre
        // shrinks it to logoPercent of the source. For example, a 400x400 code, a 100x100 logo and
        // 0.2 give a scale of 0.8, so the logo covers 80x80 in the middle.
        canvas.drawBitmap(logoBitmap,
            (srcWidth / 2f - logoWidth / 2f), (srcHeight / 2f - logoHeight / 2f),
            null)

        // This is a new bitmap; srcBitmap is left as it was.
        return bitmap
    }

    /**
     * 生成二维码
     *
     * @param content 要转换的内容
     * @param width     宽度
     * @param height    高度
     * @return
     */
    fun createQRCodeBitmap(content: String?, width: Int, height: Int): Bitmap? {
        // Defaults are UTF-8, error correction level "L" and a margin of "2", with black on white
        // and no colour image or logo.
        return createQRCodeBitmap(content,
            width,
            height,
            "UTF-8",
            "L",
            "2",
            Color.BLACK,
            Color.WHITE,
            null,
            null,
            0f)
    }

    /**
     * 生成二维码
     *
     * @param content 要转换的内容
     * @param width     宽度
     * @param height    高度
     * @param margin    空白边距
     * @return
     */
    fun createQRCodeBitmap(content: String?, width: Int, height: Int, margin: String?): Bitmap? {
        return createQRCodeBitmap(content,
            width,
            height,
            "UTF-8",
            "L",
            margin,
            Color.BLACK,
            Color.WHITE,
            null,
            null,
            0f)
    }

    /**
     * 生成二维码
     *
     * @param content 要转换的内容
     * @param size      宽高一样的二维码宽度
     * @return
     */
    fun createQRCodeBitmap(content: String?, size: Int): Bitmap? {
        return createQRCodeBitmap(content,
            size,
            size,
            "UTF-8",
            "L",
            "2",
            Color.BLACK,
            Color.WHITE,
            null,
            null,
            0f)
    }

    /**
     * 生成二维码
     *
     * @param content 要转换的内容
     * @param width     宽度
     * @param height    高度
     * @param color_black 黑色色块
     * @param color_white 白色色块
     * @return
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        @ColorInt color_black: Int,
        @ColorInt color_white: Int
    ): Bitmap? {
        return createQRCodeBitmap(content,
            width,
            height,
            "UTF-8",
            "L",
            "2",
            color_black,
            color_white,
            null,
            null,
            0f)
    }

    /**
     * 默认白色背景，黑色前景
     *
     * @param content 要转换的内容
     * @param width     宽度
     * @param height    高度
     * @param logoBitmap 中间Logo图片
     * @param logoPercent 百分比:Logo占原图宽高的比例
     * @return
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        logoBitmap: Bitmap?,
        logoPercent: Float
    ): Bitmap? {
        return createQRCodeBitmap(content,
            width,
            height,
            "UTF-8",
            "L",
            "2",
            Color.BLACK,
            Color.WHITE,
            null,
            logoBitmap,
            logoPercent)
    }

    /**
     * 生成二维码
     *
     * @param content 要转换的内容
     * @param width     宽度
     * @param height    高度
     * @param targetBitmap 彩色图片（实现彩色二维码）
     * @return
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        targetBitmap: Bitmap?
    ): Bitmap? {
        return createQRCodeBitmap(content,
            width,
            height,
            "UTF-8",
            "L",
            "2",
            Color.BLACK,
            Color.WHITE,
            targetBitmap,
            null,
            0f)
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content          要转换的内容
     * @param width            二维码宽度
     * @param height           二维码高度
     * @param character_set    字符集/字符转码格式 (支持格式:[CHARACTER_SET])
     * @param error_correction 容错级别 (支持级别:[ERROR_CORRECTION])
     * @param margin           空白边距 (可修改)
     * @param color_black      黑色色块
     * @param color_white      白色色块
     * @param targetBitmap     彩色图片（实现彩色二维码）
     * @param logoBitmap       中间Logo图片
     * @param logoPercent      百分比:Logo占原图宽高的比例
     * @return
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        character_set: String?,
        error_correction: String?,
        margin: String?,
        @ColorInt color_black: Int,
        @ColorInt color_white: Int,
        targetBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        logoPercent: Float
    ): Bitmap? {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            // Empty or null content gives null rather than an exception.
            return null
        }
        // 宽和高>0
        if (width <= 0 || height <= 0) {
            return null
        }
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            val hints = Hashtable<EncodeHintType, Any?>()
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                // Hints are only set when given, so a null or empty value leaves the ZXing default
                // in place.
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            val bitMatrix = QRCodeWriter().encode(content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints)

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
            // 加载图片
            val colorImage = if (targetBitmap != null) {
                // The colour image is scaled to exactly width x height so getPixel(x, y) stays in
                // bounds for every pixel of the loop.
                Bitmap.createScaledBitmap(targetBitmap, width, height, false)
            } else {
                null
            }
            // Row-major layout: with width 300, pixel (x=5, y=2) sits at index 605.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        // Dark modules take the colour image's pixel at the same position when one
                        // is given; otherwise they take color_black.
                        pixels[y * width + x] = colorImage?.getPixel(x, y)
                            ?: color_black // 读取图片像素颜色.
                    } else {
                        pixels[y * width + x] = color_white
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象  */
            var bitmap: Bitmap? = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A stride of width matches the row-major layout of pixels.
            bitmap?.setPixels(pixels, 0, width, 0, 0, width, height)

            // logoBitmap不为null时,添加logo图片
            if (logoBitmap != null) {
                val bp = addLogo(bitmap, logoBitmap, logoPercent)
                if (bp != null) {
                    // If the logo cannot be added, the plain code is still returned.
                    bitmap = bp
                }
            }
            return bitmap
        } catch (e: WriterException) {
            // An encoding failure ends in a null result.
            e.printStackTrace()
        }
        return null
    }
}
