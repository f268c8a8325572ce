package com.galtator.sdk;

import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;
import com.galtator.sdk.interfaces.EngineStarterProxy;

/**
 * Each proxy getter returns null unless a subclass overrides it.
 */
public class VMOSProxyFactory {

    public int vmId;
    public VMOSExternalContext externalContext;

    public VMOSProxyFactory(int vmId, VMOSExternalContext externalContext) {
        this.vmId = vmId;
        this.externalContext = externalContext;
    }

    public VMOSExternalContext getExternalContext() {
        return externalContext;
    }

    public int getVmId() {
        return vmId;
    }

    /**
     * @return AudioRecorder proxy, null by default
     */
    public AudioRecorderProxy getAudioRecorderProxy() {
        return null;
    }

    /**
     * @return AudioStream proxy, null by default
     */
    public AudioStreamProxy getAudioStreamProxy() {
        return null;
    }

    /**
     * @return engine start proxy, null by default
     */
    public EngineStarterProxy getEngineStarterProxy() {
        return null;
    }

}
