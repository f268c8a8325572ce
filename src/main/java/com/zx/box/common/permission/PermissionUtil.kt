/*
 * Runs runtime storage and overlay permission requests, wrapping the system dialogs with in-app
 * explanation and fallback dialogs. checkStoragePermission and checkStoragePermission2 hand
 * DialogManager three callbacks, and the third one makes the actual request through
 * PermissionManager, directly or via requestPermission. A full grant posts
 * GET_STORAGE_PERMISSION_SUCCESS on BoxBus and runs isSuccess; other outcomes show a prompt saying
 * the permission could not be obtained. checkStoragePermission1 instead fills the shared
 * needRequestPermissionList and requestPermissionRationale fields, then either calls
 * firstPermission, which rechecks the list when the activity resumes, or sends the user toward the
 * app's settings page. Both fields live in this singleton, so every call to
 * checkStoragePermission1 resets and overwrites the same state.
 */
package com.zx.box.common.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.ext.hidePermissionTip
import com.zx.box.common.ext.showPermissionTip
import com.zx.box.common.util.DialogManager
import com.zx.box.common.util.PermissionDialogUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog

import kotlinx.coroutines.delay

object PermissionUtil {
    /**
     * 需要申请的权限
     */
    private val needRequestPermissionList = ArrayList<String>()

    /**
     * 是否可以用系统弹窗申请权限
     */
    private var requestPermissionRationale = true


