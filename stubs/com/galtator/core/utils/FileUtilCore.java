// Stand-in for com.galtator.core.utils.FileUtilCore, missing from the VM engine SDK (com.galtator):
// reads a whole text file under a lock shared by the engine's file readers.
package com.galtator.core.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtilCore {

    private static final Object LOCK = new Object();

    private FileUtilCore() {
    }

    /** The UTF-8 text of the file, or null when it cannot be read. */
    public static String fileToStringLocked(File file) {
        synchronized (LOCK) {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }
}
