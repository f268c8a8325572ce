package com.zx.box.common.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.ext.jump
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.TabInfo

/**
 * 路由跳转: every jump opens the ARouter path of its screen. The keys put on the postcard are the
 * @Autowired names of the target. Jumps whose screen is not in the app build the path their name
 * implies, and ARouter reports that path as lost.
 */
object RouterHelper {

    /**
     * Builds the fragment registered under [path]; null when the path has no fragment.
     */
    fun newFragment(path: String): Fragment? =
        ARouter.getInstance().build(path).navigation() as? Fragment

    /**
     * Builds the web page fragment (route /common_module/fragment/webview) for a main tab.
     * [isAddParameter] adds the login and client parameters to the url. The left menu icon shows
     * [drawableLeftIcon] and does [customMenuId] (1002: customer service); the right one shows
     * [rightIcon] and does [rightEventCode]. [customMenuUrl] / [rightUrl] is the menu's page.
     */
    fun newWebFragment(
        path: String,
        title: String? = null,
        web_url: String? = null,
        isAddParameter: Boolean = true,
        drawableLeftIcon: Int = 0,
        customMenuId: Int = -1,
        customMenuUrl: String? = null,
        rightIcon: Int = 0,
        rightEventCode: Int = -1,
        rightUrl: String? = null,
    ): Fragment? {
        val url = if (isAddParameter) WebViewUtils.addParams(web_url) else web_url
        return ARouter.getInstance().build(path)
            .withString("url", url ?: "")
            .withString("title", title ?: "")
            .withBoolean("userX5", true)
            .withBoolean("cache", true)
            .withBoolean("updateTitle", true)
            .withBoolean("showProgressBar", true)
            .withInt("leftImageIconId", drawableLeftIcon)
            .withInt("leftIvJumpType", customMenuId)
            .withInt("rightImageIconId", rightIcon)
            .withInt("rightIvJumpType", rightEventCode)
            .withString("otherUrl", customMenuUrl ?: rightUrl ?: "")
            .navigation() as? Fragment
    }

    object Main {
        /**
         * Opens the main screen on the tab [tabState]; [actionCode] 1 asks for the sign-in dialog.
         */
        fun jump2Main(
            tabState: Int = 0,
            actionCode: Int = 0,
            schemeUri: String? = null,
            delaySober: Boolean = false,
            phoneId: String? = null,
        ) {
            RouterHelper.jump("/main_module/activity/main") { _, postcard ->
                postcard.withInt("tab", tabState)
                    .withInt("actionCode", actionCode)
                    .withString("schemeUri", schemeUri ?: "")
                    .withBoolean("delaySober", delaySober)
                    .withString("phoneId", phoneId)
            }
        }
    }

    object Login {
        fun jump2Login(isChecked: Boolean = false) {
            RouterHelper.jump("/login_module/activity/login") { _, postcard ->
                postcard.withBoolean("isChecked", isChecked)
            }
        }

        fun jump2AccountLogin(isChecked: Boolean = false) {
            RouterHelper.jump("/login_module/activity/account_login") { _, postcard ->
                postcard.withBoolean("isChecked", isChecked)
            }
        }

        fun jump2AccountRegister(isChecked: Boolean = false) {
            RouterHelper.jump("/login_module/activity/account_register") { _, postcard ->
                postcard.withBoolean("isChecked", isChecked)
            }
        }

        fun jump2AccountNotBindPhone() {
            RouterHelper.jump("/login_module/activity/account_not_bind_phone")
        }

        fun jump2ForgetPwdCheck(phone: String?, type: Int) {
            RouterHelper.jump("/login_module/activity/forget_pwd_check") { _, postcard ->
                postcard.withString("phone", phone).withInt("type", type)
            }
        }

        fun jump2ForgetPwdReset(phone: String?, code: String?) {
            RouterHelper.jump("/login_module/activity/forget_pwd_reset") { _, postcard ->
                postcard.withString("phone", phone).withString("code", code)
            }
        }
    }

