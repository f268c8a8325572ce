/*
 * Watches two content sources and reports what it sees to one listener. The first is the external
 * image store: the newest image is reported under SCREEN_CAPTURE with its path if it is recent and
 * its path looks like a screenshot. The second is a global setting named BACK_KEY_EVENT, whose
 * integer value is reported under that key. Both observers build a Handler on the constructing
 * thread, so that thread needs a Looper. Nothing is delivered until registerObservers is called,
 * and unregisterObservers stops delivery; events are dropped while no listener is set.
 */
package com.galtator.exsocket.sample.rom;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.DebugLog;

import java.util.regex.Pattern;

public class ScreenEventMonitor {

    public static final String SCREEN_CAPTURE = "screen_capture";

    public static final String BACK_KEY_EVENT = "back_key_event";
    private ScreenEventListener listener;

    private Context context;

    /** 屏幕截图观察者 */
    private final ContentObserver screenCaptureObserver =
            new ContentObserver(new Handler()) {

                /** 截屏事件的PATTERN */
                private final String screenshotPattern = ".*(screenshot|screen_shot" +
                        "|screen-shot|screen shot|screencapture|screen_capture" +
                        "|screen-capture|screen capture|screencap|screen_cap|screen-cap" +
                        "|screen cap|Screenshots|Screenshot).*";

                private final String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};

                // Holds the last reported path, so repeated change notifications for the same
                // image report it only once.
                private String lastCapturePath;

                @Override
                public void onChange(boolean selfChange) {
                    //处理监听到的资源：查询最新的一张图片
                    ContentResolver contentResolver = context.getContentResolver();
                    // Rows are sorted newest first so that the first row is the newest image.
                    Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
                    // An empty image store reports nothing.
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                        int index2 = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED);
                        String path = cursor.getString(index);
                        long time = cursor.getLong(index2);
                        // date_added 以秒为单位时换算为毫秒
                        if (String.valueOf(time).length() != String.valueOf(System.currentTimeMillis()).length()) {
                            // A seconds value has 10 digits against the 13 of the millisecond
                            // clock, so it is scaled here; a value already in milliseconds is left
                            // as is.
                            time *= 1000L;
                        }
                        // The image must be under 10 seconds old, and one of the listed keywords
                        // must appear somewhere in its path. The keywords are case-sensitive, so
                        // "SCREENSHOT" does not match.
                        if (System.currentTimeMillis() - time < 10 * 1000 &&
                                Pattern.matches(screenshotPattern, path)) {
                            if (lastCapturePath == null || !path.equals(lastCapturePath)) {
                                lastCapturePath = path;
                                if (ExConstants.DEBUG_LOG) DebugLog.e("exvmosR", "mScreenCaptureObserver onChange() path " + path);
                                if (listener != null) {
                                    listener.onEvent(SCREEN_CAPTURE, path);
                                }
                            }
                        }
                    }
                    // Reached on every path once the cursor exists, so the cursor is released
                    // after each query.
                    cursor.close();
                }
            };

    /** 返回键观察者 */
    private final ContentObserver backKeyObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            // Reads 1 when the setting has never been written.
            int value = Settings.Global.getInt(context.getContentResolver(), BACK_KEY_EVENT, 1);
            if (ExConstants.DEBUG_LOG) DebugLog.e("exvmosR", "mBackKeyObserver onChange() value " + value);
            if (listener != null) {
                listener.onEvent(BACK_KEY_EVENT, value);
            }
        }
    };

    /**
     * The context is kept for the monitor's lifetime and supplies the resolver for every query and
     * registration.
     */
    public ScreenEventMonitor(Context context) {
        this.context = context;
    }

    public void setListener(ScreenEventListener listener) {
        this.listener = listener;
    }

    public ScreenEventListener getListener() {
        return listener;
    }

    public void unregisterObservers() {
        context.getContentResolver().unregisterContentObserver(screenCaptureObserver);
        context.getContentResolver().unregisterContentObserver(backKeyObserver);
    }

    public void registerObservers() {
        // The true flag means changes to individual image URIs under the store also trigger the
        // observer.
        context.getContentResolver().registerContentObserver(Settings.Global.getUriFor(BACK_KEY_EVENT), true, backKeyObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenCaptureObserver);
    }

    /**
     * For SCREEN_CAPTURE the value is the image path as a String, and for BACK_KEY_EVENT it is the
     * setting's int.
     */
    public interface ScreenEventListener {
        void onEvent(String key, Object value);
    }
}
