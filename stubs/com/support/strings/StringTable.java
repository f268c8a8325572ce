// Stand-in for com.support.strings.StringTable, a hidden-string helper of the VM engine SDK (com.galtator) that is not in
// the tree: only the shared state its callers lock and step through. decodeChars hands its input back. It decodes nothing.
package com.support.strings;

public final class StringTable {

    public static final Object LOCK = new Object();
    public static int position;
    public static int factor;

    private StringTable() {
    }

    /**
     * Hands the data back as it came, only grown to at least four chars (the callers skip a
     * four-char header); nothing is decoded.
     */
    public static char[] decodeChars(long key, char[] data, int seed) {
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
