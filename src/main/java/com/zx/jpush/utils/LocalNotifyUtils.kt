/*
 * Turns JPush pass-through messages into JPush local notifications and, when such a notification
 * is tapped, opens the screen that matches its news type. cMsg2LocalNotify parses the message JSON
 * and runs log-upload commands directly. For other messages it fills in the title, content and
 * time, and builds the extras string through createDataMap and then dealExtras. The finished
 * notification goes to the caller's block; for system-type messages from a logged-in user,
 * isNeedSendLocalNotify must first confirm the server-side switch. executiveInstruction reads the
 * extras back as LocalNotifyExtras and uses newsType to choose how to decode data and where to
 * jump.
 */
package com.zx.jpush.utils

import androidx.fragment.app.FragmentActivity
import cn.hutool.json.JSONObject
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.data.JPushLocalNotification
import com.google.gson.Gson
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.service.AutoLoggerService
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.ParseUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.jpush.bean.JPushMsg
import com.zx.jpush.bean.LocalNotifyExtras
import com.zx.jpush.bean.LocalNotifyExtrasContent
import com.zx.jpush.bean.LocalNotifyExtrasDataTypeBackgroundPush
import com.zx.jpush.bean.LocalNotifyExtrasDataTypeGift
import com.zx.jpush.bean.NotifyType
import com.zx.jpush.bean.PushNewsType
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import com.zx.box.bus.api.BoxBus
import com.box.module_event.BoxBusCommonEventISubject
import kotlinx.coroutines.delay

object LocalNotifyUtils {

    /**
     * Created on first use and then shared by every isNeedSendLocalNotify call.
     */
    private val pushRepository by lazy { PushRepository() }

    /**
     * Resolved through the router on first use; the cast throws if that path yields another type,
     * and both log branches below catch such a failure.
     */
    private val loggerService by lazy {
        BoxRouter.navigation("/logger_module/service/service_logger") as AutoLoggerService
    }

