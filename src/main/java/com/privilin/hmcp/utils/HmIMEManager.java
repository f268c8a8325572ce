/*
 * Drives the device soft keyboard from whichever activity is currently resumed, and converts
 * incoming JSON objects into IME list and switch message beans. The show, hide and toggle methods
 * first find the foreground activity through getGlobleActivity, which reads the framework's
 * ActivityThread by reflection. They then ask that activity's InputMethodManager to act, and any
 * exception inside them is caught and ends in a false result. A single instance, reached through
 * getInstance, holds the mIsShwoInput flag that hideInput clears, the keyboard-height callback
 * from setKeyBoardListener sets, and isShowInput reports. isFastCall keeps its own static
 * timestamp, which all callers share.
 */
package com.privilin.hmcp.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.privilin.hmcp.beans.IMEListMessage;
import com.privilin.hmcp.beans.IMESwitchMessage;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONObject;

public class HmIMEManager {
    public static String TAG = "HmIMEManager";

    /**
     * Keyboard-visible flag. hideInput sets it false after a successful hide request and the
     * height callback stores the listener's answer in it, while showInput leaves it unchanged.
     */
    private boolean mIsShwoInput = false;
    /**
     * Time in milliseconds of the latest isFastCall call. It is static, so every caller shares one
     * timing window.
     */
    private static long lastCallTime = 0;
    private final static int MIN_CALL_INTERVAL = 500;// 0.5秒以内认为是快速调用

    public static final int IME_SWITCH_SUCCESS = 1;// 切换成功
    public static final int IME_SWITCH_FAIL = 0;// 切换失败
    public static final int IME_SWITCHING = 2;// 切换中

    public static int LOCAL_TYPING = 1;//云端键盘正在输入
    public static int LOCAL_TYPE_IDLE = 0; // 云端键盘空闲

    public static final String CODE_FAIL = "0";
    public static final String CODE_SUCCESS = "1";

    //hmcp云端错误码说明
    public static final String ERROR_CODE_NOT_ENABLE = "1001";//功能未开启
    public static final String ERROR_CODE_NOT_SUPPORT = "1002";//不支持此功能
    public static final String ERROR_CODE_OTHER = "1003";//其他错误


    /**
     * Keyboard callbacks: setKeyBoardListener wires the flow-mode and height callbacks and
     * onError, and HmcpInputConnection calls onKeyBoardHide.
     */
    public interface HmKeyBoardListener {
        void onKeyBoardFlowMode();

        /**
         * When routed through setKeyBoardListener, the returned value becomes the mIsShwoInput
         * flag.
         */
        boolean onKeyBoardShowHeight(int height);

        boolean onKeyBoardHide();

        void onError();
    }

    private HmIMEManager() {
    }

    /**
     * The instance is created when InputMethodUtilHolder is first loaded, which happens on the
     * first call here.
     */
    public static HmIMEManager getInstance() {
        return InputMethodUtilHolder.INSTANCE;
    }


    /**
     * Copies five string fields from the JSON object; a missing key leaves its field null, and a
     * null object gives null rather than an empty bean.
     */
    public IMEListMessage toIMEListBean(JSONObject data) {
        if (data == null) {
            return null;
        }
        IMEListMessage imeListMessage = new IMEListMessage();
        imeListMessage.type = data.optString("type", null);
        imeListMessage.event = data.optString("event", null);
        imeListMessage.payload = data.optString("payload", null);
        imeListMessage.code = data.optString("code", null);
        imeListMessage.message = data.optString("message", null);
        return imeListMessage;
    }

    /**
     * Same as toIMEListBean, but the switch message has no payload, and event, code and message go
     * through setters.
     */
    public IMESwitchMessage toIMESwitchBean(JSONObject data) {
        if (data == null) {
            return null;
        }
        IMESwitchMessage switchMessage = new IMESwitchMessage();
        switchMessage.type = data.optString("type", null);
        switchMessage.setEvent(data.optString("event", null));
        switchMessage.setCode(data.optString("code", null));
        switchMessage.setMessage(data.optString("message", null));
        return switchMessage;
    }


    /**
     * 快速调用限制
     */
    public boolean isFastCall() {
        long currentTime = System.currentTimeMillis();
        // Example: a previous call at 1000 ms and this one at 1300 ms give 300 < 500, so the call
        // counts as fast. The timestamp is updated on every call, fast or not, so calls arriving
        // 400 ms apart keep returning true.
        boolean fast = (currentTime - lastCallTime) < MIN_CALL_INTERVAL;
        lastCallTime = currentTime;
        return fast;
    }

