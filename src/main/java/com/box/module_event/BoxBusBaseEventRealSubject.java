/*
 * Implements the base-event accessors by looking each channel up in the shared BoxBusManager
 * singleton. Every method follows the same steps: resolve the payload Class from a fully qualified
 * name with Class.forName, pass it with the group "base_event" and an event key to
 * BoxBusManager.get, and cast the result to the typed Observable. Any Exception along the way is
 * printed and the method returns null, so callers must check for null before observing or posting.
 * The methods hold no state of their own and can be called in any order.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.base.event.DownloadFinish;
import com.zx.box.base.event.ThirdPartyLogin;
import com.zx.box.base.vo.InstallType;
import com.zx.box.bus.api.BoxBusManager;

public class BoxBusBaseEventRealSubject implements BoxBusBaseEventISubject {
    //第三方登录
    @Override
    public Observable<ThirdPartyLogin> THIRD_PARTY_LOGIN_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<ThirdPartyLogin> clazz = null;
        try {
            // The class name is a plain string, so the compiler does not check it against the
            // ThirdPartyLogin import; if that class is renamed or moved and this string is not
            // updated, forName throws ClassNotFoundException and the method returns null.
            clazz = (Class<ThirdPartyLogin>) Class.forName("com.zx.box.base.event.ThirdPartyLogin");
            // The group and key strings select the channel; the generic part of the cast is not
            // checked at run time, so a payload of the wrong type would only show up when a value
            // is read.
            return (Observable<ThirdPartyLogin>) BoxBusManager.getInstance().get("base_event", "third_party_login_event", clazz);
        } catch (Exception e) {
            // Only Exception is caught, so Errors raised while Class.forName initializes the
            // class, such as ExceptionInInitializerError, still reach the caller.
            e.printStackTrace();
        }
        // Reached only after a caught exception; a successful lookup returns from inside the try.
        return null;
    }

    //虚拟机安装Apk二次处理
    @Override
    public Observable<InstallType> UPDATE_INSTALL_PACKAGE_UI() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<InstallType> clazz = null;
        try {
            clazz = (Class<InstallType>) Class.forName("com.zx.box.base.vo.InstallType");
            // The key adds an _event suffix that the method name lacks, so keys cannot be derived
            // from method names mechanically.
            return (Observable<InstallType>) BoxBusManager.getInstance().get("base_event", "update_install_package_ui_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //下载任务成功
    @Override
    public Observable<DownloadFinish> DOWNLOAD_FINISH_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<DownloadFinish> clazz = null;
        try {
            clazz = (Class<DownloadFinish>) Class.forName("com.zx.box.base.event.DownloadFinish");
            return (Observable<DownloadFinish>) BoxBusManager.getInstance().get("base_event", "download_finish_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //下载重试
    @Override
    public Observable<Long> DOWNLOAD_RETRY() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Long> clazz = null;
        try {
            // java.lang.Long always resolves, so for the JDK-typed methods the null result comes
            // only from an exception in the BoxBusManager calls.
            clazz = (Class<Long>) Class.forName("java.lang.Long");
            return (Observable<Long>) BoxBusManager.getInstance().get("base_event", "download_retry", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //开始下载
    @Override
    public Observable<Integer> START_DOWNLOAD_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Integer> clazz = null;
        try {
            // START_DOWNLOAD_EVENT and REQUEST_LIMIT_EVENT both carry Integer; only their keys,
            // start_download_event and request_limit, tell them apart.
            clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return (Observable<Integer>) BoxBusManager.getInstance().get("base_event", "start_download_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> COMMON_DEBUG_MODE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Boolean> clazz = null;
        try {
            clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            // INIT_API_EVENT carries Boolean too and differs from this method only in its key.
            return (Observable<Boolean>) BoxBusManager.getInstance().get("base_event", "common_debug_mode_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public Observable<String> TOKEN_ERROR_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            clazz = (Class<String>) Class.forName("java.lang.String");
            return (Observable<String>) BoxBusManager.getInstance().get("base_event", "token_error_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> REQUEST_LIMIT_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Integer> clazz = null;
        try {
            clazz = (Class<Integer>) Class.forName("java.lang.Integer");
            return (Observable<Integer>) BoxBusManager.getInstance().get("base_event", "request_limit", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> INIT_API_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<Boolean> clazz = null;
        try {
            clazz = (Class<Boolean>) Class.forName("java.lang.Boolean");
            return (Observable<Boolean>) BoxBusManager.getInstance().get("base_event", "init_api_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
