package com.zx.box.pushsdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.connectivity.NetworkStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tech.http.client.HttpRequest
import tech.quaroro.http.HttpClient
import java.util.Collections

/** The app's network monitor (registered by the Application) posts connectivity changes and probes
 *  generate_204 on the backend (base-URL setting) for accessibility. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    /** What the bus posts, and the network the monitor watches. */
    private class Watch(val changes: List<String>, val access: List<Boolean>, val cm: ConnectivityManager, val callbacks: List<ConnectivityManager.NetworkCallback>)

    /** Listens to the bus's connectivity and access events, then puts the default network on wifi and waits for the probe. */
    private fun watchOnWifi(): Watch {
        PushKit.rebindBus()
        val bus = BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
        val changes = Collections.synchronizedList(mutableListOf<String>())
        val access = Collections.synchronizedList(mutableListOf<Boolean>())
        bus.CONNECTIVITY_EVENT().observeForever { changes += "${it.isConnected}/${it.type}" }
        bus.ACCESSIBILITY_EVENT().observeForever { access += it.isAccessible }
        val cm = PushKit.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callbacks = shadowOf(cm).networkCallbacks.toList() // the monitor's default-network callback among them
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)

        callbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, wifi) }
        assertTrue("$changes $access ${callbacks.size}", AppDriver.idle(3000) { access.isNotEmpty() })
        return Watch(changes, access, cm, callbacks)
    }

    @Test
    fun networkChangesArePostedAndAConnectedNetworkIsProbed() {
        val watch = watchOnWifi()
        assertEquals(listOf("true/TYPE_WIFI"), watch.changes.toList())
        assertEquals(listOf(true), watch.access.toList()) // the backend answered 204

        val net = watch.cm.activeNetwork!!
        shadowOf(watch.cm).setNetworkCapabilities(net, null)
        watch.callbacks.forEach { it.onLost(net) }
        assertTrue(AppDriver.idle(2000) { watch.access.size == 2 })
        assertEquals("false/TYPE_NONE", watch.changes.last())
        assertFalse(watch.access.last())
    }

    @Test
    fun aSwitchFromWifiToCellularIsPosted() {
        val watch = watchOnWifi()
        val net = watch.cm.activeNetwork!!

        // the default network moves to cellular only; Robolectric hands the change to the callbacks, as the system does
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(watch.cm).setNetworkCapabilities(net, cellular)
        AppDriver.idle(1000) { watch.changes.size == 2 }
        assertEquals(listOf("true/TYPE_WIFI", "true/TYPE_MOBILE"), watch.changes.toList())
    }

    @Test
    fun theGetHelperSendsAGet() {
        val http = HttpClient.get(System.getProperty("box.api.base") + "generate_204", null, null) as HttpRequest
        assertTrue(http.requestDescription, http.requestDescription.contains("[GET,"))
    }
}
