// Stand-in for com.galtator.core.IScheduleStub, missing from the VM engine SDK (com.galtator): the
// binder callback through which the engine reports progress of a long task back to the caller.
package com.galtator.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IScheduleStub extends IInterface {

    Bundle onProcedure(Bundle arg) throws RemoteException;

    abstract class Stub extends Binder implements IScheduleStub {

        private static final String DESCRIPTOR = "com.galtator.core.IScheduleStub";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
