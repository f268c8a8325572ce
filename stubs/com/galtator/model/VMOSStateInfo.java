// Stand-in for com.galtator.model.VMOSStateInfo, missing from the VM engine SDK (com.galtator): the
// state of one VM as the VM provider's table holds it. Status values as the app reads them:
// 1 no such VM, 2 being created, 3 shut down, 4 booting, 5 running.
package com.galtator.model;

import android.database.Cursor;

public class VMOSStateInfo {

    public static final int STATUS_NOT_EXIST = 1;
    public static final int STATUS_CREATING = 2;
    public static final int STATUS_SHUTDOWN = 3;
    public static final int STATUS_BOOTING = 4;
    public static final int STATUS_RUNNING = 5;

    private int vmId;
    private String uuid;
    private int status = STATUS_NOT_EXIST;

    /** The state in the current row of a cursor over the VM table (columns vm_id, uuid, status). */
    public static VMOSStateInfo newInstance(Cursor cursor) {
        VMOSStateInfo info = new VMOSStateInfo();
        int index = cursor.getColumnIndex("vm_id");
        if (index >= 0) {
            info.vmId = cursor.getInt(index);
        }
        index = cursor.getColumnIndex("uuid");
        if (index >= 0) {
            info.uuid = cursor.getString(index);
        }
        index = cursor.getColumnIndex("status");
        if (index >= 0) {
            info.status = cursor.getInt(index);
        }
        return info;
    }

    /** Booting or running. */
    public static boolean isRunning(int status) {
        return status == STATUS_BOOTING || status == STATUS_RUNNING;
    }

    /** Present but neither booting nor running. */
    public static boolean isShutdown(int status) {
        return status == STATUS_CREATING || status == STATUS_SHUTDOWN;
    }

    public static String valueToString(int status) {
        switch (status) {
            case STATUS_NOT_EXIST:
                return "not_exist";
            case STATUS_CREATING:
                return "creating";
            case STATUS_SHUTDOWN:
                return "shutdown";
            case STATUS_BOOTING:
                return "booting";
            case STATUS_RUNNING:
                return "running";
            default:
                return "unknown(" + status + ")";
        }
    }

    public int getVmId() {
        return vmId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
