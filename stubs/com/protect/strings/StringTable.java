// Stand-in for com.protect.strings.StringTable, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. decode hands its input back. It decodes nothing.
package com.protect.strings;

public final class StringTable {

    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    private StringTable() {
    }

    /**
     * Hands the data back as it came, only grown to at least four chars (the callers skip a
     * four-char header); nothing is decoded.
     */
    public static char[] decode(long key, char[] data, int seed) {
        if (data == null) {
            return new char[4];
        }
        if (data.length >= 4) {
            return data;
        }
        char[] out = new char[4];
        System.arraycopy(data, 0, out, 0, data.length);
        return out;
    }
}
