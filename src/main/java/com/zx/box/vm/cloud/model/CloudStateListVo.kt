package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * 云配置列表vo
 */

@Keep
data class CloudStateListVo(
    var phoneId: String = "",
    var screenSize: Int? = 1,     // 1--全屏，0--正常
    var networkStatus: Int? = 1,  //1--启用四网段，2--禁用四网段
    var navigationSwitch: Int? = 0,//0[默认值]--开启虚拟导航栏，1--关掉虚拟导航栏
    var rootSwitch: Int? = 0,//rootSwitch	0[默认值]--不启用ROOT，1--启用ROOT
)
