package com.zx.box.vm.local.vmos.sdk.upgrade

import androidx.annotation.Keep

/**
 * Device identity the old SDK kept in osimg/r/ot{romId}_envinfo (a JSON file read by Gson in
 * VMConfigMigrator.migrateVMConfigToDB). Field names follow the JSON keys, which are also the
 * names of the VMOSEnvInfo fields they are copied into.
 */
@Keep
data class OldInfo(
    var model: String? = null,
    var device: String? = null,
    var product: String? = null,
    var manufacturer: String? = null,
    var language: String? = null,
    var country: String? = null,
    var board_platform: String? = null,
    var imei: String? = null,
    var imeisv: String? = null,
    var mac: String? = null,
    var serialno: String? = null,
    var android_id: String? = null,
    var phone_number: String? = null,
    var imsi: String? = null,
    var iccid: String? = null,
    var mcc: String? = null,
    var mnc: String? = null,
    var simcountryiso: String? = null,
    var simstate: String? = null,
    var bt_address: String? = null,
    var bt_name: String? = null,
    var operator: String? = null,
    var operatorname: String? = null,
    var networkoperator: String? = null,
    var networkoperatorname: String? = null,
    var ip_addr: String? = null,
    var wifi_ssid: String? = null,
    var wifi_mac: String? = null,
    var networktype: String? = null,
    var datanetworktype: String? = null,
    var groupidlevel1: String? = null
)
