// Stand-in for com.stringcipher.state.CipherState, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. It decodes nothing.
package com.stringcipher.state;

public final class CipherState {

    public static final Object lock = new Object();
    public static int key;
    public static int index;

    private CipherState() {
    }
}
