/*
 * Turns the "mine" module's server calls into suspend functions. Each function hands its arguments
 * to one shared MineRemoteSource and returns a RequestLoadState. Every body runs inside runInIO
 * and passes the raw remote result to one of three helpers: convertResultVo2RequestState for
 * single results, coverPageListResultVo2RequestState for paged lists, and
 * coverPageListWithExtResultVo2RequestState for paged lists that carry an extra payload. The class
 * holds no state besides the remote source, so it imposes no call order; steps such as sending a
 * code before checking it are up to callers. The ARouter route lets other modules look it up as a
 * MineService.
 */
package com.zx.box.mine.repo

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.MessageVo
import com.zx.box.common.service.MineService
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.model.GetAcquiredFrameListVo
import com.zx.box.mine.model.GetNotGainFrameListVo
import com.zx.box.mine.model.GetQQVo
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.LoginDeviceInfoVo
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MyCloudExchangeLinkVo
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.model.PersonalDataVo
import com.zx.box.mine.model.QQKfVo
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.model.VipLevelTopInfoVo
import com.zx.box.mine.model.VipTaskInfoVo
import com.zx.box.mine.model.VipTaskRecordVo
import com.zx.box.mine.model.VipWelfareVo
import com.zx.box.mine.module.MineRemoteSource
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository

import java.io.File

/**
 * ARouter matches this path to find the class when another module asks for the service, so
 * changing it breaks every lookup that uses the old path.
 */
@Route(path = "/mine_module/service/mine")
class MineRepository : BaseRepository(), MineService {

    /**
     * Created once per repository and shared by every method below. It is internal, so code in the
     * same module can call the remote source directly and skip the state conversion.
     */
    internal val mineRemoteSource = MineRemoteSource()

    /**
     * Left empty on purpose: the remote source is built at construction, so nothing here depends
     * on the context, and the context may be null.
     */
    override fun init(context: Context?) {

    }


