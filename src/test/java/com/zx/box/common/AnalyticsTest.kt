package com.zx.box.common

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zx.box.AppDriver
import com.zx.box.common.burypoint.BuryPointTimerBroad
import com.zx.box.common.burypoint.BuryPointUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Analytics events and online time, sent by the main screen's report timer to the stats endpoints. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun timerSendsStoredBuryPointsAndTheOnlineTimeCounted() {
        CommonKit.newProcess()
        Robolectric.buildActivity(FragmentActivity::class.java).setup() // the app is in front
        BuryPointUtils.add("C09", "C0923", expand = mapOf("adId" to 5))
        AppDriver.idle(500)

        val clock = shadowOf(Looper.getMainLooper())
        BuryPointTimerBroad.checkTimerTask()
        clock.idleFor(Duration.ofSeconds(5)) // first analytics report
        AppDriver.idle(5000) { CommonKit.reports("/api/userActionsData/add").isNotEmpty() }
        val point = CommonKit.reports("/api/userActionsData/add")[0].getAsJsonArray("userActionsDataList")[0].asJsonObject
        assertEquals("C0923", point.get("functionPointCode").asString)
        assertEquals("{\"adId\":5}", point.get("expand").asString)

        clock.idleFor(Duration.ofSeconds(10)) // first online tick, 15 s counted
        AppDriver.idle(1000)
        repeat(31) { clock.idleFor(Duration.ofMinutes(1)); AppDriver.idle(60) } // the online report comes within 30 min
        AppDriver.idle(5000) { CommonKit.reports("/api/stats/user/onlineTimes").isNotEmpty() }
        val times = CommonKit.reports("/api/stats/user/onlineTimes")[0].getAsJsonArray("communityOnlineTimeList").map { it.asJsonObject }
        val foreground = times.first { it.get("type").asInt == 1 }
        assertTrue(foreground.toString(), foreground.get("onlineTime").asInt >= 15)
    }

    @Test
    fun reportParamsCarryThePostTypeId() {
        val params = with(BuryPointUtils) { this@AnalyticsTest.buildReportParams(postTypeId = 7L) }
        assertEquals(7L, params["postTypeId"])
    }
}
