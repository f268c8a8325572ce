/*
 * In the generated form of the AIDL interface IHanlder: the commands the download service takes
 * (listeners, execute, pause, cancel), in or across processes.
 */
package com.zx.box.downloader;

public interface IHanlder extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.zx.box.downloader.IHanlder {
        private static final java.lang.String DESCRIPTOR = "com.zx.box.downloader.IHanlder";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zx.box.downloader.IHanlder interface, generating a
         * proxy if needed.
         */
        public static com.zx.box.downloader.IHanlder asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.zx.box.downloader.IHanlder))) {
                return ((com.zx.box.downloader.IHanlder) iin);
            }
            return new com.zx.box.downloader.IHanlder.Stub.Proxy(obj);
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
                case TRANSACTION_addDownloadListener: {
                    data.enforceInterface(descriptor);
                    this.addDownloadListener(com.zx.box.downloader.IDownloadListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeDownloadListener: {
                    data.enforceInterface(descriptor);
                    this.removeDownloadListener(com.zx.box.downloader.IDownloadListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_execute: {
                    data.enforceInterface(descriptor);
                    this.execute(readGameBo(data));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(descriptor);
                    this.pause(readGameBo(data));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancel: {
                    data.enforceInterface(descriptor);
                    this.cancel(readGameBo(data));
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static com.zx.box.downloader.GameBo readGameBo(android.os.Parcel data) {
            if ((0 != data.readInt())) {
                return com.zx.box.downloader.GameBo.CREATOR.createFromParcel(data);
            }
            return null;
        }

        private static class Proxy implements com.zx.box.downloader.IHanlder {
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

            private void callListener(int code, com.zx.box.downloader.IDownloadListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            private void callGame(int code, com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((gameBo != null)) {
                        _data.writeInt(1);
                        gameBo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addDownloadListener(com.zx.box.downloader.IDownloadListener listener) throws android.os.RemoteException {
                callListener(Stub.TRANSACTION_addDownloadListener, listener);
            }

            @Override
            public void removeDownloadListener(com.zx.box.downloader.IDownloadListener listener) throws android.os.RemoteException {
                callListener(Stub.TRANSACTION_removeDownloadListener, listener);
            }

            @Override
            public void execute(com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException {
                callGame(Stub.TRANSACTION_execute, gameBo);
            }

            @Override
            public void pause(com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException {
                callGame(Stub.TRANSACTION_pause, gameBo);
            }

            @Override
            public void cancel(com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException {
                callGame(Stub.TRANSACTION_cancel, gameBo);
            }
        }

        static final int TRANSACTION_addDownloadListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_removeDownloadListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_execute = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_cancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    }

    public void addDownloadListener(com.zx.box.downloader.IDownloadListener listener) throws android.os.RemoteException;

    public void removeDownloadListener(com.zx.box.downloader.IDownloadListener listener) throws android.os.RemoteException;

    public void execute(com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException;

    public void pause(com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException;

    public void cancel(com.zx.box.downloader.GameBo gameBo) throws android.os.RemoteException;
}
