package com.zx.box.vm.cloud.model

/**
 * 云手机Root权限状态
 */
data class CloudRootStateVo(
    var rootSwitch:Int = 0, //	root权限开关
)