    /**
     * 用户信息
     */
    suspend fun getUserInfo(): RequestLoadState<PersonalDataVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getUserInfo()) }

    /**
     * 用户等级轮播图
     */
    suspend fun userLevelBanner(): RequestLoadState<UserLevelBannerVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.userLevelBanner()) }

    /**
     * 等级章程
     */
    suspend fun getAllLevels(): RequestLoadState<ArrayList<LevelVo>> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getAllLevels()) }


    /**
     * Only this method and init override MineService members, so this is the one repository call
     * other modules can reach through the service interface. Both receiveId and wearType go to the
     * remote source unchanged.
     */
    override suspend fun editFrameIcon(receiveId: Long, wearType: Int): RequestLoadState<Any> =
        runInIO {
            // A plain response is converted here, so callers get a RequestLoadState<Any> and read
            // only its success or failure.
            convertResultVo2RequestState(mineRemoteSource.editFrameIcon(receiveId, wearType))
        }

    /**
     * 我的——相关MOD的红点数
     */
    suspend fun mineBanner(): RequestLoadState<MineBannerVo> =
        runInIO {
            // The returned MineBannerVo carries the red-dot counts for the mine page entries, so
            // callers can refresh the badges from this single result.
            convertResultVo2RequestState(mineRemoteSource.mineBanner())
        }

    /**
     * 我的——相关MOD的红点数—发起人取消展示在我的-头像框的一级导航红点
     */
    suspend fun cancelHeadFrameRedDot(): RequestLoadState<Any> =
        runInIO {
            // Clears the head-frame red dot on the server. Callers need to fetch mineBanner again
            // to see the new counts, because nothing here updates any local state.
            convertResultVo2RequestState(mineRemoteSource.cancelHeadFrameRedDot())
        }

    /**
     * 等级二级页——顶部升级背景条对应数据
     */
    suspend fun userLevelRecord(pageNum: Int): RequestLoadState<PageResponseListVo<UserLevelRecordVo>> =
        runInIO {
            // Paged call: pageNum is forwarded as given, and the page-list helper wraps the
            // PageResponseListVo, so callers track which page comes next.
            coverPageListResultVo2RequestState(mineRemoteSource.userLevelRecord(pageNum))
        }

    /**
     * 用户中心.V2首页
     */
    suspend fun obtainVipTopInfo(): RequestLoadState<VipLevelTopInfoVo> =
        runInIO {
            // Fetches the header data for the V2 user center in one unpaged call.
            convertResultVo2RequestState(mineRemoteSource.obtainVipTopInfo())
        }

    /**
     * 用户中心.V2权益
     */
    suspend fun obtainWelfare(): RequestLoadState<VipWelfareVo> =
        runInIO {
            // The welfare data is converted the same way as the other single-object calls.
            convertResultVo2RequestState(mineRemoteSource.obtainWelfare())
        }
    /**
     * 用户中心.低保V2/余额V2简介或记录 [type] 查看类型 1简介 2历史记录
     */
    suspend fun obtainTaskInfo(type :Int,channelType :Int): RequestLoadState<VipTaskInfoVo> =
        runInIO {
            // The first argument is named and the second is positional. Kotlin accepts this
            // because type is still in first position, so moving it would change which value the
            // remote source gets. According to the doc, type 1 asks for the intro and type 2 for
            // the history; channelType is passed through unchanged.
            convertResultVo2RequestState(mineRemoteSource.obtainTaskInfo(type = type,channelType))
        }
    /**
     * 用户中心.历史记录V2
     */
    suspend fun obtainTaskRecord(): RequestLoadState<VipTaskRecordVo> =
        runInIO {
            // Fetches the V2 task history, which statHistoryTask below later marks as read.
            convertResultVo2RequestState(mineRemoteSource.obtainTaskRecord())
        }

    /**
     * 用户中心.领取记录已读V2
     */
    suspend fun statHistoryTask(): RequestLoadState<Any> =
        runInIO {
            // Marks the claim records as read on the server. The result only signals success or
            // failure.
            convertResultVo2RequestState(mineRemoteSource.statHistoryTask())
        }

    /**
     * Fetches the customer-service QQ data as a single QQKfVo.
     */
    suspend fun getQQKf(): RequestLoadState<QQKfVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getQQKf()) }

    /**
     * The real name and ID number are passed straight to the remote source. Nothing is checked or
     * formatted here, so callers must validate them first.
     */
    suspend fun nameVerify(realName: String, idNumber: String): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.nameVerify(realName, idNumber)) }

    //取消穿戴头像框角标。鉴权-》户主
    suspend fun cancelWearFrameIcon(): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.cancelWearFrameIcon()) }

    /**
     * Unlike most write calls, this one is typed with a String payload, which the conversion
     * helper passes back to the caller.
     */
    suspend fun uploadLog(file: File): RequestLoadState<String> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.uploadLog(file)) }

    /**
     * Together with getAcquiredFrameList below, this splits frames into those not yet gained and
     * those already gained. The two are separate requests with no ordering between them.
     */
    suspend fun getNotGainFrameList(): RequestLoadState<GetNotGainFrameListVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getNotGainFrameList())}

    /**
     * Returns the frames the user already holds, in a separate result type from the not-gained
     * list.
     */
    suspend fun getAcquiredFrameList(): RequestLoadState<GetAcquiredFrameListVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getAcquiredFrameList())}

    //领取指定头像框id
    suspend fun receiveFrameIcon(frameIconId: Long): RequestLoadState<FrameVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.receiveFrameIcon(frameIconId)) }

    //获取用户头像框
    suspend fun getUserFrameIcon(): RequestLoadState<GetUserFrameVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getUserFrameIcon())}

    /**
     * Returns a list of QQ entries, which sets it apart from the single-object getQQKf above.
     */
    suspend fun getQQ(): RequestLoadState<List<GetQQVo>> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getQQ()) }

    /**
     * The loginService value is forwarded unchanged to the logout request.
     */
    suspend fun exitLogin(loginService: Int): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.exitLogin(loginService)) }


    /**
     * Supplies the reason choices whose ids are used as logoutReasonId in addLogoutUser.
     */
    suspend fun getLogoutReasonList(): RequestLoadState<List<LogoutReasonVo>> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getLogoutReasonList())}

    /**
     * logoutReasonDetails defaults to null, so callers may submit a reason id without any free
     * text.
     */
    suspend fun addLogoutUser(logoutReasonId: Long, logoutReasonDetails: String? = null): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.addLogoutUser(logoutReasonId,logoutReasonDetails))}

    /**
     * 绑定手机号-获取验证码
     */
    suspend fun bindPhoneSendCode(newPhone: String): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.bindPhoneSendCode(newPhone)) }

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(newPhone: String, verifyCode: String): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.bindPhone(newPhone, verifyCode)) }

    /**
     * 编辑用户信息
     * @param nikeName | 昵称
     * @param icon | 头像
     * @param sex | 性别 0未知 1男 2女
     * @param birthday | 出生年月
     * @param province | 省份
     * @param city | 城市
     */
    suspend fun editUserInfo(
        nikeName: String? = null,
        icon: String? = null,
        sex: Int? = -1,
        birthday: String? = null,
        province: String? = null,
        city: String? = null
    ): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.editUserInfo(nikeName, icon, sex, birthday, province, city)) }

    /**
     * 更改密码
     */
    suspend fun updatePassword(password: String? = null, newPassword: String? = null): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.updatePassword(password, newPassword)) }

    /**
     * 意见反馈
     */
    suspend fun addFeedback(
        content: String,
        files: List<File>?,
        qq: String?,
        wx: String?
    ): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.addFeedback(content = content, files = files, qq = qq, wx = wx)) }

    /**
     * 修改手机号
     */
    suspend fun phoneReBind(newPhone: String, verifyCode: String): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.phoneReBind(newPhone, verifyCode)) }

    /**
     * 审核允许换绑，发送验证码
     */
    suspend fun exchangePhoneBindGetCode(): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.exchangePhoneBindGetCode()) }

    /**
     * 审核允许换绑，校验验证码
     */
    suspend fun exchangePhoneBindVerifyCode(verifyCode: String): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.exchangePhoneBindVerifyCode(verifyCode)) }

    /**
     * 审核允许换绑，发送新手机号验证码
     */
    suspend fun exchangePhoneBindNewPhoneCode(newPhone: String): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.exchangePhoneBindNewPhoneCode(newPhone)) }

    /**
     * 删号-获取验证码
     */
    suspend fun logoutSendCode(): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.logoutSendCode()) }

    /**
     * 删号-校验验证码
     */
    suspend fun logoutCheckCode(verifyCode: String): RequestLoadState<Any?> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.logoutCheckCode(verifyCode)) }

    /**
     * 设备登录列表
     */
    suspend fun getDeviceLoginList(): RequestLoadState<List<LoginDeviceInfoVo>> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getDeviceLoginList()) }

    /**
     * 我的通知
     */
    suspend fun getMessageList(pageNum: Int): RequestLoadState<PageResponseListVo<MessageVo>> =
        runInIO {
            // The notification list is paged, so messageRead and messageReadAll below act on
            // server state and do not change pages already fetched.
            coverPageListResultVo2RequestState(mineRemoteSource.getMessageList(pageNum))
        }

    /**
     * 我的通知-已阅
     * @param appNewsId |  通知id
     */
    suspend fun messageRead(appNewsId: Long): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.messageRead(appNewsId)) }

    /**
     * 我的通知-全部已阅
     */
    suspend fun messageReadAll(): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.messageReadAll()) }

    /**
     * Fetches the task detail as a single object.
     */
    suspend fun getTaskDetail(): RequestLoadState<TaskDetail> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.getTaskDetail()) }

    /**
     * 积分任务列表
     */
    suspend fun getTaskList(type: Int, isMarket: Boolean): RequestLoadState<ArrayList<TaskVo>> =
        runInIO {
            // Both type and isMarket are forwarded unchanged to pick which task list the server
            // returns.
            convertResultVo2RequestState(mineRemoteSource.getTaskList(type, isMarket))
        }

    /**
     * Claims points for a task; type and taskType identify the task.
     */
    suspend fun takeIntegral(type: Int, taskType: Int): RequestLoadState<TaskVo> =
        runInIO {
            // The updated TaskVo comes back in the converted state, so callers can refresh that
            // one task without reloading the list.
            convertResultVo2RequestState(mineRemoteSource.takeIntegral(type, taskType))
        }

    /**
     * 我的积分
     */
    suspend fun getMyIntegral(pageNum: Int): RequestLoadState<PageResponseListWithExtVo<IntegralListVo, IntegralInfoVo>> =
        runInIO {
            // Uses the variant with an extra payload, so each page pairs an IntegralListVo list
            // with an IntegralInfoVo summary.
            coverPageListWithExtResultVo2RequestState(mineRemoteSource.getMyIntegral(pageNum))
        }

    /**
     * 我的粉丝与关注数量
     */
    suspend fun myFansAndFollowCount(): RequestLoadState<FansAndFollowCount> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.myFansAndFollowCount()) }

    /**
     * 粉丝全部设为已读
     */
    suspend fun fansStateAllRead() =
        runInIO { convertResultVo2RequestState(mineRemoteSource.fansStateAllRead()) }

    /**
     * 粉丝状态设为已读
     */
    suspend fun fansStateRead(beFollowUserId: Long) =
        runInIO { convertResultVo2RequestState(mineRemoteSource.fansStateRead(beFollowUserId)) }


    /**
     * 我的消息提醒
     */
    suspend fun myDynamic(pageNum: Int): RequestLoadState<PageResponseListVo<MyDynamicVo>> =
        runInIO {
            // Paged like the other list calls. Each item is later marked read through
            // myDynamicRead with its id and createUserId.
            coverPageListResultVo2RequestState(mineRemoteSource.myDynamic(pageNum))
        }

    /**
     * 我的动态设为已读
     */
    suspend fun myDynamicRead(id: Long, createUserId: Long): RequestLoadState<Any?> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.myDynamicRead(id, createUserId)) }

    /**
     * 消息设置开关
     */
    suspend fun newsSet(setType: Int, status: Int): RequestLoadState<Any> =
        runInIO {
            // setType chooses the setting and status its new value; both are sent as plain ints.
            convertResultVo2RequestState(mineRemoteSource.newsSet(setType, status))
        }

    /**
     * 已赞列表
     */
    suspend fun myLike(pageNum: Int): RequestLoadState<PageResponseListVo<MyLikeVo>> =
        runInIO {
            // The paged list of likes, whose items are marked read one at a time through
            // myLikeRread.
            coverPageListResultVo2RequestState(mineRemoteSource.myLike(pageNum))
        }

    /**
     * 已赞已读 1:评论，2:回复
     */
    suspend fun myLikeRread(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long
    ): RequestLoadState<Any> =
        runInIO {

            // Zero is treated as "not given" and turned into null before the call. For example,
            // commentId 0L goes as null while 15L goes as 15L, and likedType 0 goes as null while
            // 1 or 2 goes as is. Callers therefore pass 0 for any id that does not apply.
            convertResultVo2RequestState(mineRemoteSource.myLikeRead(
                postId = postId.takeIf { it != 0L },
                likedPostId = likedPostId.takeIf { it != 0L },
                likedType = likedType.takeIf { it != 0 },
                commentId = commentId.takeIf { it != 0L },
                commentReplyId = commentReplyId.takeIf { it != 0L }
            ))
        }

    /**
     * 已赞全部已读
     */
    suspend fun myLikeAllRead(): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.myLikeAllRead()) }

    /**
     * 意见反馈列表
     */
    suspend fun myFeedbackList(): RequestLoadState<List<FeedBackVo>> =
        runInIO {
            // Returns the whole feedback list in one unpaged call, unlike myFeedbackListNew, which
            // pages by pageNum and pageSize and adds a FeedBackExtVo.
            convertResultVo2RequestState(mineRemoteSource.myFeedbackList())
        }

    /**
     * 意见反馈列表已读
     */
    suspend fun myFeedbackReadAll(): RequestLoadState<Any> =
        runInIO {
            // Marks all feedback as read in one request with no ids.
            convertResultVo2RequestState(mineRemoteSource.myFeedbackReadAll())
        }

    /**
     * myFansListType selects which list (follows or fans) the server pages through.
     */
    suspend fun myFollowOrFans(myFansListType: Int, pageNum: Int): RequestLoadState<PageResponseListVo<FansOrFollowVo>> =
        runInIO {
            // Both arguments are named, so swapping their order in the remote source's signature
            // cannot silently mix up type and page.
            coverPageListResultVo2RequestState(mineRemoteSource.myFollowOrFans(myFansListType = myFansListType, pageNum = pageNum))
        }

    //意见反馈列表
    suspend fun myFeedbackListNew(pageNum: Int,pageSize: Int): RequestLoadState<PageResponseListWithExtVo<FeedBackVo,FeedBackExtVo>> =
        runInIO { coverPageListWithExtResultVo2RequestState(mineRemoteSource.myFeedbackListNew(pageNum, pageSize))}


    //云游戏兑换返回链接
    suspend fun obtainCloudExchangeLink(): RequestLoadState<MyCloudExchangeLinkVo> =
        runInIO { convertResultVo2RequestState(mineRemoteSource.obtainCloudExchangeLink())}

}
