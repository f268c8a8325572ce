// Stand-in for com.privilin.hmcp.Constants, missing from the cloud-gaming SDK (com.privilin): log switches and retry settings of the SDK.
package com.privilin.hmcp;

public final class Constants {
    public static boolean IS_DEBUG = false;
    public static boolean IS_ERROR = true;
    public static boolean IS_INFO = false;
    /** Retry settings as JSON ("" = SDK defaults). */
    public static String RETRY_CONFIG = "";
    public static String RETRY_CONFIG_INITSDK = "";

    private Constants() {
    }
}
