/*
 * Posts rootState true only when rootSwitch is 1, and false for a null response or any other
 * value, then runs the listener.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.CloudRootStateVo

  class TelriBexStateSuccess(
    private val model: CloudDeviceViewModel,
    private val listener: () -> Unit
) : (CloudRootStateVo?) -> Unit {
    override fun invoke(vo: CloudRootStateVo?) {
        //1开启
        if (vo?.rootSwitch == 1) {
            model.rootState.postValue( true)
        } else {
            model.rootState.postValue(false)
        }
        listener()
    }
}
