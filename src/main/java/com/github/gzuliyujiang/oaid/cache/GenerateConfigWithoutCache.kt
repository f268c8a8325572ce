/*
 * Last layer of the chain, with no store of its own: it reads Android ID and OAID from
 * DeviceIdentifier and makes a client ID. Its save methods do nothing, so the layers above it keep
 * the values.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.tencent.mmkv.MMKV
import java.util.UUID

class GenerateConfigWithoutCache(chain:ConfigCache? = null):ConfigCache(chain) {


    override fun androidId(context:Context):String {
        return DeviceIdentifier.getAndroidID(context)
    }

    private fun getRandomStr():String{
        val uuid = UUID.randomUUID()
        // A UUID without dashes; for example, 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3a456426614174000.
        return uuid.toString().replace("-","", true).trim()
    }

    private fun getZxRandomStr():String {
        // Characters 4 to 15 of the random string, such as 4567e89b12d3 from that example, placed
        // after the "[zx]" prefix.
        val randomStr = getRandomStr().substring(4, 16)
        val zStr = "[zx]"
        return  "$zStr$randomStr"
    }

    override fun clientId(): String {
        MMKV.defaultMMKV()?.let  {
            // A client ID already stored under this key is reused; otherwise each call makes a new
            // random one.
            val tempClientId = it.decodeString("box_device_client_id", "")
            if (!tempClientId.isNullOrEmpty()){
                return tempClientId
            }
        }
        return getRandomStr()

    }

    override fun oaid(context:Context):String {
        return DeviceIdentifier.getOAID(context)
    }

    override fun saveOAID(oaid: String) {

    }

    override fun saveAndroid(androidId: String) {

    }

    override fun saveClientId(clientId: String) {

    }


}