    object Common {
        /**
         * Opens [url] in the web page screen. With [isNeedLogin] the route asks for a logged-in
         * user (the login interceptor runs the login first). [isShowShare] and [showProxy] go
         * along as extras.
         */
        fun jump2WebView(
            title: String?,
            url: String,
            isNeedLogin: Boolean = false,
            isShowShare: Boolean = true,
            showProxy: Boolean = true,
        ) {
            RouterHelper.jump("/common_module/activity/webview") { request, postcard ->
                request.isRequireLoginState = isNeedLogin
                postcard.withString("title", title ?: "")
                    .withString("url", url)
                    .withBoolean("userX5", true)
                    .withBoolean("cache", true)
                    .withBoolean("updateTitle", true)
                    .withBoolean("showProgressBar", true)
                    .withBoolean("isShowShare", isShowShare)
                    .withBoolean("showProxy", showProxy)
            }
        }

        fun jump2Share(imgPath: String?, shareType: Int, activityId: Long) {
            RouterHelper.jump("/common_module/activity/share") { _, postcard ->
                postcard.withString("imgPath", imgPath ?: "")
                    .withInt("shareType", shareType)
                    .withLong("activityId", activityId)
            }
        }

        fun jump2PaySuccess(orderInfo: OrderInfoVo?) {
            RouterHelper.jump("/vm_module/activity/pay_success") { _, postcard ->
                postcard.withParcelable("orderInfo", orderInfo)
            }
        }

        fun jump2PayFail(orderInfo: OrderInfoVo?) {
            RouterHelper.jump("/vm_module/activity/pay_fail") { _, postcard ->
                postcard.withParcelable("orderInfo", orderInfo)
            }
        }
    }

    object Game {
        fun jump2GameDetail(
            gameId: Long,
            autoDown: Boolean = false,
            autoDownload: Boolean = false,
            click: Boolean = false,
            isNotPause: Boolean = false,
            isVideo: Boolean = false,
            tabPosition: Int = 0,
        ) {
            RouterHelper.jump("/game_module/activity/game_detail") { _, postcard ->
                postcard.withLong("gameId", gameId)
                    .withInt("tabPosition", tabPosition)
                    .withBoolean("isNotPause", isNotPause)
                    .withBoolean("autoDown", autoDown || autoDownload)
                    .withBoolean("click", click)
                    .withBoolean("isVideo", isVideo)
            }
        }

        fun jump2GameMore(typeFlag: String, title: String) {
            RouterHelper.jump("/game_module/activity/game_more") { _, postcard ->
                postcard.withString("typeFlag", typeFlag).withString("title", title)
            }
        }

        fun jump2DownloadList() {
            RouterHelper.jump("/game_module/activity/download_list")
        }

        fun jump2AllGame(channelId: Long = 0L) {
            RouterHelper.jump("/game_module/activity/all_game") { _, postcard ->
                postcard.withLong("channelId", channelId)
            }
        }

        /** No cloud-game screen is in the app: the path is reported lost. */
        fun jump2CloudGame(gameCloudId: Long, name: String?, icon: String?) {
            RouterHelper.jump("/game_module/activity/cloud_game") { _, postcard ->
                postcard.withLong("gameCloudId", gameCloudId)
                    .withString("name", name)
                    .withString("icon", icon)
            }
        }
    }

    object Welfare {
        fun jump2GiftDetail(giftInfoId: Long, state: Int = 0, receiveTime: String? = "") {
            RouterHelper.jump("/welfare_module/activity/gift_detail") { _, postcard ->
                postcard.withLong("giftInfoId", giftInfoId)
                    .withInt("state", state)
                    .withString("receiveTime", receiveTime ?: "")
            }
        }

        fun jump2BoxGiftDetail(giftInfoId: Long) {
            RouterHelper.jump("/welfare_module/activity/box_gift_detail") { _, postcard ->
                postcard.withLong("giftInfoId", giftInfoId)
            }
        }

        fun jump2GoodsDetail(giftInfoId: Long) {
            RouterHelper.jump("/welfare_module/activity/goods_detail") { _, postcard ->
                postcard.withLong("giftInfoId", giftInfoId)
            }
        }

