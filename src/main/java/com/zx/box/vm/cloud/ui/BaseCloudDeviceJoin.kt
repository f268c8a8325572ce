/*
 * Decides what happens when a user taps a cloud device, based on its CloudDeviceVo state.
 * Depending on that state, joinControlCloud sends it to renewal, shows a toast, does nothing, or
 * hands its fields to the private join. join reports a bury point for page C01, runs the caller's
 * isJumpFinally callback, and then navigates to the cloud device screen. Implementers must supply
 * the two dialog properties.
 */
package com.zx.box.vm.cloud.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.vm.R

interface BaseCloudDeviceJoin {

    var joinControlDialog: ConfirmCheckDialog?

    var joinNoWifiDialog: ConfirmCheckDialog?

    /**
     * @param activity FragmentActivity? 当前页面
     * @param fragmentManager FragmentManager
     * @param phoneId String 手机id
     * @param phoneSupplier Int 厂商id
     * @param phoneName String 手机名称
     * @param pageCode String 页面code
     * @param remoteUid Int 远程id
     * @param isQuickly 是否云机列表内卡片直进
     */
    private fun join(activity: FragmentActivity, fragmentManager: FragmentManager,
                     phoneId: String, phoneSupplier: Int, phoneName: String ,
                     pageCode: String, remoteUid: Int?, isQuickly: Boolean, playType: Int ,
                     playTypeName: String ,
                     accessHost: String ,
                     accessPort: Int ,
                     vencType: Int ,
                     timeRemaining: Long ,
                     os: String ,
                     useType: Int ,
                     phoneInfoId: String ,
                     cloudDeviceList: List<CloudDeviceVo>? , isJumpFinally:() -> Unit = {}) {

        // Only page C01 is reported here (code C0121). Other pages navigate without a report.
        when (pageCode) {
            "C01" -> BuryPointUtils.reportBuryPoint(context = this,
                pageCode = "C01",
                buryCode = "C0121"
            )
        }
        // Runs before the navigation call, so any caller cleanup happens before the device screen
        // opens.
        isJumpFinally.invoke()
        // The list is passed on as a mutable copy, and a null list stays null.
        RouterHelper.VM.jump2CloudDevice(activity, phoneId, phoneSupplier, phoneName, isQuickly,playType,playTypeName,
            accessHost, accessPort, vencType, timeRemaining, os, useType, phoneInfoId, cloudDeviceList?.toMutableList())
    }


    /**
     * @param activity FragmentActivity? 当前页面
     * @param fragmentManager FragmentManager
     * @param cloudDevice CloudDeviceVo? 当前使用中的云机
     * @param pageCode String 页面code
     * @param isQuickly 是否云机列表内卡片直进
     */
    fun joinControlCloud(activity: FragmentActivity?, fragmentManager: FragmentManager,
                         cloudDevice: CloudDeviceVo?, cloudDeviceList: List<CloudDeviceVo>? ,
                         pageCode: String,
                         remoteUid: Int = 0,
                         isQuickly: Boolean = false , isJumpFinally:() -> Unit = {}) {

        // Branches are tested in order, so an expired device (useStatus 0) goes to renewal even
        // when status is 2.
        when {
            // A null device produces no feedback at all.
            cloudDevice == null -> {
            }
            cloudDevice.useStatus == 0 -> {//到期续费
                RouterHelper.VM.jump2PostCloudRenew(
                    cloudDevice.phoneInfoId, cloudDevice.playType, cloudDevice.phoneSupplier,
                    cloudDevice.phoneId)
            }
            // This is the only state that can enter the device: status 2 with switchStatus 0. The
            // network is checked first. With a connection but a null activity, nothing happens.
            cloudDevice.status == 2 && cloudDevice.switchStatus == 0 -> {
                if (NetworkUtils.isConnected().not()) {//无网络
                    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.error_net_error))
                } else if (activity != null) {
                    join(activity, fragmentManager, cloudDevice.phoneId, cloudDevice.phoneSupplier,
                        cloudDevice.phoneName, pageCode, remoteUid, isQuickly, cloudDevice.playType,
                        cloudDevice.playTypeName,
                        cloudDevice.accessHost,
                        cloudDevice.accessPort,
                        cloudDevice.vencType,
                        cloudDevice.timeRemaining,
                        cloudDevice.os,
                        cloudDevice.useType,
                        cloudDevice.phoneInfoId,
                        cloudDeviceList,
                        isJumpFinally =  isJumpFinally)
                }
            }
            // Status 6 shows a toast instead of entering.
            cloudDevice.status == 6 -> {
                ToastUtil.toastWithShortTime(resId = R.string.vm_cloud_waiting_start_error_freeze_hint)
            }
            // Statuses 1, 3 and 4, and switchStatus 1 (which includes status 2 with switchStatus
            // 1), are ignored on purpose. The else branch likewise ignores every other state.
            cloudDevice.status == 1 || cloudDevice.status == 3 || cloudDevice.status == 4 || cloudDevice.switchStatus == 1 -> {
            }
            else -> {
            }
        }
    }
}
