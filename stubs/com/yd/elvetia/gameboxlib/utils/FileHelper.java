// Stand-in for com.yd.elvetia.gameboxlib.utils.FileHelper, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.yd.elvetia.gameboxlib.utils;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileHelper {
    public static void close(DataOutputStream p0) {
    }
    public static void close(FileInputStream p0) {
    }
    public static void close(FileOutputStream p0) {
    }
    public static void close(GZIPInputStream p0) {
    }
    public static void close(GZIPOutputStream p0) {
    }
    public static void close(InputStream p0) {
    }
}
