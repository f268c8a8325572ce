// Stand-in for com.cylara.acsdk.media.MediaPipeline, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.media;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.cylara.acsdk.core.StreamSample;
import tech.garrobex.tech.session.CameraListener;
import tech.garrobex.tech.session.InputListener;
import tech.garrobex.tech.session.SessionListener;

public class MediaPipeline {
    public void clearPlayCallback(int p0) {
    }
    public void clearRecordCallback(int p0) {
    }
    public void clearUiCallback(int p0) {
    }
    public void configure(int p0, Bundle p1) {
    }
    public void detachSurface(int p0) {
    }
    public void dispatchKey(View p0, KeyEvent p1) {
    }
    public void dispatchTouch(View p0, MotionEvent p1) {
    }
    public void flush(int p0) {
    }
    public static int getAudioRecordFeature() {
        return 0;
    }
    public static int getVideoPlayFeature() {
        return 0;
    }
    public static int getVideoRecordFeature() {
        return 0;
    }
    public static int mediaKey() {
        return 0;
    }
    public void queueSample(int p0, StreamSample p1) {
    }
    public void release(int p0) {
    }
    public void requestIframe() {
    }
    public void reset(int p0) {
    }
    public void setDisplayView(View p0) {
    }
    public void setEventListener(int p0, SessionListener p1) {
    }
    public void setInputListener(int p0, InputListener p1) {
    }
    public void setOption(int p0, boolean p1) {
    }
    public void setPaused(int p0, boolean p1) {
    }
    public void setPreviewView(View p0) {
    }
    public void setRecordListener(int p0, CameraListener p1) {
    }
    public void setRotation(int p0, int p1) {
    }
    public void setupPipeline(int p0) {
    }
    public void stop(int p0) {
    }
}
