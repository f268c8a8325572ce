/*
 * Runs the steps before picking apps to upload. It shows a one-time permission tip and starts
 * loading the installed-package list. It then either sends the user to the app's system settings
 * or opens the upload app chooser with a copy of the valid device list. One second after either
 * branch it clears checkPermission.
 */
package com.zx.box.vm.cloud.ui

import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.ext.async
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.ext.hidePermissionTip
import com.zx.box.common.ext.showPermissionTip
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CloudDeviceActivity.jumpChooseAppFlow(scope: CoroutineScope) {
    // The tip shows only once, because the stored flag defaults to true and is set to false right
    // after.
    if (MMKVUtils.getBool("first_add_application", true)) {
        showPermissionTip(
            ResourceUtils.getString(R.string.common_permission_phone_request_title),
            ResourceUtils.getString(R.string.common_upload_app_permission_tips), false
        )
        showTips = true
        MMKVUtils.setBool("first_add_application", false)
    }

    async(scope = scope) {
        PackageUtil.loadPackInfoList()
    }

    if (showTips) {
        hidePermissionTip()
        showTips = false
    }

    // Round-tripping the list through Gson produces new objects, so the chooser does not share
    // device objects with the view model.
    val list = Gson().fromJson<List<CloudDeviceVo>>(
        Gson().toJson(viewModel.getDeviceListValid()),
        object : TypeToken<List<CloudDeviceVo>>() {}.type
    )
    // One package or none is treated as missing permission, and the settings screen then opens
    // with request code 1001.
    if (PackageUtil.packageInfoList.size <= 1) {
        ToastUtil.toastWithShortTime(null, "请授权获取已安装应用列表权限")
        val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", packageName, null)
        localIntent.data = uri
        startActivityForResult(localIntent, 1001)
    } else {
        RouterHelper.VM.jump2PostCloudUploadChooseApp(
            phoneId,
            list as ArrayList<CloudDeviceVo>, 0
        )
    }

    delay(1000)
    checkPermission = false
}
