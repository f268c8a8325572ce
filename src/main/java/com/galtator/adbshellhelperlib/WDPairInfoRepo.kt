/*
 * Holds pairing data: it builds the adb key from its own private preferences file, and it reads or
 * writes the saved adb port, where -1 means no port has been stored. Port access is synchronized
 * on this object.
 */
package com.galtator.adbshellhelperlib

import android.content.Context
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.SPUtils
import moe.shizuku.manager.adb.AdbKey
import moe.shizuku.manager.adb.PreferenceAdbKeyStore

@RequiresApi(23)
object WDPairInfoRepo {

    private const val WD_INFO_SP_NAME = "wd_info"
    private const val ADB_PORT_KEY = "adb_port"

    fun getAdbKey(context: Context): AdbKey {

        val preferenceAdbKeyStore = PreferenceAdbKeyStore(context.getSharedPreferences("adb_key", Context.MODE_PRIVATE))
        return AdbKey(preferenceAdbKeyStore, "vmos")
    }

    val adbPort: Int get() {
        synchronized(this) {
            return SPUtils.getInstance(WD_INFO_SP_NAME).getInt(ADB_PORT_KEY, -1)
        }
    }

    fun saveAdbPort(adbPort: Int) {
        synchronized(this) {
            SPUtils.getInstance(WD_INFO_SP_NAME).put(ADB_PORT_KEY, adbPort)
        }
    }
}
