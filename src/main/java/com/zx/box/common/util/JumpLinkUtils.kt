/*
 * Routes a JumpLinkVo to the screen or action it describes. jump switches on the link type and
 * hands each case to RouterHelper or WebViewUtils. Function links go to messageFunction, which
 * switches again on functionType and may also clear the cache or post BoxBus events. A type with
 * no branch in either switch does nothing.
 */
package com.zx.box.common.util

import android.content.Context
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.JumpLinkType
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.model.MessageFunctionType
import com.zx.box.log.BLog
import kotlinx.coroutines.delay

object JumpLinkUtils {

    /**
     * 处理消息中心跳转
     */
    private fun messageFunction(jumpLinkVo: JumpLinkVo){

        BLog.e("跳转进入 ${jumpLinkVo.functionType}")
        when (jumpLinkVo.functionType) {
            //游戏
            MessageFunctionType.GAME_DETAILS -> {
                // Uses the same gameId field as the GAME link type in jump.
                RouterHelper.Game.jump2GameDetail(jumpLinkVo.gameId)
            }
            //成长任务
            MessageFunctionType.GROWTH_TASK -> {
                RouterHelper.Mine.jump2GrowTask()
            }
            //我的公会
            MessageFunctionType.GUILD -> {
                RouterHelper.Mine.jump2MyGuild()
            }
            //我的头像框
            MessageFunctionType.AVATAR_FRAME -> {
                RouterHelper.Mine.jump2MyFrame()
            }
            //积分商城
            MessageFunctionType.INTEGRAL_MALL -> {
                RouterHelper.Welfare.jump2IntegralMall()
            }
            //意见反馈
            MessageFunctionType.FEEDBACK -> {
                RouterHelper.Mine.jump2FeedBack()
                // The feedback event is posted 200 ms after the jump call, waiting on the IO scope
                // and then posting through scope, so it is sent after the navigation request.
                scopeIo {
                    delay(200)
                    scope {
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_MY_FEEDBACK_EVENT().post(1)
                    }
                }
            }
            //本地虚拟机
            MessageFunctionType.VM_LOCAL -> {
                VMUtils.gotoVMLocal()
            }
            //云游戏账号列表
            MessageFunctionType.VM_CLOUD -> {
                VMUtils.gotoVMCloud()
            }
            //充值
            MessageFunctionType.VM_BUY_CLOUD -> {
                RouterHelper.VM.jump2PostCloudBuy2()
            }
            //退出登录
            MessageFunctionType.USER_LOGIN_OUT -> {
                scope {
                    // User info is cleared before the logout event is posted, so listeners
                    // reacting to the event find no stored user.
                    CacheManager.getUserInfoCache().clearUserInfo()
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().post(true)
                }
            }
        }
    }
    /**
     * context may be null and is used only by the URL branch, which passes it to
     * WebViewUtils.openBrowser.
     */
    fun jump(context: Context?,vo: JumpLinkVo) {
        // A type with no branch is ignored. URL_INTERNAL passes the title before the url, the
        // reverse of the URL branch's argument order, and takes no context.
        when (vo.type) {
            //消息中心功能跳转类型
            JumpLinkType.FUNCTION -> messageFunction(vo)
            //url跳转
            JumpLinkType.URL -> WebViewUtils.openBrowser(context, vo.url, vo.urlTitle)
            //帖子详情跳转
            JumpLinkType.POST -> RouterHelper.BBS.jump2PostDetail(vo.postId)
            //礼包详情跳转
            JumpLinkType.GIFT -> RouterHelper.Welfare.jump2GiftDetail(vo.giftInfoId)
            //url跳转(带参数)
            JumpLinkType.URL_INTERNAL -> WebViewUtils.goWebAddParams(vo.urlTitle, vo.url)
            //话题详情跳转
            JumpLinkType.TOPIC -> RouterHelper.BBS.jump2TopicDetail(vo.topicId)
            //游戏详情
            JumpLinkType.GAME -> RouterHelper.Game.jump2GameDetail(vo.gameId)
            //集合详情
            JumpLinkType.POST_COLLECTION -> RouterHelper.BBS.jump2PostCollection(vo.postsId)
        }
    }
}
