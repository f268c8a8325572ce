/*
 * Receives procedure calls from the core binder interface and reposts each argument bundle to the
 * given Handler. There, the subclass's handleResult runs unless setFinished has already been
 * called.
 */
package com.galtator.sdk.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.galtator.core.IScheduleStub;

public abstract class HandlerScheduleStubImpl extends IScheduleStub.Stub {
    private final Handler handler;
    /**
     * Once set, bundles delivered afterwards on the handler are dropped.
     */
    private boolean finished;

    public HandlerScheduleStubImpl(Handler handler) {
        this.handler = handler;
    }

    private void deliver(Bundle result) {
        if (!finished) {
            handleResult(result);
        }
    }

    public abstract void handleResult(Bundle result);

    public void setFinished() {
        finished = true;
    }

    @Override
    public Bundle onProcedure(Bundle arg) throws RemoteException {
        // results are handed over on the handler's thread
        handler.post(() -> deliver(arg));
        // The caller gets no reply bundle; the result only reaches handleResult.
        return null;
    }
}
