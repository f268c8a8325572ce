package com.zx.box.log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipHelper {

    /**
     * Zips the files below [dir] into [zipFile] (overwritten), entries named by their path
     * relative to [dir].
     */
    fun zipDirectory(dir: File, zipFile: File) {
        ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
            dir.walkTopDown().filter { it.isFile && it != zipFile }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.relativeTo(dir).path.replace(File.separatorChar, '/')))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
