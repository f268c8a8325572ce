/*
 * Holds the string keys that posters and observers on the app's event bus share; a post reaches an
 * observer only when both use the same key, so each event gets one public static final String here
 * and the class has no state or behaviour. Section banners group the keys by area: general app and
 * account, game, team, notices, device, mine page, feedback and community. Every value here is
 * distinct, so no two constants share a channel, and a new key must keep that true. These are
 * compile-time constants, so javac copies their text into callers, and changing a value needs
 * those callers rebuilt.
 */
package com.zx.box.common.event;

/**
 * <pre>
 *     desc   : 全部的eventbus
 * </pre>
 */
public class CommonEvent {

	/**
	 * The value is the name in lower case, common_user_bind_phone; code that matches on a literal
	 * instead of the constant must use exactly that text.
	 */
	public static final String COMMON_USER_BIND_PHONE = "common_user_bind_phone";//用户绑定手机

	/**
	 * This is a separate key from the phone-binding one above, so a listener on one never receives
	 * posts made with the other, though both concern the user's account state.
	 */
	public static final String COMMON_USER_CERTIFICATED = "common_user_certificated";//用户是否去实名认证了

	/**
	 * The value mirrors the name and is independent of PERMISSION_REQUEST, so observing the
	 * request key does not deliver this success key.
	 */
	public static final String GET_STORAGE_PERMISSION_SUCCESS = "get_storage_permission_success";

	/**
	 * The value ends in with_tag like the name, and it is a different key from PERMISSION_REQUEST
	 * two constants below.
	 */
	public static final String DEAL_PERMISSION_TIP_DIALOG_WITH_TAG = "deal_permission_tip_dialog_with_tag";//动态申请权限的时候需要被通知的页面

	/**
	 * Only the key is defined; a string key carries no type, so the payload the poster sends must
	 * be the type the observer casts to.
	 */
	public static final String PERMISSION_REQUEST = "permission_request";//动态申请权限

	/**
	 * The value is show_main_new_local_vm_tip; it sits in the general group before the first
	 * section banner, with no module prefix.
	 */
	public static final String SHOW_MAIN_NEW_LOCAL_VM_TIP = "show_main_new_local_vm_tip";

	/**
	 * The value is hide_navigate_guide; no matching show key for the guide exists in this class.
	 */
	public static final String HIDE_NAVIGATE_GUIDE = "hide_navigate_guide";

	//初始化融云SDK
	public static final String COMMON_INIT_RONG_YUN_SDK = "common_init_rong_yun_sdk";

	//绑定手机页面返回
	public static final String PHONE_BIND_BACK_PRESSED = "phone_bind_back_pressed";

	//切换到我的页面
	public static final String SWITCH_MINE_PAGE = "switch_mine_page";

	//退出应用
	public static final String COMMON_EXIT_APP = "common_exit_app";

	//切换到设置页面
	public static final String SWITCH_SETTING_PAGE = "switch_setting_page";

	/**
	 * This key is not COMMON_IM_CONNECTION_STATE_CHANGED further down (connect_status versus
	 * connection_state_changed), so a listener must observe whichever one its poster uses.
	 */
	public static final String COMMON_IM_CONNECT_STATUS = "common_im_connect_status";

	//清除消息未读状态
	public static final String COMMON_CLEAN_MESSAGES_UNREAD_STATUS = "common_clean_messages_unread_status";

	/**
	 * The value common_refer_gift_list follows the name in lower case; it sits in the general
	 * group rather than under a module banner.
	 */
	public static final String COMMON_REFER_GIFT_LIST = "common_refer_gift_list";

	//新增消息数量
	public static final String COMMON_ADD_NEW_MESSAGE_NUM = "common_add_new_message_num";

	//IM连接状态变化
	public static final String COMMON_IM_CONNECTION_STATE_CHANGED = "common_im_connection_state_changed";

	//撤回消息
	public static final String COMMON_RECALL_MESSAGE = "common_recall_message";

