// Stand-in for com.cylara.utils.ProcessUtils2, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public class ProcessUtils2 {
    public static int getPid(Process p0) {
        return 0;
    }
}
