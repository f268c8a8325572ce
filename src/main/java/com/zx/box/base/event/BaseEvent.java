/*
 * Names bus events by string constants; each value is lower-case snake case, and most end in
 * "_event", though DOWNLOAD_RETRY and REQUEST_LIMIT_EVENT do not.
 */
package com.zx.box.base.event;

/**
 * Holds only compile-time String constants, so their values are inlined where used and a changed
 * value needs callers recompiled.
 */
public class BaseEvent {

    /**
     * 调试模式事件
     */
    public static final String COMMON_DEBUG_MODE_EVENT = "common_debug_mode_event";

    /**
     * 第三方登录事件
     */
    public static final String THIRD_PARTY_LOGIN_EVENT = "third_party_login_event";

    /**
     * 安装包升级UI变更通知
     */
    public static final String UPDATE_INSTALL_PACKAGE_UI = "update_install_package_ui_event";

    /**
     * 下载 完成事件
     */
    public static final String DOWNLOAD_FINISH_EVENT = "download_finish_event";

    /**
     * 下载 重新开始
     */
    public static final String DOWNLOAD_RETRY = "download_retry";

    /**
     * 下载 开始
     */
    public static final String START_DOWNLOAD_EVENT = "start_download_event";

    /**
     * 初始化API接口
     */
    public static final String INIT_API_EVENT = "init_api_event";

    /**
     * token error
     */
    public static final String TOKEN_ERROR_EVENT = "token_error_event";

    /**
     * request limit
     */
    public static final String REQUEST_LIMIT_EVENT = "request_limit";
}