        fun jump2GiftInfoList(gameId: Long) {
            RouterHelper.jump("/welfare_module/activity/gift_info_list") { _, postcard ->
                postcard.withLong("gameId", gameId)
            }
        }

        fun jump2GetRecord() {
            RouterHelper.jump("/welfare_module/activity/get_record")
        }

        fun jump2IntegralMall() {
            RouterHelper.jump("/welfare_module/activity/integral_mall")
        }

        fun newGiftListFragment(pckName: String?, gameId: Long?, showTitle: Boolean = true): Fragment? =
            ARouter.getInstance().build("/welfare_module/fragment/gift_list")
                .withString("pckName", pckName)
                .withLong("gameId", gameId ?: 0L)
                .withBoolean("showTitle", showTitle)
                .navigation() as? Fragment
    }

    object Mine {
        fun jump2MineCenterActivity() = RouterHelper.jump("/mine_module/activity/mine_center")
        fun jump2PersonData() = RouterHelper.jump("/mine_module/activity/person_data")
        fun jump2NickName() = RouterHelper.jump("/mine_module/activity/nick_name")
        fun jump2Setting() = RouterHelper.jump("/mine_module/activity/setting")
        fun jump2SettingSafe() = RouterHelper.jump("/mine_module/activity/setting_safe")
        fun jump2SettingHang() = RouterHelper.jump("/mine_module/activity/setting_hang")
        fun jump2Certification() = RouterHelper.jump("/mine_module/activity/certification")
        fun jump2FeedBack() = RouterHelper.jump("/mine_module/activity/feed_back")
        fun jump2GrowTask() = RouterHelper.jump("/mine_module/activity/grow_task")
        fun jump2Grade() = RouterHelper.jump("/mine_module/activity/grade")
        fun jump2MyFrame() = RouterHelper.jump("/mine_module/activity/frame")
        fun jump2MyGuild() = RouterHelper.jump("/mine_module/activity/my_guild")
        fun jump2MyIntegral() = RouterHelper.jump("/mine_module/activity/my_integral")
        fun jump2BoxVip() = RouterHelper.jump("/mine_module/activity/box_vip")
        fun jump2GuildRank() = RouterHelper.jump("/mine_module/activity/guild_rank")
        fun jump2GuildSearch() = RouterHelper.jump("/mine_module/activity/guild_search")
        fun jump2GuildCreate() = RouterHelper.jump("/mine_module/activity/guild_create")
        fun jump2GuildManage() = RouterHelper.jump("/mine_module/activity/guild_manage")
        fun jump2AppInfo() = RouterHelper.jump("/mine_module/activity/app_info")
        fun jump2DebugInfo() = RouterHelper.jump("/mine_module/activity/debug_info")
        fun jump2DestroyAccount() = RouterHelper.jump("/mine_module/activity/destroy_account")
        fun jump2DestroyAccountReason() = RouterHelper.jump("/mine_module/activity/destroy_account_reason")
        fun jump2DestroyAccountProtocol() = RouterHelper.jump("/mine_module/activity/destroy_account_protocol")
        fun jump2DestroyAccountCode() = RouterHelper.jump("/mine_module/activity/destroy_account_code")
        fun jump2PasswordUpdateStep1() = RouterHelper.jump("/mine_module/activity/password_update_step_1")
        fun jump2PasswordUpdateStep2() = RouterHelper.jump("/mine_module/activity/password_update_step_2")
        fun jump2SetNewPassword() = RouterHelper.jump("/mine_module/activity/set_new_password")
        fun jump2OnlineDeviceManagement() = RouterHelper.jump("/mine_module/activity/online_device_management")

        fun jump2MyMessage(tabPosition: Int = 0) {
            RouterHelper.jump("/mine_module/activity/my_message") { _, postcard ->
                postcard.withInt("tabPosition", tabPosition)
            }
        }

        fun jump2MyMessageSetting(statusList: ArrayList<Int>) {
            RouterHelper.jump("/mine_module/activity/my_message_setting") { _, postcard ->
                postcard.withSerializable("statusList", statusList)
            }
        }

        fun jump2FansAndFollow(tabPosition: Int) {
            RouterHelper.jump("/mine_module/activity/fans_and_follow") { _, postcard ->
                postcard.withInt("tabPosition", tabPosition)
            }
        }

