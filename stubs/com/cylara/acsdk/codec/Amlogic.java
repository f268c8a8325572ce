// Stand-in for com.cylara.acsdk.codec.Amlogic, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.codec;

import com.cylara.acsdk.core.StreamSample;

public class Amlogic {
    public static void close() {
    }
    public static void open() {
    }
    public static boolean queueSample(StreamSample p0) {
        return false;
    }
    public static boolean render(StreamSample p0) {
        return false;
    }
    public static void start() {
    }
    public static void stop() {
    }
}
