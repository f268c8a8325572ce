/*
 * Implements both network accessors by looking up channels in the
 * module_network_connectivity_event group of the BoxBusManager singleton. Each loads the
 * NetworkStatus class by name, passes it with its key and casts the result. A caught Exception is
 * printed and null is returned, so callers check before use.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.bus.api.BoxBusManager;
import com.zx.box.connectivity.NetworkStatus;

public class BoxBusNetworkConnectivityEventRealSubject implements BoxBusNetworkConnectivityEventISubject {
    @Override
    public Observable<NetworkStatus> CONNECTIVITY_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<NetworkStatus> clazz = null;
        try {
            clazz = (Class<NetworkStatus>) Class.forName("com.zx.box.connectivity.NetworkStatus");
            // Both methods share the payload class and group, so the keys connectivity_event and
            // accessibility_event are all that separates them.
            return (Observable<NetworkStatus>) BoxBusManager.getInstance().get("module_network_connectivity_event", "connectivity_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<NetworkStatus> ACCESSIBILITY_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        Class<NetworkStatus> clazz = null;
        try {
            clazz = (Class<NetworkStatus>) Class.forName("com.zx.box.connectivity.NetworkStatus");
            return (Observable<NetworkStatus>) BoxBusManager.getInstance().get("module_network_connectivity_event", "accessibility_event", clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
