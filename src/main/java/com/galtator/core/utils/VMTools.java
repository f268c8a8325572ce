/*
 * Bridges Java callers to the native "vmtools" library, which is loaded when the class
 * initializes. Touch events enter through two MotionEvent wrappers that fetch the event's native
 * pointer through a lazily cached reflected field and hand it to the matching native overload,
 * returning -1 if the read fails. Every other member, including the license check that may throw,
 * is a native declaration implemented in the library.
 */
package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.utils.reflect.ReflectionHelper;

import java.lang.reflect.Field;

public class VMTools {

    /**
     * Guards the one-time lookup in ensureNativePtrField; it is public, so outside code can lock
     * on it too.
     */
    public static Object mLock = new Object();
    /**
     * volatile so the double-checked lookup publishes a fully set Field to other threads.
     */
    public static volatile Field motionEventNativePtrField = null;

    /**
     * The cached field must be set before getLong; the long result then selects the native pointer
     * overload.
     */
    public static int vmtools_input_event(int type, int action, MotionEvent motionEvent, float scale) {
        ensureNativePtrField();
        try {
            return vmtools_input_event(type, action, motionEventNativePtrField.getLong(motionEvent), scale);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // -1 marks a pointer that could not be read reflectively.
            return -1;
        }
    }
    
    /**
     * Same steps as vmtools_input_event, ending in the native 64 variant.
     */
    public static int vmtools_input_event64(int type, int action, MotionEvent motionEvent, float scale) {
        ensureNativePtrField();
        try {
            return vmtools_input_event64(type, action, motionEventNativePtrField.getLong(motionEvent), scale);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The outer check avoids locking after success; the inner check prevents a duplicate lookup
     * when two threads race. A null result leaves the cache empty, so the next call tries again.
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

    public static native int vmtools_input_event(int type, int action, long nativePtr, float scale);

    public static native int vmtools_input_event64(int type, int action, long nativePtr, float scale);

    public static native boolean vmtools_setprop(boolean isESX2);

    public static native boolean vmtools_init(int w, int h, int dpi, int fps);

    public static native boolean vmtools_resetup_window(Surface surface, int w, int h, int dpi, int fps_us, float vmdpi);

    public static native boolean vmtools_resetup_window2(Surface surface, int w, int h, int dpi, int fps_us, float vmdpi, int rotateMode);

    public static native void vmtools_reflushFramebuffer();

    public static native int vmtools_input_keyevent(int keycode);
    
    public static native int vmtools_input_keyevent64(int keycode);

    public static native int[] vmtools_getSize();
    public static native int vmtools_getFps();
    public static native boolean vmtools_removeSubWindow(int hwnd);
    public static native long vmtools_getLastPostedBufferTime();

    public static native void vmtools_enableFrameBufferCapture(float scale);

    public static native byte[] vmtools_getFrameBufferRGBA();

    public static native void vmtools_enableFpsStats(boolean enable);

    public static native Bitmap vmtools_getScreenShotBitmap();

    public static native Object vmtools_check_license(String license, String s, String s2) throws Exception;

    static {
        // Runs on first use of the class, before any native call; a load failure surfaces as
        // UnsatisfiedLinkError.
        System.loadLibrary("vmtools");
    }
}
