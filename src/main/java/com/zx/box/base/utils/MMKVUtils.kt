/*
 * Stores small user and app settings in the default MMKV instance, using a fixed set of string
 * keys. Each setter writes a non-null value and removes the key when given null. Each getter falls
 * back to a default when no MMKV instance is available. getTwAccountAesKey builds on getString and
 * setString so that a generated value is created once and then reused.
 */
package com.zx.box.base.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * The constants share one key namespace, so each value must stay unique, and changing a value
 * leaves data stored under the old string unreachable.
 */
object MMKVUtils {

    const val KEY_IS_FIRST_CLOUD_ADD_DEVICE = "is_first_cloud_add_device"

    const val KEY_PERMISSION_REQUEST_TIME_FOR_DEVICE = "permission_request_time_for_device"

    const val KEY_MAIN_PAGE_DATE = "main_page_date"

    const val KEY_DEVICE_IS_PAD = "key_device_is_pad"

    const val KEY_IS_AGREE_AGREEMENT = "is_agree_agreement"

    const val KEY_IS_FIRST_START_APP_DATE = "is_first_start_app_date"

    const val KEY_TW_ACCOUNT_SECURITY_AES_KEY = "tw_account_security_aes_key"

    const val KEY_COMMUNITY_LATELY = "key_community_lately"

    const val KEY_BBS_SEARCH_KEY = "bbs_search_key"

    const val KEY_BBS_LOGINUSERPOSITION = "bbs_loginUserPosition"

    const val KEY_PERMISSION_REQUEST_TIME_FOR_STORAGE = "permission_request_time_for_storage"

    const val KEY_DESTROY_ACCOUNT_REASONID = "destroy_account_reasonid"

    const val KEY_DESTROY_ACCOUNT_REASON = "destroy_account_reason"

    const val KEY_MINE_PHONE = "mine_phone"
    
    const val KEY_MINE_ACCOUNT_SWAP_RED_DOT = "mine_account_swap_red_dot"

    const val LAST_SELECT_GAME_ID = "last_select_game_id"

    const val LAST_CLOSE_GROUP_NOTICE_TIME = "last_close_group_notice_time"

    const val NEED_SHOW_CHANGE_GAME_TIP = "need_show_change_game_tip"

    const val KEY_GAME_VIDEO_VOICE = "key_game_video_voice"

    const val GAME_NEW_GIFT_TAB_TIP = "game_new_gift_tab_tip"

    const val GAME_NEW_TEAM_LOCATION_TIP = "game_new_team_location_tip"

    const val REQ_CONTROL_CONFIG = "common_request_control_config"

    const val REQ_CONTROL_FLAG = "common_request_control_flag"

    const val REQ_CONFIG_SERVER = "common_request_control_service"

    const val CLOUD_PHONE_LAST_CONNECT_STATUS = "cloud_phone_last_connect_status"

    // 分辨率
    const val CURRENT_RESOLUTION = "current_resolution"

    // 显示倍率
    const val DISPLAY_MULTIPLE = "display_multiple"

    const val MAIN_NEW_LOCAL_VM_TIP = "main_new_local_vm_tip"

    const val NEW_VERSION_BIND_JPUSH = "new_version_bind_jpush"

    /**
     * 进入过虚拟机
     */
    const val KEY_VM_IS_FIRST_TIME_IN_VM = "vm_is_first_time_in_vm"

    const val KEY_IS_VM_SHOW_CLOUD_MULTIPLE_TIP = "is_vm_show_cloud_multiple_tip"

    /**
     * 控制显示
     */
    const val KEY_VM_FIRST_TIME_CONTROL = "vm_first_time_control"

    /**
     * 虚拟机云机标识
     */
    const val KEY_IS_VM_SHOW_CLOUD_NEW = "is_vm_show_cloud_new"

    /**
     * 虚拟机稳定性提示
     */
    const val KEY_IS_VM_SHOW_STABILITY_TIPS = "is_vm_show_stability_tips"

    const val NOTIFICATION_OF_NEW_CHAT_STATUS = "notification_of_new_chat_status"

    const val KEY_IS_FIRST_START_VM = "is_first_start_vm"

