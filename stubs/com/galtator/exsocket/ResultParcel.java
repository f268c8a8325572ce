// Stand-in for com.galtator.exsocket.ResultParcel, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket;

import java.util.List;

public class ResultParcel {
    public String data;
    public Object list;
    public int mediaType;
    public Object requestId;
    public int response;
    public int romId;
    public ResultParcel(int p0, int p1, int p2, int p3, int p4, List p5, String p6, String p7) {
    }
    public ResultParcel(int p0, int p1, int p2, int p3, int p4, Object p5, String p6, String p7) {
    }
    public static String getFuncName(int p0, int p1, int p2) {
        return "";
    }
}
