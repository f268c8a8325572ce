/*
 * String keys naming cloud phone events, one public constant per event, with no logic. Most values
 * are the lowercase form of the constant name. COULD_VM_SINGLE_REFER_SCREENSHOT is the exception,
 * since its value begins with "cloud_". No value repeats another here or in CloudEvent, so a key
 * always identifies exactly one event.
 */
package com.zx.box.vm.event;

// 云手机事件
public class VmEvent {

    /**
     * Unlike most keys here, this value has no vm_ prefix.
     */
    public static final String MAX_SCREEN_EVENT = "max_screen_event";

    /**
     * 猜你喜欢云机single mode 截图
     */
    public static final String COULD_VM_SINGLE_REFER_SCREENSHOT = "cloud_vm_single_refer_screenshot";

    /**
     * Event key for importing an app into the cloud phone.
     */
    public static final String VM_IMPORT_APP_EVENT = "vm_import_app_event";

    public static final String VM_TIPS_EVENT = "vm_tips_event";

    /**
     * Event key carrying progress updates.
     */
    public static final String VM_PROGRESS_EVENT = "vm_progress_event";

    public static final String VM_SHOW_EVENT = "vm_show_event";

    /**
     * A separate key from the window-mode start below, so a listener for one does not receive the
     * other.
     */
    public static final String VM_START_EVENT = "vm_start_event";

    public static final String VM_START_WINDOW_MODE_EVENT = "vm_start_window_mode_event";


    /**
     * Event key raised when the cloud phone fails to boot.
     */
    public static final String VM_BOOT_FAIL_EVENT = "vm_boot_fail_event";

    /**
     * 重启后切横屏
     */
    public static final String VM_ROTATE_EVENT = "vm_rotate_event";

    /**
     * Event key for the result of an activation.
     */
    public static final String VM_ACTIVATION_RESULT_EVENT = "vm_activation_result_event";

    public static final String VM_SHUT_DOWN_EVENT = "vm_shut_down_event";

    /***
     * 隐藏虚拟按键
     */
    public static final String VM_HIDE_NAVIGATION_BAR_EVENT = "vm_hide_navigation_bar_event";

    /**
     * 删除应用
     */
    public static final String VM_DELETE_APP_EVENT = "vm_delete_app_event";

    /***
     * 大厅是否在前端
     */
    public static final String VM_ACTIVITY_RESUME_EVENT = "vm_activity_resume_event";

    /**
     * 云手机配对提示
     */
    public static final String VM_PAIR_CODE_INPUT_EVENT = "vm_pair_code_input_event";

    /**
     * Event key for a change of cloud phone mode.
     */
    public static final String VM_MODE_EVENT = "vm_mode_event";

    /***
     * 云手机配对成功，隐藏小手机
     */
    public static final String VM_PAIR_SUCCESS_EVENT = "vm_pair_success_event";


    /**
     * 云手机触发系统弹窗
     */
    public static final String VM_SHOW_IMPORT_APP_DIALOG_EVENT  = "vm_show_import_app_dialog_event";

    /**
     * 云手机 分享事件
     */
    public static final String VM_FLOAT_MENU_SHARE_EVENT = "vm_float_menu_share_event";

    /**
     * 云手机 幻影进程 kill
     */
    public static final String VM_PHANTOM_PROCESS_KILL_EVENT = "vm_phantom_process_kill_event";

}
