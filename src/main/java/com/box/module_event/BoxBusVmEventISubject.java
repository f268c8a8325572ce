/*
 * Declares typed accessors for local virtual-machine events. Each returns a LiveEventBus
 * Observable whose type argument fixes what the event carries: Integer or Boolean flags for most,
 * String for text such as the pair code, value objects from the vm.local.model package for
 * progress, shutdown, app, mode and rotation, and kotlin.Unit for the authorization safety prompt,
 * which carries no data.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.vm.local.model.RotateVo;
import com.zx.box.vm.local.model.VMProgressVo;
import com.zx.box.vm.local.model.VMShutDownVo;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.model.VmModeVo;

public interface BoxBusVmEventISubject {
    Observable<VMProgressVo> VM_PROGRESS_EVENT();
    
    //虚拟机启动失败
    Observable<Integer> VM_BOOT_FAIL_EVENT();

    Observable<Boolean> VM_PHANTOM_PROCESS_KILL_EVENT();

    Observable<Boolean> VM_SHOW_EVENT();

    Observable<Integer> VM_SHOW_IMPORT_APP_DIALOG_EVENT();

    //应用导入
    Observable<Integer> VM_IMPORT_APP_EVENT();

    //最大化游戏
    Observable<VmAppVo> MAX_SCREEN_EVENT();

    //tips 点击事件
    Observable<String> VM_TIPS_EVENT();

    Observable<Integer> VM_ACTIVITY_RESUME_EVENT();

    //虚拟机启动成功
    Observable<Integer> VM_START_EVENT();

    //窗口模式启动
    Observable<Integer> VM_START_WINDOW_MODE_EVENT();

    //隐藏导航栏
    Observable<Integer> VM_HIDE_NAVIGATION_BAR_EVENT();

    //虚拟机分享
    Observable<Integer> VM_FLOAT_MENU_SHARE_EVENT();

    Observable<Integer> VM_DELETE_APP_EVENT();
    /**
     * Shutdown passes a VMShutDownVo object rather than a flag, unlike the Boolean and Integer
     * events around it.
     */
    Observable<VMShutDownVo> VM_SHUT_DOWN_EVENT();

    //激活
    Observable<Boolean> VM_ACTIVATION_RESULT_EVENT();
    // 输入口令
    Observable<String> VM_PAIR_CODE_INPUT_EVENT();
    // 配对成功
    Observable<Boolean> VM_PAIR_SUCCESS_EVENT();
    // 模式
    Observable<VmModeVo> VM_MODE_EVENT();
    // 横竖屏展示到视图
    Observable<RotateVo> VM_ROTATE_EVENT();

    Observable<Boolean> COULD_VM_SINGLE_REFER_SCREENSHOT();

    // 云手机授权: 安全提示
    Observable<kotlin.Unit> COULD_VM_CP_AUTH_SAFE();

}
