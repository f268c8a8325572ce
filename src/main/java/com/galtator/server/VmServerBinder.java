/*
 * Implements the server binder interface and also does the work of VMOSServerProvider, so one
 * object serves both Binder clients and ContentProvider calls. Binder methods about engines,
 * listeners and VM records delegate to one VmEngineManager. The provider's query, update and
 * delete go straight to the SQLite database from VmInfoStore, with the URI mapped to a table. A
 * client calls the provider method connectProvider to obtain this binder, after which engines can
 * register and fetch their event callback.
 */
package com.galtator.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.core.VMOSProviderCreatedReceiver;
import com.galtator.core.EngineBinder;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.provider.ProviderUris;
import com.galtator.sdk.VMOSAppContext;

import java.util.Arrays;
import java.util.List;

public class VmServerBinder extends IVmServer.ServerProviderStub {
    private final VmEngineManager vmManager = new VmEngineManager();

    private void handleConnectEngine(@Nullable Bundle extras) {
        // Missing extras or a missing binder are ignored, an absent vm_id reads as 0, and any
        // exception is printed rather than passed to the caller.
        if (extras != null) {
            try {
                IBinder binder = extras.getBinder("vmos_engine_binder");
                if (binder != null) {
                    registerEngine(extras.getInt("vm_id"), EngineBinder.VmEngineStub.asInterface(binder));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean onProviderCreate(ContentProvider provider) {
        Context context = provider.getContext();
        // The app context is set up before the created announcement goes out, and the method
        // always reports success.
        VMOSAppContext.setup(context);
        VMOSProviderCreatedReceiver.announce(context);
        Log.d("zeus", "VMOSServerProvider onCreate");
        return true;
    }

    public int updateRecords(ContentProvider provider, @NonNull Uri uri, @Nullable ContentValues contentValues,
                             @Nullable String selection, @Nullable String[] selectionArgs) {
        VMOSLogger.d("provider update : " + uri + ", " + contentValues + ", " + selection + ", " + Arrays.toString(selectionArgs));
        // The URI is turned into a table name, and the values and selection are handed to SQLite
        // as given.
        String uriName = ProviderUris.getNameForUri(provider.getContext(), uri);
        return VmInfoStore.getInstance().getDatabase().update(uriName, contentValues, selection, selectionArgs);
    }

    @Override
    public void onEngineDisconnected(int vmId) throws RemoteException {
        // This drives disconnectEngine, which may emit synthetic status and cleanup events to
        // listeners.
        vmManager.disconnectEngine(vmId);
    }

    @Nullable
    public Bundle handleCall(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        VMOSLogger.d(String.format("VMOSServerProvider call %s %s", method, arg));
        // connectProvider returns this object as a binder under vmos_server_binder. connectEngine
        // registers the engine from extras and returns null. getEngineCallback returns the per-VM
        // callback binder, or null without extras. Any other method returns null.
        if ("connectProvider".equals(method)) {
            Bundle bundle = new Bundle();
            bundle.putBinder("vmos_server_binder", this);
            return bundle;
        }
        if ("connectEngine".equals(method)) {
            handleConnectEngine(extras);
        } else if ("getEngineCallback".equals(method)) {
            if (extras != null) {
                int vmId = extras.getInt("vm_id");
                Bundle bundle = new Bundle();
                bundle.putBinder("engine_callback_binder", vmManager.getEngineCallback(vmId));
                return bundle;
            }
        }
        return null;
    }

    @Override
    public List<VMOSInfo> getVmInfoList(int state, String[] projection) throws RemoteException {
        // The value passed as state is used by listVmInfos as a VM id, where 0 or below selects no
        // id.
        return vmManager.listVmInfos(state, projection);
    }

    @Override
    public EngineBinder findEngine(int vmId) throws RemoteException {
        // Null when no engine is registered for the id or its isAlive check fails.
        return vmManager.getEngine(vmId);
    }

    @Override
    public void registerEngine(int vmId, EngineBinder engine) throws RemoteException {
        vmManager.connectEngine(vmId, engine);
    }

    public int deleteRecords(ContentProvider provider, @NonNull Uri uri, @Nullable String selection,
                             @Nullable String[] selectionArgs) {
        String uriName = ProviderUris.getNameForUri(provider.getContext(), uri);
        return VmInfoStore.getInstance().getDatabase().delete(uriName, selection, selectionArgs);
    }

    @Override
    public boolean removeVm(int vmId) throws RemoteException {
        return vmManager.deleteVm(vmId);
    }

    @Override
    public void registerCallback(String packageName, ServerCallbacks callback) throws RemoteException {
        vmManager.addListener(packageName, callback);
    }

    @Override
    public int fetchDefaultVmId() throws RemoteException {
        return vmManager.getDefaultVmId();
    }

    @Override
    public int resolveVmId(int vmId) throws RemoteException {
        return vmManager.getVmId(vmId);
    }

    @Nullable
    public Cursor queryRecords(ContentProvider provider, @NonNull Uri uri, @Nullable String[] projection,
                               @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        try {
            VMOSLogger.d("provider query : " + uri + ", " + Arrays.toString(projection) + ", " + selection + ", " + Arrays.toString(selectionArgs) + ", " + sortOrder);
            int matchCode = ProviderUris.matchCode(provider.getContext(), uri);
            // Code 3 queries vm joined with its state row
            if (3 == matchCode) {
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // A left join keeps VMs that have no vm_state row, with their state columns coming
                // back null.
                builder.setTables("vm left join vm_state ON vm.uuid = vm_state.uuid");
                return builder.query(VmInfoStore.getInstance().getDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
            }
            // Any other code is mapped to a single table name; errors from matching or querying
            // are logged and null is returned.
            String table = ProviderUris.getNameForCode(matchCode);
            return VmInfoStore.getInstance().getDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return null;
    }

    @Override
    public VMOSInfo getVmInfoWithFields(int vmId, String[] fields) throws RemoteException {
        return vmManager.queryVmInfo(vmId, fields);
    }

    @Override
    public VMOSInfo findVmInfo(int index) throws RemoteException {
        // Unlike getVmInfoWithFields, this falls back to a vm_id lookup when the direct load finds
        // nothing.
        return vmManager.getVmInfo(index);
    }

    @Override
    public boolean ping() throws RemoteException {
        // Always true, so a client can check that the binder still answers.
        return true;
    }
}
