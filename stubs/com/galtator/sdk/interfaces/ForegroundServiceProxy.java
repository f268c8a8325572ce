// Stand-in for com.galtator.sdk.interfaces.ForegroundServiceProxy, missing from the VM engine SDK
// (com.galtator): the host app's service class that keeps the VM engine process in the foreground
// (named to the engine service as "foreground_service_proxy_class").
package com.galtator.sdk.interfaces;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class ForegroundServiceProxy extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
