/*
 * In the generated form of the AIDL interface IDownloadListener: the download service reports the
 * progress of each package through it, in or across processes.
 */
package com.zx.box.downloader;

public interface IDownloadListener extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.zx.box.downloader.IDownloadListener {
        private static final java.lang.String DESCRIPTOR = "com.zx.box.downloader.IDownloadListener";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zx.box.downloader.IDownloadListener interface,
         * generating a proxy if needed.
         */
        public static com.zx.box.downloader.IDownloadListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.zx.box.downloader.IDownloadListener))) {
                return ((com.zx.box.downloader.IDownloadListener) iin);
            }
            return new com.zx.box.downloader.IDownloadListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getTag: {
                    data.enforceInterface(descriptor);
                    java.lang.String _result = this.getTag();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_onWaitting: {
                    data.enforceInterface(descriptor);
                    this.onWaitting(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onExecute: {
                    data.enforceInterface(descriptor);
                    this.onExecute(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeedChanged: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    long _arg1 = data.readLong();
                    this.onSpeedChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProgress: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    long _arg1 = data.readLong();
                    long _arg2 = data.readLong();
                    int _arg3 = data.readInt();
                    this.onProgress(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPause: {
                    data.enforceInterface(descriptor);
                    this.onPause(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCancel: {
                    data.enforceInterface(descriptor);
                    this.onCancel(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFinish: {
                    data.enforceInterface(descriptor);
                    this.onFinish(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    java.lang.String _arg2 = data.readString();
                    this.onError(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRetry: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onRetry(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.zx.box.downloader.IDownloadListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public java.lang.String getTag() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getTag, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            private void call(int code, java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWaitting(java.lang.String packageName) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onWaitting, packageName);
            }

            @Override
            public void onExecute(java.lang.String packageName) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onExecute, packageName);
            }

            @Override
            public void onSpeedChanged(java.lang.String packageName, long bytes) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeLong(bytes);
                    mRemote.transact(Stub.TRANSACTION_onSpeedChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onProgress(java.lang.String packageName, long length, long downloadedLength, int progress) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeLong(length);
                    _data.writeLong(downloadedLength);
                    _data.writeInt(progress);
                    mRemote.transact(Stub.TRANSACTION_onProgress, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPause(java.lang.String packageName) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onPause, packageName);
            }

            @Override
            public void onCancel(java.lang.String packageName) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onCancel, packageName);
            }

            @Override
            public void onFinish(java.lang.String packageName) throws android.os.RemoteException {
                call(Stub.TRANSACTION_onFinish, packageName);
            }

            @Override
            public void onError(java.lang.String packageName, int code, java.lang.String msg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRetry(java.lang.String packageName, int times) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(times);
                    mRemote.transact(Stub.TRANSACTION_onRetry, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_getTag = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onWaitting = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onExecute = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onSpeedChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onProgress = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onPause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onCancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_onFinish = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_onRetry = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    }

    /** The package this listener follows; the service routes each package's events by it. */
    public java.lang.String getTag() throws android.os.RemoteException;

    public void onWaitting(java.lang.String packageName) throws android.os.RemoteException;

    public void onExecute(java.lang.String packageName) throws android.os.RemoteException;

    public void onSpeedChanged(java.lang.String packageName, long bytes) throws android.os.RemoteException;

    public void onProgress(java.lang.String packageName, long length, long downloadedLength, int progress) throws android.os.RemoteException;

    public void onPause(java.lang.String packageName) throws android.os.RemoteException;

    public void onCancel(java.lang.String packageName) throws android.os.RemoteException;

    public void onFinish(java.lang.String packageName) throws android.os.RemoteException;

    public void onError(java.lang.String packageName, int code, java.lang.String msg) throws android.os.RemoteException;

    public void onRetry(java.lang.String packageName, int times) throws android.os.RemoteException;
}
