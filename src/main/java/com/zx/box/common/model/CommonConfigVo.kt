package com.zx.box.common.model

import androidx.annotation.Keep

/** 通用配置
 * 离线通知模式：0 不通知；1 一次通知；2 始终通知 */
@Keep
class CommonConfigVo constructor(val offlineNotify: Int,
                                 var req_control:Int,
                                 var req_controlExpand:String?,
                                 var vm_enable_log: Int = 0,
                                 var service_enable: Int = 1,
                                 var scree_firing_timeExpand: String = "",
                                 var screen_firing: Int = 0,
                                 var screenshot_type: Int = 0,
                                 var streamHost: Int = 0,
                                 var streamNetwork: String = "",
                                 )