    const val KEY_FIRST_SHOW_DIALOG_FREE_AD = "key_first_show_dialog_free_ad"

    const val TEAM_NON_SEND_MESSAGES = "team_non_send_messages"

    //控制云云游戏弹窗
    const val CLOUD_FIRST_USE_RENEW_TIP = "cloud_first_use_renew_tip"

    const val LOCAL_VM_LIST_FLOAT_VIEW_TIPS = "local_vm_list_float_view_tips"

    const val HOMEPAGE_LAST_SHOW_ADVERT_ID = "homepage_last_show_advert_id"

    const val CLOUD_PHONE_RESTART_QUEUE_RECORD = "cloud_phone_restart_queue_record"

    const val ENTER_CLOUD_PHONE_RECORD = "enter_cloud_phone_record"

    const val DENIED_PERMISSION_REQUEST = "denied_permission_request"

    const val CLOUD_PHONE_UPGRADE_TIP_RECORD = "cloud_phone_upgrade_tip_record"

    const val GROUP_SEARCH_HISTORIC_RECORDS = "group_search_historic_records"

    const val KEY_PAY_UN_FINISHED_ORDERID = "pay_un_finished_orderid"

    const val KEY_VM_LOADING_TIPS = "vm_loading_tips"

    const val KEY_VM_STORAGE_TIPS = "vm_storage_tips"

    const val KEY_VM_MENU_TIPS = "vm_menu_tips"

    const val KEY_VM_FLOAT_WINDOW_FIRST_TIME_SHOW = "vm_float_window_first_time_show"

    const val KEY_VM_FLOAT_WINDOW_FIRST_ONE_SHOW = "vm_float_window_first_one_show"

    const val KEY_VM_FLOAT_WINDOW_FIRST_TIME_SHOW_TIP = "vm_float_window_first_time_show_tip"

    const val KEY_VM_FLOAT_WINDOW_FIRST_TIME_SHOW_OPTION_TIP = "vm_float_window_first_time_show_option_tip"

    const val CLOUD_MOBILE_DEVICE_NAME = "cloud_mobile_device_name"

    const val CLOUD_EXPIRING_SOON_TIP = "cloud_expiring_soon_tip_"

    const val CLOUD_GAME_NET_STATE = "cloud_game_net_state"

    /**
     * The stored value has a "2" suffix that the constant's name lacks, so this flag is separate
     * from any entry saved under the same string without the suffix.
     */
    const val KEY_VM_SHOW_GUIDE_VIEW = "key_vm_show_guide_view2"

    const val KEY_VM_ALREADY_CLICK_NOTICE = "vm_already_click_notice"

    const val KEY_VM_ANDROID_12_STEP_SHOW = "vm_android_12_step_show"

    const val KEY_VM_ANDROID_12_STEP_1 = "vm_android_12_step_1"

    const val KEY_VM_ANDROID_12_STEP_2 = "vm_android_12_step_2"

    const val KEY_VM_ANDROID_12_STEP_3 = "vm_android_12_step_3"

    const val KEY_VM_ANDROID_12_STEP_4 = "vm_android_12_step_4"

    const val KEY_VM_ANDROID_12_GUID_DISMISS = "vm_android_12_guid_dismiss"

    const val KEY_VM_ANDROID_12_ACTIVATION = "vm_android_12_activation"

    const val KEY_APP_LAUNCHER_BANNER_JSON = "app_launcher_banner_json"

    const val KEY_APP_LAUNCHER_BANNER_POSITION = "app_launcher_banner_position"

    const val KEY_APP_LAUNCHER_BANNER_LAST_SHOW_TIME = "app_launcher_banner_last_show_time"

    const val FIRST_ADD_APPLICATION = "first_add_application"

    const val KEY_REMOTE_VM_INSTALL_TIP_IS_SHOWED = "remote_vm_install_tip_is_showed"

    const val KEY_REMOTE_VM_POSITION_X = "remote_vm_position_x"

    const val KEY_REMOTE_VM_POSITION_Y = "remote_vm_position_y"

    const val KEY_REMOTE_VM_POSITION_IS_LANDSCAPE = "remote_vm_position_is_landscape"