    /**
     * CustomMsg 转 LocalNotify
     * @param cMsg CustomMessage 极光平台原始的透传参数
     * @param block 接收生成的 JPushLocalNotification
     */
    fun cMsg2LocalNotify(cMsg: CustomMessage, block: (JPushLocalNotification) -> Unit) {
        val jpLocalNotify = JPushLocalNotification()
        val jPushMsg = Gson().fromJson(cMsg.message, JPushMsg::class.java)
        // Both log-upload commands return without calling block, so they never produce a visible
        // notification.
        if (jPushMsg.newsType == PushNewsType.LocalLogcatUpload.value) {
            try {
                BLog.d(" --->. 客户端本地日志上传")
                loggerService.upload(jPushMsg.clientLogId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        if (jPushMsg.newsType == PushNewsType.MultipleLogUpload.value) {
            try {
                BLog.d(" --->. 客户端分模块日志上传")
                loggerService.startMultipleLoggerTask()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        jpLocalNotify.title = cMsg.title
        jpLocalNotify.notificationId = cMsg.messageId.toLong()
        // Only team reminders get fixed content; every other type shows the pushed substance text.
        if (jPushMsg.newsType != PushNewsType.TeamMessageReminder.value) {
            jpLocalNotify.content = jPushMsg.substance
        } else {
            // 如果消息类型是 团队消息提醒，并且用户当前正处于当前行会界面，则不进行消息推送
            if (BoxActivityManager.currentActivity is BaseActivity<*>) {
                val currActivity: FragmentActivity? = BoxActivityManager.currentActivity
                if ((currActivity as BaseActivity<*>).tag == "team_main_activity_tag" && AppCore.currentTeamId == jPushMsg.ids.teamId) {
                    return
                }
            }
            jpLocalNotify.content = "点击前往行会畅聊 ~"
        }
        // A time already in the past is raised to now, so broadcastTime is never earlier than the
        // moment of building; for example, a time of 0 becomes the current millis.
        if (jPushMsg.time < System.currentTimeMillis()) {
            jpLocalNotify.broadcastTime = System.currentTimeMillis()
        } else {
            jpLocalNotify.broadcastTime = jPushMsg.time
        }
        // The extras come back on a tap as LocalNotifyExtras (newsType + data), see executiveInstruction.
        val localNotifyExtras = dealExtras(jPushMsg.newsType, createDataMap(jPushMsg))
        // Only System set-up messages for a logged-in user wait on the server check, so block may
        // run later or not at all; all other cases call block at once.
        if (jPushMsg.setUpType == NotifyType.System.value) {
            if (UserInfoUtils.isLogin()) {
                isNeedSendLocalNotify {
                    if (!it) return@isNeedSendLocalNotify
                    jpLocalNotify.extras = localNotifyExtras
                    block(jpLocalNotify)
                }
            } else {
                jpLocalNotify.extras = localNotifyExtras
                block(jpLocalNotify)
            }
        } else {
            jpLocalNotify.extras = localNotifyExtras
            block(jpLocalNotify)
        }
    }

    /**
     * Chooses the keys by news type. The three listed empty types, and any type with no branch
     * here, give an empty map, which dealExtras still encodes as an empty object.
     */
    fun createDataMap(jPushMsg: JPushMsg): Map<String, Any?> {
        val dataMap = HashMap<String, Any?>()
        when (jPushMsg.newsType) {
            PushNewsType.NewGift.value -> {
                dataMap["giftInfoId"] = jPushMsg.ids.giftId
                dataMap["giftType"] = jPushMsg.giftType
            }

            PushNewsType.TelriBexOutOfDate.value,
            PushNewsType.Feedback.value,
            PushNewsType.Follow.value,
            -> {
            }

            PushNewsType.Like.value -> {
                dataMap["likeType"] = jPushMsg.postType
                dataMap["likeId"] = jPushMsg.ids.likeId
                dataMap["createUserId"] = jPushMsg.ids.userId
            }

            PushNewsType.Reply.value -> {
                dataMap["replyType"] = jPushMsg.postType
                dataMap["toId"] = jPushMsg.ids.toId
                dataMap["fromId"] = jPushMsg.ids.fromId
                dataMap["createUserId"] = jPushMsg.ids.userId
            }

            PushNewsType.TelriBexError.value,
            PushNewsType.TelriBexWarning.value,
            -> {
                dataMap["phoneId"] = jPushMsg.ids.phoneId
                dataMap["phoneSupplier"] = jPushMsg.ids.phoneSupplier
            }

            PushNewsType.BackgroundPush.value -> {
                val data = jPushMsg.appNewsData
                // The news data is stored as its own JSON string, so executiveInstruction has to
                // parse twice: first into LocalNotifyExtrasDataTypeBackgroundPush, then
                // appNewsData into CommunityTopVo.
                dataMap["appNewsData"] = Gson().toJson(jPushMsg.appNewsData)
            }

            PushNewsType.TeamMessageReminder.value -> {
                dataMap["teamId"] = jPushMsg.ids.teamId
                dataMap["cloudGroupId"] = jPushMsg.ids.rongCloudGroupId
            }
        }
        return dataMap
    }

    /**
     * 将原始的 LocalNotifyContent 换成自定的数据实体类型
     * @param newsType
     * @param dataMap
     * @return String
     */
    fun dealExtras(newsType: Int, dataMap: Map<String, Any?>): String {
        // The result has two keys: newsType as a number and data as a string holding the inner
        // JSON. For a gift, data is a string such as an object with giftInfoId and giftType, and
        // it matches the data field decoded later with Gson.
        val resultMap = HashMap<String, Any?>()
        resultMap["newsType"] = newsType
        val data = JSONObject(dataMap).toString()
        resultMap["data"] = data
        return JSONObject(resultMap).toString()
    }

    /**
     * 执行指令
     * @param localNotifyExtras LocalNotifyExtras
     */
    fun executiveInstruction(localNotifyExtras: LocalNotifyExtras) {
        // Any parse or routing failure is printed and swallowed, so a bad extras payload leaves
        // the user where they are.
        try {
            // The tap is reported before routing, so it is counted even for news types with no
            // branch below.
            with(BuryPointUtils) {
                this@LocalNotifyUtils.reportBuryPoint("LOG04", "LOG0401")
            }
            when (localNotifyExtras.newsType) {
                PushNewsType.NewGift.value -> {
                    val data = Gson().fromJson(
                        localNotifyExtras.data,
                        LocalNotifyExtrasDataTypeGift::class.java
                    )
                    RouterHelper.Welfare.jump2GiftDetail(data.giftInfoId)
                }

                PushNewsType.TelriBexOutOfDate.value -> VMUtils.gotoVMCloud()

                PushNewsType.Feedback.value -> {
                    RouterHelper.Mine.jump2FeedBack()

                    // The feedback event is posted 200 ms after the feedback jump starts rather
                    // than at once, and scope runs the post after the IO delay ends.
                    scopeIo {
                        delay(200)
                        scope {
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .VM_MY_FEEDBACK_EVENT()
                                .post(1)
                        }
                    }
                }

                PushNewsType.Follow.value -> RouterHelper.Mine.jump2MyMessage()

                PushNewsType.Like.value -> RouterHelper.Mine.jump2MyMessage()

                PushNewsType.Reply.value -> RouterHelper.Mine.jump2MyMessage()

                PushNewsType.TelriBexError.value, PushNewsType.TelriBexWarning.value -> RouterHelper.Mine.jump2MyMessage()

                PushNewsType.BBSPostTaboo.value,
                PushNewsType.BBSPostMove.value,
                PushNewsType.BBSPostDelete.value -> RouterHelper.Mine.jump2MyMessage()

                PushNewsType.BackgroundPush.value -> {
                    val data = Gson().fromJson(
                        localNotifyExtras.data,
                        LocalNotifyExtrasDataTypeBackgroundPush::class.java
                    )
                    // Gson returns null for a null payload, so either missing layer skips the jump
                    // with no error.
                    data?.let {
                        val topVo = Gson().fromJson(it.appNewsData, CommunityTopVo::class.java)
                        topVo?.let {
                            JumpLinkUtils.jump(AppCore.getAppContext(), JumpLinkVo(it))
                        }
                    }
                }

                PushNewsType.TeamMessageReminder.value -> {
                    JumpUtils.jump2Team()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isNeedSendLocalNotify(block: (Boolean) -> Unit) {
        // The answer reaches block from three places. The second lambda and the error branch of
        // adapterUiFromResponseSingle2 both answer false, and a usable list answers through the
        // search below. A null list calls block not at all, so the notification is never sent.
        launchResult4(
            {
                pushRepository.getSetupJPushList()
            },
            {
                block.invoke(false)
            },
            {
                it.adapterUiFromResponseSingle2({
                    it?.let {
                        // Defaults to true, so a list with no SystemNotify entry allows the
                        // notification.
                        var isReceive = true
                        PushType.SystemNotify.value.let { systemNotifyType ->
                            var isFound = false //是否已经找到
                            // Only the first SystemNotify entry decides, and the loop breaks on
                            // the next item once it is found. For example, [other, SystemNotify
                            // closed, SystemNotify open] gives false.
                            for (item in it) {
                                if (!isFound) {
                                    if (item.jpushType == systemNotifyType) {
                                        isFound = true
                                        isReceive =
                                            (item.switchType == SwitchType.Open.value)
                                    }
                                } else break
                            }
                        }
                        block.invoke(isReceive)
                    }
                }, { _, _ ->
                    block.invoke(false)
                })
            }
        )
    }
}