	// 分享微信
	public static final String COMMON_SHARE_WX = "common_share_wx";

	// 分享朋友圈
	public static final String COMMON_SHARE_WX_ZONE = "common_share_wx_zone";

	// 分享QQ
	public static final String COMMON_SHARE_QQ = "common_share_qq";

	// 游戏banner主色
	public static final String GAME_BANNER_MAIN_COLOR = "game_banner_main_color";

	// 分享成功
	public static final String COMMON_SHARE_SUCCESS = "common_share_success";

	// 分享取消
	public static final String COMMON_SHARE_CANCEL = "common_share_cancel";

	// QQ登录
	public static final String COMMON_LOGIN_QQ = "common_login_qq";

	// 微信登录
	public static final String COMMON_LOGIN_WX = "common_login_wx";

	// 快速登录
	public static final String LOGIN_FAST_EVENT = "fast_login_event";

	// 第三方登录
	public static final String COMMON_THIRD_PARTY_LOGIN_EVENT = "common_third_party_login_event";

	// Cp sdk授权下线
	public static final String CP_AUTH_ON_STOP_SHARING = "cp_auth_on_stop_sharing";
	//  cp支付结果

	public static final String CP_PAY_SUCCESS = "cp_pay_sucees";

	//  离开频道
	public static final String CLOUD_DEVICE_LEAVE_CHANNEL = "cp_leave_channel";

	// 退出登录
	public static final String LOGOUT_EVENT = "logout_event";

	// 登录成功
	public static final String LOGIN_EVENT = "login_event";

	// 游客账号登录
	public static final String COMMON_VISITOR_LOGIN_EVENT = "common_visitor_login_event";

	// 方向切换
	public static final String COMMON_ORIENTATION_CHANGED= "common_orientation_changed";

	// 进入游戏
	public static final String COMMON_PLAY_CLOUD_GAME = "common_play_cloud_game";

	// 云机列表事件
	public static final String VM_CLOUD_PHONE_LIST_EVENT = "vm_cloud_phone_list_event";

	// 我的反馈事件
	public static final String VM_MY_FEEDBACK_EVENT = "vm_my_feedback_event";

	// 云机符号键事件
	public static final String VM_SYMBOL_KEY_EVENT = "vm_symbol_key";

	// 云机选择应用指令
	public static final String VM_CLOUD_CHOOSE_APP_CMD_EVENT = "vm_cloud_choose_app_cmd_event";

	/**
	 * The value is vm_jump_cpc_event; as the last key before the game module banner, it belongs
	 * with the vm keys above it.
	 */
	public static final String VM_JUMP_CPC_EVENT = "vm_jump_cpc_event";


	/*----------------------------------------------游戏模块--------------------------------------------------*/

	// 跳转入游戏列表
	public static final String GAME_GO_GAME_EVENT = "game_go_game_event";

	// 推荐游戏白色主题
	public static final String GAME_RECOMMEND_WHITE_THEME = "game_recommend_white_theme";

	// 跳转福利界面
	public static final String GAME_JUMP_WELFARE_EVENT = "game_jump_welfare_event";

	/*----------------------------------------------战队模块--------------------------------------------------*/

	// 刷新我的战队列表
	public static final String COMMON_REFRESH_MY_TEAM_LIST = "common_refresh_my_team_list";

	// 零点刷新
	public static final String COMMON_REFRESH_AT_ZERO = "common_refresh_at_zero";

	// 团成员移除通知
	public static final String TEAM_MEMBER_DROP_OUT = "team_member_drop_out";

	// 队信息封面变化LiveDataBus
	public static final String TEAM_TYPE_UPDATE_TEAM_COVER = "team_type_update_team_cover";

	// 队信息群简介变化LiveDataBus
	public static final String TEAM_TYPE_UPDATE_TEAM_INTRODUCTION = "team_type_update_team_introduction";

	// 添加战队主玩游戏
	public static final String TEAM_TYPE_ADD_TEAM_MAIN_GAME = "team_type_add_team_main_game";

