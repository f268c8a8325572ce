// Stand-in for com.galtator.exsocket.sample.rom.InstallResultCallback, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; the result of a package install, as the installer's status intent.
package com.galtator.exsocket.sample.rom;

import android.content.Intent;

public interface InstallResultCallback {
    void onResult(Intent intent);
}
