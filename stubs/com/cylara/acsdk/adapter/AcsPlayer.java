// Stand-in for com.cylara.acsdk.adapter.AcsPlayer, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

import android.os.Bundle;
import android.os.Handler;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.StreamSample;
import org.json.JSONObject;

public class AcsPlayer {
    public static void setMtu(int p0) {
    }

    public static class AcsArgs {
        public int code;
        public String msg;
        public boolean value;
    }

    public static class PlayCallback {
        public Object app_qcom;
        public Object devType;
        public Object invalid_params;
        public void clear() {
        }
        public Object edit() {
            return null;
        }
        public Object get() {
            return null;
        }
        public Object getMediaInfo(int p0) {
            return null;
        }
        public Object getName() {
            return null;
        }
        public Object getSlot() {
            return null;
        }
        public Object getString(int p0) {
            return null;
        }
        public Object launch(Bundle p0, Handler p1) {
            return null;
        }
        public void onEvent(int p0, int p1, com.cylara.acsdk.adapter.AcsPlayer.AcsArgs p2) {
        }
        public void onMediaFormat(int p0, MediaInfo p1) {
        }
        public void onRecordRequest(int p0, JSONObject p1) {
        }
        public void onRecordStart(int p0) {
        }
        public void onRecordStop(int p0) {
        }
        public void onSample(int p0, StreamSample p1) {
        }
        public void onStreamEnd(int p0) {
        }
        public Object pause(boolean p0) {
            return null;
        }
        public Object requestRefresh() {
            return null;
        }
        public Object sendCommand(int p0, String p1) {
            return null;
        }
        public Object terminate() {
            return null;
        }
    }

    public static class RecordCallback {
    }
}
