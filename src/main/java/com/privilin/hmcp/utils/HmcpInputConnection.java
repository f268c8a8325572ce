/*
 * Wraps the editor's InputConnection to turn single-character backward deletes into DEL key events
 * and to detect when the keyboard has gone away. On construction it takes the foreground activity
 * from HmIMEManager, records an analytics event with the default input method's package, and notes
 * the window's visible height. A finishComposingText call schedules a check 300 ms later, but only
 * while a listener is attached and no check is pending. If the visible area is then near the
 * display height, onKeyBoardHide runs once and the listener is dropped; otherwise the check can be
 * re-armed.
 */
package com.privilin.hmcp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.privilin.hmcp.countly.CountlyUtil;

import java.lang.reflect.InvocationTargetException;

public class HmcpInputConnection extends InputConnectionWrapper {
    private static final String TAG = HmcpInputConnection.class.getSimpleName();
    private HmIMEManager.HmKeyBoardListener mListener;
    private Activity mActivity;
    /**
     * Created on the constructing thread, so the delayed check runs on that thread's looper.
     */
    private final Handler handler = new Handler();
    private float currentRootViewVisibleHeight;
    /**
     * Visible height captured once at construction, or 0 if the activity could not be read; it is
     * used only in logs.
     */
    private final float initRootViewVisibleHeight;
    /**
     * True while a check is pending or after the listener has been notified, which stops
     * finishComposingText from posting again.
     */
    private boolean isFinish;

    private final Runnable hideKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // After a hide, the listener is nulled and isFinish stays true, so no further
                // check is ever scheduled. If the keyboard still covers the view, clearing
                // isFinish lets the next finishComposingText schedule another check.
                if (isNotCoverRootView()) {
                    uploadLog();
                    mListener.onKeyBoardHide();
                    mListener = null;
                } else {
                    isFinish = false;
                }


            } catch (Exception e) {
                LogUtils.e(TAG, "isRealHide() Exception:" + e);
            }
        }
    };

    public HmcpInputConnection(InputConnection target, boolean mutable,
                               HmIMEManager.HmKeyBoardListener listener) {
        super(target, mutable);
        this.mListener = listener;
        try {
            mActivity = HmIMEManager.getGlobleActivity();
        } catch (Exception e) {
            LogUtils.e(TAG, "HmcpInputConnection：" + e);
        }
        CountlyUtil.recordEvent("12708", "InputMethodName：" + HmIMEManager.getInstance().getInputMethodName());
        initRootViewVisibleHeight = getRootViewVisibleHeight();
        LogUtils.i(TAG, "HmcpInputConnection：" + initRootViewVisibleHeight);
    }

    /**
     * 获取根容器View的可见高度
     */
    private float getRootViewVisibleHeight() {
        Rect r = null;
        try {
            // Any failure, including a null mActivity, ends in 0.
            View mRootView = mActivity.getWindow().getDecorView();
            //获取包括键盘可见窗口的绘图区域矩形
            r = new Rect();
            mRootView.getWindowVisibleDisplayFrame(r);

            return (float) (r.height());
        } catch (Exception e) {
            LogUtils.e(TAG, "getRootViewVisibleHeight：" + e);
        }
        return 0;

    }

    private boolean isNotCoverRootView() throws NoSuchFieldException, ClassNotFoundException,
            InvocationTargetException, IllegalAccessException, NoSuchMethodException {

        // Without an activity, the keyboard counts as not covering.
        if (mActivity != null) {
            @SuppressWarnings("deprecation")
            int statusBarH = mActivity.getWindowManager().getDefaultDisplay().getHeight();
            float currentHeight = getRootViewVisibleHeight();
            currentRootViewVisibleHeight = currentHeight;
            // Example: a display height of 2000 and a visible height of 1700 give |1700 - 2000| /
            // 2000 = 0.15, which is under 0.2, so the keyboard counts as hidden. A visible height
            // of 1200 gives 0.4 and counts as still covering.
            float isCoverRootView = Math.abs(currentHeight - statusBarH) / statusBarH;
            LogUtils.i(TAG, currentHeight + "：isCoverRootView：" + isCoverRootView);
            return isCoverRootView < 0.2f;
        }
        return true;
    }

    /**
     * 判断根容器View的可见高度（RootView）是否有变化，有变化表示键盘弹出
     */
    private boolean isRootViewVisibleHeightNotChange() {
        currentRootViewVisibleHeight = getRootViewVisibleHeight();
        LogUtils.i(TAG, "initRootViewVisibleHeight：" + initRootViewVisibleHeight
                + "---currentRootViewVisibleHeight：" + currentRootViewVisibleHeight);
        return (initRootViewVisibleHeight == currentRootViewVisibleHeight);
    }


    /**
     * 上传日志
     */
    private void uploadLog() {
        String log = "initRootViewVisibleHeight：" + initRootViewVisibleHeight + "  " +
                "currentRootViewVisibleHeight：" + currentRootViewVisibleHeight;
        CountlyUtil.recordEvent("12703", "finishComposingText：hide  log==" + log);
    }

    /**
     * After this the pending check cannot run, and with no listener, finishComposingText no longer
     * schedules one.
     */
    public void clearHmKeyBoardListener() {
        handler.removeCallbacks(hideKeyboardRunnable);
        mListener = null;
        mActivity = null;
    }

    /**
     * rom不同输入法可能不同
     * decombing系统中, 单击键盘的删除键后会进入到这里。
     *
     * @param beforeLength
     * @param afterLength
     */
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {

        // Only a delete of exactly one character before the cursor becomes a backspace key pair.
        // Any other delete, such as (5, 0), (0, 1) or (0, 0), goes to the target as it is.
        if (beforeLength == 1 && afterLength == 0) {
            // backspace
            this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean finishComposingText() {

        LogUtils.i(TAG, "finishComposingText");
        boolean result = super.finishComposingText();
        if (!isFinish && mListener != null) {
            isFinish = true;
            handler.postDelayed(hideKeyboardRunnable, 300);
        }

        return result;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return super.sendKeyEvent(event);
    }

}
