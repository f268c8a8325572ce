/*
 * Abstract class whose operations are all native methods: sending a ByteBuffer on an int handle,
 * init and deinit, and static key and touch injection.
 */
package com.huawei.cph;

import java.nio.ByteBuffer;

public abstract class VmiDevice {

    native boolean nativeSend(int handle, ByteBuffer buffer);
    private native boolean nativeInit(int width, int height);
    private native void nativeDeinit(int handle);

    static class InputTouch {
        static native void nativeClassInit();
    }

    static native boolean nativeInjectKeyData(int keyCode, int eventType);
    static native boolean nativeInjectTouchData(InputTouch inputTouch);

    static native void nativeClassInit();
}
