package com.zx.box.mine.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 当前设备登录信息
 * @param service guid
 * @param lastLoginTime 登录时间
 */
@Keep
data class LoginDeviceInfoVo(
    val service: Int, //操作系统guid
    val lastLoginTime: String,
    val model: String,
    val currentDevice: Int,//0=非当前设备,1=当前设备
    var onLineStatus: Int  //0=离线,1=在线
): Serializable
