package com.zx.box.vm.cloud.model

/**
 * 设置功能列表
 */
data class CloudMenuSettingVo(
    val id: Long = 0,//id

    var title: String = "",//名字

    var functionType: Int//云手机设置功能项
)
