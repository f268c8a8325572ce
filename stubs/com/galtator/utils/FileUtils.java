// Stand-in for com.galtator.utils.FileUtils, missing from the VM engine SDK (com.galtator): the file
// helpers the SDK and the app use (copy, move, read/write text, clean and walk directories). Plain
// java.io/java.nio work.
package com.galtator.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {

    /** Visits one entry of a walk; returning true skips what lies below it. */
    public interface FileVisitor {
        boolean visit(File file);
    }

    private FileUtils() {
    }

    /** Writes the stream to the file (creating parent directories) and closes the stream. */
    public static void copyInputStreamToFile(InputStream in, File file) {
        try (InputStream input = in) {
            forceMkdir(file.getParentFile());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void copyFile(File src, File dest) throws IOException {
        forceMkdir(dest.getParentFile());
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Like copyFile, but a failure is only printed. */
    public static void copyFileNotThrow(File src, File dest) {
        try {
            copyFile(src, dest);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Copies through file channels; false when the copy fails. */
    public static boolean copyFileWithFileChannel(File src, File dest) {
        try {
            forceMkdir(dest.getParentFile());
            try (FileChannel in = new FileInputStream(src).getChannel();
                 FileChannel out = new FileOutputStream(dest).getChannel()) {
                long size = in.size();
                long done = 0;
                while (done < size) {
                    done += in.transferTo(done, size - done, out);
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public static void moveFile(File src, File dest) {
        try {
            forceMkdir(dest.getParentFile());
            Files.move(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes the directory and its parents; fails when a file is in the way. */
    public static void forceMkdir(File dir) {
        if (dir == null || dir.isDirectory()) {
            return;
        }
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new UncheckedIOException(new IOException("cannot create directory " + dir));
        }
    }

    /** Deletes a file or a whole directory tree, ignoring failures and null. */
    public static void deleteQuietly(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory() && !isSymlink(file)) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteQuietly(child);
                }
            }
        }
        file.delete();
    }

    /** Deletes everything inside the directory, keeping the directory. */
    public static void cleanDirectory(File dir) {
        cleanDirectory(dir, null);
    }

    /** Deletes the entries of the directory that the filter accepts (all when it is null). */
    public static void cleanDirectory(File dir, FileFilter filter) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (filter == null || filter.accept(child)) {
                deleteQuietly(child);
            }
        }
    }

    /** Walks the tree below root depth first, never following symbolic links. */
    public static void traverseFile(File root, FileVisitor visitor) {
        File[] children = root == null ? null : root.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            boolean skip = visitor.visit(child);
            if (!skip && child.isDirectory() && !isSymlink(child)) {
                traverseFile(child, visitor);
            }
        }
    }

    public static boolean isSymlink(File file) {
        return file != null && Files.isSymbolicLink(file.toPath());
    }

    /** The canonical path, or the absolute one when it cannot be resolved. */
    public static String getRealPath(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    /** Total size in bytes of a file or of the regular files below a directory. */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory() || isSymlink(file)) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public static String readFileToString(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The UTF-8 text of the file, or null when it cannot be read. */
    public static String readFileString(File file) {
        try {
            return readFileToString(file);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeStringToFile(File file, String text) {
        writeStringToFile(file, text, "UTF-8");
    }

    public static void writeStringToFile(File file, String text, String charsetName) {
        try {
            forceMkdir(file.getParentFile());
            Files.write(file.toPath(), text.getBytes(Charset.forName(charsetName)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Replaces every occurrence of target with replacement in the text file. */
    public static void replaceFileContent(File file, String target, String replacement) {
        String text = readFileString(file);
        if (text == null || target == null || target.isEmpty()) {
            return;
        }
        writeStringToFile(file, text.replace(target, replacement == null ? "" : replacement));
    }
}
