// Stand-in for com.galtator.utils.FilenameUtils, missing from the VM engine SDK (com.galtator): file
// name helpers.
package com.galtator.utils;

public final class FilenameUtils {

    private FilenameUtils() {
    }

    /** The text after the last dot of the file name ("" when there is none). */
    public static String getExtension(String filename) {
        if (filename == null) {
            return "";
        }
        int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        int dot = filename.lastIndexOf('.');
        return dot > slash ? filename.substring(dot + 1) : "";
    }
}
