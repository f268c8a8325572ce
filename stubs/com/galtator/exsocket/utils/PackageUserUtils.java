// Stand-in for com.galtator.exsocket.utils.PackageUserUtils, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

public class PackageUserUtils {
    public static ApplicationInfo getApplicationInfoAsUser(PackageManager p0, String p1, int p2, int p3) {
        return null;
    }
    public static PackageInstaller getPackageInstaller(PackageManager p0, Context p1, int p2) {
        return null;
    }
}
