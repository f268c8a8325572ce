// Stand-in for com.galtator.sdk.listeners.OnVMOSEngineInstallListener, missing from the VM engine SDK
// (com.galtator): progress of an install or ROM upgrade, in percent, with a step name.
package com.galtator.sdk.listeners;

public interface OnVMOSEngineInstallListener {

    void onVmInstallProgress(int progress, String name);
}
