// Stand-in for com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener, missing from the VM
// engine SDK (com.galtator): told when a VM's display surface can be rendered.
package com.galtator.sdk.listeners;

import com.galtator.sdk.VMOSEngineClient;

public interface OnVMOSEngineSurfacePreparedListener {

    void onVMOSEngineSurfacePrepared(int vmId, VMOSEngineClient client);
}
