/*
 * Extends MediaScannerConnection so that connect binds the media scanner service for a chosen user
 * rather than the context's own user. It reads the parent's private mConnected and mContext fields
 * by reflection, then binds through the hidden Context.bindServiceAsUser with this object as the
 * ServiceConnection. Finally it sets the parent's connected flag. Callers call setmUserHandle
 * first and then connect; everything else is inherited.
 */
package com.galtator.exsocket.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.os.UserHandle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * UserMediaScannerConnection
 */
public class UserMediaScannerConnection extends MediaScannerConnection {

    /**
     * User for whom connect binds the scanner service; it stays null until setmUserHandle is
     * called.
     */
    private UserHandle userHandle;

    public UserMediaScannerConnection(Context context, MediaScannerConnectionClient mediaScannerConnectionClient) {
        super(context, mediaScannerConnectionClient);
    }

    @Override
    public void connect() {
        try {
            Field mConnectedField = MediaScannerConnection.class.getDeclaredField("mConnected");
            mConnectedField.setAccessible(true);
            boolean mConnected = (boolean) mConnectedField.get(this);
            Field mContextField = MediaScannerConnection.class.getDeclaredField("mContext");
            mContextField.setAccessible(true);
            Context mContext = (Context) mContextField.get(this);
            synchronized (this) {
                if (!mConnected) {
                    // The explicit component sends the bind to the media provider's scanner
                    // service, not to whatever resolves the action.
                    Intent intent = new Intent("android.media.IMediaScannerService");
                    intent.setComponent(new ComponentName("com.android.providers.media", "com.android.providers.media.MediaScannerService"));
                    Method bindServiceAsUser = Context.class.getDeclaredMethod("bindServiceAsUser", Intent.class, ServiceConnection.class, int.class, UserHandle.class);
                    bindServiceAsUser.setAccessible(true);
                    // Set userHandle with setmUserHandle before calling connect. Any failure here
                    // leaves the connection unbound and is thrown as an IllegalStateException.
                    bindServiceAsUser.invoke(mContext, intent, this, Context.BIND_AUTO_CREATE, userHandle);
                    // Setting the parent's flag makes later connect calls skip the bind, because
                    // the check above reads the same field.
                    mConnectedField.set(this, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Failed to bind to media scanner service", e);
        }
    }

    public void setmUserHandle(UserHandle userHandle) {
        this.userHandle = userHandle;
    }
}
