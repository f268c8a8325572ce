// Stand-in for com.galtator.utils.ZipUtils, missing from the VM engine SDK (com.galtator): writes files
// and directory trees into a zip archive, with entry names relative to a root path, an optional
// filter, progress reports and a way to stop early. Plain java.util.zip work.
package com.galtator.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {

    /** Decides whether a file goes into the archive, given its entry name. */
    public interface ZipEntryFilter {
        boolean accept(String entryName, File file);
    }

    /** Turns bytes written into a percentage of the expected total. */
    public abstract static class SimpleCompressProgressListener {
        private final long totalBytes;
        private long doneBytes;
        private int lastPercent = -1;

        public SimpleCompressProgressListener(long totalBytes) {
            this.totalBytes = totalBytes;
        }

        /** Progress in percent, with the entry being written. */
        public abstract void onProgress(int percent, String entryName);

        void onBytes(long bytes, String entryName) {
            doneBytes += bytes;
            int percent = totalBytes <= 0 ? 100 : (int) Math.min(100L, doneBytes * 100L / totalBytes);
            if (percent != lastPercent) {
                lastPercent = percent;
                onProgress(percent, entryName);
            }
        }
    }

    private ZipUtils() {
    }

    public static void toZip(File[] files, String rootPath, File zipFile) {
        toZip(files, rootPath, zipFile, Deflater.DEFAULT_COMPRESSION, null, null, null);
    }

    /**
     * Writes files (and everything below directories among them) into zipFile. level is a
     * Deflater level (-1 for the default); listener, filter and keepGoing may be null. When
     * keepGoing turns false the archive is closed as it stands.
     */
    public static void toZip(File[] files, String rootPath, File zipFile, int level,
                             SimpleCompressProgressListener listener, ZipEntryFilter filter, BooleanSupplier keepGoing) {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            out.setLevel(level);
            if (files != null) {
                for (File file : files) {
                    if (!add(out, file, rootPath, listener, filter, keepGoing)) {
                        break;
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean add(ZipOutputStream out, File file, String rootPath, SimpleCompressProgressListener listener,
                               ZipEntryFilter filter, BooleanSupplier keepGoing) throws IOException {
        if (keepGoing != null && !keepGoing.getAsBoolean()) {
            return false;
        }
        String name = entryName(file, rootPath);
        if (filter != null && !filter.accept(name, file)) {
            return true;
        }
        if (file.isDirectory() && !FileUtils.isSymlink(file)) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!add(out, child, rootPath, listener, filter, keepGoing)) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (!file.isFile()) {
            return true;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                if (listener != null) {
                    listener.onBytes(n, name);
                }
            }
        }
        out.closeEntry();
        return true;
    }

    private static String entryName(File file, String rootPath) {
        String path = file.getAbsolutePath();
        if (rootPath != null && path.startsWith(rootPath)) {
            path = path.substring(rootPath.length());
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }
}
