/*
 * Holds the LiveData state for a cloud device screen and two checks on the current device: whether
 * it counts as faulty, and whether the expiring soon tip should show. The tip check reads
 * cloudDevice and a timestamp stored per phone, so it does nothing until cloudDevice has a value.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceFmViewModel : BaseDialogViewModel() {
    var currentPosition: MutableLiveData<Int> = MutableLiveData()
    var cloudDevice: MutableLiveData<CloudDeviceVo> = MutableLiveData()
    var isRestart: MutableLiveData<Boolean> = MutableLiveData(false)
    var isMaintenance: MutableLiveData<Boolean> = MutableLiveData(false)
    var isMaintenanceAllowSwitch: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSwitch: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRepair: MutableLiveData<Boolean> = MutableLiveData(false)
    var showExpiringSoonTips: MutableLiveData<Boolean> = MutableLiveData(false) // 即将到期提示


    /**
     * 云机故障
     * @param deviceVo 设备信息
     */
    fun isDeviceRepair(deviceVo: CloudDeviceVo?): Boolean {
        // Works as a list of excluded states: null and each listed status or switchStatus case
        // return false, and any other combination counts as faulty, for example useStatus 1,
        // status 2, switchStatus 2.
        deviceVo ?: return false
        // 未创建以及已释放
        if (deviceVo.useStatus == 0 || deviceVo.status == 0) return false
        // 故障已更换
        if (deviceVo.status == 2 && deviceVo.switchStatus == 0) return false
        // 禁用
        if (deviceVo.status == 6) return false
        // 创建中|重置中|初始化中
        if (deviceVo.status == 1 || deviceVo.status == 3 || deviceVo.status == 4) return false
        // 更换中
        if (deviceVo.switchStatus == 1) return false
        // 镜像已过期
        if (deviceVo.status == 9) return false
        return true
    }

    fun updateShowExpiringSoonTipsStatus() {
        cloudDevice.value?.run {
            // timeRemaining from 1 up to 86,400,000 inclusive qualifies; 0, negative values and
            // anything larger hide the tip.
            if (timeRemaining < 86400001 && timeRemaining > 0) {
                // The key is per phone, for example "cloud_expiring_soon_tip_p1"; a missing key
                // reads as 0, so the tip shows on the first check. This method only reads the
                // timestamp and never writes it.
                val tipsTime = MMKVUtils.getLong("cloud_expiring_soon_tip_${phoneId}", 0L)

                // 24 * 3600 * 1000 is 86,400,000, so a timestamp stored exactly 86,400,000 earlier
                // still hides the tip, and one stored a moment earlier shows it.
                showExpiringSoonTips.value = System.currentTimeMillis() - tipsTime > 24 * 3600 * 1000
            } else {
                showExpiringSoonTips.value = false
            }
        }
    }

}
