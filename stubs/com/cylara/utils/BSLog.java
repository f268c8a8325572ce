// Stand-in for com.cylara.utils.BSLog, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it holds the logger that setup() installs.
package com.cylara.utils;

public class BSLog {
    private static volatile ILog logger;

    public static void init() {
    }
    public static void setup(ILog log) {
        logger = log;
    }
}
