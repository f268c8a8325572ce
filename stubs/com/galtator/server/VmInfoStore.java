// Stand-in for com.galtator.server.VmInfoStore, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.server;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.galtator.model.VMOSInfo;
import java.util.List;

public class VmInfoStore {
    public boolean deleteVmRecord(int p0) {
        return false;
    }
    public Integer findVmId(Object p0) {
        return null;
    }
    public Integer findVmId(ContentValues p0) {
        return null;
    }
    public SQLiteDatabase getDatabase() {
        return null;
    }
    public static com.galtator.server.VmInfoStore getInstance() {
        return null;
    }
    public Integer getStatus(int p0) {
        return null;
    }
    public VMOSInfo loadVmInfo(int p0, Object p1) {
        return null;
    }
    public VMOSInfo loadVmInfo(int p0, String[] p1) {
        return null;
    }
    public List<VMOSInfo> loadVmInfos(Integer p0, String[] p1) {
        return null;
    }
    public Object refreshState(int p0) {
        return null;
    }
    public Object resetState(int p0) {
        return null;
    }
    public Object updateStatus(int p0, int p1) {
        return null;
    }
}
