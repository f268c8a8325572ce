/*
 * Pushes host clipboard text into the VM identified by targetId through EngineHub. setEnabled
 * stores the flag and, when the engine is connected, writes "persist.clip.enable". scheduleSync
 * posts a sync to the main looper only while enabled. The sync sends the first clip item's text
 * only if the engine is connected at that moment.
 */
package com.galtator.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galtator.exsocket.sample.engine.EngineHub;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

public class ClipboardSync {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int targetId;
    /**
     * Defaults to false, so scheduleSync posts nothing until setEnabled(true) is called.
     */
    private boolean enabled;

    public ClipboardSync(int targetId) {
        this.targetId = targetId;
    }

    private void syncClipboardToVm() {
        try {
            CharSequence charSequence = readClipboardText(VMOSAppContext.getContext());
            // No clip, an empty clip, a non-text item or a disconnected engine all skip the send.
            if (null != charSequence && EngineHub.getInstance().isConnected()) {
                VMOSLogger.d("sync to vm clipboard -> " + targetId);
                EngineHub.getInstance().setClipboardText(targetId, charSequence.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only item 0; getText may be null for non-text items. Any exception is logged and
     * yields null.
     */
    private CharSequence readClipboardText(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (!clipboardManager.hasPrimaryClip()) {
                return null;
            }
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (null == clipData) {
                return null;
            }
            if (clipData.getItemCount() > 0) {
                return clipData.getItemAt(0).getText();
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The flag is stored even while disconnected, but the property (1 or 0) is only sent when
        // connected.
        if (EngineHub.getInstance().isConnected()) {
            EngineHub.getInstance().setProperty(targetId, 1, "persist.clip.enable", enabled ? 1 : 0);
        }
    }

    public void scheduleSync() {
        if (enabled) {
            // Posts asynchronously, so the read and send run on the main thread whatever thread
            // calls this.
            handler.post(this::syncClipboardToVm);
        }
    }

}
