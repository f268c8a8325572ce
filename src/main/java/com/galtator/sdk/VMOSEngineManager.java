/*
 * Keeps one process-wide cache of per-VM engine clients and a single connection to a remote
 * ServerProvider, and routes the provider's events to registered listeners. Engine clients are
 * read from a synchronized cache, rebuilt from a binder fetched through the provider when the
 * cached one is not connected, or connected afresh. The provider link comes from a
 * content-resolver call whose returned binder becomes the ServerProvider, and the listener
 * registered on it feeds onProviderEvent. Events reach callbacks on the main thread or on a
 * background handler thread, except one surface-prepared case that goes to per-VM surface
 * listeners on the main thread.
 */
package com.galtator.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.core.EngineBinder;
import com.galtator.core.VMOSProviderCreatedReceiver;
import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSStateInfo;
import com.galtator.provider.ProviderQueryHelper;
import com.galtator.provider.ProviderUris;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;
import com.galtator.sdk.listeners.OnVMOSEngineSurfacePreparedListener;
import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.server.ServerCallbacks;
import com.galtator.server.ServerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VMOSEngineManager {

    /**
     * Lazily created by getInstance, which checks it again inside the class lock so that racing
     * first calls build only one manager.
     */
    private static VMOSEngineManager instance;

    /**
     * True while connectProvider runs; getProviderClient polls it to wait for that attempt instead
     * of starting a second one.
     */
    private boolean connecting = false;
    /**
     * Keyed by vmId; every read and write in this class happens inside synchronized
     * (engineClients).
     */
    private final SparseArray<VMOSEngineClient> engineClients = new SparseArray<>();
    /**
     * Outer key is vmId, inner key is the tid given to setSurfaceListener, so each VM holds at
     * most one listener per tid.
     */
    private final SparseArray<SparseArray<OnVMOSEngineSurfacePreparedListener>> surfaceListeners = new SparseArray<>();
    /**
     * Copy-on-write so that add and remove can run while deliverEvent is copying it on another
     * thread.
     */
    private final List<OnVMOSEventCallback> eventCallbacks = new CopyOnWriteArrayList<>();

    private ServerProvider providerClient;
    private VMOSProviderCreatedReceiver providerCreatedReceiver;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the HandlerThread started in the constructor and carries the events picked out in
     * onProviderEvent's else branch.
     */
    private final Handler workerHandler;

    private Class<? extends ForegroundServiceProxy> foregroundServiceClass;

    private VMOSEngineManager() {
        HandlerThread handlerThread = new HandlerThread("main-event-thread");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Returns 1 when the VM root directory is missing, otherwise the engine client's state, or 0
     * when no client can be had; callers treat 0 as unknown and ask the provider. Passing true may
     * block while the provider connects.
     */
    private int getEngineStatus(int vmId) {
        File vmDir = VMOSEnvironment.getVmRootDir(vmId);
        if (vmDir.exists()) {
            VMOSEngineClient engineClient = getEngineClient(vmId, true);
            return engineClient != null ? engineClient.getEngineState() : 0;
        } else {
            return 1;
        }
    }

    private boolean isProviderConnected() {
        boolean connected;
        try {
            // isAlive is a remote call, so any exception it throws is counted as not connected.
            connected = providerClient != null && providerClient.isAlive();
        } catch (Exception ignore) {
            connected = false;
        }
        return connected;
    }

    public static VMOSEngineManager getInstance() {
        if (instance == null) {
            synchronized (VMOSEngineManager.class) {
                if (instance == null) {
                    instance = new VMOSEngineManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    public VMOSEngineClient getEngineClient(int vmId) {
        try {
            // The cached or binder-built client is tried first; only when it is not connected is
            // the VM looked up and a new engine connection opened.
            VMOSEngineClient engineClient = getEngineClient(vmId, true);
            if (isEngineClientConnected(engineClient)) {
                return engineClient;
            } else {
                boolean vmNotFound = VMOS.get().findVMOS(vmId) == null;
                if (vmNotFound) {
                    VMOSLogger.d("没有找到对应虚拟机：" + vmId);
                    // An unknown vmId returns null without opening any connection.
                    return null;
                } else {
                    engineClient = new VMOSEngineClient(vmId).connectEngine();
                    synchronized (engineClients) {
                        engineClients.put(vmId, engineClient);
                    }
                    return engineClient;
                }
            }
        } catch (Exception e) {
            // Any failure, including the NullPointerException from getProviderClient when no
            // provider is reachable, is logged and yields null.
            VMOSLogger.e(e);
        }
        return null;
    }

    public void removeEventCallback(OnVMOSEventCallback callback) {
        eventCallbacks.remove(callback);
    }

    public void registerProviderReceiver() {
        // onProviderCreated runs on each broadcast and reconnects only when the provider is not
        // alive.
        providerCreatedReceiver = VMOSProviderCreatedReceiver.register(VMOSAppContext.getContext(), this::onProviderCreated);
    }

    public void addEventCallback(OnVMOSEventCallback callback) {
        eventCallbacks.add(callback);
    }

    public void removeSurfaceListeners(int vmId) {
        surfaceListeners.remove(vmId);
    }

    @Nullable
    public VMOSStateInfo getVmStateInfo(int vmId) {
        // Provider data comes first; a non-zero local engine status overrides its status, so a VM
        // whose directory is gone reports 1 whatever the provider said.
        VMOSStateInfo info = ProviderQueryHelper.queryStateInfo(vmId);
        if (info != null) {
            int status = getEngineStatus(vmId);
            if (status != 0) {
                info.setStatus(status);
            }
        }
        return info;
    }

    public int getVmStatus(int vmId) {
        // Opposite order to getVmStateInfo: the local status wins, and the provider is queried
        // only when it is 0.
        int status = getEngineStatus(vmId);
        if (status == 0) {
            status = ProviderQueryHelper.queryStatus(vmId);
        }
        return status;
    }

    private void notifySurfacePrepared(int vmId) {
        VMOSEngineClient engineClient;
        synchronized (engineClients) {
            engineClient = engineClients.get(vmId);
        }
        SparseArray<OnVMOSEngineSurfacePreparedListener> listeners = surfaceListeners.get(vmId);
        if (engineClient != null && listeners != null && listeners.size() > 0) {
            // The inner SparseArray itself is captured, so tids added or removed before the posted
            // task runs are reflected in the delivery.
            mainHandler.post(() -> notifyListeners(listeners, vmId, engineClient));
        } else {
            VMOSLogger.w("notify surface prepared error : vmId = " + vmId + ", client = " + engineClient + ", listeners = " + listeners);
        }
    }

    private boolean isEngineClientConnected(VMOSEngineClient client) {
        return client != null && client.isConnected();
    }

    public void setForegroundServiceClass(Class<? extends ForegroundServiceProxy> serviceClass) {
        this.foregroundServiceClass = serviceClass;
    }

    public void clearEventCallbacks() {
        eventCallbacks.clear();
    }

    public void connectProvider() {
        // A call made while an attempt is in progress returns at once without connecting.
        if (!connecting) {
            connecting = true;
            try {
                long start = SystemClock.uptimeMillis();
                Uri uri = ProviderUris.buildBaseUri(VMOSAppContext.getContext());
                // A null Bundle makes getBinder throw a NullPointerException, which the catch
                // below logs.
                Bundle bundle = VMOSAppContext.getContext().getContentResolver().call(uri, "connectProvider", null, null);
                IBinder binderWrapper = bundle.getBinder("vmos_server_binder");

                ServerProvider providerClient = ServerProvider.ServerProviderStub.asInterface(binderWrapper);
                if (providerClient == null) {
                    throw new NullPointerException("connect provider failure");
                }
                // The listener is registered under this process's name before the field is set, so
                // provider events can reach onProviderEvent even if a later step failed.
                providerClient.registerListener(VMOSAppContext.getProcessName(), new ServerCallbacks.ServerEventListener() {
                    @Override
                    public void onEvent(int vmId, int event, int status, Bundle params) throws RemoteException {
                        onProviderEvent(vmId, event, status, params);
                    }
                });
                // Set only after registration succeeds; a failed attempt leaves the previous value
                // in place.
                this.providerClient = providerClient;
                VMOSLogger.d("connect provider cost %dms - %s", SystemClock.uptimeMillis() - start, Thread.currentThread().getName());
            } catch (Exception t) {
                VMOSLogger.e(t);
            }
            // Reset after success or failure so that a later call can try again.
            connecting = false;
        }
    }

    public void onEngineConnected(int vmId, EngineBinder binders, VMOSEngineClient client) {
        VMOSLogger.d("VMOSProviderClient - %d onVMOSEngineConnected, engine = %s, %s", vmId, binders, Thread.currentThread().getName());
        try {
            // getProviderClient may wait up to 3s or throw; a RemoteException is dropped silently,
            // other exceptions are logged as warnings.
            getProviderClient().notifyEngineConnected(vmId, binders);
        } catch (RemoteException ignore) {
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
    }

    public boolean hasEngineClient(int vmId) {
        synchronized (engineClients) {
            // Reports whether an entry exists, not whether it is connected.
            return engineClients.indexOfKey(vmId) >= 0;
        }
    }

    public Class<? extends ForegroundServiceProxy> getForegroundServiceClass(int vmId) {
        // The vmId is not used; every VM gets the same class.
        return foregroundServiceClass;
    }

    public void onProviderEvent(int vmId, int event, int status, Bundle params) {
        // This one event and status pair goes only to the surface listeners, never to the event
        // callbacks.
        if (2002 == status && 1006 == event) {
            notifySurfacePrepared(vmId);
        } else if (1011 != event
                && 1008 != event
                && 1014 != event
                && 1015 != event
                && 1026 != event
        ) {
            // All remaining events reach the callbacks on the main thread.
            dispatchEvent(mainHandler, vmId, event, status, params);
        } else {
            // these events are delivered on the worker thread
            dispatchEvent(workerHandler, vmId, event, status, params);
        }
    }

    @NonNull
    public ServerProvider getProviderClient() {
        // Shared by the wait loop's deadline and the elapsed time in the exception message.
        long start = SystemClock.uptimeMillis();
        if (!isProviderConnected()) {
            if (connecting) {
                // wait up to 3s for the running connection attempt
                while (true) {
                    try {
                        // Sleeps in 1ms steps until the running attempt ends or 3000ms have passed
                        // since start; an interrupt prints its trace and resumes the wait against
                        // the same start, so the deadline still holds.
                        while (connecting && SystemClock.uptimeMillis() - start < 3000) {
                            Thread.sleep(1);
                        }
                        break;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                connectProvider();
            }
        }
        // The field can still be null after a failed or timed-out attempt, giving an exception
        // such as "provider client not connected (3001ms)".
        ServerProvider client = providerClient;
        if (client == null) {
            throw new NullPointerException("provider client not connected (" + (SystemClock.uptimeMillis() - start) + "ms)");
        }
        return client;
    }

    private static void notifyListeners(SparseArray<OnVMOSEngineSurfacePreparedListener> listeners, int vmId, VMOSEngineClient client) {
        // Each listener is wrapped in its own try so one throwing listener does not stop the rest.
        for (int i = 0; i < listeners.size(); i++) {
            OnVMOSEngineSurfacePreparedListener l = null;
            try {
                l = listeners.valueAt(i);
                l.onVMOSEngineSurfacePrepared(vmId, client);
            } catch (Exception e) {
                VMOSLogger.w("callback surface prepared listener error : listener = " + l, e);
            }
        }
    }

    public void setSurfaceListener(int vmId, int tid, OnVMOSEngineSurfacePreparedListener listener) {
        SparseArray<OnVMOSEngineSurfacePreparedListener> listeners = surfaceListeners.get(vmId);
        // A null listener unregisters that tid; the inner array stays mapped even when empty, and
        // notifySurfacePrepared then only logs a warning.
        if (listener == null) {
            if (listeners != null) {
                listeners.remove(tid);
            }
        } else {
            if (listeners == null) {
                listeners = new SparseArray<>();
                surfaceListeners.put(vmId, listeners);
            }
            listeners.put(tid, listener);
        }
    }

    private void onProviderCreated(Context context, Intent intent) {
        boolean connected = isProviderConnected();
        if (!connected) {
            connectProvider();
        }
    }

    public void onEngineDisconnected(int vmId) {
        boolean cached;
        synchronized (engineClients) {
            // Checked before removal so the provider is told only about VMs that had an entry; a
            // second call for the same vmId does nothing.
            cached = engineClients.indexOfKey(vmId) >= 0;
            engineClients.remove(vmId);
        }
        if (cached) {
            VMOSLogger.d("VMOSProviderClient - %d onVMOSEngineDisconnected, %s", vmId, Thread.currentThread().getName());
            try {
                getProviderClient().notifyEngineDisconnected(vmId);
            } catch (RemoteException ignore) {
            } catch (Exception t) {
                VMOSLogger.w(t);
            }
        }
    }

    @Nullable
    public VMOSEngineClient connectEngineClient(int vmId) {
        try {
            // Unlike getEngineClient(int), no findVMOS check is made before opening a new
            // connection.
            VMOSEngineClient engineClient = getEngineClient(vmId, true);
            if (!isEngineClientConnected(engineClient)) {
                engineClient = new VMOSEngineClient(vmId).connectEngine();
                synchronized (engineClients) {
                    engineClients.put(vmId, engineClient);
                }
            }
            return engineClient;
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    /**
     * With needsConnect true the provider is connected first, which can block or throw; with false
     * the current field is used, and when it is null no binder lookup happens.
     */
    public VMOSEngineClient getEngineClient(int vmId, boolean needsConnect) {
        VMOSEngineClient engineClient;
        synchronized (engineClients) {
            engineClient = engineClients.get(vmId);
        }
        try {
            ServerProvider providerClient = needsConnect ? getProviderClient() : this.providerClient;
            if (!isEngineClientConnected(engineClient) && providerClient != null) {
                // A non-null binder builds a new client that replaces the cache entry; a null
                // binder leaves the cached client, possibly null or disconnected, as the result.
                EngineBinder binder = providerClient.getEngineBinder(vmId);
                if (binder != null) {
                    engineClient = new VMOSEngineClient(vmId, binder);
                    synchronized (engineClients) {
                        engineClients.put(vmId, engineClient);
                    }
                }
            }
        } catch (Exception e) {
            // On failure the stack trace is printed and whatever was read from the cache is
            // returned.
            e.printStackTrace();
        }
        return engineClient;
    }

    private void dispatchEvent(Handler targetHandler, int vmId, int event, int status, Bundle params) {
        // Nothing is posted when no callbacks exist; callbacks added after posting still receive
        // the event because deliverEvent reads the list when it runs.
        if (!eventCallbacks.isEmpty()) {
            targetHandler.post(() -> deliverEvent(vmId, event, status, params));
        }
    }

    private void deliverEvent(int vmId, int event, int status, Bundle params) {
        // A snapshot, so callbacks removed during the loop are still called for this event.
        List<OnVMOSEventCallback> callbacks = new ArrayList<>(eventCallbacks);
        for (int id = 0; id < callbacks.size(); id++) {
            try {
                callbacks.get(id).onReceivedEvent(vmId, event, status, params);
            } catch (Exception e) {
                VMOSLogger.w("callback vm event error : index = " + id + ", vmId = " + vmId + ", type = " + event + ", state = " + status, e);
            }
        }
    }

}
