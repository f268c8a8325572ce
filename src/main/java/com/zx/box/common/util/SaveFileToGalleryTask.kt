/*
 * Copies an existing file into a new gallery file. Then, through the given scope, it has
 * FileScanNotifier scan the copy and report the outcome to block.
 */
package com.zx.box.common.util

import com.zx.box.base.ext.scope

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.CoroutineScope

class SaveFileToGalleryTask(
    private val imgFile: File,
    private val block: (Boolean) -> Unit,
) {

    fun run(scope: CoroutineScope) {
        // Stays false when no gallery file is available or the copy throws, so block still gets a
        // result in those cases.
        var isSuccess = false
        val file = LocalPathUtil.getSaveGalleryFile()
        if (file != null) {
            try {
                FileUtils.copyFile(imgFile.absolutePath, file.absolutePath)
                isSuccess = true
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        scope.scope { FileScanNotifier(file, block, isSuccess).scanAndNotify() }
    }
}
