/*
 * Shared constant keys and values for VMOS settings: proxy, adb port, root switch, audio focus
 * broadcasts, build mode, back key placement, navigation bar, forced orientation and driver types.
 * It holds no state, and one key is produced by a static method instead of a literal.
 */
package com.galtator.model;

public interface VMOSProperty {
    int TRUE = 1;
    int FALSE = 0;

    /**
     * 设置应用的代理
     */
    String KEY_PROXY_IP = "vmproxy.ip=";
    /**
     * Unlike the other keys, the proxy keys end in '=', so appending a value gives text such as
     * vmproxy.port=8080.
     */
    String KEY_PROXY_PORT = "vmproxy.port=";
    String KEY_PROXY_USERNAME = "vmproxy.usr=";
    String KEY_PROXY_PASSWORD = "vmproxy.pw=";

    /**
     * 输出adb端口
     */
    String KEY_PROP_ADB_PORT = "persist.adb.tcp.port";
    int VALUE_ADB_PORT = 5666;

    /**
     * root开关
     */
    String KEY_PROP_ROOT_ENABLED = "persist.root.enable";


    /**
     * 音频焦点相关
     */
    String KEY_FUNC_NAME = "func_name";
    String KEY_FOCUS_CHANGE = "focus_change";
    String ACTION_NOTIFY_AUDIO_FOCUS_CHANGE = "android.intent.custom.action.AUDIO_FOCUS_CHANGE";
    String VALUE_FUNC_NAME_CALL_AUDIO_FOCUS_CHANGE = "call_focus_change";


    /**
     * 构建模式
     */
    int STEP_MODE_PENETRATE = 0;
    int STEP_MODE_REAL = 1;


    /**
     * 全局返回键位置
     */
    String KEY_GLOBAL_BACK_KEY_LOCATION = "key_style";

    /**
     * 值：左边是默认值
     */
    int VALUE_BACK_KEY_ON_LEFT = 0;

    /**
     * 值：右侧
     */
    int VALUE_BACK_KEY_ON_RIGHT = 1;


    /**
     * The key comes from a method call, so KEY_GLOBAL_NAVIGATION_BAR_VISIBILITY is not a
     * compile-time constant: it is not inlined into other classes and cannot be used as a switch
     * case label.
     */
    static String navigationBarVisibilityKey() {
        return "navibar_visiable";
    }

    /**
     * 底部导航栏显示和隐藏
     */
    String KEY_GLOBAL_NAVIGATION_BAR_VISIBILITY = navigationBarVisibilityKey();

    /**
     * 值：默认状态，要显示
     */
    int VALUE_NAVIGATION_BAR_VISIBLE = 0;

    /**
     * 值：关闭状态
     * <p>
     * 这个状态底部导航栏是不显示的，主要分为两种类型，一个是固定导航栏模式，一页隐藏导航栏的页面，
     * 另一种是鼠标靠近或者手指向上滑动之后临时展示导航栏，但是临时状态并不是当前值会改变，
     * 所以监听这个为隐藏导航栏的事件应该知道这一点。
     */
    int VALUE_NAVIGATION_BAR_GONE = 1;


    /**
     * 应用强制屏幕方向
     */
    String KEY_GLOBAL_FORCE_ORIENTATION = "app_spec_orien";

    /**
     * 值：默认状态
     */
    int VALUE_ORIENTATION_DEFAULT = -100;

    /**
     * 值：竖屏 正置
     */
    int VALUE_ORIENTATION_PORTRAIT = 1;

    /**
     * 值：竖屏 翻置
     */
    int VALUE_ORIENTATION_REVERSE_PORTRAIT = 2;

    /**
     * 值：横屏 正置
     */
    int VALUE_ORIENTATION_LANDSCAPE = 0;

    /**
     * 值：横屏 翻置
     */
    int VALUE_ORIENTATION_REVERSE_LANDSCAPE = 3;

    /**
     * 声音驱动
     */
    String KEY_DRIVER_TYPE_AUDIO = "audio";

    /**
     * 定位驱动
     */
    String KEY_DRIVER_TYPE_LOCATION = "location";

    /**
     * 摄像头驱动
     */
    String KEY_DRIVER_TYPE_CAMERA = "camera";
}
