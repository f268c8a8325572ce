package com.zx.box.common.burypoint

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.annotations.Expose
import com.zx.box.base.utils.TimeConfig
import org.json.JSONObject

/**
 * 埋点数据
 *
 * @property id Long
 * @property state Int
 * @property pageCode String
 * @property functionPointCode String
 * @property typeFlag Int
 * @property deviceId String
 * @constructor
 */
@Keep
@Entity
class BuryPoint {

  /**
   * Leaves the field defaults in place: typeFlag 2, empty strings, clickTime 0.
   */
  constructor()

  constructor(
    pageCode: String,
    functionPointCode: String,
    typeFlag: Int,
    map: Map<String, Any?>? = null
  ) {
    this.pageCode = pageCode
    this.functionPointCode = functionPointCode
    this.typeFlag = typeFlag
    deviceId = DevicePropertiesManager.getClientId()
    clickTime = TimeConfig.getLocalTime()
    // A null map leaves expand as "". Otherwise the map is stored as one JSON object string.
    map?.let { expand = JSONObject(it).toString() }
  }

  @Expose(serialize = false, deserialize = false)
  @PrimaryKey(autoGenerate = true)
  var id = 0L

  @Expose(serialize = false, deserialize = false)
  var state: Int = 0

  /**
   * 页面code
   */
  var pageCode = ""

  /**
   * 事件code
   */
  var functionPointCode = ""

  /**
   * 事件类型
   */
  var typeFlag = 2

  /**
   * 设备id,从OAID里面获取
   */
  var deviceId = ""

  /**
   * 点击时间
   */
  var clickTime = 0L

  /**
   * 扩展参数(JSON)
   */
  var expand = ""
}
