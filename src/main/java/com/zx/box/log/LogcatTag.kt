/*
 * Names each log source with a module number and the keywords that LogCollector matches as
 * substrings against logcat lines; the module number also keys the ProviderManager lookups.
 */
package com.zx.box.log

import androidx.lifecycle.MutableLiveData

/**
 * 日志标签枚举类
 */
enum class LogcatTag(val module: Int, val keywords: Array<String>) {

    /**
     * The keyword is this process's id as text, fixed when the enum class is initialized.
     */
    BOX(
        0,
        arrayOf(android.os.Process.myPid().toString())
    ),//主进程日志
    LOCAL_VM(1, arrayOf("zeus")),
    ISV_CP(2, arrayOf("bs-java", "bs-jni")),
    BD_CP(
        3,
        arrayOf(
            "GameBoxSDK",
            "cp_connect",
            "org.webrtc.Logging",
            "CCodec",
            "MediaCodec",
            "YSDataSource",
            "Webrtc"
        )
    ),
    YS_CP(
        4,
        arrayOf(
            "YsSdk",
            "YSHttp",
            "PlaySdkManager",
            "PlayDataSource",
            "YSDataSource",
            "org.webrtc.Logging",
            "Webrtc",
            "CCodec",
            "MediaCodec"
        )
    ),
    /**
     * Has no keywords, so LogCollector's filter lets every line through.
     */
    HW_OBS(5, arrayOf()),


    JIGAUNG(6, arrayOf("jiguang"));

    companion object {
        /**
         * The tag the backend's log config asks to collect for the whole app (bussinessId 0).
         */
        @JvmStatic
        val publicLog = MutableLiveData<LogcatTag>()
    }

}
