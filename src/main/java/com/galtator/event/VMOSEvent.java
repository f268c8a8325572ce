/*
 * Collects the integer event codes and the Bundle key and value strings used for virtual-machine
 * events such as install, start, ROM app crashes, rotation, audio, camera, location and
 * notifications. Each KEY_ constant names a Bundle entry, and the Javadoc above it links it to the
 * event type that carries it. Three static helpers read these constants back by reflection: types
 * lists every TYPE_ code, bundleToPrintString renders a Bundle as readable text, and valueToString
 * maps a raw value to the name of the first constant whose text matches it, searching ExConstants
 * after this interface.
 */
package com.galtator.event;

import android.os.Bundle;

import com.galtator.exsocket.ExConstants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public interface VMOSEvent {
    //vm event
    int TYPE_VM_INSTALL = 1000;
    int TYPE_VM_START = 1001;
    int TYPE_VM_SHUTDOWN = 1002;
    int TYPE_VM_ABNORMAL_SHUTDOWN = 1003;
    int TYPE_VM_UNINSTALL = 1004;

    @Deprecated
    int TYPE_VM_ENGINE_HEARTBEAT = 1005;

    int TYPE_VM_ENGINE_PREPARED = 1006;

    /**
     * 已完成虚拟机 UI 的初始化
     */
    int TYPE_VM_INIT_CREATED = 1007;
    int TYPE_ROM_APP_CRASH = 1008;
    int TYPE_ROM_ROTATE = 1009;
    int TYPE_ROM_ROTATE_WITH_SIZE = 1010;
    int TYPE_ROM_ACTIVITY_RESUME = 1011;
    int TYPE_ROM_APP_INSTALLED = 1012; //Rom应用安装成功
    int TYPE_ROM_APP_UNINSTALLED = 1013; //rom应用卸载
    int TYPE_ROM_PROCESS_START = 1014;
    int TYPE_ROM_PROCESS_END = 1015;
    int TYPE_ROM_REQUEST_PERMISSION_EVENT = 1016;
    int TYPE_VM_UPGRADE = 1017; //升级通知
    int TYPE_APP_INSTALL = 1018; //通知安装app
    int TYPE_APP_UNINSTALL = 1019; //通知卸载app
    int TYPE_ROM_NOTIFICATION = 1020; //app notification候的事件



    int TYPE_ROM_AUDIO_FOCUS_REQUEST = 1021;
    int TYPE_ROM_AUDIO_FOCUS_ABANDON = 1022;
    int TYPE_ROM_AUDIO_SPEAKER_ON = 1023;
    int TYPE_ROM_AUDIO_MODE_CHANGED = 1024;

    int TYPE_CONTENT_CHANGED = 1025;

    int TYPE_AUDIO_SOCKET_CONNECTED = 1026;

    /**
     * 监听事件，使用此操作进行监听注册
     */
    int TYPE_REQUEST_LOCATION_UPDATES = 1027;

    /**
     * 移除位置信息监听
     * {@link VMOSEvent#TYPE_REQUEST_LOCATION_UPDATES}
     */
    int TYPE_REMOVE_UPDATES = 1028;

    /**
     * 自定义消息
     */
    int TYPE_CUSTOM_EVENT = 1029;



    int TYPE_CAMERA_FOCUS = 1030;
    int TYPE_CAMERA_FLASH = 1031;
    int TYPE_CAMERA_STOP = 1032;
    int TYPE_CAMERA_TAKE_PICTURE = 1033;
    int TYPE_CAMERA_START = 1034;
    int TYPE_CAMERA_CONNECT = 1035;
    int TYPE_CAMERA_DISCONNECT = 1036;


    int TYPE_ROM_MEDIA_SESSION = 1037;

    int TYPE_AUDIO_RECORDER_EVENT = 1038;


    /**
     * 通过此 {@link android.content.Intent} 将消息传递给模拟器引擎
     */
    int TYPE_CUSTOM_INTENT = 42;



    /**
     * Like TYPE_CUSTOM_INTENT (42), this code sits outside the 1000 to 1038 run, but types() still
     * includes both because it matches on the TYPE_ prefix alone.
     */
    int TYPE_VM_STATUS_CHANGED = 1100;// 虚拟机状态改变

    /**
     * The STATE_ codes lack the TYPE_ prefix, so types() leaves them out, though valueToString
     * still names them.
     */
    int STATE_PROCEDURE_START = 2000;
    int STATE_PROCEDURE_PROGRESS = 2001;
    int STATE_PROCEDURE_SUCCEED = 2002;
    int STATE_PROCEDURE_FAILURE = 2003;

    //key
    String KEY_CODE = "code";
    String KEY_MESSAGE = "message";
    String KEY_ID = "id";
    String KEY_COMMAND = "command";
    String KEY_PROGRESS = "progress";
    /**
     * Shares the value 1 with ACTION_START, so valueToString(1) returns whichever of the two
     * getFields lists first.
     */
    int VALUE_START_IN_MAIN_PROC = 1;
    String KEY_START_CALLBACK_TYPE = "start_callback_type";
    String KEY_MAIN_PROC_CPU_COUNT = "main_proc_cpu_count";//主进程CPU核心数
    int VALUE_COUNT_MAIN_PROC_CPU_NUM = 2;


    String KEY_ACTION = "action";
    int ACTION_START = 1;
    int ACTION_STOP = 2;

    /**
     * {@link #TYPE_REQUEST_LOCATION_UPDATES}
     */
    String KEY_LOCATION_PROVIDER = "location_provider";
    String KEY_LOCATION_INTERVAL = "location_interval";// 位置信息更新的间隔时间
    String KEY_LOCATION_FASTEST_INTERVAL = "location_fastest_interval";// 最快获取位置间隔时间
    String KEY_LOCATION_SMALLESTDISPLACEMENT = "location_smallestDisplacement";// 最小移动位移
    String KEY_LOCATION_QUALITY = "location_quality";
    String KEY_LOCATION_EXPIREAT = "location_expireAt";
    String KEY_LOCATION_NUMUPDATES = "location_numUpdates";
    String KEY_LOCATION_HASHCODE = "location_hashCode";

    //TYPE_CUSTOM_EVENT KEY
    String KEY_NAME = "name";


    /**
     * {@link #TYPE_ROM_ROTATE_WITH_SIZE}
     */
    String KEY_VM_WIDTH = "vm_width";
    String KEY_VM_HEIGHT = "vm_height";

    /**
     * {@link #TYPE_ROM_ROTATE_WITH_SIZE} or {@link #TYPE_ROM_ROTATE}
     */
    String KEY_VM_ROTATE = "vm_rotate";
    String KEY_VM_ORIENTATION = "vm_orientation";

    /**
     * {@link #TYPE_VM_ENGINE_PREPARED}
     */
    String KEY_VM_PID = "vm_pid";
    String KEY_IS_NEW_SDK = "is_new_sdk";

    /**
     * {@link #TYPE_ROM_APP_CRASH}
     */
    String KEY_CRASH_TYPE = "crash_type";//崩溃类型
    String KEY_USER_ID = "user_id";
    String KEY_PACKAGE_NAME = "package_name";
    String KEY_ACTIVITY_CLASS_NAME = "activity_class_name";
    String KEY_STACK_TRACE = "stack_trace";

    /**
     * {@link #TYPE_ROM_PROCESS_START}
     * or
     * {@link #TYPE_ROM_PROCESS_END}
     */
    String KEY_PROCESS_NAME = "process_name";
    String KEY_THREAD_NAME = "thread_name";
    String KEY_PROCESS_TYPE = "process_type";
    String KEY_APP_NAME = "app_name";

    String VALUE_PROCESS_TYPE_ACTIVITY = "activity";
    String VALUE_PROCESS_TYPE_SERVICE = "service";
    String VALUE_PROCESS_TYPE_RECEIVER = "receiver";
    String VALUE_PROCESS_TYPE_PROVIDER = "provider";

    /**
     * {@link #TYPE_ROM_APP_CRASH}
     */
    String VALUE_CRASH_TYPE_APP = "app";
    String VALUE_CRASH_TYPE_NATIVE = "native";
    String VALUE_CRASH_TYPE_ANR = "anr";

    /**
     * {@link #TYPE_VM_UPGRADE}
     */
    String KEY_STATUS = "status";
    String KEY_DATA = "data";
    String KEY_WEIGHT = "weight";


    /**
     * {@link #TYPE_ROM_REQUEST_PERMISSION_EVENT}
     */
    String KEY_PERMISSION_GRANTED_ARRAY = "granted_permission_array"; // 授予的权限列表
    String KEY_PERMISSION_DENIED_ARRAY = "denied_permission_array"; // 拒绝的权限列表


    /**
     * {@link #TYPE_VM_INSTALL}
     * or
     * {@link #TYPE_APP_INSTALL}
     */
    String KEY_IS_STATE_CHANGED = "isStateChanged";


    /**
     * {@link #TYPE_APP_INSTALL}
     */
    String KEY_URI = "uri";//安装的包路径
    String KEY_POSITION = "position";//安装后的位置

    /**
     * {@link #TYPE_ROM_AUDIO_MODE_CHANGED}
     */
    String KEY_AUDIO_MODE = "audio_mode";
    String KEY_SPEAKER_ON = "speaker_on";


    /**
     * {@link #TYPE_ROM_MEDIA_SESSION}
     */
    String KEY_TITLE = "title";
    String KEY_ARTIST_NAME = "artistName";
    String KEY_ALBUM_NAME = "albumName";
    String KEY_IS_PLAY = "isPlay";
    String KEY_DURATION = "duration";
    String KEY_CURRENT_BYTES = "current_bytes";
    String KEY_TOTAL_BYTES = "total_bytes";


    /**
     * {@link #TYPE_AUDIO_RECORDER_EVENT}
     */
    String KEY_AUDIO_TRACK_STREAM_TYPE = "stream_type";
    String KEY_AUDIO_TRACK_SAMPLE_RATE = "sample_rate_in_hz";
    String KEY_AUDIO_TRACK_CHANNEL_CONFIG = "channel_config";
    String KEY_AUDIO_TRACK_FORMAT = "audio_format";
    String KEY_AUDIO_TRACK_BUFFER_SIZE = "buffer_size";
    String KEY_AUDIO_TRACK_MODE = "mode";

    /**
     * {@link #TYPE_ROM_MEDIA_SESSION}
     */
    String KEY_DISPLAY_ICON = "display_icon";
    String KEY_DURATION_HINT = "duration_hint";
    String KEY_MEDIA_TYPE = "media_type";

    /**
     * {@link #TYPE_CAMERA_START}
     */
    String KEY_CAMERA_ID = "camera_id";
    String KEY_FOCUS_MODE = "focus_mode";
    String KEY_FLASH_MODE = "flash_mode";
    String KEY_PIXEL_FORMAT = "pixel_format";
    String KEY_WIDTH = "width";
    String KEY_HEIGHT = "height";
    String KEY_QUALITY = "quality";
    String KEY_RIGHT = "right";
    String KEY_LEFT = "left";
    String KEY_BOTTOM = "bottom";
    String KEY_TOP = "top";

    /**
     * {@link #TYPE_ROM_NOTIFICATION}
     */
    String KEY_NOTIFICATION_NUMBER = "number";
    /**
     * Same key string "id" as KEY_ID, just as the notification app and package name keys equal
     * KEY_APP_NAME and KEY_PACKAGE_NAME, so one Bundle cannot hold both meanings at once and
     * valueToString may report either name.
     */
    String KEY_NOTIFICATION_ID = "id";
    String KEY_NOTIFICATION_WHEN = "when";
    String KEY_NOTIFICATION_APP_NAME = "app_name";
    String KEY_NOTIFICATION_PRIORITY = "priority";
    String KEY_NOTIFICATION_APP_ICON = "app_icon";
    String KEY_NOTIFICATION_AUTO_CANCEL = "auto_cancel";
    String KEY_NOTIFICATION_SYSTEM_APP = "is_system_app";
    String KEY_NOTIFICATION_PACKAGE_NAME = "package_name";
    String KEY_NOTIFICATION_ACTION_TYPE = "action_type";
    String VALUE_NOTIFICATION_ACTION_TYPE_POSTED = "posted";
    String VALUE_NOTIFICATION_ACTION_TYPE_REMOVED = "removed";

    /**
     * {@link #TYPE_CONTENT_CHANGED}
     */
    String KEY_SELF_CHANGE = "self_change";


    String KEY_SOLUTION = "solution";// 解决方案


    /**
     * Walks the public fields of this interface, all of which are static, and keeps the int value
     * of each field whose name starts with TYPE_. getInt(null) works because a static field needs
     * no instance. The list order follows getFields, which returns fields in no particular order,
     * so callers cannot rely on declaration order.
     */
    static ArrayList<Integer> types() {
        ArrayList<Integer> types = new ArrayList<>();
        for (Field field : VMOSEvent.class.getFields()) {
            if (field.getName().startsWith("TYPE_")) {
                try {
                    types.add(field.getInt(null));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return types;
    }


    static String bundleToPrintString(Bundle bundle) {
        // A null bundle yields the empty string, while an empty bundle yields "[]".
        if (bundle == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder("[");
            Set<String> keySet = bundle.keySet();
            if (!keySet.isEmpty()) {
                for (String key : keySet) {
                    sb.append(key);
                    sb.append("=");
                    Object value = bundle.get(key);
                    // Object arrays print their elements, so String[]{"a","b"} shows as [a, b]. A
                    // primitive array such as int[] prints its elements the same way.
                    if (value != null && value.getClass().isArray()) {
                        // Arrays.deepToString takes only Object[], so the value is wrapped in a
                        // one-element array: int[]{1, 2} prints as "[[1, 2]]", and the next line
                        // copies characters 1 to length-1 to drop the wrapper's brackets, leaving
                        // "[1, 2]".
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        sb.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    sb.append(", ");
                }
                // Each entry appends ", ", so the last two characters are trimmed after the loop;
                // the isEmpty check keeps this from running on a builder that holds only "[".
                sb.delete(sb.length() - 2, sb.length());
            }
            sb.append("]");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reverse lookup that compares the String.valueOf text of each constant with that of value and
     * returns the first matching field name. Because both sides become text, the Integer 1000 and
     * the String "1000" both map to TYPE_VM_INSTALL.
     */
    static String valueToString(Object value) {
        try {
            Field[] fields = VMOSEvent.class.getFields();
            for (Field field : fields) {
                // Each read is guarded on its own, so a field that throws is passed over and the
                // search goes on.
                try {
                    if (String.valueOf(field.get(null)).equals(String.valueOf(value))) {
                        return field.getName();
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
            // Only reached when nothing in VMOSEvent matches, so a value found in both classes
            // resolves to the VMOSEvent name.
            fields = ExConstants.class.getFields();
            for (Field field : fields) {
                try {
                    if (String.valueOf(field.get(null)).equals(String.valueOf(value))) {
                        return field.getName();
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
            // With no match in either class, the value's own String.valueOf text is returned.
            return String.valueOf(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }
}
