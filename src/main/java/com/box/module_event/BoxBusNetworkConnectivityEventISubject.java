/*
 * Declares two LiveEventBus observables, both carrying NetworkStatus, for connectivity and
 * accessibility changes.
 */
package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.connectivity.NetworkStatus;

public interface BoxBusNetworkConnectivityEventISubject {
    Observable<NetworkStatus> CONNECTIVITY_EVENT();

    Observable<NetworkStatus> ACCESSIBILITY_EVENT();
}
