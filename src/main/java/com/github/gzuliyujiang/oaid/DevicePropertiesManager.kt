/*
 * Hands out device identifiers only after the user has agreed, returning an empty string
 * otherwise. Android ID, client ID and OAID go through a layered cache that checks memory, then
 * MMKV, then reads or generates a fresh value, while IMEI is fetched directly each time.
 */
package com.github.gzuliyujiang.oaid

import android.content.Context
import com.github.gzuliyujiang.oaid.cache.GenerateConfigWithoutCache
import com.github.gzuliyujiang.oaid.cache.MemoryCache
import com.github.gzuliyujiang.oaid.cache.MmkvCache
import com.tencent.mmkv.MMKV

object DevicePropertiesManager {

    /**
     * Built on first use; a value found lower in the chain is saved back into the layers above it.
     */
    private val configCache by lazy {
        MemoryCache(MmkvCache(GenerateConfigWithoutCache()))
    }


    private fun isAgreement():Boolean {
        // No default MMKV instance counts as no agreement.
        val mmkv = MMKV.defaultMMKV() ?: return false
        return mmkv.decodeBool("is_agree_agreement")
    }


    /**
     * 获取AndroidID，备注：androidID可能因用户重置设备而改变
     */
    fun getAndroidId(context: Context): String {
        if (!isAgreement()) return ""
        return configCache.getAndroidId(context) ?: ""
    }

    /**
     *  获取ClientID，生成的随机字符串
    */
    fun getClientId(): String {
        if (!isAgreement()) return ""
        return configCache.getClientId() ?: ""
    }

    /**
     * JvmName keeps this property's getter from clashing with getClientId() on the JVM.
     */
    val clientId: String @JvmName("clientIdValue") get() = getClientId()


    fun getIMEI(context: Context): String {
        if (!isAgreement()) return ""
        return DeviceIdentifier.getIMEI(context)
    }



    /**
     获取OAID，获取后逐级缓存
     */
    fun getOAID(context: Context): String {
        if (!isAgreement())  return  ""
        return (configCache.getOAID(context)) ?: ""
    }

}
