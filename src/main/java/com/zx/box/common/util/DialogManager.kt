/*
 * Shows app-wide dialogs from one singleton: a bind-phone prompt, a storage-permission flow and a
 * VIP second-confirmation dialog. The bind-phone dialog is kept in a static field so that a call
 * made while it is showing is ignored. The storage flow chooses one of three caller callbacks from
 * the API level, the current grant and a request time stored in MMKV. The two @Synchronized
 * methods share the object's lock, so they never run at the same time.
 */
package com.zx.box.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.R
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.ext.showPermissionTip
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmAppDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import kotlinx.coroutines.delay

object DialogManager {
    /**
     * Keeps the last bind-phone dialog across activities; the annotation silences the lint warning
     * about that static reference.
     */
    @SuppressLint("StaticFieldLeak")
    private var mBindPhoneTipDialog: ConfirmDialog? = null

    @Synchronized
    fun showBindPhoneTipDialog(activity: FragmentActivity) {
        // A second call while the previous dialog is visible returns without building another one,
        // so prompts never stack.
        if (mBindPhoneTipDialog?.isShowing() == true) {
            return
        }
        mBindPhoneTipDialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.common_bbs_tip))
            .setContent(ResourceUtils.getString(R.string.common_bbs_bind_phone_tip))
            .setPositiveBtnText(ResourceUtils.getString(R.string.common_bbs_to_bind_phone))
            .setNegativeBtnText(ResourceUtils.getString(R.string.common_cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    RouterHelper.Mine.jump2PhoneBind()
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onNegativeClick() {

                }
            }).build() as ConfirmDialog

        mBindPhoneTipDialog?.show(activity.supportFragmentManager)
    }

    @Synchronized
    fun showRequestStoragePermissionDialog(
        activity: FragmentActivity,
        isRequestStorageSuccess: () -> Unit,
        isRequestStorageFailure: () -> Unit,
        toRequestStorage: () -> Unit = {}
    ) {
        // 判断是否有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the check is all-files access rather than READ_EXTERNAL_STORAGE; either
            // way, a grant calls isRequestStorageSuccess and stops.
            if (Environment.isExternalStorageManager()) {
                isRequestStorageSuccess.invoke()
                return
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                isRequestStorageSuccess.invoke()
                return
            }
        }
        // From API 30 the two-day throttle and the tip are skipped and toRequestStorage runs at
        // once, so isRequestStorageFailure is only reached on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toRequestStorage.invoke()
            return
        }
        // 判断是否有请求过权限
        val requestTime =
            MMKVUtils.getLong("permission_request_time_for_storage", 0L)
        // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is two days and fits in an Int. A
        // request made one day ago gives 86,400,000 < 172,800,000, so failure is reported without
        // prompting. The default 0L makes the first call pass.
        if (System.currentTimeMillis() - requestTime < 2 * 24 * 60 * 60 * 1000) {
            isRequestStorageFailure.invoke()
            return
        }
        // The time is saved before the tip shows, so the next two days are throttled whatever the
        // user then chooses.
        MMKVUtils.setLong(
            "permission_request_time_for_storage",
            System.currentTimeMillis()
        )
        activity.scope {
            showPermissionTip(
                ResourceUtils.getString(R.string.common_permission_storage_request_title),
                ResourceUtils.getString(R.string.common_permission_storage_request_content)
            )
            // delay suspends, so this block runs as a coroutine and the method returns before
            // toRequestStorage, which runs 100 ms after the tip call.
            delay(100L)
            toRequestStorage.invoke()
        }
    }

    /**
     * Does nothing when no activity is current, and callback runs only on the positive button; the
     * title is the app name followed by the agreement title string.
     */
    fun showVipSecondConfirmDialog(callback: () -> Unit) {
        BoxActivityManager.getCurrentActivity()?.let { activity ->
            ConfirmAppDialog(activity).apply {
                setTitle(PackageUtil.getCurrAppName() + ResourceUtils.getString(R.string.common_vip_second_agreement_title))
                setContent(
                    ResourceUtils.getString(
                        R.string.common_vip_second_confirm_content,
                        "https://api.example/protocol/info/137"
                    )
                )
                setPositive(ResourceUtils.getString(R.string.common_vip_second_confirm_agree_and_login))
                setNegative(ResourceUtils.getString(R.string.common_vip_second_confirm_back))
                setAutoDismiss(true)
                setOnClickListener(object : ConfirmAppDialog.OnClickListener {
                    override fun onPositiveClick() {
                        callback.invoke()
                    }

                    override fun onNegativeClick() {
                    }
                })
            }.show()
        }

    }
}
