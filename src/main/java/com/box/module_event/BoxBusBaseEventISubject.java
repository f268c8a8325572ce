/*
 * Declares typed accessors for the base-event channels. Each method returns a LiveEventBus
 * Observable whose type argument fixes the payload, and BoxBusBaseEventRealSubject implements each
 * one with a channel lookup.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.base.event.DownloadFinish;
import com.zx.box.base.event.ThirdPartyLogin;
import com.zx.box.base.vo.InstallType;

public interface BoxBusBaseEventISubject {
    // 第三方登录回传得token
    Observable<ThirdPartyLogin> THIRD_PARTY_LOGIN_EVENT();

    // 虚拟机安装apk事件
    Observable<InstallType> UPDATE_INSTALL_PACKAGE_UI();

    // 下载完成
    Observable<DownloadFinish> DOWNLOAD_FINISH_EVENT();

    //需要重新下载
    Observable<Long> DOWNLOAD_RETRY();

    //自动开始下载
    Observable<Integer> START_DOWNLOAD_EVENT();

    // debug模式
    Observable<Boolean> COMMON_DEBUG_MODE_EVENT();

    // token失效事件
    Observable<String> TOKEN_ERROR_EVENT();
    /**
     * Integer payload, implemented under the key request_limit, without the _event suffix this
     * method name has.
     */
    Observable<Integer> REQUEST_LIMIT_EVENT();
    /**
     * Boolean payload, implemented under the key init_api_event.
     */
    Observable<Boolean> INIT_API_EVENT();
}
