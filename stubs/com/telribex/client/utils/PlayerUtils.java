// Stand-in for com.telribex.client.utils.PlayerUtils, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.utils;

public class PlayerUtils {
    public static Object Lifecycle;
}
