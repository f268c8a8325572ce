/*
 * GZIP compression and decompression helpers for in-memory byte arrays and for files. The
 * byte-array methods (gzip, ungzip, zipContent) rethrow any IOException unchecked through
 * sneakyThrow, so callers see the original checked exception without declaring it. The file
 * methods (gzipFile, ungz) print the stack trace and return false on failure. They create the
 * output file's missing parent directories first and close their streams through FileHelper.close
 * in finally blocks.
 */
package com.yd.elvetia.gameboxlib.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZIPUtil {

    private final static String TAG = "GZIPUtil";

    public static byte[] gzip(byte[] b) {
        try {
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            GZIPOutputStream gzipOut = new GZIPOutputStream(bytesOut);
            gzipOut.write(b);
            // Closing here writes the gzip trailer (CRC and length) into bytesOut. Reading bytesOut before
            // this step would give a truncated stream that cannot be decompressed.
            gzipOut.close();

            byte[] bs = bytesOut.toByteArray();
            bytesOut.flush();
            bytesOut.close();
            return bs;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns false before opening anything if either file is null, the input does not exist, or a
     * missing parent directory cannot be created.
     */
    public static boolean gzipFile(File inputFile, File outputFile) {
        // 检查 outputFile.getParentFile() 防止 outputFile 为 "test.txt" 这样的纯文件名
        // 此时 outputFile.getParentFile() 为 null
        if (outputFile == null || inputFile == null || !inputFile.exists() ||
                (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()
                        && !outputFile.getParentFile().mkdirs())) {
            return false;
        }
        FileInputStream fis = null;
        GZIPOutputStream gos = null;
        try {
            fis = new FileInputStream(inputFile);
            gos = new GZIPOutputStream(new FileOutputStream(outputFile));
            byte[] buffer = new byte[4096];
            int e = 0;
            // read returns the count actually filled, so only buffer[0, e) is written; the last
            // chunk is usually shorter than 4096.
            while ((e = fis.read(buffer)) != -1) {
                gos.write(buffer, 0, e);
            }
            gos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileHelper.close(gos);
            FileHelper.close(fis);
        }
        return false;
    }

    /**
     * GZIP解压
     */
    public static boolean ungz(File gzipFile, File outputFile) {
        // A null gzipFile fails fast with a NullPointerException carrying this message instead of
        // returning false.
        Objects.requireNonNull(gzipFile, "gzipFile cannot be null.");

        // 检查 outputFile.getParentFile() 防止 outputFile 为 "test.txt" 这样的纯文件名
        // 此时 outputFile.getParentFile() 为 null
        if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()
                && !outputFile.getParentFile().mkdirs()) {
            return false;
        }

        GZIPInputStream gzipInputStream = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            fileInputStream = new FileInputStream(gzipFile);
            // The GZIPInputStream constructor reads and checks the gzip header right away. A
            // non-gzip input therefore fails here with an IOException, before the output file is
            // created.
            gzipInputStream = new GZIPInputStream(fileInputStream);
            fileOutputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[4096];
            int len;
            while (-1 != (len = gzipInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileHelper.close(gzipInputStream);
            FileHelper.close(fileInputStream);
            FileHelper.close(fileOutputStream);
        }

        return false;
    }


    /**
     * The input must be one complete gzip stream. Bad header bytes or a truncated body throw an
     * IOException (for example EOFException), which is rethrown unchecked. The result grows in
     * memory with no size limit.
     */
    public static byte[] ungzip(byte[] bs) {
        try {
            ByteArrayInputStream bytesIn = new ByteArrayInputStream(bs);
            GZIPInputStream gzipIn = new GZIPInputStream(bytesIn);
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int len;
            while ((len = gzipIn.read(b)) != -1) {
                bytesOut.write(b, 0, len);
            }
            gzipIn.close();
            bs = bytesOut.toByteArray();
            bytesOut.close();
            return bs;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] zipContent(byte[] content) {
        GZIPOutputStream gos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(bos);
            gos.write(content);
            gos.flush();
            // finish writes the gzip trailer without closing bos, so toByteArray on the next line
            // returns a complete, decompressible stream.
            gos.finish();
            return bos.toByteArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        } finally {
            FileHelper.close(gos);
        }
    }

    // Rethrows a checked exception without declaring it in the method signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception object propagates unchanged.
        // The method never returns, and its RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)" to satisfy the compiler.
        throw (T) thrown;
    }
}
