// Stand-in for com.galtator.exsocket.sample.rom.ApkInstaller, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.rom;

import android.content.Context;
import android.net.Uri;
import java.io.FileInputStream;

public class ApkInstaller {
    public Object installFromStream(Context p0, FileInputStream p1, InstallResultCallback p2) {
        return null;
    }
    public void installPackageReflectively(Context p0, Uri p1, PackageInstallManager.InstallObserver p2) {
    }
}
