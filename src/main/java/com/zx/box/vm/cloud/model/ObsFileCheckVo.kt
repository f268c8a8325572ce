package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 * 远端文件校验和
 */
@Keep
data class ObsFileCheckVo(val sha1: String?, val url: String?, val fileName: String?)
