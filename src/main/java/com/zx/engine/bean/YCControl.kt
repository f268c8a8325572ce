package com.zx.engine.bean

import androidx.annotation.Keep

/**
 * 远控服务器列表
 */

@Keep
data class YCControl(val controlCode: String, val controlInfoList: List<YCControlInfo>)
