// Stand-in for com.decoder.state.StringDecodeState, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. It decodes nothing.
package com.decoder.state;

public final class StringDecodeState {

    public static final Object lock = new Object();
    public static int index;
    public static int counter;
    public static char current;
    public static char previous;

    private StringDecodeState() {
    }
}
