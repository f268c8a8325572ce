// Stand-in for com.galtator.server.VmInfoStore, missing from the VM engine SDK (com.galtator): the VM server's record
// of the VMs it has created (id, uuid, status). The SDK keeps it in its SQLite database; no engine fills one here, so
// the records live in memory for the process, and getDatabase() has none to give.
package com.galtator.server;

import android.content.ContentValues;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import com.galtator.model.VMOSInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class VmInfoStore {
    private static final VmInfoStore INSTANCE = new VmInfoStore();
    private final Map<Integer, VMOSInfo> vms = new TreeMap<>();
    private final Map<Integer, Integer> states = new TreeMap<>();

    /** Records a new VM (status 1: created, nothing installed). */
    public synchronized VMOSInfo createVmRecord(int vmId) {
        MatrixCursor row = new MatrixCursor(new String[]{"uuid", "vm_id"});
        row.addRow(new Object[]{UUID.randomUUID().toString(), vmId});
        row.moveToFirst();
        VMOSInfo info = new VMOSInfo(row);
        row.close();
        vms.put(vmId, info);
        states.put(vmId, 1);
        return info;
    }
    public synchronized boolean deleteVmRecord(int p0) {
        states.remove(p0);
        return vms.remove(p0) != null;
    }
    public Integer findVmId(Object p0) {
        return findVmId((ContentValues) p0);
    }
    /** The VM with the given "vm_id", or with none given the first VM. */
    public synchronized Integer findVmId(ContentValues p0) {
        if (p0 != null && p0.containsKey("vm_id")) {
            return vms.containsKey(p0.getAsInteger("vm_id")) ? p0.getAsInteger("vm_id") : null;
        }
        return vms.isEmpty() ? null : vms.keySet().iterator().next();
    }
    public SQLiteDatabase getDatabase() {
        return null;
    }
    public static com.galtator.server.VmInfoStore getInstance() {
        return INSTANCE;
    }
    public synchronized Integer getStatus(int p0) {
        return states.get(p0);
    }
    public VMOSInfo loadVmInfo(int p0, Object p1) {
        return loadVmInfo(p0, (String[]) p1);
    }
    public synchronized VMOSInfo loadVmInfo(int p0, String[] p1) {
        return vms.get(p0);
    }
    public synchronized List<VMOSInfo> loadVmInfos(Integer p0, String[] p1) {
        List<VMOSInfo> list = new ArrayList<>();
        for (VMOSInfo info : vms.values()) {
            if (p0 == null || p0 == info.getVmId()) list.add(info);
        }
        return list;
    }
    public Object refreshState(int p0) {
        return null;
    }
    public synchronized Object resetState(int p0) {
        return vms.containsKey(p0) ? states.put(p0, 1) : null;
    }
    public synchronized Object updateStatus(int p0, int p1) {
        return vms.containsKey(p0) ? states.put(p0, p1) : null;
    }
}
