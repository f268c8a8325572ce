/*
 * Declares typed accessors for cloud-phone events. Most return String-typed Observables, while
 * install and upload carry LauncherAppStatusVo and app selection carries ChooseAppResultVo.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.vm.cloud.model.ChooseAppResultVo;
import com.zx.box.vm.cloud.model.LauncherAppStatusVo;

public interface BoxBusCloudEventISubject {
    // 应用安装
    Observable<LauncherAppStatusVo> VM_CLOUD_APP_INSTALL_EVENT();

    // 应用导入
    Observable<LauncherAppStatusVo> VM_CLOUD_APP_UPLOAD_EVENT();

    // 刷新机型（快速换机）
    Observable<String> VM_CLOUD_CHANGE_EVENT();

    // 刷新机型（选择应用）
    Observable<ChooseAppResultVo> VM_CLOUD_CHOOSE_APP_EVENT();

    // 离开频道
    Observable<String> VM_CLOUD_LEAVE_CHANNEL_EVENT();

    // 快速换机
    Observable<String> VM_CLOUD_QUICKLY_EXCHANGE_EVENT();

    // 重启云手机
    Observable<String> VM_CLOUD_RESTART_EVENT();

    // 横竖屏切换全屏
    Observable<String> VM_CLOUD_TO_FULL_SCREEN_EVENT();

    /**
     * String payload, implemented under the key vm_dismiss_cloud_phone_free_ad_dialog in the
     * cloud_event group.
     */
    Observable<String> VM_DISMISS_CLOUD_PHONE_FREE_AD_DIALOG();
}
