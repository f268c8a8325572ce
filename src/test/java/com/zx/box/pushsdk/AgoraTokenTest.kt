package com.zx.box.pushsdk

import com.zx.box.AppDriver
import com.zx.box.agora.AgoraTokenViewModel
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RTC tokens are served from the 20-hour cache, else fetched from the backend (which serves no RTC:
 *  it refuses, and the caller is not called back). */
@RunWith(RobolectricTestRunner::class)
class AgoraTokenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun rtcTokenComesFromTheFreshCacheElseTheBackend() {
        PushKit.agree()
        PushKit.login()
        val vm = AgoraTokenViewModel()
        VMMMKVUtil.setRtcToken("CP1001", "cached")
        val got = mutableListOf<String?>()
        vm.getRtcToken(7, "CP1001") { got += it }
        assertEquals(listOf<String?>("cached"), got)

        MMKVUtils.setLong("vm_cp_rtc_token_time_CP1001", System.currentTimeMillis() - 21 * 3600_000L) // 21 h old
        vm.getRtcToken(7, "CP1001") { got += it }
        assertTrue(AppDriver.idle(3000) { got.size == 2 })
        assertTrue(got[1]!!, got[1]!!.startsWith("rtc-CP1001-"))
        assertEquals(got[1], VMMMKVUtil.loadRtcToken("CP1001")!!.token)

        vm.getRtcToken(7, "CP9999", isCache = false) { got += it } // not the user's phone: refused, no callback
        AppDriver.idle(1500)
        assertEquals(2, got.size)
    }
}
