/*
 * Defines a one-method cross-process callback: onProcedure sends a Bundle and waits for a Bundle
 * in reply. Stub is the receiving side, whose onTransact unpacks the request, calls the local
 * onProcedure and packs the result; Proxy is the sending side and writes the same layout. On both
 * sides a nullable Bundle is encoded as an int flag (1 present, 0 null) followed by its parcel
 * data, so the order of writes and reads must match exactly. asInterface gives the local object
 * when caller and callee share a process, and a Proxy otherwise. NoOpCallback answers every call
 * with null.
 */
package com.galtator.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * 虚拟机引擎事件回调接口，进程间传递此接口，根据请求回调同步获取数据
 */
public interface EngineEventCallback extends IInterface {
    /**
     * The call is synchronous across processes: the caller blocks until the other side returns. A
     * null argument or result is allowed and travels as a zero flag.
     */
    public Bundle onProcedure(Bundle message) throws RemoteException;

    public static abstract class Stub extends Binder implements EngineEventCallback {

        /**
         * Proxy writes this token first and enforceInterface in onTransact checks it, so both ends
         * must use the same string; changing it breaks peers built with the old value.
         */
        private static final String DESCRIPTOR = "com.galtator.core.IVMOSEngineEventCallback";
        /**
         * Both sides must agree on this code; onTransact dispatches on it and passes any other
         * code to Binder.
         */
        public static final int TRANSACTION_onProcedure = 1;

        public Stub() {
            // Registering the object under DESCRIPTOR lets queryLocalInterface in asInterface find
            // it inside the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.galtator.core.IVMOSEngineEventCallback interface,
         * generating a proxy if needed.
         */
        public static EngineEventCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the call is a direct Java call with no Parcel, so the callee
            // receives the caller's own Bundle object.
            if (iin != null && iin instanceof EngineEventCallback) {
                return (EngineEventCallback) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Returns the implementation used when a remote call is not handled.
         *
         * @return the default implementation
         */
        public static EngineEventCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Set the default implementation of EngineEventCallback. It may only be set once.
         *
         * @return true if the default implementation was set successfully, otherwise false.
         */
        public static boolean setDefaultImpl(EngineEventCallback impl) {
            // A second call throws even if it passes the same object, while a null impl returns
            // false and leaves the default unset.
            if (Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The system uses this code to ask for the descriptor, so it is answered before the
            // switch and without checking the token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onProcedure: {
                    // A parcel whose interface token differs from DESCRIPTOR is rejected before
                    // any data is read.
                    data.enforceInterface(DESCRIPTOR);
                    Bundle message;
                    if (data.readInt() != 0) {
                        message = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        message = null;
                    }
                    Bundle result = this.onProcedure(message);
                    // The exception header must come before the result, because Proxy calls
                    // readException before reading the flag.
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements EngineEventCallback {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * A single static value shared by every Proxy; it is set only through
             * Stub.setDefaultImpl.
             */
            public static EngineEventCallback defaultImpl;

            @Override
            public Bundle onProcedure(Bundle message) throws RemoteException{
                Bundle result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make the call synchronous, so _reply is filled before transact
                    // returns.
                    boolean _status = remote.transact(Stub.TRANSACTION_onProcedure, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code; the
                    // local default then gets the original message, and the finally block still
                    // recycles both parcels.
                    if (!_status && getDefaultImpl() != null) {
                        // Fall back to the default implementation when the transaction was not handled
                        return getDefaultImpl().onProcedure(message);
                    }
                    // If the remote onProcedure wrote an exception, this rethrows it here and no
                    // result is read.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        result = null;
                    }
                } finally {
                    // Running in finally returns both parcels to the pool on every path, including
                    // the early return and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

        }
    }

    /**
     * Both methods return null, including asBinder, unlike Stub and Proxy; use it where a callback
     * object is required but no data needs to be returned.
     */
    class NoOpCallback implements EngineEventCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public Bundle onProcedure(Bundle message) throws RemoteException {
            return null;
        }
    }
}
