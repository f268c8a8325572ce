/*
 * Holds a province name and its cities, and each city carries its own list of area names, all
 * nullable.
 */
package com.zx.box.common.model

/**
 * 省市数据
 */
class JsonBean {
    var name: String? = null

    // 字段名为 city，对外以 cityList 访问
    private var city: List<CityBean>? = null
    var cityList: List<CityBean>?
        get() = city
        set(value) {
            city = value
        }

    class CityBean {
         var name: String? = null
        var area: List<String>? = null

    }
}
