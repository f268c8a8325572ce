/*
 * Implements the cloud-phone accessors with the same lookup the base events use, but under the
 * group "cloud_event". Each method loads its payload class by name, asks the BoxBusManager
 * singleton for the Observable registered under the group and key, and casts it to the typed form.
 * A failure inside the try is printed and yields null, so callers must handle a null Observable.
 * Six of the nine methods carry String, so for them the key alone tells one event from another.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;
import com.zx.box.vm.cloud.model.ChooseAppResultVo;
import com.zx.box.vm.cloud.model.LauncherAppStatusVo;

public class BoxBusCloudEventRealSubject implements BoxBusCloudEventISubject {
    //应用安装
    @Override
    public Observable<LauncherAppStatusVo> VM_CLOUD_APP_INSTALL_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<LauncherAppStatusVo> clazz = null;
        try {
            // The string name must stay in step with the LauncherAppStatusVo import; a stale name
            // makes forName throw and the method return null.
            clazz = (Class<LauncherAppStatusVo>) Class.forName("com.zx.box.vm.cloud.model.LauncherAppStatusVo");
            return (Observable<LauncherAppStatusVo>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_app_install_event", clazz);
        } catch (Exception e) {
            // Only Exception is caught; Errors thrown while the class is initialized still
            // propagate to the caller.
            e.printStackTrace();
        }
        // Reached only after a caught exception.
        return null;
    }

    //应用导入
    @Override
    public Observable<LauncherAppStatusVo> VM_CLOUD_APP_UPLOAD_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<LauncherAppStatusVo> clazz = null;
        try {
            clazz = (Class<LauncherAppStatusVo>) Class.forName("com.zx.box.vm.cloud.model.LauncherAppStatusVo");
            // Install and upload share the LauncherAppStatusVo payload and differ only in key:
            // vm_cloud_app_install_event versus vm_cloud_app_upload_event.
            return (Observable<LauncherAppStatusVo>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_app_upload_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //刷新机型（快速换机）
    @Override
    public Observable<String> VM_CLOUD_CHANGE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            // java.lang.String always resolves, so in the String-typed methods the catch is
            // reached only through the BoxBusManager calls.
            clazz = (Class<String>) Class.forName("java.lang.String");
            return (Observable<String>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_change_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //刷新机型（选择应用）
    @Override
    public Observable<ChooseAppResultVo> VM_CLOUD_CHOOSE_APP_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<ChooseAppResultVo> clazz = null;
        try {
            // ChooseAppResultVo comes from the same cloud model package as LauncherAppStatusVo,
            // and its string name must likewise match the import.
            clazz = (Class<ChooseAppResultVo>) Class.forName("com.zx.box.vm.cloud.model.ChooseAppResultVo");
            return (Observable<ChooseAppResultVo>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_choose_app_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //离开频道
    @Override
    public Observable<String> VM_CLOUD_LEAVE_CHANNEL_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            clazz = (Class<String>) Class.forName("java.lang.String");
            return (Observable<String>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_leave_channel_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //快速换机
    @Override
    public Observable<String> VM_CLOUD_QUICKLY_EXCHANGE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            clazz = (Class<String>) Class.forName("java.lang.String");
            // vm_cloud_quickly_exchange_event is a different key from vm_cloud_change_event above,
            // although both carry String.
            return (Observable<String>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_quickly_exchange_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //重启云手机
    @Override
    public Observable<String> VM_CLOUD_RESTART_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            clazz = (Class<String>) Class.forName("java.lang.String");
            return (Observable<String>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_restart_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //横竖屏切换全屏
    @Override
    public Observable<String> VM_CLOUD_TO_FULL_SCREEN_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            clazz = (Class<String>) Class.forName("java.lang.String");
            return (Observable<String>) BoxBusManager.getInstance().get("cloud_event", "vm_cloud_to_full_screen_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_DISMISS_CLOUD_PHONE_FREE_AD_DIALOG() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<String> clazz = null;
        try {
            clazz = (Class<String>) Class.forName("java.lang.String");
            // Unlike the other keys here, this one neither starts with vm_cloud_ nor ends with
            // _event, yet it stays in the cloud_event group.
            return (Observable<String>) BoxBusManager.getInstance().get("cloud_event", "vm_dismiss_cloud_phone_free_ad_dialog", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
