// Stand-in for com.cylara.acsdk.core.Slot, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.acsdk.core;

public class Slot {
    public Object admin;
    public Object devType;
    public Object id;
    public int perm_control;
    public Object token;
    public Object traceId;
    public CharSequence userId;
    public Object userPhoneId;
    public Object version;
}
