/*
 * Passes the "data" entry of a received map to the callback. When the key is absent, the lambda
 * returns without notifying.
 */
package com.zx.engine.impl

@JvmField
val OnReceiveDataCoroutine: suspend (map : Map<String, String>, mdatatransferlistener : BDCPImpl.MDataTransferListener) -> Unit = OnReceiveDataCoroutine@{ map, mdatatransferlistener ->
    (map["data"] ?: return@OnReceiveDataCoroutine)?.let { data ->
        mdatatransferlistener.mCPCallback?.onExtMessageReceived(data)
    }
}
