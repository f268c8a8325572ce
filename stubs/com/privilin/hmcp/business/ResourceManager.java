// Stand-in for com.privilin.hmcp.business.ResourceManager, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

public class ResourceManager {
    public static String getString(int p0) {
        return "";
    }
}
