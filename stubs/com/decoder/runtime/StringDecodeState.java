// Stand-in for com.decoder.runtime.StringDecodeState, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. It decodes nothing.
package com.decoder.runtime;

public final class StringDecodeState {

    public static final Object lock = new Object();
    public static int index;
    public static int position;
    public static char currentChar;
    public static char previousChar;

    private StringDecodeState() {
    }
}
