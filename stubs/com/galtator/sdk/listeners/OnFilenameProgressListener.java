// Stand-in for com.galtator.sdk.listeners.OnFilenameProgressListener, missing from the VM engine SDK
// (com.galtator): progress of a backup or restore, in percent, with the file being handled.
package com.galtator.sdk.listeners;

public interface OnFilenameProgressListener {

    void onProgress(int progress, String filename);
}
