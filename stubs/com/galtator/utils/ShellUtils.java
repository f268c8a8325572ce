// Stand-in for com.galtator.utils.ShellUtils, missing from the VM engine SDK (com.galtator): ran shell
// commands on the device (ps, top) for the engine. No device shell is reached from here: every
// command gives an empty result.
package com.galtator.utils;

public final class ShellUtils {

    private ShellUtils() {
    }

    public static String execForResult(String command) {
        return "";
    }
}
