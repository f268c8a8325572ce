/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (permission library, not
 * served by Maven Central). This is a stand-in, not the library: the result of a permission check.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every permission asked for is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether the user chose never to be asked again */
    void onDenied(List<String> permissions, boolean never);
}
