// Stand-in for com.galtator.exsocket.NotificationPayload, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket;

public class NotificationPayload {
    public static com.galtator.exsocket.NotificationPayload fromJson(String p0) {
        return null;
    }
    public String getAction() {
        return "";
    }
    public String getContent() {
        return "";
    }
    public int getIconResId() {
        return 0;
    }
    public int getId() {
        return 0;
    }
    public int getLogoHue() {
        return 0;
    }
    public String getLogoPath() {
        return "";
    }
    public String getLogoRes() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public String getTitlePrefix() {
        return "";
    }
    public void setAction(String p0) {
    }
    public void setId(int p0) {
    }
}
