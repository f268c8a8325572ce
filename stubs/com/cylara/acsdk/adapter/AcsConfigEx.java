// Stand-in for com.cylara.acsdk.adapter.AcsConfigEx, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.adapter;

public class AcsConfigEx {
    public static com.cylara.acsdk.adapter.AcsConfigEx.AcsCfgNetwork getNetwork() {
        return null;
    }
    public static com.cylara.acsdk.adapter.AcsConfigEx.AcsCfgNetwork getNetworkConfig() {
        return null;
    }
    public static int getPort(Object p0, int p1) {
        return 0;
    }
    public static String nativeGetPushProducer() {
        return null;
    }
    public static String nativeMakeConsumer() {
        return null;
    }
    public static void nativeReloadProfileJson(String p0) {
    }
    public static void nativeSetDecodeType(int p0, String p1) {
    }
    public static void nativeSetRecordType(int p0, Object p1) {
    }
    public static void nativeSetRenderType(int p0, String p1) {
    }
    public static String nativeTranslate(int p0) {
        return "";
    }
    public static com.cylara.acsdk.adapter.AcsConfigEx.AcsCfgNetwork network() {
        return null;
    }
    public static void setAddresses(String[] p0) {
    }
    public static void setIdentity(String[] p0) {
    }

    public static class AcsCfgNetwork {
        public Object address;
        public Object audioPort;
        public Object mtu;
        public String vSockType;
        public Object videoPort;
        public boolean videoSockType;
    }
}
