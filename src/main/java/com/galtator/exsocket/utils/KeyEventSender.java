package com.galtator.exsocket.utils;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.galtator.exsocket.ExConstants;

public class KeyEventSender {
    /**
     * One shared Instrumentation is used. Its sync send methods block until the event is handled
     * and refuse to run on the application's main thread.
     */
    private static final Instrumentation instrumentation = new Instrumentation();

    /**
     * Unknown actions come back as their decimal value, e.g. 5 becomes "5".
     */
    public static String actionToString(int action) {
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case KeyEvent.ACTION_UP:
                return "ACTION_UP";
            case KeyEvent.ACTION_MULTIPLE:
                return "ACTION_MULTIPLE";
            default:
                return Integer.toString(action);
        }
    }

    public static void sendKeyCodeSync(int keyCode) {
        String keyCodeString = KeyEvent.keyCodeToString(keyCode);
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "invoke key code [" + keyCodeString + "] start");
        }
        long startTime = SystemClock.uptimeMillis();
        // Sends down then up. The timing is taken only for the debug log.
        instrumentation.sendKeyDownUpSync(keyCode);
        if (ExConstants.DEBUG_LOG) {
            long cost = SystemClock.uptimeMillis() - startTime;
            DebugLog.d("exvmosR", "invoke key code [" + keyCodeString + "] finished -> " + cost + "ms");
        }
    }

    public static void sendKeyEventSync(int action, int keyCode) {
        String actionString = actionToString(action);
        String keyCodeString = KeyEvent.keyCodeToString(keyCode);
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "invoke key event [" + keyCodeString + "(" + actionString + ")] start");
        }

        long startTime = SystemClock.uptimeMillis();
        // Sends a single event with the given action, so a down has to be followed by an up from
        // another call.
        instrumentation.sendKeySync(new KeyEvent(action, keyCode));

        if (ExConstants.DEBUG_LOG) {
            long cost = SystemClock.uptimeMillis() - startTime;
            DebugLog.d("exvmosR", "invoke key event [" + keyCodeString
                    + "(" + actionString + ")] finished -> " + cost + "ms");
        }

    }
}
