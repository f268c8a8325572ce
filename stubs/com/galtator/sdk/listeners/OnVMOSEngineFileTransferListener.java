// Stand-in for com.galtator.sdk.listeners.OnVMOSEngineFileTransferListener, missing from the VM engine
// SDK (com.galtator): progress of a file copied into or out of a VM.
package com.galtator.sdk.listeners;

public interface OnVMOSEngineFileTransferListener {

    void onFileTransferProgress(int progress, long transferred, long total);
}
