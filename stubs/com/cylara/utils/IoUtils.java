// Stand-in for com.cylara.utils.IoUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Response;
import org.json.JSONObject;

public class IoUtils {
    public static void closeQuietly(BufferedReader p0) {
    }
    public static void closeQuietly(FileOutputStream p0) {
    }
    public static void closeQuietly(InputStream p0) {
    }
    public static void closeQuietly(OutputStream p0) {
    }
    public static void closeQuietly(Response p0) {
    }
    public static void writeJson(File p0, JSONObject p1) {
    }
}
