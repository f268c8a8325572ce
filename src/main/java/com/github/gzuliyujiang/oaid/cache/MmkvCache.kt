/*
 * Middle, persistent layer that keeps the three identifiers in the default MMKV store under
 * separate keys. A missing key, or no default instance, reads as "", which ConfigCache treats as a
 * miss. Saves are skipped when there is no default instance.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The chain parameter is non-null, so a miss here is always passed on to a further layer.
 */
class MmkvCache(chain:ConfigCache):ConfigCache(chain) {

    private val KEY_CLIENT_ID = "device_config_client_id"
    private val KEY_OAID_ID = "device_config_oa_id"
    private val KEY_ANDROID_ID = "device_config_android_id"

    override fun oaid(context: Context): String {
        return MMKV.defaultMMKV()?.decodeString(KEY_OAID_ID, "") ?: ""
    }

    override fun androidId(context:Context): String {
        return MMKV.defaultMMKV()?.decodeString(KEY_ANDROID_ID, "") ?: ""
    }

    override fun clientId(): String {
        return MMKV.defaultMMKV()?.decodeString(KEY_CLIENT_ID, "") ?: ""
    }



    override fun saveOAID(oaid: String) {
        MMKV.defaultMMKV()?.encode(KEY_OAID_ID, oaid)
    }
    override fun saveAndroid(androidId: String) {
        MMKV.defaultMMKV()?.encode(KEY_ANDROID_ID, androidId)
    }


    override fun saveClientId(clientId: String) {
        MMKV.defaultMMKV()?.encode(KEY_CLIENT_ID, clientId)
    }

}
