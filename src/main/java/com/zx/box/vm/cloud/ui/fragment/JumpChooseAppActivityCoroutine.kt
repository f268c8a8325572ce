/*
 * Opens the choose-app upload step for one cloud device. It deep-copies the view model's valid
 * device list. It then checks the installed-package list: with few entries it asks for permission
 * through system settings, and otherwise it routes to the chooser with the copy. Both paths then
 * suspend for one second.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.ext.async
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class JumpChooseAppActivityCoroutine(
    private val fragment: NewCloudVMFragment2,
    private val deviceVo: CloudDeviceVo
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.async { }
        val deviceList = fragment.viewModel?.getDeviceListValid()
        // Deep copy of the device list through a JSON round trip
        val deviceListJson = Gson().toJson(deviceList)
        // The TypeToken supplies the generic list type, so Gson builds new CloudDeviceVo objects
        // that are separate from the view model's list.
        val deviceListCopy = Gson().fromJson<ArrayList<CloudDeviceVo>>(
            deviceListJson,
            object : TypeToken<ArrayList<CloudDeviceVo?>?>() {}.type
        )
        val packageInfoList = PackageUtil.getPackageInfoList()
        // A size of 0 or 1 is taken to mean the installed-app list is not readable.
        if (packageInfoList.size <= 1) {
            ToastUtil.toastWithShortTime("请授权获取已安装应用列表权限")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI names this app, so the settings screen opens on its own details
            // page. Request code 1001 marks the result.
            val uri = Uri.fromParts("package", fragment.context?.getPackageName(), null)
            intent.data = uri
            fragment.startActivityForResult(intent, 1001)
        } else {
            RouterHelper.VM.jump2PostCloudUploadChooseApp(deviceVo.phoneId, deviceListCopy!!, 1)
        }
        // This delay runs after either branch, before invoke returns.
        delay(1000)
    }
}
