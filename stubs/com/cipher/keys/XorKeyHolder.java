// Stand-in for com.cipher.keys.XorKeyHolder, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. It decodes nothing.
package com.cipher.keys;

public final class XorKeyHolder {

    public static final Object lock = new Object();
    public static int key;
    public static int index;

    private XorKeyHolder() {
    }
}
