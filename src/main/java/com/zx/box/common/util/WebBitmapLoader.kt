/*
 * Downloads and decodes a bitmap from a URL on the calling thread, so it blocks until the download
 * ends. Afterwards it hands the bitmap to the callback, or null when the URL is empty or the
 * download fails.
 */
package com.zx.box.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import java.io.IOException
import java.net.URL

class WebBitmapLoader(private val url: String, private val callback: (Bitmap?) -> Unit) {

    fun load(){
        var bm: Bitmap? = null
        try {
            // An empty URL skips the network entirely, and the callback gets null.
            if (!TextUtils.isEmpty(this.url)) {
                val net = URL(this.url)
                val inputStream = net.openStream()
                bm = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback.invoke(bm)
    }
}
