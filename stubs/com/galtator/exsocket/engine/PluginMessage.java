// Stand-in for com.galtator.exsocket.engine.PluginMessage, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.engine;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginMessage {
    public Parcel parcel;
    public String result;
    public PluginMessage(String p0, int p1) {
    }
    public PluginMessage(int p0, Parcelable p1) {
    }
    public PluginMessage(int p0) {
    }
}
