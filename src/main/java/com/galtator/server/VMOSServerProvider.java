/*
 * Exposes the server as an Android ContentProvider. Every overridden method except getType and
 * insert hands its arguments to one VmServerBinder, adding the provider itself where the binder
 * needs its Context. Clients use call to obtain the server binder, while query, update and delete
 * reach the SQLite tables through that same object.
 */
package com.galtator.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;

public class VMOSServerProvider extends ContentProvider {

    /**
     * Built with the provider, so one binder and its engine registry live exactly as long as this
     * provider instance.
     */
    private final VmServerBinder serverBinder = new VmServerBinder();

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        return serverBinder.handleCall(method, arg, extras);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return serverBinder.deleteRecords(this, uri, selection, selectionArgs);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        return serverBinder.updateRecords(this, uri, contentValues, selection, selectionArgs);
    }

    @Override
    public boolean onCreate() {
        return serverBinder.onProviderCreate(this);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return serverBinder.queryRecords(this, uri, projection, selection, selectionArgs, sortOrder);
    }
}