	// 移除战队主玩游戏
	public static final String TEAM_TYPE_REMOVE_TEAM_MAIN_GAME = "team_type_remove_team_main_game";

	// 战队成员人数变化
	public static final String TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM = "team_type_update_team_member_num";

	// 观察战队是否有新消息
	public static final String TEAM_IS_HAS_UNREAD_MESSAGE= "team_is_has_unread_message";

	/*-------------------------------------------------消息通知-----------------------------------------------*/

	// 消息提醒事件
	public static final String NEWS_REMINDER_EVENT = "news_reminder_event";

	// 签到事件
	public static final String SIGN_IN_EVENT = "sign_in_event";


	//云设备返回页面
	public static final String CLOUD_DEVICE_BACK_FRAGMENT = "cp_back_fragment";


	//启动游戏
	public static final String START_GAME = "start_game";

	//重启云手机
	public static final String CLOUD_PHONE_RESTART = "cloud_phone_restart";


	/*----------------------------------------------设备模块--------------------------------------------------*/

	//当前选择的设备发生切换
	public static final String SWITCH_CLOUD_DEVICE = "switch_cloud_device";

	//进入云手机
	public static final String ENTER_CLOUD_PHONE = "enter_cloud_phone";

	//准备游玩
	public static final String PREPARE_PLAY_EVENT = "prepare_play_event";

	/*----------------------------------------------我的页面--------------------------------------------------*/

	// 粉丝页面 点击全部已读
	public static final String MINE_FAN_ALL_READ_EVENT = "mine_fan_all_read_event";

	/**
	 * The value is mine_frame_not_used_event, filed under the mine page section; as with every key
	 * here, only string equality links poster and listener.
	 */
	public static final String MINE_FRAME_NOT_USED_EVENT = "mine_frame_not_used_event";

	// 帖子用户信息更新
	public static final String BBS_POST_USER_UPDATE_EVENT = "bbs_post_user_update_event";

	/*----------------------------------------------  意见反馈页面 -----------------*/

	// select photo event
	public static final String MINE_FEEDBACK_SELECT_IMG_EVENT = "mine_feedback_select_img_event";
	// select photo result event
	public static final String MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT = "mine_feedback_select_img_result_event";
	// comment select img result event
	public static final String COMMENT_SELECT_IMG_RESULT_EVENT = "comment_select_img_result_event";

	/*----------------------------------------------  社区模块相关 -----------------*/

	public static final String BBS_MODULE_SWITCH = "bbs_module_switch";
	// 执行宿主中的页面踢出或者替换fragment操作
	public static final String BBS_REPLACE_FRAGMENT = "bbs_module_replace_fragment";
	// postList scroll to top
	public static final String BBS_SCROLL_TO_TOP = "bbs_module_scroll_to_top";
	// return DefaultCommunityFragment
	public static final String BBS_SHOW_DEFAULT_FRAGMENT = "bbs_module_show_default_community_fragment";
	// comment select img
	public static final String BBS_COMMENT_SELECT_IMG_EVENT = "bbs_comment_select_img_event";
	// comment select img result
	public static final String BBS_COMMENT_SELECT_IMG_RESULT_EVENT = "bbs_comment_select_img_result_event";
	// post detail comment reply item
	public static final String BBS_COMMENT_REPLY_EVENT = "bbs_comment_reply_event";
	// post start release
	public static final String BBS_POST_RELEASE_EVENT = "bbs_post_release_event";
	// post add comment success
	public static final String BBS_POST_COMMENT_EVENT = "bbs_post_comment_event";
	// comment add reply success
	public static final String BBS_REPLY_UPDATE_EVENT = "bbs_reply_update_event";
	// post update
	public static final String BBS_POST_UPDATE_EVENT = "bbs_post_update_event";
	// comment update
	public static final String BBS_COMMENT_UPDATE_EVENT = "bbs_comment_update_event";
	// community info
	public static final String BBS_COMMUNITY_INFO = "bbs_module_community_info";
}
