// Stand-in for com.galtator.core.VMOSEngineServiceFactory, missing from the VM engine SDK
// (com.galtator): names the service class that hosts the engine of a VM. The engine (a native
// container) cannot run here, so there is no such service and every VM gets null.
package com.galtator.core;

import android.app.Service;

public final class VMOSEngineServiceFactory {

    private VMOSEngineServiceFactory() {
    }

    public static Class<? extends Service> getServiceClass(int vmId) {
        return null;
    }
}
