// Stand-in for com.galtator.exsocket.engine.EngineController, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.engine;

import android.os.Handler;
import com.galtator.exsocket.ArgsParcel;

public class EngineController {
    public EngineController(Handler p0) {
    }
    public void bindSession(int p0, EngineSession p1) {
    }
    public void handleRomEvent(int p0, int p1) {
    }
    public void initialize(String p0) {
    }
    public void postCommand(int p0, int p1, ArgsParcel p2) {
    }
    public String queryWithArgs(int p0, int p1, ArgsParcel p2) {
        return "";
    }
    public void registerCallback(int p0, PluginMessage p1) {
    }
    public void sendArgs(int p0, ArgsParcel p1) {
    }
    public void sendCommand(int p0, int p1, ArgsParcel p2) {
    }
    public void start() {
    }
}
