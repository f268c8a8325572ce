/*
 * Top, in-process layer that holds the three identifiers in fields. An empty string means the
 * value is not loaded yet, so ConfigCache then asks the next layer. Values last as long as this
 * instance.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context

class MemoryCache(chain:ConfigCache? = null):ConfigCache(chain) {

    private var oa_id:String = ""
    private var client_id:String = ""
    private var android_id:String = ""

    override fun clientId(): String {
        return client_id
    }

    override fun oaid(context: Context): String {
        return oa_id
    }

    override fun saveOAID(oaid: String) {
        oa_id = oaid
    }

    override fun saveAndroid(androidId: String) {
        android_id = androidId
    }

   override fun androidId(context: Context): String {
        return android_id
    }

    override fun saveClientId(clientId: String) {
        client_id = clientId
    }

}
