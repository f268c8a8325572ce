// Stand-in for com.galtator.exsocket.sample.rom.RomTransferManager, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.sample.rom;


public class RomTransferManager {
    public static com.galtator.exsocket.sample.rom.RomTransferManager getInstance() {
        return null;
    }
    public Object initExecutor() {
        return null;
    }
    public Object setListener(Object p0) {
        return null;
    }

    public interface TransferListener {
    }
}
