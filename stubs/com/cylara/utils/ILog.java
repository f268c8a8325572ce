// Stand-in for com.cylara.utils.ILog, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public interface ILog {
    void debug(String p0, String p1);
    void error(String p0, String p1);
    void info(String p0, String p1);
    void warn(String p0, String p1);
}