        fun jump2PhoneBind(jumpExchangeNecessarily: Boolean = false) {
            RouterHelper.jump("/mine_module/activity/phone_bind") { _, postcard ->
                postcard.withBoolean("jumpExchangeNecessarily", jumpExchangeNecessarily)
            }
        }

        fun jump2ExchangeBindNext(isLogout: Boolean = false, type: Int = 1) {
            RouterHelper.jump("/mine_module/activity/exchange_bind_next") { _, postcard ->
                postcard.withBoolean("isLogout", isLogout).withInt("type", type)
            }
        }
    }

    object VM {
        fun jump2PostCloudBuy2() = RouterHelper.jump("/vm_module/activity/vm_cloud_buy2")

        fun jump2PostCloudRenew(phoneInfoId: String?, playType: Int?, phoneSupplier: Int?, phoneId: String?) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_renew") { _, postcard ->
                postcard.withString("phoneInfoId", phoneInfoId)
                    .withInt("playType", playType ?: 0)
                    .withInt("supplier", phoneSupplier ?: 2)
                    .withString("phoneId", phoneId)
            }
        }

        fun jump2VersionSwitch(playType: Int, type: Int, phoneId: String, phoneSupplier: Int) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_version_switch") { _, postcard ->
                postcard.withInt("playType", playType)
                    .withInt("type", type)
                    .withString("phoneId", phoneId)
                    .withInt("phoneSupplier", phoneSupplier)
            }
        }

        fun jump2TelriBexSwitch(playType: Int, os: String?, type: Int, phoneId: String, phoneSupplier: Int) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_cloud_phone_switch") { _, postcard ->
                postcard.withInt("playType", playType)
                    .withString("os", os ?: "")
                    .withInt("type", type)
                    .withString("phoneId", phoneId)
                    .withInt("phoneSupplier", phoneSupplier)
            }
        }

        fun jump2PostCloudUploadChooseApp(phoneId: String, devices: ArrayList<CloudDeviceVo>, enterType: Int) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_upload_choose_app") { _, postcard ->
                postcard.withString("phoneId", phoneId)
                    .withParcelableArrayList("devices", devices)
                    .withInt("enterType", enterType)
            }
        }

        /** Upload screen (no target in the app). */
        fun jump2PostCloudUpload2(phoneId: String, devices: ArrayList<CloudDeviceVo>, enterType: Int) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_upload2") { _, postcard ->
                postcard.withString("phoneId", phoneId)
                    .withParcelableArrayList("devices", devices)
                    .withInt("enterType", enterType)
            }
        }

        /** Use-demo video screen (no target in the app). */
        fun jump2PostCloudUseDemo(tabList: ArrayList<TabInfo>, position: Int) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_use_demo") { _, postcard ->
                postcard.withParcelableArrayList("tabList", tabList).withInt("position", position)
            }
        }

        /** Device sort screen (no target in the app). */
        fun jump2TelriBexSort(cloudDeviceList: List<CloudDeviceVo>?) {
            RouterHelper.jump("/vm_module/activity/vm_cloud_sort") { _, postcard ->
                postcard.withParcelableArrayList("cloudDeviceList", ArrayList(cloudDeviceList ?: emptyList()))
            }
        }

        /** Pay screen for an order (no target in the app). */
        fun jump2Pay(orderInfo: OrderInfoVo?, couponId: Long = 0L) {
            RouterHelper.jump("/vm_module/activity/pay") { _, postcard ->
                postcard.withParcelable("orderInfo", orderInfo).withLong("couponId", couponId)
            }
        }

        /** Opens a local VM slot ([path] is one of /vm_module/activity/vm_01..vm_50). */
        fun jump2Vm(path: String, romId: Int) {
            RouterHelper.jump(path) { _, postcard -> postcard.withInt("romId", romId) }
        }

        /** Cloud phone control screen (no target in the app). */
        fun jump2CloudDevice(
            activity: Activity?,
            phoneId: String,
            phoneSupplier: Int,
            phoneName: String,
            isQuickly: Boolean,
            playType: Int,
            playTypeName: String,
            accessHost: String,
            accessPort: Int,
            vencType: Int,
            timeRemaining: Long,
            os: String,
            useType: Int,
            phoneInfoId: String,
            cloudDeviceList: MutableList<CloudDeviceVo>?,
        ) {
            RouterHelper.jump("/vm_module/activity/cloud_device", 0, activity) { _, postcard ->
                postcard.withString("phoneId", phoneId)
                    .withInt("phoneSupplier", phoneSupplier)
                    .withString("phoneName", phoneName)
                    .withBoolean("isQuickly", isQuickly)
                    .withInt("playType", playType)
                    .withString("playTypeName", playTypeName)
                    .withString("accessHost", accessHost)
                    .withInt("accessPort", accessPort)
                    .withInt("vencType", vencType)
                    .withLong("timeRemaining", timeRemaining)
                    .withString("os", os)
                    .withInt("useType", useType)
                    .withString("phoneInfoId", phoneInfoId)
                    .withParcelableArrayList("cloudDeviceList", ArrayList(cloudDeviceList ?: emptyList()))
            }
        }

        /** App chooser for a cloud phone (no target in the app). */
        fun jumpChooseAppActivity(
            activity: Activity?,
            fromType: Int,
            playType: Int,
            phoneSupplier: Int,
            isLocal: Boolean,
            phoneInfoId: String,
            tab: String,
        ) {
            RouterHelper.jump("/vm_module/activity/choose_app", 0, activity) { _, postcard ->
                postcard.withInt("fromType", fromType)
                    .withInt("playType", playType)
                    .withInt("phoneSupplier", phoneSupplier)
                    .withBoolean("isLocal", isLocal)
                    .withString("phoneInfoId", phoneInfoId)
                    .withString("tab", tab)
            }
        }
    }

    /** The forum module is not in the app: each of these paths is reported lost. */
    object BBS {
        fun jump2PostDetail(postId: Long) {
            RouterHelper.jump("/bbs_module/activity/post_detail") { _, postcard -> postcard.withLong("postId", postId) }
        }

        fun jump2PostCollection(postsId: Long) {
            RouterHelper.jump("/bbs_module/activity/post_collection") { _, postcard -> postcard.withLong("postsId", postsId) }
        }

        fun jump2TopicDetail(topicId: Long) {
            RouterHelper.jump("/bbs_module/activity/topic_detail") { _, postcard -> postcard.withLong("topicId", topicId) }
        }

        fun jump2UserCenter(userId: Long) {
            RouterHelper.jump("/bbs_module/activity/user_center") { _, postcard -> postcard.withLong("userId", userId) }
        }

        fun jump2UpgradeTip() = RouterHelper.jump("/bbs_module/activity/upgrade_tip")

        fun jump2PostAndComment(toId: Long, fromId: Long) {
            RouterHelper.jump("/bbs_module/activity/post_and_comment") { _, postcard ->
                postcard.withLong("toId", toId).withLong("fromId", fromId)
            }
        }

        fun jump2CommentAndReply(toId: Long, fromId: Long) {
            RouterHelper.jump("/bbs_module/activity/comment_and_reply") { _, postcard ->
                postcard.withLong("toId", toId).withLong("fromId", fromId)
            }
        }

        fun jump2ReplyAndReply(toId: Long, fromId: Long) {
            RouterHelper.jump("/bbs_module/activity/reply_and_reply") { _, postcard ->
                postcard.withLong("toId", toId).withLong("fromId", fromId)
            }
        }

        fun jump2PostPraise(postId: Long) {
            RouterHelper.jump("/bbs_module/activity/post_praise") { _, postcard -> postcard.withLong("postId", postId) }
        }

        fun jump2CommentPraise(commentId: Long) {
            RouterHelper.jump("/bbs_module/activity/comment_praise") { _, postcard -> postcard.withLong("commentId", commentId) }
        }

        fun jump2ReplyPraise(commentReplyId: Long) {
            RouterHelper.jump("/bbs_module/activity/reply_praise") { _, postcard ->
                postcard.withLong("commentReplyId", commentReplyId)
            }
        }
    }
}
