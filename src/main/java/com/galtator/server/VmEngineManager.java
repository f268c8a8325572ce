/*
 * Tracks the engines of running virtual machines and turns their events into database updates,
 * process cleanup and notifications to registered clients. Per-VM state lives in three
 * SparseArrays keyed by VM id, plus a map of client listeners keyed by package name. An engine
 * reports through the callback from getEngineCallback, whose onEvent goes through dispatchEvent to
 * handleEngineEvent and then, unless consumed, to each listener. disconnectEngine drops a VM's
 * entries and injects synthetic events into the same path based on the stored status.
 */
package com.galtator.server;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.core.BootStats;
import com.galtator.core.EngineBinder;
import com.galtator.core.IVmEngineCallback.VmEngineCallback;
import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.utils.FileUtils;
import com.galtator.utils.ParcelableUtils;
import com.galtator.utils.ProcessUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VmEngineManager {

    private final SparseArray<EngineBinder> engines = new SparseArray<>();
    /**
     * Filled from the vm_pid of module 2002 event 1007 and read in disconnectEngine to tell the
     * cleanup which process to end.
     */
    private final SparseArray<Integer> vmPids = new SparseArray<>();
    /**
     * LinkedHashMap keeps registration order for dispatch; registering again under the same
     * package replaces the earlier listener.
     */
    private final Map<String, ServerCallbacks> listeners = new LinkedHashMap<>();
    private final SparseArray<VmEngineCallback> callbacks = new SparseArray<>();

    private void dispatchEvent(int vmId, int event, int module, Bundle params) {
        // Local handling always runs first; only module 2002 event 1005 returns true, and then no
        // listener sees the event.
        if (handleEngineEvent(vmId, event, module, params)) {
            return;
        }
        Iterator<Map.Entry<String, ServerCallbacks>> iterator = listeners.entrySet().iterator();
        while (iterator.hasNext()) {
            // The try sits inside the loop, so a RemoteException from one listener is printed and
            // the rest are still notified.
            try {
                Map.Entry<String, ServerCallbacks> next = iterator.next();
                next.getValue().onVmEvent(vmId, event, module, params);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void forwardEvent(VmEngineManager manager, int vmId, int event, int module, Bundle params) {
        manager.dispatchEvent(vmId, event, module, params);
    }

    private int lookupVmId(int id){
        ContentValues values = new ContentValues();
        values.put("vm_id", id);
        Integer vmId = VmInfoStore.getInstance().findVmId(values);
        return vmId == null ? -1 : vmId;
    }

    public boolean deleteVm(int id) {
        try {
            // A failure here is logged but does not stop the record and file removal.
            BootStats.clear(id);
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        boolean result = true;
        try {
            boolean removed = VmInfoStore.getInstance().deleteVmRecord(id);
            result = removed;
            // If no record was removed, the result is false and no files are touched. Otherwise
            // each path is deleted quietly, and any path that still exists afterwards turns the
            // result false while the rest are still attempted.
            if (removed) {
                File[] files = {
                        VMOSEnvironment.getVmRootDir(id),
                        VMOSEnvironment.getConfigFile(id),
                        VMOSEnvironment.getSettingsFile(id),
                        VMOSEnvironment.getEnvInfoFile(id),
                        VMOSEnvironment.getStageFile(id),
                        VMOSEnvironment.getVmSocketDir(id),
                        VMOSEnvironment.getRomInfoFile(id),
                };
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    FileUtils.deleteQuietly(file);
                    if (file.exists()) {
                        result = false;
                    }
                }
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
            result = false;
        }
        return result;
    }

    public VmEngineCallback getEngineCallback(final int vmId) {
        VmEngineCallback callback = callbacks.get(vmId);
        // One callback is created lazily per VM and reused. It captures vmId so the events it
        // forwards are tagged with that VM, and disconnectEngine discards it so the next request
        // builds a fresh one.
        if (callback == null) {
            callback = new VmEngineCallback() {
                @Override
                public void onEvent(int event, int module, Bundle params) throws RemoteException {
                    forwardEvent(VmEngineManager.this, vmId, event, module, params);
                }

                @Override
                public boolean isReady() throws RemoteException {
                    return true;
                }
            };
            callbacks.put(vmId, callback);
        }
        return callback;
    }

    public void connectEngine(int vmId, EngineBinder engine) {
        VMOSLogger.d("connectVMOSEngine %d -> %s", vmId, engine);
        engines.put(vmId, engine);
    }

    public EngineBinder getEngine(int vmId) {
        EngineBinder engine = engines.get(vmId);
        if (engine != null) {
            // An engine whose isAlive throws counts as dead; a dead entry stays in the map but is
            // reported as null.
            try {
                if (engine.isAlive()) {
                    return engine;
                }
            } catch (Exception e) {}
        }
        return null;
    }

    public void disconnectEngine(int vmId) {
        VMOSLogger.d("disconnectVMOSEngine " + vmId);
        // The pid is read before vmPids.remove because the cleanup event below needs it.
        Integer pid = vmPids.get(vmId);
        // Removing the engine first also keeps it from counting as running when
        // killResidualProcesses checks the remaining engines.
        engines.remove(vmId);
        vmPids.remove(vmId);
        callbacks.remove(vmId);
        Integer state = VmInfoStore.getInstance().getStatus(vmId);
        if (state != null) {
            // Trace for stored status 3. First, a 1100/2002 event with status 8 passes through
            // handleEngineEvent, which stores 8 and lets listeners see it. Then a 1003/2002 event
            // carrying the saved pid makes killVmProcesses end that process tree and sweep
            // leftovers. Status 2 only yields a status 1 event; any other status, or no row, sends
            // nothing.
            if (2 == state) {
                Bundle q = new Bundle();
                q.putInt("status", 1);
                dispatchEvent(vmId, 1100, 2002, q);
            } else if (3 == state || 4 == state || 5 == state) {
                {
                    Bundle q = new Bundle();
                    q.putInt("status", 8);
                    dispatchEvent(vmId, 1100, 2002, q);
                }
                {
                    Bundle q = new Bundle();
                    if (pid != null) {
                        q.putInt("vm_pid", pid);
                    }
                    dispatchEvent(vmId, 1003, 2002, q);
                }
            }
        }
    }

    // Returns true when the event is consumed here and must not reach the listeners.
    private boolean handleEngineEvent(int vmId, int event, int module, Bundle params) {
        if (2002 == module) {
            if (1005 == event) {
                VmInfoStore.getInstance().resetState(vmId);
                return true;
            } else if (1100 == event) {
                // getInt gives 0 when the key is absent, and values of 0 or below are never
                // stored; the event still reaches listeners.
                int state = params.getInt("status");
                if (state > 0) {
                    VmInfoStore.getInstance().updateStatus(vmId, state);
                }
            } else if (1001 == event) {
                VmInfoStore.getInstance().refreshState(vmId);
            } else if (1002 == event) {
                killResidualProcesses();
            } else if (1003 == event) {
                killVmProcesses(params);
            } else if (1007 == event) {
                if (params.containsKey("vm_pid")) {
                    vmPids.put(vmId, params.getInt("vm_pid"));
                }
            }
        }
        return false;
    }

    public void addListener(String pkg, ServerCallbacks clientCallbacks) {
        listeners.put(pkg, clientCallbacks);
    }

    private void killVmProcesses(Bundle params) {
        if (params.containsKey("vm_pid")) {
            int vmPid = params.getInt("vm_pid");
            if (vmPid > 0) {
                // Children are listed before the parent is killed, because once it dies they are
                // no longer its children and would not be found.
                List<ProcessUtils.ProcessStatus> childProcesses = ProcessUtils.getChildProcessesByPid(vmPid);
                List<Integer> killedPids = new ArrayList<>();
                NativeUtil.killPid(vmPid);
                killedPids.add(vmPid);

                for (int i = 0; i < childProcesses.size(); i++) {
                    ProcessUtils.ProcessStatus status = childProcesses.get(i);
                    NativeUtil.killPid(status.pid);
                    killedPids.add(status.pid);
                }

                VMOSLogger.d("清理异常关机进程 " + killedPids);

                try {
                    Thread.sleep(100);
                } catch (Exception e) {}
            }
        }
        killResidualProcesses();
    }

    private void killResidualProcesses() {
        try {
            // Starts true, so with no engines, or only engines reporting shutdown, the sweep goes
            // ahead; an engine whose getState throws is treated as shut down.
            boolean isDeviceClosed = true;
            if (engines.size() > 0) {
                for (int i = 0; i < engines.size(); i++) {
                    try {
                        EngineBinder engine = engines.valueAt(i);
                        if (!VMOSStateInfo.isShutdown(engine.getState())) {
                            isDeviceClosed = false;
                            break;
                        }
                    } catch (Exception e) {}
                }
            }
            if (isDeviceClosed) {
                List<Integer> killedPids = new ArrayList<>();
                // Each child process that ProcessUtils reports for pid 1 is killed, and the list
                // is logged only when it is non-empty.
                List<ProcessUtils.ProcessStatus> childProcesses = ProcessUtils.getChildProcessesByPid(1);
                for (int i = 0; i < childProcesses.size(); i++) {
                    ProcessUtils.ProcessStatus status = childProcesses.get(i);
                    NativeUtil.killPid(status.pid);
                    killedPids.add(status.pid);
                }
                if (!killedPids.isEmpty()) {
                    VMOSLogger.d("清理残留进程 " + killedPids);
                }
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    @Nullable
    public VMOSInfo getVmInfo(int vmId) {
        // The argument is first tried directly as the key loadVmInfo takes. If nothing is found,
        // it is matched against the vm_id column through lookupVmId, and a result of -1 skips the
        // second load.
        VMOSInfo vmOSInfo = VmInfoStore.getInstance().loadVmInfo(vmId, null);
        if (vmOSInfo == null) {
            int id = lookupVmId(vmId);
            if (id >= 0) {
                vmOSInfo = VmInfoStore.getInstance().loadVmInfo(id, null);
            }
        }
        return vmOSInfo;
    }

    public int getVmId(int vmId) {
        VMOSInfo info = getVmInfo(vmId);
        // The record is marshalled only to log its size, so this work happens only when logging is
        // enabled.
        if (info != null && VMOSLogger.isEnabled()) {
            VMOSLogger.d("VMOSInfo.length: " + ParcelableUtils.marshall(info).length);
        }
        return info == null ? -1 : info.getVmId();
    }

    @Nullable
    public VMOSInfo queryVmInfo(int vmId, String[] fields) {
        return VmInfoStore.getInstance().loadVmInfo(vmId, fields);
    }

    public int getDefaultVmId() {
        // findVmId is called with no criteria; a null result becomes -1.
        Integer vmId = VmInfoStore.getInstance().findVmId(null);
        return vmId == null ? -1 : vmId;
    }

    @NonNull
    public List<VMOSInfo> listVmInfos(int vmId, String[] fields) {
        // An id of 0 or below is passed as null.
        Integer id = vmId > 0 ? vmId : null;
        return VmInfoStore.getInstance().loadVmInfos(id, fields);
    }
}
