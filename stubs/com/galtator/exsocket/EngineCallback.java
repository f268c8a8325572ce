// Stand-in for com.galtator.exsocket.EngineCallback, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket;

import android.os.IInterface;

public interface EngineCallback extends IInterface {
    Object onResult(ResultParcel p0);
}
