/*
 * Writes a bitmap as a full-quality JPEG into a new gallery file. Then, through the given scope,
 * it has ImageScanNotifier scan the file and pass the result to block.
 */
package com.zx.box.common.util

import android.graphics.Bitmap

import com.zx.box.base.ext.scope

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope

class SaveImageToGalleryTask(
    private val bmp: Bitmap,
    private val block: (Boolean) -> Unit,
) {

    fun run(scope: CoroutineScope) {
        var isSuccess = false
        val file = LocalPathUtil.getSaveGalleryFile()
        if (file != null) {
            try {
                val fos = FileOutputStream(file)
                var compressed = false
                try {
                    compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                } finally {
                    // Closing in finally releases the stream even when compress or flush throws.
                    fos.close()
                }
                // Reached only after flush and close succeed, so a failing close leaves the result
                // false; compress returning false also gives false.
                isSuccess = compressed
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        scope.scope { ImageScanNotifier(file, block, isSuccess).scanAndNotify() }
    }
}