    const val KEY_REMOTE_VM_POSITION_IS_DRAW_UPLOAD = "remote_vm_position_is_draw_upload"

    const val KEY_REMOTE_VM_EXIT_NO_TIP = "remote_vm_exit_no_tip"

    const val KEY_REMOTE_VM_JOIN_WIFI_NO_TIP = "remote_vm_join_wifi_no_tip" // 非wifi环境远程控制

    const val KEY_REMOTE_VM_JOIN_NO_TIP = "remote_vm_join_no_tip"

    const val KEY_IS_SHOW_CLOUD_ONLINE_TIP = "is_show_cloud_online_tip"

    const val KEY_VM_LAYOUT_TYPE = "vm_layout_type"

    const val KEY_WELFARE_GIFT_PAGE_POP_IS_SHOW = "welfare_gift_page_pop_is_show"

    const val KEY_WELFARE_HOME_PAGE_POP_IS_SHOW = "welfare_home_page_pop_is_show"

    const val KEY_IS_SHOW_TAB_WELFARE_GIFT_BOX_TIP = "is_show_tab_welfare_gift_box_tip"

    const val KEY_VM_POP_GUIDE_IS_SHOW = "vm_pop_guide_is_show"

    /**
     * If defaultMMKV returns null, nothing is written and no error is reported.
     */
    fun setParcelable(key :String, value :Parcelable) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * Passes null as the default, so the result can be null either when the key is missing or when
     * no MMKV instance exists.
     */
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>?): T? {
        return getParcelable(key, tClass, null)
    }

    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>?, default: T?): T? {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null) {
            // When an instance exists, its decode result is returned as is, so the default
            // argument is used only when defaultMMKV is null, not when the key is missing.
            return mmkv.decodeParcelable(key, tClass)
        }
        return default
    }

    /**
     * Passing null removes the key rather than storing false, so a later getBool returns whatever
     * default that caller supplies.
     */
    fun setBool(key: String, value: Boolean?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    /**
     * A missing key or a missing MMKV instance both read as false.
     */
    fun getBool(key: String): Boolean {
        return getBool(key, false)
    }

    fun getBool(key: String, default: Boolean): Boolean {
        // The elvis operator covers a null instance; for a missing key, the library already
        // returns the default that is passed in.
        return MMKV.defaultMMKV()?.decodeBool(key, default) ?: default
    }

    /**
     * Passing null deletes the entry, so getString then yields the supplied default.
     */
    fun setString(key: String, value: String?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    /**
     * Passes an empty string as the default for a missing key.
     */
    fun getString(key: String): String? {
        return getString(key, "")
    }

    fun getString(key: String, default: String): String? {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null) {
            // The return type stays nullable because the value comes straight from decodeString.
            return mmkv.decodeString(key, default)
        }
        return default
    }

    /**
     * Passing null removes the key, so getInt falls back to the caller's default.
     */
    fun setInt(key: String, value: Int?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    /**
     * A missing key or a missing instance both read as 0.
     */
    fun getInt(key: String): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String, default: Int): Int {
        return MMKV.defaultMMKV()?.decodeInt(key, default) ?: default
    }

    /**
     * Passing null removes the key, so getLong then returns the caller's default.
     */
    fun setLong(key: String, value: Long?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    /**
     * A missing key or a missing instance both read as 0L.
     */
    fun getLong(key: String): Long {
        return getLong(key, 0)
    }

    fun getLong(key: String, default: Long): Long {
        return MMKV.defaultMMKV()?.decodeLong(key, default) ?: default
    }

    fun getTwAccountAesKey():String {
        // UUIDUtil.generateId runs on every call, but its value is kept only when nothing is
        // stored yet. On the first call the generated id is returned and then saved. Later calls
        // read the saved value, so the same key is returned each time until the entry is removed.
        var key = getString(KEY_TW_ACCOUNT_SECURITY_AES_KEY, UUIDUtil.generateId())
        // Writing back on every call stores the value the first time it is generated; after that
        // it rewrites the same string.
        setString(KEY_TW_ACCOUNT_SECURITY_AES_KEY, key)
        return key!!
    }

}
