package com.galtator.exsocket.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.galtator.exsocket.ExConstants;

/**
 * Watches the primary clip and passes its text to the listener on the handler's thread, debounced
 * by 100 ms.
 */
public class ClipboardMonitor {
    private ClipCheckTask clipTask;
    private ClipCaptureListener clipCaptureListener;
    private Context context;
    private ClipboardManager clipboard;
    private PrimaryClipListener primaryClipListener;
    private Handler handler;

    public class PrimaryClipListener implements ClipboardManager.OnPrimaryClipChangedListener {

        private PrimaryClipListener() {
        }

        @Override
        public void onPrimaryClipChanged() {
            if (clipTask != null) {
                handler.removeCallbacks(clipTask);
            }
            clipTask = new ClipCheckTask();
            // Each change cancels the pending check, so a burst of changes within 100 ms yields
            // one read of the latest clip.
            handler.postDelayed(clipTask, 100L);
        }
    }

    public interface ClipCaptureListener {
        void sendClipedTextViaSocket(String clipText);
    }

    public class ClipCheckTask implements Runnable {

        private ClipCheckTask() {
        }

        @Override
        public void run() {
            // Only the first item counts, coerced to text. No clip, no items or empty text means
            // nothing is sent.
            if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() <= 0) {
                return;
            }
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).coerceToText(context);
            if (TextUtils.isEmpty(text)) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "onPrimaryClipChanged empty ");
                }
                return;
            }

            if (clipCaptureListener != null) {
                clipCaptureListener.sendClipedTextViaSocket(text.toString());
            }

        }
    }

    public ClipboardMonitor(Context context, Handler handler) {
        this.context = context;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.primaryClipListener = new PrimaryClipListener();
        this.handler = handler;
    }

    public void addPrimaryClipChangedListener() {
        if (primaryClipListener == null) {
            primaryClipListener = new PrimaryClipListener();
        }
        clipboard.addPrimaryClipChangedListener(primaryClipListener);
    }

    public void removePrimaryClipChangedListener() {
        clipboard.removePrimaryClipChangedListener(primaryClipListener);
    }

    public void setPrimaryClip(String text) {
        // The listener is off while writing, so this text is not reported back to
        // clipCaptureListener.
        removePrimaryClipChangedListener();
        ClipData data = ClipData.newPlainText("simple text", text);
        clipboard.setPrimaryClip(data);
        addPrimaryClipChangedListener();
    }

    public void setmOnClipCapture(ClipCaptureListener clipCaptureListener) {
        this.clipCaptureListener = clipCaptureListener;
    }

}
