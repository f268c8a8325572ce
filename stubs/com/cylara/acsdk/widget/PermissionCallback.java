// Stand-in for com.cylara.acsdk.widget.PermissionCallback, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.widget;

public class PermissionCallback {
    public void onDenied(String[] p0) {
    }
    public void onGranted(String[] p0) {
    }
}
