/*
 * Opens the cloud-upload app chooser for one device when installed packages can be read, and
 * otherwise sends the user to this app's system settings page. Each call ends with a one-second
 * delay.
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

class JumpChooseAppAction(
    private val fragment: CloudVMFragment2,
    private val deviceVo: CloudDeviceVo
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Hands the package-list load to the async helper before getPackageInfoList is read below.
        async(scope, LoadPackageListAction)
        val list = fragment.viewModel?.getDeviceListValid()
        // The JSON round trip builds new CloudDeviceVo objects, so the chooser gets a copy of the
        // valid devices.
        val toJson = Gson().toJson(list)
        val localDevice = Gson().fromJson<List<CloudDeviceVo>>(
            toJson,
            object : TypeToken<List<CloudDeviceVo>>() {}.type
        )
        // More than one package entry counts as having access; with one or none, a toast asks for
        // permission instead.
        if (PackageUtil.getPackageInfoList().size > 1) {
            RouterHelper.VM.jump2PostCloudUploadChooseApp(
                deviceVo.phoneId,
                localDevice as ArrayList<CloudDeviceVo>,
                1
            )
        } else {
            ToastUtil.toastWithShortTime(msg = "请授权获取已安装应用列表权限")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", fragment.context?.packageName, null)
            intent.data = uri
            fragment.startActivityForResult(intent, 1001)
        }
        delay(1000)
    }
}
