/*
 * Looks up an installed package's metadata through the context's package manager, returning null
 * instead of throwing when the package is missing or no manager is available.
 */
package com.yd.elvetia.gameboxlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    private static final String TAG = "PackageUtils";

    public static PackageInfo getPkgInfo(final Context context, final String pkgName) {
        try {
            final PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // Flags 0 requests only the basic PackageInfo, without activities, signatures or
                // other optional sections.
                return pm.getPackageInfo(pkgName, 0);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            // package not installed
        }
        return null;
    }
}
