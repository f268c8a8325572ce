/*
 * Uploads log files through MineRepository while a loading dialog shows a running counter.
 * uploadLog renames the given file to a timestamped zip, uploads it, deletes that copy whatever
 * the outcome, then chains into uploadAppLog. uploadAppLog does the same for the logcat file.
 */
package com.zx.box.mine.model

import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.log.LogcatPrinter
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.launchResult2
import java.io.File

class SettingViewModel : BaseDialogViewModel() {

    /**
     * Post-incremented per upload, so successive dialogs read [0], [1], and so on.
     */
    var index = 0

    private val mineRepository by lazy {
        MineRepository()
    }

    fun uploadAppLog() {
        // With no log file, nothing runs and no dialog appears.
        LogcatPrinter.logFile?.let {
            setLoadDialog(true, "上报中[${index++}]，请稍后...")
            // The timestamp keeps each upload's file name distinct. The renamed file is deleted on
            // success and moved back to the log path on failure.
            val fileRename = File("${it.parent}/app_log_${System.currentTimeMillis()}.log")
            val source = it
            launchResult2({
                // The logcat file is read again here rather than taken from the captured value.
                LogcatPrinter.logFile?.renameTo(fileRename)
                mineRepository.uploadLog(fileRename)
            }, {
                scope {
                    ToastUtil.toastWithLongTime(msg = "上报异常")
                }
                fileRename.renameTo(source)
                setLoadDialog(false)
            }, {
                scope {
                    ToastUtil.toastWithLongTime(msg = "上报成功")
                }
                setLoadDialog(false)
                fileRename.delete()
                LogcatPrinter.delete()
            })
        }
    }

    fun uploadLog(file: File) {
        setLoadDialog(true, "上报中[${index++}]，请稍后...")
        val fileRename = File("${file.parent}/rsv_${System.currentTimeMillis()}.zip")
        launchResult2({
            file.renameTo(fileRename)
            mineRepository.uploadLog(fileRename)
        }, {
            scope {
                ToastUtil.toastWithLongTime(msg = "上报异常")
            }
            setLoadDialog(false)
            // Both outcomes hide this dialog first, because uploadAppLog opens its own.
            uploadAppLog()
            // Unlike uploadAppLog, the renamed zip is removed on failure too.
            fileRename.delete()
        }, {
            scope {
                ToastUtil.toastWithLongTime(msg = "上报成功")
            }
            setLoadDialog(false)
            uploadAppLog()
            fileRename.delete()
        })
    }
}
