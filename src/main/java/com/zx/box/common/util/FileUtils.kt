/*
 * Groups file helpers around the application context from AppCore: copying, recursive deletion,
 * size measurement, storage checks and cache directories. The asynchronous copyFile reads on the
 * coroutine started by ScopeUtil.launchIO and posts progress and success to the UI thread through
 * ThreadUtils. deleteFolder, deleteDirectory and deleteSubFile recurse through one another and
 * through deleteFile. checkFreeSpace depends on isNotExistSDCard and sDFreeSpace, which both
 * depend on the read-storage permission check in isExistSDCard. getModelFilePath first refreshes
 * its file from assets through copyFileIfNeed and only then returns the path.
 */
package com.zx.box.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.text.DecimalFormat

object FileUtils {

    /**
     * Name of the cache subdirectory that createTempDir creates and returns.
     */
    const val TEMP = "temp"

    /**
     * 添加模型模版文件
     */
    private fun copyFileIfNeed(context: Context, modelName: String) {
        // Both streams are declared outside the try so that the finally block can close whichever
        // one was opened, each in its own try.
        var fos: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            val file = File(context.filesDir, modelName)
            inputStream = context.assets.open(modelName)
            // The asset is copied again only when the stored file's length differs from
            // available() on the asset stream. A missing file has length 0, so it is always
            // written unless the asset is empty.
            if (file.length() != inputStream.available().toLong()) {
                fos = FileOutputStream(file)
                val bytes = ByteArray(1024)
                var count = inputStream.read(bytes)
                while (count > 0) {
                    fos.write(bytes, 0, count)
                    count = inputStream.read(bytes)
                }
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 通过文件通道拷贝文件，两个路径相同（忽略大小写）时不处理
     * @throws IOException
     */
    @Throws(IOException::class)
    fun copyFile(pathFrom: String, pathTo: String) {
        // Paths that differ only in letter case count as the same file, so nothing is copied.
        if (pathFrom.equals(pathTo, ignoreCase = true)) return
        val fin = FileInputStream(File(pathFrom))
        val inChannel = fin.channel
        var outChannel: FileChannel? = null
        try {
            val fout = FileOutputStream(File(pathTo))
            outChannel = fout.channel
            // The whole source, from offset 0 to its size, goes to the output channel in one
            // transferTo call. An IOException reaches the caller after the finally block closes
            // both channels.
            inChannel.transferTo(0, inChannel.size(), outChannel)
            inChannel.close()
        } finally {
            inChannel.close()
            outChannel?.close()
        }
    }

    /**
     * 从一个地址拷贝文件到另外一个地址
     */
    fun copyFile(
        originPath: String,
        targetPath: String,
        progress: ((Int) -> Unit) = {},
        success: (() -> Unit) = {},
        failure: (() -> Unit) = {}
    ) {
        // The copy runs in the coroutine started by launchIO. Progress and success are posted to
        // the UI thread, while failure is invoked directly on this coroutine.
        ScopeUtil.launchIO({
            var fos: FileOutputStream? = null
            var fin: FileInputStream? = null
            try {
                val originFile = File(originPath)
                // A missing source only calls failure; no target file is created.
                if (!originFile.exists()) {
                    failure.invoke()
                    return@launchIO
                }
                val targetFile = File(targetPath)
                // Missing parent folders are created first, then an empty target file that the
                // output stream overwrites.
                if (!targetFile.exists()) {
                    if (!targetFile.parentFile.exists()) {
                        targetFile.parentFile.mkdirs() // 新建文件夹
                    }
                    targetFile.createNewFile() // 新建文件
                }
                fos = FileOutputStream(targetFile)                           //输出流
                val buffer = ByteArray(1024)           //创建搬运工具
                fin = FileInputStream(originFile)//创建字节输入流对象
                var len: Int  //创建长度
                // The total that progress is measured against comes from available() on the
                // freshly opened stream, before any reads.
                val baseSize = fin.available().toFloat()
                var totalSize = 0
                var curProgress = 0
                var progressShow: Int
                //循环读取数据
                while (fin.read(buffer).also { len = it } > 0) {
                    fos.write(buffer, 0, len) // 写出数据
                    totalSize += len
                    // Percent copied so far. For example, with a base of 4096 bytes the first
                    // 1024-byte chunk gives 25. A callback is posted only when this whole number
                    // rises, so each value reaches the UI at most once.
                    progressShow = (100F * totalSize / baseSize).toInt()
                    if (progressShow - curProgress > 0) {
                        curProgress = progressShow
                        ThreadUtils.runOnUiThread { progress.invoke(progressShow) }
                    }
                }
                fos.flush()
                fin.close()
                fos.close() //关流(先开的后关)
                // Reached only after every byte is written and both streams are closed. The
                // finally block then closes them a second time.
                ThreadUtils.runOnUiThread { success.invoke() }
            } catch (e: IOException) {
                e.printStackTrace()
                // Any IOException from opening, reading or writing ends in failure, and no success
                // callback is posted.
                failure.invoke()
            } finally {
                try {
                    fin?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 展示文件大小
     */
    fun formetFileSize(fileS: Long): String? {
        // Sizes are divided by 1024, 1048576 or 1073741824 and shown with two decimals; 0 returns
        // "0B" at once. For example, 1536 gives "1.50KB".
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        fileSizeString = if (fileS == 0L) {
            return "0B"
        } else if (fileS < 1024) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            df.format(fileS.toDouble() / 1048576) + "M"
        } else {
            df.format(fileS.toDouble() / 1073741824) + "G"
        }
        // The separator comes from the format's own symbols, so a locale that uses a comma also
        // loses a trailing ",00". For example, 2048 gives "2.00KB" and then "2KB".
        return fileSizeString.replace("${df.decimalFormatSymbols.decimalSeparator}00", "")
    }



    /**
     * 删除文件
     * @param filePath 文件路径
     * @return 文件是否删除成功
     */
    fun deleteFile(filePath: String?): Boolean {
        // Returns true whenever no exception is thrown, including when the file is absent, not
        // writable, or delete() returns false.
        try {
            val file = File(filePath)
            if (file.exists() && file.canWrite()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 重命名同名文件
     */
    fun renameTo(filePath: String?, newPath: String?): Boolean {
        // The target path is marked for deletion when the VM exits, then the source is renamed
        // onto it. The result of renameTo is not checked; only an exception gives false.
        try {
            val deleteFile = File(newPath)
            deleteFile.deleteOnExit()
            File(filePath).renameTo(deleteFile)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 空文件及文件夹
     * @param filePath 文件路径
     * @return 文件夹是否删除成功
     */
    fun deleteDirectory(filePath: String): Boolean {
        // A trailing separator is added before the path is wrapped in a File. A missing path, or
        // one that is not a directory, returns false.
        try {
            var dirPath = filePath
            if (!filePath.endsWith(File.separator)) {
                dirPath = filePath + File.separator
            }
            val dirFile = File(dirPath)
            if (!dirFile.exists() || !dirFile.isDirectory) {
                return false
            }
            var flag = true
            val files = dirFile.listFiles()
            for (i in files.indices) {
                if (files[i].isFile) {
                    flag = deleteFile(files[i].absolutePath)
                    if (!flag) break
                } else {
                    flag = deleteDirectory(files[i].absolutePath)
                    if (!flag) break
                }
            }
            // Children are removed depth-first, stopping at the first failure. The directory
            // itself is deleted only if every child succeeded.
            return if (!flag) false else dirFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 清空文件夹
     * @param filePath 文件夹路径
     * @return 文件夹是否清空成功
     */
    fun deleteSubFile(filePath: String): Boolean {
        // Same walk as deleteDirectory, except the top directory is kept and only its contents are
        // removed.
        var dirPath = filePath
        if (!filePath.endsWith(File.separator)) {
            dirPath = filePath + File.separator
        }
        val dirFile = File(dirPath)
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        var flag = true
        val files = dirFile.listFiles()
        for (i in files.indices) {
            if (files[i].isFile) {
                flag = deleteFile(files[i].absolutePath)
                if (!flag) break
            } else {
                flag = deleteDirectory(files[i].absolutePath)
                if (!flag) break
            }
        }
        // False as soon as one child fails; later children are left untouched.
        return flag //删除子文件成功
    }

    /**
     * 删除文件或文件夹
     * @param filePath 文件夹路径
     * @return 文件夹是否删除成功
     */
    fun deleteFolder(filePath: String): Boolean {
        // Dispatches on the path type: regular files go to deleteFile, anything else to the
        // recursive deleteDirectory.
        val file = File(filePath)
        return if (!file.exists()) {
            false
        } else {
            if (file.isFile) {
                deleteFile(filePath)
            } else {
                deleteDirectory(filePath)
            }
        }
    }

    /**
     * 根据路径获取Uri
     * @param path 文件路径
     * @return uri
     */
    fun getUriFromPath(path: String?): Uri? {
        // A null path, or any exception while converting, yields null.
        if (null == path) {
            return null
        }
        try {
            val file = File(path)
            return UriUtils.file2Uri(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 是否存在权限并且存在sd卡
     */
    val isExistSDCard: Boolean
        get() {
            // Without the read-external-storage permission the card counts as absent, even if it
            // is mounted.
            if (ContextCompat.checkSelfPermission(
                    AppCore.application(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            // True only when the storage state is mounted and the storage root directory exists.
            return if (Environment.getExternalStorageState() ==
                Environment.MEDIA_MOUNTED &&
                File(Environment.getExternalStorageDirectory().absolutePath).exists()
            ) {
                true
            } else false
        }

    /**
     * 是否不存在sd卡
     */
    val isNotExistSDCard: Boolean
        get() = !isExistSDCard

    /**
     * Can be null, which is why getAppCacheDir falls back to internal cache.
     */
    val appExternalCacheDir: File?
        get() = AppCore.appContext.externalCacheDir

    /**
     * 获取当前文件的大小
     */
    fun getFileSize(path: String?): Long {
        // Null or empty paths measure 0. Unreadable or missing paths also return 0.
        if (path == null || path.isEmpty()) {
            return 0
        }
        val file = File(path)
        var size: Long = 0
        if (file.exists() && file.canRead()) {
            // Directories are summed recursively over their child names.
            if (file.isDirectory) {
                val childNames: Array<String> = file.list()
                for (childName in childNames) {
                    size += getFileSize(File(file, childName).path)
                }
            } else {
                var fis: FileInputStream? = null
                try {
                    fis = FileInputStream(path)
                    // A regular file's size is the size of its opened channel; a failure to open
                    // leaves 0.
                    size = fis.channel.size()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        fis?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return size
    }

    /**
     * @param limit 大小上限（字节）
     */
    fun isLimitExceeded(path: String?, limit: Long): Boolean {
        // Compared in bytes with a strict greater-than, so a size equal to limit does not exceed
        // it.
        val fileSize = getFileSize(path)
        BLog.d("FileSize=$fileSize")
        return fileSize > limit
    }

    /**
     * Same recursion as getFileSize, but each regular file is measured with File.length() instead
     * of opening a stream.
     */
    fun getFileSize2(path: String?): Long {
        if (path.isNullOrEmpty()) return 0
        val file = File(path)
        var size: Long = 0
        if (file.exists() && file.canRead()) {
            if (file.isDirectory) {
                val childNames: Array<String> = file.list()
                for (childName in childNames) {
                    size += getFileSize2(File(file, childName).path)
                }
            } else {
                try {
                    size = file.length()
                } catch (e: Exception) {
                    e.printStackTrace()
                    BLog.e(e.message)
                }
            }
        }
        return size
    }

    /**
     * 检查手机可用内存空间，如果自由空间太小，则显示提示
     * @param minimum 自由空间临界值（MB）
     */
    fun checkFreeSpace(minimum: Long, isShowToas: Boolean = true, msg: Int): Boolean {
        // With no card or no permission, the space counts as enough and no toast is shown.
        if (isNotExistSDCard) {
            return true
        }
        val freeSpace = sDFreeSpace
        BLog.d("freeSpace=$freeSpace")
        // minimum is in megabytes. For example, 1024 becomes 1073741824 bytes, and free space must
        // be strictly greater.
        val isEnough = freeSpace > minimum * 1024 * 1024
        if (!isEnough && isShowToas) {
            ToastUtil.toastWithShortTime(null, msg)
        }
        return isEnough
    }

    // 取SD卡可用空间
    val sDFreeSpace: Long
        get() {
            // Free bytes are block size times available blocks. Both an absent card and any
            // exception give 0.
            return try {
                if (isExistSDCard) {
                    val stat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
                    val blockSize = stat.blockSizeLong // 获取文件系统中每个文件系统块的大小（以字节为单位）
                    val freeBlocks = stat.availableBlocksLong // 获取可用块的数量
                    blockSize * freeBlocks
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Adds the lengths of regular files, recursing into subdirectories. Any exception stops the
     * walk and returns what was summed so far.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (aFileList in fileList) {
                if (aFileList.isDirectory) {
                    size = size + getFolderSize(aFileList)
                } else {
                    size += aFileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * The directory is created under getAppCacheDir, including missing parents, if it does not
     * already exist. It is returned either way.
     */
    fun createCacheDir(dir: String): File {
        val destDir = File(getAppCacheDir(), dir)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        return destDir
    }

    fun createTempDir(): File = createCacheDir(TEMP)

    /**
     * Prefers the external cache and falls back to the internal cache when the external one is
     * null.
     */
    fun getAppCacheDir(): File {
        return appExternalCacheDir ?: AppCore.appContext.cacheDir
    }

    /**
     * Copies the named asset into filesDir when its length differs, then returns the path inside
     * filesDir.
     */
    fun getModelFilePath(modelName: String): String {
        copyFileIfNeed(AppCore.appContext, modelName)
        return AppCore.appContext.filesDir.absolutePath + File.separator + modelName
    }

    /**
     * 10 MiB, which is 10485760 bytes.
     */
    const val MAX_IMG_SIZE = 10 * 1024 * 1024L

    /**
     * 检查读写权限
     */
    fun isValid(path: String?): Boolean {
        // False for a missing path or one that cannot be written.
        val file = File(path)
        return file.exists() && file.canWrite()
    }

    /**
     * 检查手机可用内存空间，如果自由空间低于1024M，则显示提示
     */
    fun checkFreeSpace(isShowToas: Boolean = true, msg: Int = R.string.error_code_free_space_full): Boolean {
        // Threshold of 1024 MB; a toast with the free-space-full message is shown by default.
        return checkFreeSpace(1024, isShowToas, msg)
    }
}
