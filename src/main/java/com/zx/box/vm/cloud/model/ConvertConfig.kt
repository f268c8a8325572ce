/*
 * Turns a possibly null settings config into a one-item list of state rows, mapping its boolean
 * flags to integer codes and using an empty phone id when none is given.
 */
package com.zx.box.vm.cloud.model

import com.zx.box.vm.cloud.vm.CpConfigManager

/**
 * 云手机详情设置
 */
fun convertConfig(cpConfig: CpConfigManager.CpSettingConfig?): ArrayList<CloudStateListVo> {
    val cloudStateListVos = arrayListOf<CloudStateListVo>()
    val resolutionSize = cpConfig?.resolutionSize
    // A null config or a false flag becomes 2 (disabled); only true becomes 1 (enabled).
    val netState = if (cpConfig?.netState == true) 1 else 2
    // Unlike netState, a null or false flag here gives 0 rather than 2, so true gives 1.
    val navigateState = if (cpConfig?.navigateState == true) 1 else 0
    val rootState = if (cpConfig?.rootState == true) 1 else 0
    val phoneId = cpConfig?.phoneId  ?: ""
    cloudStateListVos.add(
        CloudStateListVo(
            phoneId = phoneId,
            screenSize = resolutionSize,
            networkStatus = netState,
            navigationSwitch = navigateState,
            rootSwitch = rootState
        )
    )
    return cloudStateListVos
}
