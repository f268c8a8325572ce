/*
 * Defines the Room entity for a stored exposure or click event, which is also sent as part of an
 * upload body. The full constructor stamps the device id and local time when the object is
 * created. It turns an optional map into JSON text stored in expand.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.annotations.Expose
import com.zx.box.base.utils.TimeConfig
import org.json.JSONObject

/**
 * 曝光表
 */
@Keep
@Entity
class Exposure {

    /**
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false, deserialize = false)
    var id: Long = 0

    /**
     * Holds a BuryPointState value and starts at 0, NOT_REPORTED.
     */
    @Expose(serialize = false, deserialize = false)
    var state: Int = 0

    /**
     * 页面唯一标志
     */
    var pageCode: String = ""

    /**
     * 曝光区域唯一标志
     */
    var functionPointCode: String = ""

    /**
     * 1-进入页面，2-点击
     */
    var typeFlag: Int = 2

    /**
     * 设备ID
     */
    var deviceId: String = ""

    /**
     * JSON text of the constructor's map, or empty when no map was given.
     */
    var expand: String = ""

    /**
     * 事件/曝光时间
     */
    var clickTime: Long = 0L

    /**
     * Leaves every field at its default value.
     */
    constructor()
    constructor(
        pageCode: String,
        functionPointCode: String,
        typeFlag: Int,
        map: Map<String, Any>? = null
    ) {
        this.pageCode = pageCode
        this.functionPointCode = functionPointCode
        this.typeFlag = typeFlag
        this.deviceId = DevicePropertiesManager.clientId
        this.clickTime = TimeConfig.getLocalTime()
        // A null map leaves expand empty; mapOf("a" to 1) gives {"a":1}.
        map?.let {
            this.expand = JSONObject(it).toString()
        }
    }

}
