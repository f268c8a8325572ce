// Stand-in for com.galtator.server.ServerEventListener, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.server;

public class ServerEventListener {
}
