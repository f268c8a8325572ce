/*
 * Sends a reordered list of TelriBex entries to the cloud VM repository and keeps a device list
 * for callers.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.TelriBexSortVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class TelriBexSortViewModel : BaseDialogViewModel() {



    /**
     * Built on first use only.
     */
    private val cloudVmRepository by lazy {
        CloudVmRepository()
    }

    /**
     * Starts empty; nothing here fills it.
     */
    var deviceList: List<CloudDeviceVo> = arrayListOf()


    /**
     * Called without arguments, it sends an empty list.
     */
    fun updateTelriBexSort(
        userTelriBexList: ArrayList<TelriBexSortVo> = arrayListOf()
    ) {
        launchResult2({
            cloudVmRepository.updateTelriBexSort(userTelriBexList)
        }) {
            // The response is not used; only the default UI handling applies.
            it.adapterUiFromResponseSingle2({

            })
        }
    }

}
