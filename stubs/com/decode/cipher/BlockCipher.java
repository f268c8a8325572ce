// Stand-in for com.decode.cipher.BlockCipher, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. It decodes nothing.
package com.decode.cipher;

public final class BlockCipher {

    public static final Object lock = new Object();
    public static int index;

    private BlockCipher() {
    }
}
