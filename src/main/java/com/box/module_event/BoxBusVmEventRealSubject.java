/*
 * Hands out typed event channels for virtual-machine events, all in the "mirror_event" group of
 * the BoxBusManager singleton. Every method follows one pattern: it looks up the payload class by
 * its fully qualified name with Class.forName, then passes the group, an event key and that class
 * to BoxBusManager.getInstance().get and returns the LiveEventBus Observable it gets back. Nothing
 * is stored here, so each call goes to the manager again and calls can come in any order. If the
 * class lookup or the get call throws, the stack trace is printed and null is returned, so callers
 * must handle a null Observable.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;
import com.zx.box.vm.local.model.RotateVo;
import com.zx.box.vm.local.model.VMProgressVo;
import com.zx.box.vm.local.model.VMShutDownVo;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.model.VmModeVo;

/**
 * Has no fields, so one instance can serve every caller without any setup.
 */
public class BoxBusVmEventRealSubject implements BoxBusVmEventISubject {
    @Override
    public Observable<Boolean> COULD_VM_SINGLE_REFER_SCREENSHOT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // The class is named by a string, and the raw Class result becomes Observable<Boolean>
            // without a check, so the string must always match the declared payload type; a
            // mismatch shows up only when an observer casts a received value.
            Class clazz = Class.forName("java.lang.Boolean");
            // Publishers and subscribers meet only on this exact key within "mirror_event". The
            // key starts with cloud_ while the method name starts with COULD_, so the key cannot
            // be built from the method name.
            return BoxBusManager.getInstance().get("mirror_event", "cloud_vm_single_refer_screenshot", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VmAppVo> MAX_SCREEN_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // This string must equal the fully qualified name of the imported VmAppVo. If that
            // class is renamed or moved, compilation still succeeds and this method returns null
            // at run time.
            Class clazz = Class.forName("com.zx.box.vm.local.model.VmAppVo");
            return BoxBusManager.getInstance().get("mirror_event", "max_screen_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_ACTIVATION_RESULT_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_activation_result_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_ACTIVITY_RESUME_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // An Integer payload is a bare number; its meaning is set by whoever posts to
            // vm_activity_resume_event, not here.
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_activity_resume_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_BOOT_FAIL_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            // This uses the same Integer lookup as the other number events; only the key tells the
            // channels apart.
            return BoxBusManager.getInstance().get("mirror_event", "vm_boot_fail_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_DELETE_APP_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_delete_app_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_FLOAT_MENU_SHARE_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_float_menu_share_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_HIDE_NAVIGATION_BAR_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_hide_navigation_bar_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_IMPORT_APP_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            // The key differs from vm_show_import_app_dialog_event further down, so posts to one
            // never reach observers of the other.
            return BoxBusManager.getInstance().get("mirror_event", "vm_import_app_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VmModeVo> VM_MODE_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.vm.local.model.VmModeVo");
            // Trace: once forName resolves the string to VmModeVo.class, the call is
            // get("mirror_event", "vm_mode_event", VmModeVo.class), and the resulting
            // Observable<VmModeVo> is the channel observers register on.
            return BoxBusManager.getInstance().get("mirror_event", "vm_mode_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_PAIR_CODE_INPUT_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            // Here the payload is a String, and the lookup is of java.lang.String.
            return BoxBusManager.getInstance().get("mirror_event", "vm_pair_code_input_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_PAIR_SUCCESS_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_pair_success_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_PHANTOM_PROCESS_KILL_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Boolean");
            // The payload is a Boolean, so observers get true or false.
            return BoxBusManager.getInstance().get("mirror_event", "vm_phantom_process_kill_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VMProgressVo> VM_PROGRESS_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // VMProgressVo is written with an upper-case VM, unlike VmAppVo and VmModeVo, and the
            // name string must keep that exact case, because Class.forName matches names exactly.
            Class clazz = Class.forName("com.zx.box.vm.local.model.VMProgressVo");
            return BoxBusManager.getInstance().get("mirror_event", "vm_progress_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<RotateVo> VM_ROTATE_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("com.zx.box.vm.local.model.RotateVo");
            // A RotateVo payload goes through this key; a typo in either string would make the
            // lookup or the pairing with publishers fail without any compile error.
            return BoxBusManager.getInstance().get("mirror_event", "vm_rotate_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Boolean> VM_SHOW_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("mirror_event", "vm_show_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_SHOW_IMPORT_APP_DIALOG_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_show_import_app_dialog_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<VMShutDownVo> VM_SHUT_DOWN_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // Same exact-case rule as VMProgressVo: the string has to say VMShutDownVo.
            Class clazz = Class.forName("com.zx.box.vm.local.model.VMShutDownVo");
            return BoxBusManager.getInstance().get("mirror_event", "vm_shut_down_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_START_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            // vm_start_event and vm_start_window_mode_event below are separate keys, so an
            // observer of one does not get posts to the other.
            return BoxBusManager.getInstance().get("mirror_event", "vm_start_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Integer> VM_START_WINDOW_MODE_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("mirror_event", "vm_start_window_mode_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> VM_TIPS_EVENT() {
        String currentMethodName = Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class clazz = Class.forName("java.lang.String");
            // String payloads under vm_tips_event; as with the other events, no value is checked
            // or changed here.
            return BoxBusManager.getInstance().get("mirror_event", "vm_tips_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike every other method here, this one does not read the current stack trace before the
     * lookup.
     */
    @Override
    public Observable<kotlin.Unit> COULD_VM_CP_AUTH_SAFE() {
        try {
            // kotlin.Unit has a single instance, so a post on this channel carries no data and
            // only signals the event. The Kotlin standard library must be on the classpath, or
            // forName throws and null is returned.
            Class clazz = Class.forName("kotlin.Unit");
            // The key could_vm_cp_auth_safe also sits in "mirror_event", so it shares the group
            // with the VM events above.
            return BoxBusManager.getInstance().get("mirror_event", "could_vm_cp_auth_safe", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed lookup returns null here, the same as in every other method.
        return null;
    }
}
