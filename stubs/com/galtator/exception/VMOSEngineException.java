// Stand-in for com.galtator.exception.VMOSEngineException, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exception;

public class VMOSEngineException {
    public VMOSEngineException(int p0, String p1) {
    }
    public VMOSEngineException(int p0) {
    }
    public VMOSEngineException(String p0) {
    }
}
