/*
 * Stand-in for the hidden framework interface android.content.pm.IPackageInstallObserver (AIDL;
 * absent from android-all 14 and 15). This is a stand-in, not the framework's: the binder interface
 * told the result of a package install, with its Stub base for implementations.
 */
package android.content.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {
    void packageInstalled(String packageName, int returnCode) throws RemoteException;

    abstract class Stub extends Binder implements IPackageInstallObserver {
        public Stub() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
