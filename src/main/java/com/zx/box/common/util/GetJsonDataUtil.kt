/*
 * Reads an asset file as text line by line and appends the lines with no separator, so line breaks
 * are lost. An IOException is printed and whatever was read so far is returned, which is an empty
 * string if the file could not be opened.
 */
package com.zx.box.common.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class GetJsonDataUtil {
    fun getJson(context: Context, fileName: String): String? {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            //BufferedReader是包装设计模式，性能更高
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            // use closes the reader even if readLine throws.
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
