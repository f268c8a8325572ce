/*
 * Shows an app-upgrade dialog that takes an UpGradeVo from its arguments and passes it to a nested
 * view model, which the layout binding receives. On initView, the view model finds or builds a
 * GameBo for the target version on an IO scope. On the main-side result, it either resumes a
 * partial download or marks the package ready to install. The dialog then observes that download
 * and copies each update into download and, when finished, into state. Confirm runs permission
 * check, copy-ROM service and download in that order; install opens the saved APK; close is the
 * only dismissal path.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogUpGradeBinding
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.service.CopyRomService
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.utils.DownloadConvertor
import com.zx.box.router.BoxRouter
import com.zx.net.base.BaseViewModel

class UpGradeDialog : BaseDialog<DialogUpGradeBinding>() {

    var upGrade: UpGradeVo? = null

    var viewModel: UpGradeViewModel? = null

    var listener: OnListener? = null

    companion object {
        /**
         * Stores the value under the "upGrade" key that initView reads back.
         */
        fun newInstance(upGradeVo: UpGradeVo) = UpGradeDialog().apply {
            arguments = Bundle().also {
                it.putParcelable("upGrade", upGradeVo)
            }
        }
    }

    override fun initView(v: View?) {
        upGrade = arguments?.getParcelable("upGrade")

        // upGrade must be set before init, because init returns early when versionName is missing.
        viewModel = ViewModelProvider(this).get(UpGradeViewModel::class.java)
        viewModel!!.upGrade.value = upGrade
        viewModel!!.init {
            // Runs from init's callback, only once a GameBo exists; observer state 4 matches the
            // value init sets for a downloaded but uninstalled package.
            DownloadKit.observer(it)?.observe(this) { b ->
                viewModel?.download?.postValue(b)
                if (b.state == 4) {
                    viewModel?.state?.postValue(4)
                }
            }
        }

        mBinding!!.data = viewModel

        mBinding!!.tvConfirm.setOnClickListener {
            // Copy and download run only inside the callback given to the permission check;
            // onUpdate is called as soon as the check is started.
            PermissionUtil.checkStoragePermission(activity, {
                viewModel?.tryToCopyRom {
                    viewModel?.startDownload()
                }
            })
            listener?.onUpdate()
        }

        mBinding!!.tvInstall.setOnClickListener {
            viewModel?.installApp()
        }

        // Both cancel flags return false, so this button is the only way to dismiss.
        mBinding!!.ivClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }

    override fun setLayout(): Int {
        return R.layout.dialog_up_grade
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getCancelable(): Boolean {
        return false
    }

    /**
     * -1 is the value of MATCH_PARENT in Android layout params.
     */
    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    class UpGradeViewModel : BaseViewModel() {

        private val mDatabase: AppDatabase by lazy {
            AppDatabase.getInstance(AppCore.getAppContext())
        }

        var upGrade = MutableLiveData<UpGradeVo>()

        var download = MutableLiveData<GameBo>()

        /**
         * 0 initially; 2 once a download task has been executed; 4 when the package is downloaded
         * but not installed or updated.
         */
        var state = MutableLiveData<Int>(0)

        /**
         * Resolved through the router when the view model is created; the cast throws if the route
         * yields another type.
         */
        val copyRomService: CopyRomService = BoxRouter.navigation("/vm_module/service/copy_rom") as CopyRomService

        fun init(block: (GameBo) -> Any? = {}) {
            // Without a version name nothing is loaded and block never runs, so the dialog
            // observes no download.
            upGrade.value?.versionName ?: return

            ScopeUtil.launchIO({
                // Deletes records of other versions, reuses the record for this versionCode with
                // sha1, size and URL refreshed from the upgrade, or else creates one whose id is
                // the current time; versionCode!! throws if it is null.
                return@launchIO mDatabase.gameDao().let {

                    // 删除不同版本的包
                    it.delAppNotVersion(upGrade.value!!.versionCode)

                    // 找一样的
                    var tGame = it.getApp(upGrade.value!!.versionCode)
                    if (tGame != null) {
                        val game = DownloadConvertor.convert2GameBo(tGame)
                        game?.sha1 = upGrade.value?.sha1
                        game?.size = upGrade.value?.size
                        game?.downloadUrl = upGrade.value?.apkUrl
                        return@let game
                    } else {
                        // 全新的
                        val appBo = GameBo(
                            id = System.currentTimeMillis(),
                            sha1 = upGrade.value?.sha1,
                            size = upGrade.value?.size,
                            localPath = LocalPathUtil.generateLocalPath(1),
                            downloadUrl = upGrade.value?.apkUrl,
                            timestamp = System.currentTimeMillis(),
                            packageName = "com.zx.box",
                            name = "box",
                            type = 1,
                            versionName = upGrade.value?.versionName,
                            versionCode = upGrade.value?.versionCode!!
                        )
                        return@let appBo
                    }
                }
            }, {
                it?.run {
                    this@UpGradeViewModel.download.value = it
                    // A ready package sets state 4 and starts no task; otherwise a record with
                    // progress above 0, say 30, resumes and sets state 2, while progress 0 waits
                    // for confirm.
                    DownloadKit.getStatus(it) { l ->
                        if (l == LocalStatus.NOT_UPDATED || l == LocalStatus.NOT_INSTALLED) {
                            this@UpGradeViewModel.state.value = 4
                            return@getStatus
                        }
                        if (it.progress > 0) {
                            DownloadKit.buildDownloadTask().setSourceFile(it)
                                .build()
                                .execute()
                            this@UpGradeViewModel.state.value = 2
                        }
                    }

                    block(it)
                }
            })

        }

        fun installApp() {
            // Does nothing when there is no record or its localPath is null.
            download.value?.run {
                localPath?.let { path ->
                    PackageUtil.installApk(AppCore.context(), path)
                }
            }
        }

        fun startDownload() {
            // Returns quietly until init has posted a record.
            download.value ?: return
            DownloadKit.buildDownloadTask().setSourceFile(download.value!!)
                .build()
                .execute()
            this.state.value = 2
        }

        fun tryToCopyRom(complete: () -> Unit = {}) {
            copyRomService.tryToCopyRom(complete)
        }

    }

    interface OnListener {
        fun onUpdate()
        fun onCancel()
    }

}