    /**
     * 第一次申请权限
     */
    private fun firstPermission(activity: FragmentActivity, isSuccess: () -> Unit) {
        // Outside the try, nothing happens below Android Q, because
        // Activity.registerActivityLifecycleCallbacks needs API 29. On Q and later, a listener is
        // registered before the system request is fired, so the result is read from
        // checkSelfPermission when the activity resumes after the system dialog closes. Any
        // exception falls back to the settings dialog.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                /**
                 * 监听申请权限的Activity，系统权限弹窗关闭后该Activity会重新resume
                 */
                activity.registerActivityLifecycleCallbacks(object :
                    Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(
                        lifecycleActivity: Activity,
                        savedInstanceState: Bundle?
                    ) {
                    }

                    override fun onActivityStarted(activity: Activity) {
                    }

                    @RequiresApi(Build.VERSION_CODES.Q)
                    override fun onActivityResumed(lifecycleActivity: Activity) {
                        /**
                         * 如果是之前那个申请权限的页面，则取消监听并检查权限结果
                         */
                        if (lifecycleActivity === activity) {
                            // Only a resume of the requesting activity counts. The listener
                            // removes itself at once, so a later resume cannot run isSuccess or
                            // the settings dialog a second time.
                            hidePermissionTip()
                            activity.unregisterActivityLifecycleCallbacks(this)

                            // Granted entries are removed through the iterator, which avoids the
                            // ConcurrentModificationException that removing inside a for-each loop
                            // would throw. For example, with WRITE and READ requested and only
                            // READ granted, the shared list ends up holding just WRITE.
                            needRequestPermissionList.iterator()
                                .let {
                                    while (it.hasNext()) {
                                        val next = it.next()
                                        if (activity.checkSelfPermission(
                                                next
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            it.remove()
                                        }
                                    }
                                }
                            // An empty list means every requested permission is now granted.
                            // Anything left, such as after a deny in the system dialog, sends the
                            // user to the settings dialog instead.
                            if (needRequestPermissionList.size == 0) {
                                isSuccess()
                                return
                            }
                            showStorePermissionDialog(activity)
                        }
                    }

                    override fun onActivityPaused(activity: Activity) {
                    }

                    override fun onActivityStopped(activity: Activity) {
                    }

                    override fun onActivitySaveInstanceState(
                        activity: Activity,
                        outState: Bundle
                    ) {
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                    }
                })

                // The explanation tip goes up first. After a 100 ms delay, the system request is
                // sent with code 1001 for every permission still in needRequestPermissionList;
                // onActivityResumed hides the tip again.
                activity.scope {
                    showPermissionTip(
                        ResourceUtils.getString(R.string.common_permission_storage_request_title),
                        ResourceUtils.getString(R.string.common_permission_storage_request_content)
                    )
                    delay(100)
                    ActivityCompat.requestPermissions(
                        activity,
                        needRequestPermissionList.toTypedArray(),
                        1001
                    )
                }
            }
        } catch (e: Exception) {
            // A failure while registering or requesting still ends with the settings dialog, so
            // the user always sees some prompt.
            e.printStackTrace()
            showStorePermissionDialog(activity)
        }
    }

    @SuppressLint("MarlinCheck")
    internal fun requestPermission(
        activity: FragmentActivity,
        array: Array<String>,
        isSuccess: () -> Unit,
        isFailure: () -> Unit = { }
    ) {
        // PermissionManager.check reports through two lambdas. In the first, a true second
        // argument broadcasts GET_STORAGE_PERMISSION_SUCCESS and runs isSuccess, while false only
        // shows the prompt. The second lambda and any thrown exception both run isFailure and then
        // show the same prompt. Every path hides the tip first.
        try {
            PermissionManager.getInstance().check(activity, array,
                { _, all ->
                    hidePermissionTip()
                    if (all) {
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .GET_STORAGE_PERMISSION_SUCCESS().post(true)
                        isSuccess()
                    } else {
                        showPermissionDialog(activity)
                    }
                }, { _, _ ->
                    hidePermissionTip()
                    isFailure()
                    showPermissionDialog(activity)
                })

        } catch (e: Exception) {
            hidePermissionTip()
            isFailure()
            showPermissionDialog(activity)
        }
    }

    /**
     * 显示无法获取权限弹窗
     */
    private fun showPermissionDialog(activity: FragmentActivity?) {
        // From Android R on, the prompt is a non-cancelable PromptDialog with a single positive
        // button, shown only when both the activity and its fragment manager are non-null. Older
        // versions delegate to PermissionDialogUtil with a different positive-button text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.supportFragmentManager?.let {
                PromptDialog.Builder()
                    .setTitle(R.string.dialog_permission_title)
                    .setContent(R.string.request_permission_prompt)
                    .setPositiveBtnText(R.string.dialog_permission_positive_got_it_text)
                    .cancelAble(false)
                    .build()
                    .show(it)
            }
        } else {
            PermissionDialogUtil.show(
                activity,
                R.string.dialog_permission_title,
                R.string.request_permission_prompt,
                R.string.dialog_permission_positive_text
            )
        }
    }

    /**
     * 显示系统存储权限弹窗
     */
    @SuppressLint("MarlinCheck")
    private fun showStorePermissionDialog(activity: FragmentActivity) {

        // The confirm button opens this app's details page in system Settings, using a package URI
        // built from packageName and started for result with code 1001. The cancel button has no
        // action of its own.
        val supportFragmentManager = activity.supportFragmentManager
        val dialog: BaseDialog<*> = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.request_permission_storage_tips))
            .setContent(ResourceUtils.getString(R.string.request_permission_storage_list))
            .setPositiveBtnText(R.string.string_goto_open)
            .setNegativeBtnText(R.string.cancel)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", activity.packageName, null))
                    activity.startActivityForResult(intent, 1001)
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }


            }).build()
        dialog.show(supportFragmentManager)

    }

    /**
     * 判断是否有悬浮窗口的权限
     */
    fun checkOverlayPermission(): Boolean {
        // Overlay permission is a runtime setting only from Android M, so below that the result is
        // always true. The application context is used, so no activity is needed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(AppCore.context())
        } else {
            true
        }
    }

    /**
     * 检查存储权限
     * @param activity
     * @param isSuccess 获取权限
     * @param isFailure 获取权限失败
     */
    @SuppressLint("MarlinCheck")
    /** Told when the storage permission is granted. */
    interface ApplyCallback {
        fun onGranted()
    }

    /**
     * This overload adapts ApplyCallback to the lambda form, which in turn supplies an empty
     * failure callback.
     */
    fun checkStoragePermission(activity: FragmentActivity?, callback: ApplyCallback) =
        checkStoragePermission(activity, { callback.onGranted() })

    /**
     * For the trailing-lambda form checkStoragePermission(activity) { ... }: the block runs on
     * success.
     */
    fun checkStoragePermission(activity: FragmentActivity?, isSuccess: () -> Unit) =
        checkStoragePermission(activity, isSuccess, {})

    fun checkStoragePermission(
        activity: FragmentActivity?,
        isSuccess: () -> Unit,
        isFailure: () -> Unit = { }
    ) {
        // A null activity returns silently, so neither callback ever runs.
        if (activity == null) {
            return
        }
        // DialogManager receives three lambdas in order: success (broadcast plus isSuccess),
        // failure (isFailure plus the prompt), and the request itself. Which of them runs is
        // decided inside DialogManager.
        DialogManager.showRequestStoragePermissionDialog(activity, {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .GET_STORAGE_PERMISSION_SUCCESS().post(true)
            isSuccess()
        }, {
            isFailure()
            showPermissionDialog(activity)
        }, {
            // The legacy READ and WRITE pair is used when the device is below R or the app targets
            // below R. Only an R-or-later device running an app that targets R or later asks for
            // MANAGE_EXTERNAL_STORAGE. For example, Android 12 with targetSdkVersion 29 still
            // requests the two legacy permissions.
            try {

                // 获取权限 android 11做了兼容处理 判断版本号以及targetSdkVersion
                val array = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                    AppCore.context().applicationInfo.targetSdkVersion < Build.VERSION_CODES.R
                ) {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } else {
                    arrayOf(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                }
                // Result handling matches requestPermission, written out here: every path hides
                // the tip, and only the failure lambda or an exception calls isFailure.
                PermissionManager.getInstance().check(activity, array,
                    { _, all ->
                        hidePermissionTip()
                        if (all) {
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .GET_STORAGE_PERMISSION_SUCCESS().post(true)
                            isSuccess()
                        } else {
                            showPermissionDialog(activity)
                        }
                    }, { _, _ ->
                        hidePermissionTip()
                        isFailure()
                        showPermissionDialog(activity)
                    })

            } catch (e: Exception) {
                hidePermissionTip()
                isFailure()
                showPermissionDialog(activity)
            }
        })
    }

    @SuppressLint("MarlinCheck")
    fun checkStoragePermission1(
        activity: FragmentActivity?,
        isSuccess: () -> Unit,
    ) {
        if (activity == null) {
            return
        }
        // 清空上次请求已去过的权限
        needRequestPermissionList.clear()
        // Both shared fields are reset on each call, so the decision below depends only on this
        // call's checks.
        requestPermissionRationale = true


        val array = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * 第一次申请，用系统的API申请
         * 第二次申请之后，权限弹窗完成之后，手动启动设置页面，给应用授权
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below M, permissions are granted at install time, so success is reported
            // immediately.
            isSuccess()
        } else {
            run breaker@{
                // Every permission still denied is collected into the shared list. For example,
                // with READ granted and WRITE denied, the list holds only WRITE.
                var index = 0
                while (index < array.size) {
                    val value = array[index]
                    val checkSelfPermission = activity.checkSelfPermission(value)
                    if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
                        needRequestPermissionList.add(value)
                    }
                    index++
                }
            }
            if (needRequestPermissionList.size == 0) {
                isSuccess()
            } else {
                // If shouldShowRequestPermissionRationale is true for any missing permission, the
                // user has denied it before. The flag then turns off and the settings dialog
                // replaces the system prompt.
                needRequestPermissionList.forEach {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
                        /**
                         * 用户之前拒绝过该权限，不再用系统弹窗申请
                         */
                        requestPermissionRationale = false
                    }
                }
                // firstPermission acts only on Q and later, so older versions are forced onto the
                // settings dialog route.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    requestPermissionRationale = false
                }
                // Only the system-dialog route passes isSuccess on. The settings route never calls
                // it, even if the user grants access there.
                if (requestPermissionRationale) {
                    /**
                     * 第一次申请权限
                     */
                    firstPermission(activity, isSuccess)
                } else {
                    /**
                     * 第2+次申请权限
                     */
                    showStorePermissionDialog(activity)
                }
            }
        }
    }


    @SuppressLint("MarlinCheck")
    fun checkStoragePermission2(
        activity: FragmentActivity?,
        isSuccess: () -> Unit,
        isFailure: () -> Unit = { }
    ) {
        if (activity == null) {
            return
        }
        DialogManager.showRequestStoragePermissionDialog(activity, {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .GET_STORAGE_PERMISSION_SUCCESS().post(true)
            isSuccess()
        }, {
            isFailure()
            showPermissionDialog(activity)
        }, {

            // 获取权限 android 11做了兼容处理 判断版本号
            val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            // Unlike checkStoragePermission, this version check ignores targetSdkVersion, so every
            // R-or-later device asks for MANAGE_EXTERNAL_STORAGE. That case first shows an
            // explanation through PermissionDialogUtil.show1 and calls requestPermission from its
            // callback; the legacy pair is requested directly.
            if (array.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                PermissionDialogUtil.show1(
                    activity,
                    R.string.dialog_permission_title,
                    R.string.request_permission_prompt,
                    R.string.dialog_permission_positive_text,
                    {
                        requestPermission(
                            activity, array, isSuccess, isFailure
                        )

                    })
            } else {
                requestPermission(
                    activity, array, isSuccess, isFailure
                )
            }
        })
    }

    /**
     * 是否有存储权限
     */
    fun hasStoragePermission(activity: Activity): Boolean {
        // Only WRITE_EXTERNAL_STORAGE is consulted, whatever the Android version.
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 显示安装权限弹窗
     */
    @SuppressLint("MarlinCheck")
    fun showGetAllInstallPackagePermissionDialog(
        activity: FragmentActivity?,
        isSuccess: () -> Unit
    ) {

        // Nothing is shown when activity is null. The dialog opens no settings page itself:
        // confirming only runs isSuccess, leaving the caller to act, and cancel runs nothing.
        activity?.let {
            val supportFragmentManager = activity.supportFragmentManager
            supportFragmentManager?.let {
                val dialog: BaseDialog<*> = ConfirmDialog.Builder()
                    .setTitle(ResourceUtils.getString(R.string.dialog_permission_title))
                    .setContent(ResourceUtils.getString(R.string.request_permission_soft_list))
                    .setPositiveBtnText(R.string.string_goto_open)
                    .setNegativeBtnText(R.string.cancel)
                    .setAutoDismiss(true)
                    .setOnClickListener(object : BaseDialog.OnClickListener {
                        override fun onPositiveClick() {
                            isSuccess()
                        }

                        override fun onNegativeClick() {
                        }

                        override fun onLoading(loading: Boolean, hint: String?) {

                        }

                    }).build()
                dialog.show(it)
            }
        }
    }
}
