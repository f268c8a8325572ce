/*
 * Stores the three identifiers as one line of JSON in a hidden file under external storage, as a
 * ConfigCache layer. Every read parses the file again, and every save reads the file, changes one
 * field and rewrites the whole file. A failed read sets isHasFilePermission to false, which
 * ConfigCache.getOAID uses to stop delegating.
 */
package com.github.gzuliyujiang.oaid.cache

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class FileCache(chain:ConfigCache? = null):ConfigCache(chain) {

    val cachePath:String
    val cacheFileName = ".device.properties"

    /**
     * Gson model of the file; its fields are nullable, so each reader falls back to "".
     */
    class DeviceProperties(
        var clientId:String? = "",
        var oaid:String? = "",
        var androidId:String? = ""
    )

    init {
        /**
         * Set once per instance; the file is cacheFileName inside this directory.
         */
        cachePath = Environment.getExternalStorageDirectory().toString() + "/.device/config/"
    }



    /**
     * Returns null when there is no file, when the file is empty, or when the read or parse fails.
     * Only a failure clears isHasFilePermission, and a successful read sets it back to true.
     */
    private fun getDeviceProperties():DeviceProperties?{
        try {
            val cFile = File(cachePath, cacheFileName)
            if (!cFile.exists())return null
            val reader = BufferedReader(FileReader(cFile))
            // Only the first line is read, matching the single line of JSON that
            // saveDeviceProperties writes.
            val content = reader.use { it.readLine() } //一行
            isHasFilePermission = true
            return Gson().fromJson<DeviceProperties>(content, DeviceProperties::class.java)
        }catch (t:Exception){
            isHasFilePermission = false
            t.printStackTrace()
        }
        return null
    }

    private fun saveDeviceProperties(block:(device:DeviceProperties) -> Unit={}) {
        // Loads the current values first so that saving one field keeps the other two; with no
        // readable file it starts from empty strings.
        val deviceProperties = getDeviceProperties() ?: DeviceProperties()
        block(deviceProperties)
        try {
            val dFile = File(cachePath)
            if (!dFile.exists()) dFile.mkdirs()
            val cFile = File(dFile, cacheFileName)
            if (cFile.exists()) cFile.delete()
            cFile.createNewFile()
            val writer: BufferedWriter
            writer = BufferedWriter(FileWriter(cFile))
            writer.write(Gson().toJson(deviceProperties))
            writer.close()
        } catch (t:Exception) {
            // Write errors are only printed, and the caller is not told about them.
            t.printStackTrace()
        }
    }

    /**
     * "" from a missing file or field counts as a miss in ConfigCache.
     */
    override fun androidId(context: Context): String {
        getDeviceProperties()?.let {
            return it.androidId ?: ""
        }
        return ""
    }

    override fun clientId(): String {
        getDeviceProperties()?.let {
            return it.clientId ?: ""
        }
        return ""
    }

    override fun oaid(context: Context): String {
        getDeviceProperties()?.let {
            return it.oaid ?: ""
        }
        return ""
    }


    override fun saveOAID(oaid: String) {
        saveDeviceProperties { device->
            device.oaid = oaid
        }
    }

    override fun saveAndroid(androidId: String) {
        saveDeviceProperties { device->
            device.androidId = androidId
        }
    }

    override fun saveClientId(clientId: String) {
        saveDeviceProperties { device->
            device.clientId = clientId
        }
    }



}
