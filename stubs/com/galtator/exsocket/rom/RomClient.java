// Stand-in for com.galtator.exsocket.rom.RomClient, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.rom;

public interface RomClient {
    void sendFormRequest(int p0, int p1);
}
