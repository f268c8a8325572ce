/*
 * Build-wide constants; RELEASE_VERSION is the opposite of DEBUG_LOG's starting value, so debug
 * logging means a non-release build.
 */
package com.yd.elvetia.gameboxlib.utils;

public class FeatureConfig {

    private static final String TAG = "FeatureConfig";

    public static final String DISTRIBUTE_CHANNEL = "bdwm";

    public static final boolean ONLINE_SERVER = true;

    public static boolean DEBUG_LOG = true;

    public static final boolean RELEASE_VERSION = !DEBUG_LOG;
}
