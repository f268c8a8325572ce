/*
 * Declares the typed channels of a shared event bus built on LiveEventBus. Each method takes no
 * arguments and returns an Observable whose type parameter fixes the payload that every poster and
 * observer of that channel must use. Callers get a channel by calling its method, then post to or
 * observe the returned Observable. The interface holds no state and requires no call order; the
 * names group channels by prefix, such as BBS, VM, TEAM and COMMON.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.common.bean.ForumInfoVo;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.bean.PermissionTipVo;
import com.zx.box.common.model.BBSModuleSwitch;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.model.CommentUpdateEvent;
import com.zx.box.common.model.PostReleaseEvent;
import com.zx.box.common.model.PostUpdateEvent;
import com.zx.box.common.model.PostUpdateFollowEvent;
import com.zx.box.common.model.ReplyUpdateEvent;
import com.zx.box.common.model.ShareDataVo;
import com.zx.box.common.model.SymbolKeyVo;
import com.zx.box.downloader.GameBo;

import java.util.ArrayList;

import kotlin.Triple;

public interface BoxBusCommonEventISubject {

    /**
     * The raw ArrayList gives no element type, so observers must cast each element themselves, and
     * the compiler does not check them.
     */
    Observable<ArrayList> BBS_COMMENT_SELECT_IMG_RESULT_EVENT();

    Observable<Boolean> BBS_COMMENT_SELECT_IMG_EVENT();

    Observable<String> COMMENT_SELECT_IMG_RESULT_EVENT();

    /**
     * The payload is a boxed Long, so observers should allow for a null value before unboxing.
     */
    Observable<Long> BBS_POST_COMMENT_EVENT();

    Observable<CommentUpdateEvent> BBS_COMMENT_UPDATE_EVENT();

    Observable<ReplyUpdateEvent> BBS_REPLY_UPDATE_EVENT();

    Observable<Boolean> BBS_SCROLL_TO_TOP();

    Observable<Long> BBS_COMMENT_REPLY_EVENT();

    Observable<ForumInfoVo> BBS_COMMUNITY_INFO();

    Observable<Boolean> BBS_SHOW_DEFAULT_FRAGMENT();

    /**
     * Posters and observers share one BBSModuleSwitch instance per event.
     */
    Observable<BBSModuleSwitch> BBS_MODULE_SWITCH();

    Observable<PostReleaseEvent> BBS_POST_RELEASE_EVENT();

    Observable<PostUpdateEvent> BBS_POST_UPDATE_EVENT();

    Observable<PostUpdateFollowEvent> BBS_POST_USER_UPDATE_EVENT();

    /**
     * The payload is a full CloudDeviceVo rather than an identifier.
     */
    Observable<CloudDeviceVo> VM_JUMP_CPC_EVENT();

    Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT();

    Observable<Integer> VM_CLOUD_PHONE_LIST_EVENT();

    Observable<String> ENTER_CLOUD_PHONE();

    Observable<Integer> VM_MY_FEEDBACK_EVENT();

    Observable<SymbolKeyVo> VM_SYMBOL_KEY_EVENT();

    Observable<Integer> NEWS_REMINDER_EVENT();

    Observable<String> COMMON_CLEAN_MESSAGES_UNREAD_STATUS();

    Observable<String> COMMON_ADD_NEW_MESSAGE_NUM();

    Observable<String> COMMON_RECALL_MESSAGE();

    Observable<Boolean> PHONE_BIND_BACK_PRESSED();

    Observable<Boolean> SWITCH_CLOUD_DEVICE();

    Observable<Boolean> CLOUD_PHONE_RESTART();

    Observable<String> CLOUD_DEVICE_LEAVE_CHANNEL();

    Observable<String> CLOUD_DEVICE_BACK_FRAGMENT();

    Observable<String> CP_AUTH_ON_STOP_SHARING();

    Observable<Boolean> SWITCH_MINE_PAGE();

    Observable<Boolean> SHOW_MAIN_NEW_LOCAL_VM_TIP();

    Observable<Boolean> SWITCH_SETTING_PAGE();

    Observable<Boolean> HIDE_NAVIGATE_GUIDE();

    Observable<Boolean> TEAM_IS_HAS_UNREAD_MESSAGE();

    /**
     * The raw kotlin Triple leaves all three components untyped; posters and observers must agree
     * on their order and types outside the compiler.
     */
    Observable<Triple> TEAM_MEMBER_DROP_OUT();

    Observable<String> TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM();

    Observable<String> TEAM_TYPE_UPDATE_TEAM_INTRODUCTION();

    Observable<String> TEAM_TYPE_UPDATE_TEAM_COVER();

    Observable<String> TEAM_TYPE_ADD_TEAM_MAIN_GAME();

    Observable<String> TEAM_TYPE_REMOVE_TEAM_MAIN_GAME();

    Observable<Boolean> GAME_RECOMMEND_WHITE_THEME();

    Observable<Integer> GAME_BANNER_MAIN_COLOR();

    Observable<Boolean> COMMON_REFER_GIFT_LIST();

    Observable<Integer> COMMON_IM_CONNECT_STATUS();

    Observable<Integer> COMMON_IM_CONNECTION_STATE_CHANGED();

    Observable<String> COMMON_LOGIN_WX();

    Observable<Boolean> COMMON_LOGIN_QQ();

    Observable<Boolean> COMMON_USER_BIND_PHONE();

    Observable<Boolean> LOGIN_EVENT();

    Observable<Boolean> COMMON_VISITOR_LOGIN_EVENT();

    Observable<Boolean> COMMON_THIRD_PARTY_LOGIN_EVENT();

    Observable<Boolean> LOGOUT_EVENT();

    Observable<Boolean> SIGN_IN_EVENT();

    Observable<Boolean> COMMON_REFRESH_AT_ZERO();

    Observable<Long> COMMON_REFRESH_MY_TEAM_LIST();

    Observable<Boolean> PERMISSION_REQUEST();

    Observable<Boolean> LOGIN_FAST_EVENT();

    Observable<Boolean> MINE_FAN_ALL_READ_EVENT();

    Observable<Boolean> MINE_FRAME_NOT_USED_EVENT();

    Observable<Boolean> COMMON_INIT_RONG_YUN_SDK();

    /**
     * This channel and the next both carry raw ArrayList payloads, so the two can be confused
     * without a type error.
     */
    Observable<ArrayList> MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT();

    Observable<ArrayList> MINE_FEEDBACK_SELECT_IMG_EVENT();

    Observable<Integer> COMMON_ORIENTATION_CHANGED();

    Observable<Boolean> COMMON_SHARE_QQ();

    Observable<Boolean> COMMON_SHARE_WX();

    Observable<Boolean> COMMON_SHARE_WX_ZONE();

    /**
     * The success and cancel channels share the ShareDataVo payload; only the channel used tells
     * them apart.
     */
    Observable<ShareDataVo> COMMON_SHARE_SUCCESS();

    Observable<ShareDataVo> COMMON_SHARE_CANCEL();

    Observable<Boolean> COMMON_USER_CERTIFICATED();

    Observable<Boolean> COMMON_EXIT_APP();

    Observable<Boolean> GET_STORAGE_PERMISSION_SUCCESS();

    /**
     * The payload is a PermissionTipVo built by the poster.
     */
    Observable<PermissionTipVo> DEAL_PERMISSION_TIP_DIALOG_WITH_TAG();

    Observable<ForumInfoVo> BBS_REPLACE_FRAGMENT();

    Observable<Integer> GAME_JUMP_WELFARE_EVENT();

    Observable<GameVo> COMMON_PLAY_CLOUD_GAME();

    /**
     * Unlike the other payloads, which come from the common bean and model packages, GameBo comes
     * from the downloader package.
     */
    Observable<GameBo> START_GAME();

    Observable<Boolean> GAME_GO_GAME_EVENT();

    Observable<String> PREPARE_PLAY_EVENT();

    Observable<Boolean> CP_PAY_SUCCESS();
}
