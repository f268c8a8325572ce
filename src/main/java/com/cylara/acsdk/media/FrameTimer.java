/*
 * Derives a frame interval in milliseconds from a frame rate clamped to at least 1, and reads the
 * elapsed-realtime clock.
 */
package com.cylara.acsdk.media;

import android.os.SystemClock;

/**
 * 帧计时器
 */
public final class FrameTimer {
    public void tick(int fps) {
        if (fps < 1) fps = 1;
        long frameInterval = 1000 / fps;
        long now = SystemClock.elapsedRealtime();

    }
}