    public static class InputMethodUtilHolder {
        private static HmIMEManager INSTANCE = new HmIMEManager();

        private InputMethodUtilHolder() {
        }
    }

    /**
     * Reads the private mActivities map of the current ActivityThread and returns the activity of
     * the first record whose paused field is false. Returns null when the map is empty or every
     * record is paused, and any reflection failure is thrown to the caller.
     */
    public static Activity getGlobleActivity() throws ClassNotFoundException, IllegalArgumentException,
            SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, NoSuchFieldException {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
        // If more than one record is unpaused, the map's iteration order decides which one is
        // returned.
        for (Object activityRecord : activities.values()) {
            Class<?> activityRecordClass = activityRecord.getClass();
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(activityRecord)) {
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                return (Activity) activityField.get(activityRecord);
            }
        }
        return null;
    }

    /**
     * 外部点击收起键盘
     */
    public boolean hideInput() {
        LogUtils.i(TAG, "键盘 收起开始============>");
        boolean result = false;
        try {
            // If no activity is found, the call on it below throws, and the catch turns that into
            // false.
            Activity activity = getGlobleActivity();
            InputMethodManager inputMgr = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView gives null when the window has no decor yet; in that case nothing is
            // hidden and false is returned.
            View mDecorView = activity.getWindow().peekDecorView();
            if (mDecorView != null && inputMgr != null) {
                inputMgr.hideSoftInputFromWindow(mDecorView.getWindowToken(), 0);
                mIsShwoInput = false;
                result = true;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "弹出收起报错:" + e.getMessage());
            return false;
        }
    }

    /**
     * 外部点击显示键盘
     *
     * @param editText 唤醒键盘的输入框
     */
    public boolean showInput(final EditText editText) {
        LogUtils.i(TAG, "键盘 弹出开始============>");
        boolean result = false;
        try {
            Activity activity = getGlobleActivity();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // With an EditText, the field is focused and gets the keyboard; without one, the decor
            // view is made focusable and gets it instead.
            if (editText != null) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                    final View rootView = activity.getWindow().getDecorView();
                    // Half a second later the root view is laid out again and the field refocused.
                    // result is already true by then and does not depend on this step.
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (rootView != null) {
                                rootView.requestLayout();
                                editText.requestFocus();
                            }
                        }
                    }, 500);
                    result = true;

                }
            } else {
                View rootView = activity.getWindow().getDecorView();
                rootView.setFocusable(true);
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
                // result becomes true once the request is sent, not once the keyboard is actually
                // visible.
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(rootView, InputMethodManager.SHOW_FORCED);
                    result = true;
                } else {
                    LogUtils.e(TAG, "弹出键盘失败：InputMethodManager=null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "弹出键盘报错:" + e.getMessage());
        }

        return result;
    }


    /**
     * 弹出手机键盘，但是不要焦点
     */
    public boolean showInputNoFocus() {
        // Hides first, so the toggle that follows, which flips the keyboard state, acts as a show
        // rather than a hide. Only the toggle's outcome is returned.
        hideInput();
        return toggleInput();
    }

    public boolean toggleInput() {
        boolean result = false;
        try {
            Activity activity = getGlobleActivity();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // No view is focused here, unlike showInput, and the hide flags are 0.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 软键盘监听
     */
    public void setKeyBoardListener(final HmKeyBoardListener listener) {
        try {
            // If finding the activity throws, the listener's onError runs and nothing is
            // registered.
            SoftKeyBoardListener.setListener(getGlobleActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardFlowMode() {
                    listener.onKeyBoardFlowMode();
                }

                @Override
                public void keyBoardShowHeight(int height) {
                    mIsShwoInput = listener.onKeyBoardShowHeight(height);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * 是否显示键盘中
     */
    public boolean isShowInput() {
        LogUtils.i(TAG, "键盘弹出状态:" + mIsShwoInput);
        return mIsShwoInput;
    }

    public String getInputMethodName() {
        String inputMethodName = "";
        try {
            Activity activity = getGlobleActivity();
            if (activity != null) {
                // The setting holds the default IME as a package/class component string, and
                // splitting on '/' keeps the package part, so 'a.b/.C' becomes 'a.b'. An unset
                // setting yields null, which is returned as is, while a missing activity or an
                // error leaves the empty string.
                inputMethodName = Settings.Secure.getString(activity.getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD);
                if (!TextUtils.isEmpty(inputMethodName)) {
                    inputMethodName = inputMethodName.split("/")[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getInputMethodName error" + e.getMessage());
        }
        return inputMethodName;
    }
}
