/*
 * Sends a version check for a channel code to a lazily created UpGradeApi service and returns the
 * server's ResultVo unchanged.
 */
package com.zx.box.mine.module

import com.google.gson.JsonObject
import com.zx.box.common.model.UpGradeVo
import com.zx.box.mine.UpGradeApi
import com.zx.net.NetEngine
import com.zx.net.ResultVo

/**
 * 类描述　：升级远程数据源
 **/
class UpGradeRemoteSource {
    private val upGradeApi by lazy {
        NetEngine.getInstance().create(UpGradeApi::class.java)
    }

    suspend fun checkVersion(
        channelCode: String,
    ): ResultVo<UpGradeVo> {

        // The channel code is the only field in the request body.
        val json = JsonObject().apply {
            addProperty("channelCode", channelCode)
        }
        return upGradeApi.checkVersion(json)
    }

}
