package com.zx.box.pushsdk

import android.os.Bundle
import android.os.Parcel
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.im.BoxIMClient
import com.zx.im.msg.BoxMessageContent
import com.zx.im.msg.BoxTextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/** The splash's COMMON_INIT_RONG_YUN_SDK starts the IM channel: token from the backend, then the
 *  RongCloud stand-in, which connects to nothing, so the channel retries. */
@RunWith(RobolectricTestRunner::class)
class ImTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun initEventConnectsWithTheBackendsTokenAndRetriesWhenRefused() {
        PushKit.agree()
        // the channel is made once per process (its retry count with it): a fresh one, as at a process start
        BoxIMClient::class.java.getDeclaredField("mImChannel").apply { isAccessible = true }.set(BoxIMClient, null)
        CacheManager.getUserInfoCache().clearUserInfo()
        val states = Collections.synchronizedList(mutableListOf<BoxIMClient.ConnectionStatus>())
        BoxIMClient.setOnConnectionStatusChangedListener(object : BoxIMClient.IMConnectionStatusChangedListener {
            override fun onChanged(status: BoxIMClient.ConnectionStatus) {
                states += status
            }
        })
        val init = BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_INIT_RONG_YUN_SDK()
        init.post(true) // signed out: no token is asked for, no connect
        AppDriver.idle(1500)
        assertEquals(emptyList<Any>(), states.toList())

        PushKit.login()
        init.post(true)
        assertTrue(AppDriver.idle(3000) { states.isNotEmpty() })
        assertEquals(BoxIMClient.ConnectionStatus.DISCONNECTED, states[0])
        AppDriver.idle(500)
        val first = states.size
        assertTrue(AppDriver.idle(4000) { states.size > first }) // refused: tried again after 3 s
    }

    @Test
    fun textMessageReadBackFromABundleKeepsItsTypeAndContent() {
        val p = Parcel.obtain()
        p.writeBundle(Bundle().apply { putParcelable("m", BoxTextMessage().apply { content = "hello" }) })
        p.setDataPosition(0)
        val back = p.readBundle(BoxTextMessage::class.java.classLoader)!!.getParcelable<BoxMessageContent>("m")
        p.recycle()
        assertEquals("hello", (back as BoxTextMessage).content)
    }
}
