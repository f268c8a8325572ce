/*
 * Keeps one MutableLiveData per phoneId in a ConcurrentHashMap, each holding a cloud device grid
 * item. cacheGridDataMap registers or replaces an entry. The update methods change fields of the
 * held object in place through their set calls or plain assignments and never post a new LiveData
 * value. Updates for a phoneId that has not been cached do nothing.
 */
package com.zx.box.vm.util

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.BaseCloudDeviceGridVo
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import java.util.concurrent.ConcurrentHashMap

object CPGridDataCacheUtil {

    private val deviceMap by lazy {
        ConcurrentHashMap<String, MutableLiveData<CloudDeviceGridVo>>()
    }

    fun cacheGridDataMap(
        phoneId: String,
        deviceVo: CloudDeviceGridVo
    ): MutableLiveData<CloudDeviceGridVo>? {

        // A fresh holder is made on every call, so a repeat phoneId replaces the earlier LiveData,
        // and observers of the old one receive no later updates.
        val mutableLiveData = MutableLiveData(deviceVo)

        deviceMap[phoneId] = mutableLiveData
        return deviceMap[phoneId]
    }

    fun updateData(deviceVo: CloudDeviceVo) {

        // Looked up by deviceVo.phoneId, so a device that was never cached is ignored.
        val value = deviceMap[deviceVo.phoneId]?.value
        value?.apply {
            phoneName.set(deviceVo.name)
            vencType = deviceVo.vencType
            status.set(deviceVo.status)
            switchStatus.set(deviceVo.switchStatus)
            useStatus.set(deviceVo.useStatus)
            timeRemaining.set(deviceVo.timeRemaining)
            overTime.set(deviceVo.overTime)
            publicIp = deviceVo.publicIp
            os = deviceVo.os
            allowCancel = deviceVo.allowCancel
            accessPort = deviceVo.accessPort
            authUserName = deviceVo.authUserName
            authEndTime = deviceVo.authEndTime
            isOwner = deviceVo.isOwner
            // authOverTime gets authEndTime only while isAuthing is true, and otherwise it is
            // reset to 0.
            authOverTime.set(if (deviceVo.isAuthing) deviceVo.authEndTime else 0)
            // isRepair() is called on the held object after the fields above are copied.
            isDeviceRepair.set(isRepair())
        }
    }

    /**
     * 批量更新首充状态
     */
    fun updateNewerStatus(status: Int) {
        // Only entries holding a BaseCloudDeviceGridVo whose itemType is BUY change. A status of 1
        // sets the flag true, and any other value sets it false.
        deviceMap.forEach { (phoneid, vaule) ->
            val gridVo = vaule.value
            if (gridVo is BaseCloudDeviceGridVo) {
                if (gridVo.itemType == CPListItemType.BUY.type) {
                    gridVo.hasNewerSpecialPrice.set(status == 1)
                }
            }
        }
    }

    fun updateOvertime(phoneId: String, time: Long) {
        deviceMap[phoneId]?.value?.apply {
            overTime.set(time)
        }

    }

    fun updateStatus(phoneId: String, status: Int) {
        deviceMap[phoneId]?.value?.apply {
            useStatus.set(status)
            // The repair flag is set again after useStatus changes, in the same way as updateData
            // does.
            isDeviceRepair.set(isRepair())
        }
    }

    fun updateTimeRemaining(phoneId: String, time: Long) {
        deviceMap[phoneId]?.value?.apply {
            timeRemaining.set(time)
        }
    }
}
