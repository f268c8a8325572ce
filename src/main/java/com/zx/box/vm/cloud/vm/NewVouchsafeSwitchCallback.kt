/*
 * Success handler that publishes whether the response flag equals 1 and caches the flag, treating
 * null as 0. It then triggers the notice and config loads.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.NewVouchsafeSwitchVo
import com.zx.box.vm.util.CPGridDataCacheUtil

class NewVouchsafeSwitchCallback(private val model: CloudListViewModel) :
    Function1<NewVouchsafeSwitchVo?, Unit> {
    override fun invoke(p1: NewVouchsafeSwitchVo?) {
        //是否有新手专享套餐
        model.hasNewerSpecialPrice.value = p1?.newVouchsafeFlag == 1
        CPGridDataCacheUtil.updateNewerStatus(p1?.newVouchsafeFlag ?: 0)

        model.getCloudNotice()
        model.loadConfig()
    }
}
