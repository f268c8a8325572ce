// Stand-in for com.galtator.exsocket.sample.engine.OnEngineConnectListener, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.engine;

public class OnEngineConnectListener {
}
