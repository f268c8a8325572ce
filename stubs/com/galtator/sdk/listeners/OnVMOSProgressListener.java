// Stand-in for com.galtator.sdk.listeners.OnVMOSProgressListener, missing from the VM engine SDK
// (com.galtator): progress of a long VM operation, in percent.
package com.galtator.sdk.listeners;

public interface OnVMOSProgressListener {

    void onProgress(int progress);
}
