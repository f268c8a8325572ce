package com.zx.box.pushsdk

import android.app.NotificationManager
import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.zx.box.AppDriver
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository
import com.zx.jpush.receiver.PushMessageReceiver
import com.zx.jpush.service.MessageReceiverService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A message handed to the JPush receiver shows the local notification; a tap opens its screen. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val nm get() = PushKit.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        PushKit.agree()
    }

    private fun push(id: Int, json: String) = PushMessageReceiver().onMessage(PushKit.app, CustomMessage().apply {
        messageId = "$id"; title = "title $id"; message = json
    })

    private fun shown(id: Int) = shadowOf(nm).getNotification(id)

    @Test
    fun replyPushShowsANotificationWhoseTapOpensMyMessages() {
        push(41, """{"newsType":6,"substance":"someone replied","postType":1,"ids":{"toId":7,"fromId":8}}""")
        AppDriver.idle(300)
        val n = shown(41)!!
        assertEquals("title 41", shadowOf(n).contentTitle)
        assertEquals("someone replied", shadowOf(n).contentText)

        n.contentIntent.send()
        AppDriver.idle(500)
        val opened = PushKit.next()
        assertEquals("com.zx.box.mine.ui.activity.MyMessageActivity", opened?.component?.className)
    }

    @Test
    fun backgroundPushTapOpensItsLink() {
        push(44, """{"newsType":13,"substance":"news","appNewsData":{"title":"t","jumpType":2,"jumpLink":"http://127.0.0.1/n"}}""")
        AppDriver.idle(300)
        shown(44)!!.contentIntent.send()
        AppDriver.idle(500)
        assertEquals("http://127.0.0.1/n", PushKit.next()?.dataString)
    }

    @Test
    fun systemPushForASignedInUserFollowsTheirSystemSwitch() {
        PushKit.login()
        val repo = PushRepository()
        runBlocking { repo.setupJPush(PushType.SystemNotify, SwitchType.Close) } // the user turned system notifications off
        push(42, """{"newsType":14,"substance":"activity","setUpType":1}""")
        AppDriver.idle(2000)
        assertEquals(null, shown(42))

        runBlocking { repo.setupJPush(PushType.SystemNotify, SwitchType.Open) }
        push(43, """{"newsType":14,"substance":"activity","setUpType":1}""")
        assertTrue(AppDriver.idle(3000) { shown(43) != null })
    }

    @Test
    fun plainNotificationWithoutExtrasOpensNoScreen() {
        // a plain text push carries no extras; JPush hands its tap to the receiver (or, set up so, the service)
        PushMessageReceiver().onNotifyMessageOpened(PushKit.app, NotificationMessage())
        MessageReceiverService().onNotifyMessageOpened(PushKit.app, NotificationMessage())
        AppDriver.idle(500)
        assertEquals(null, PushKit.next())
    }
}
