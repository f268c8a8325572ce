/*
 * Bridges Java callers to the native "vmkrntools" library, which the static initializer loads when
 * the class is first used. The two MotionEvent wrappers read each event's native pointer through a
 * reflected field that is looked up once and cached, then pass that pointer with type, action and
 * scale to the matching native overload. initKrnSysDir forwards a directory and an id to
 * setsdrKrn. The remaining members are native declarations whose behavior lives in the library.
 */
package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.reflect.ReflectionHelper;

import java.lang.reflect.Field;

public class VMKrnTools {

    /**
     * Monitor for the one-time field lookup in ensureNativePtrField; because it is public, other
     * code can also synchronize on it.
     */
    public static Object mLock = new Object();
    /**
     * Cached handle to MotionEvent's mNativePtr; volatile so a thread that sees it non-null also
     * sees it fully set.
     */
    public static volatile Field motionEventNativePtrField = null;

    public static void initKrnSysDir(String mname, String ssid)
    {
        // The int status from setsdrKrn is discarded.
        setsdrKrn(mname, ssid);
    }

    /**
     * getLong yields a long, so the call below resolves to the native overload taking a pointer
     * rather than recursing into this method.
     */
    public static int vmkrntools_input_event(int type, int action, MotionEvent motionEvent, float scale) {
        // Runs before getLong so the cached field is set before it is read.
        ensureNativePtrField();
        try {
            return vmkrntools_input_event(type, action, motionEventNativePtrField.getLong(motionEvent), scale);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // -1 is returned when the pointer field cannot be read.
            return -1;
        }
    }
    /**
     * Same path as vmkrntools_input_event, but it ends in the native 64 variant.
     */
    public static int vmkrntools_input_event64(int type, int action, MotionEvent motionEvent, float scale) {
        ensureNativePtrField();
        try {
            return vmkrntools_input_event64(type, action, motionEventNativePtrField.getLong(motionEvent), scale);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Double-checked locking: the unlocked test skips the monitor once the field is cached, and
     * the locked test stops two threads from both doing the lookup. If the lookup yields null, the
     * next call tries again.
     */
    private static void ensureNativePtrField() {
        if (motionEventNativePtrField == null) {
            synchronized(mLock) {
                if (motionEventNativePtrField == null) {
                    motionEventNativePtrField =
                            ReflectionHelper.getField(MotionEvent.class,
                                    "mNativePtr");
                }
            }
        }
    }

    public static native int vmkrntools_input_event(int type, int action, long nativePtr, float scale);

    public static native int vmkrntools_input_event64(int type, int action, long nativePtr, float scale);


    public static native int setsdrKrn(String diskDir, String ssid);

    public static native boolean vmkrntools_setprop(boolean isESX2);
    public static native boolean vmkrntools_init(int w, int h, int dpi, int fps);
    public static native boolean vmkrntools_resetup_window(Surface surface, int w, int h, int dpi, int fps_us, float vmdpi);

    public static native boolean vmkrntools_resetup_window2(Surface surface, int w, int h, int dpi, int fps_us, float vmdpi, int rotateMode);

    public static native void vmkrntools_reflushFramebuffer();

    public static native int vmkrntools_input_keyevent(int keycode);
    public static native int vmkrntools_input_keyevent64(int keycode);
    public static native int[] vmkrntools_getSize();
    public static native int vmkrntools_getFps();
    public static native boolean vmkrntools_removeSubWindow(int hwnd);
    public static native long vmkrntools_getLastPostedBufferTime();
    public static native void vmkrntools_enableFrameBufferCapture(float scale);
    public static native byte[] vmkrntools_getFrameBufferRGBA();
    public static native void vmkrntools_enableFpsStats(boolean enable);

    public static native Bitmap vmkrntools_getScreenShotBitmap();

    static {
        // Loaded before any native method here can run; if loading fails, class initialization
        // throws UnsatisfiedLinkError.
        System.loadLibrary("vmkrntools");
    }

}
