/*
 * Base of a chain of identifier stores in which each layer reads its own value and, when that is
 * empty, asks the next layer and keeps what comes back. Subclasses supply only the raw reads and
 * writes, and the get methods here do the lookup and write-back.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context

abstract class ConfigCache {

    /**
     * Next layer; null ends the chain, so a miss at this layer returns null.
     */
    var chain:ConfigCache? = null

    //判断当前应用程序是否有读写内存卡的权限。
    var isHasFilePermission = true

    constructor(chain:ConfigCache?){
        this.chain = chain
    }

    abstract fun androidId(context:Context):String

    abstract fun clientId(): String

    abstract fun oaid(context:Context):String

    abstract fun saveOAID(oaid:String)

    abstract fun saveAndroid(androidId:String)

    abstract fun saveClientId(clientId: String)


    /**
     * A non-empty local value is also written to the immediate next layer only. If something
     * throws, tempAid is returned, which is "" when androidId itself failed.
     */
    fun getAndroidId(context:Context): String? {
        var tempAid = ""
        return try {
            tempAid = androidId(context)
            if (tempAid.isEmpty()) {
                // An empty value means a miss. For example, an empty MemoryCache asks MmkvCache,
                // which is empty and asks the generator for the real ID, and each layer stores
                // that ID on the way back.
                val chainAid = chain?.getAndroidId(context)
                if (chainAid != null) {
                    saveAndroid(chainAid)
                }
                return chainAid
            }
            this.chain?.saveAndroid(tempAid)
            return tempAid
        } catch (e: Exception) {
            e.printStackTrace()
            tempAid
        }
    }



    /**
     * Same lookup as getAndroidId, but any exception gives "".
     */
    open fun getClientId(): String? {
        return try {
            val tempClientId = clientId()
            if (tempClientId.isEmpty()) {
                val chainClientId = chain?.getClientId()
                if (chainClientId != null) {
                    saveClientId(chainClientId)
                }
                return chainClientId
            }
            this.chain?.saveClientId(tempClientId)
            return tempClientId
        } catch (e: Exception) {
            ""
        }
    }



    fun getOAID(context: Context): String? {

        try {
            val tempId = this.oaid(context)
            if (tempId.isEmpty()) {

                // After a FileCache read has failed, this layer stops delegating and returns "".
                if (this is FileCache){
                    //如果当前app判定了没有文件权限，那么当前的这个fileCache 就不再去读取文件内的信息。
                    if (!isHasFilePermission) return ""
                }
                val chainId = chain?.getOAID(context)
                // A null result, which comes from the end of the chain, is not stored, so the
                // lookup runs again on the next call.
                if (chainId != null) {
                    saveOAID(chainId)
                }
                return chainId
            }

            chain?.saveOAID(tempId)
            return tempId
        } catch (e: Exception) {
            return ""
        }
    }




}
