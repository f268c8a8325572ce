/*
 * Computes the size at which a vm surface is drawn in a target area, returning width, height and
 * scale. The landscape variant swaps source sides and takes the smaller scale, so the surface fits
 * inside; the other takes the larger scale, so it fills the target and may overflow one side.
 */
package com.zx.box.vm.local.vmos

import kotlin.jvm.JvmStatic

object VmSettingsEx {

    /**
     * vmos宽高算法（横屏，源宽高互换）
     *
     * @return float[] 宽度、高度、缩放比例
     */
    @JvmStatic
    fun calculateSurfaceViewLandSize(
        targetWidth: Float,
        targetHeight: Float,
        width: Float,
        height: Float
    ): FloatArray? {
        // 宽度方向缩放比例
        val widthScale = targetWidth / height

        // 高度方向缩放比例
        val heightScale = targetHeight / width

        // 定义输出数组
        val output = FloatArray(3)

        // Example: target 2000x1080, source 720x1280 gives widthScale 1.5625 and heightScale 1.5,
        // so the second branch yields 1920x1080 at scale 1.5.
        when {
            widthScale < heightScale -> {
                output[0] = targetWidth           // 宽度
                output[1] = width * widthScale    // 高度
                output[2] = widthScale            // 缩放比例
            }
            widthScale > heightScale -> {
                output[0] = height * heightScale  // 宽度
                output[1] = targetHeight          // 高度
                output[2] = heightScale           // 缩放比例
            }
            else -> {
                output[0] = targetWidth
                output[1] = width * widthScale
                output[2] = heightScale
            }
        }

        return output
    }

    /**
     * vmos宽高算法
     *
     * @return float[] 宽度、高度、缩放比例
     */
    @JvmStatic
    fun calculateSurfaceViewSize(
        targetWidth: Float,
        targetHeight: Float,
        width: Float,
        height: Float,
    ): FloatArray {
        // 宽度方向缩放比例
        val widthScale = targetWidth / width

        // 高度方向缩放比例
        val heightScale = targetHeight / height

        // 定义输出数组
        val outSize = FloatArray(3)

        // Example: target 1080x2400, source 720x1280 gives widthScale 1.5 and heightScale 1.875,
        // so the first branch yields 1350x2400 at scale 1.875.
        when {
            widthScale < heightScale -> {
                outSize[0] = width * heightScale // 宽度
                outSize[1] = targetHeight        // 高度
                outSize[2] = heightScale         // 缩放比例
            }
            widthScale > heightScale -> {
                outSize[0] = targetWidth         // 宽度
                outSize[1] = height * widthScale // 高度
                outSize[2] = widthScale          // 缩放比例
            }

            else -> {
                // Reached when the scales are equal, and also when a zero size makes a scale NaN,
                // since every comparison with NaN is false.
                outSize[0] = targetWidth
                outSize[1] = height * widthScale
                outSize[2] = heightScale
            }
        }

        return outSize
    }
}
