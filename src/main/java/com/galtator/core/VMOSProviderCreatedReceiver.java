/*
 * Lets processes signal that a provider has been created, using broadcasts: announce sends a
 * broadcast, and register creates a receiver bound to a listener and registers it for the matching
 * action. onReceive logs the process id and passes the context and intent to the listener, and
 * unregister removes the receiver. The action and log strings are stored encoded and rebuilt at
 * run time by decode, from the key sKey and a seed. The static sFlowState and sFlowCounter fields
 * are updated in each of these methods.
 */
package com.galtator.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.strings.StringTable;
import com.galtator.logger.VMOSLogger;

public class VMOSProviderCreatedReceiver extends BroadcastReceiver {
    /**
     * decode uses this key both in StringTable.prepare and in the per-character XOR, so changing
     * it changes every decoded string.
     */
    private static long sKey = -6575022581104614316L;
    private static int sFlowState = 0;
    private static int sFlowCounter = 1;
    /**
     * May be null; onReceive then only logs and forwards nothing.
     */
    private final ProviderCreatedListener listener;

    public VMOSProviderCreatedReceiver(ProviderCreatedListener listener) {
        this.listener = listener;
    }

    public static void announce(Context context) {
        try {
            context.sendBroadcast(new Intent(decode("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int next = sFlowCounter + 9;
        sFlowState = next % 128;
        boolean odd = (next % 2 != 0 ? (char) 28 : (char) 13) != '\r';
        if (odd) {
            int trap = 88 / 0;
        }
    }

    public static VMOSProviderCreatedReceiver register(Context context, ProviderCreatedListener providerCreatedListener) {
        VMOSProviderCreatedReceiver vMOSProviderCreatedReceiver;
        try {
            IntentFilter intentFilter = new IntentFilter();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // For any positive elapsedRealtime the seed is 1 - 1 = 0.
            intentFilter.addAction(decode("", 1 - (elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1))).intern());
            vMOSProviderCreatedReceiver = new VMOSProviderCreatedReceiver(providerCreatedListener);
            context.registerReceiver(vMOSProviderCreatedReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers must handle a null result, because any failure while registering is printed
            // and gives null.
            return null;
        }
        int next = sFlowCounter + 45;
        sFlowState = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            throw new NullPointerException();
        }
        return vMOSProviderCreatedReceiver;
    }

    // Decrypts an embedded string constant
    private static String decode(String str, int seed) {
        char[] charArray;
        if (str == null) {
            charArray = null;
        } else {
            charArray = str.toCharArray();
        }
        // StringTable.index and offset are shared statics, so the whole decode runs under
        // StringTable.lock to keep concurrent calls from overwriting them.
        synchronized (StringTable.lock) {
            char[] chars = StringTable.prepare(sKey, charArray, seed);
            StringTable.index = 4;
            // The first four characters of the prepared array act as the mask and are skipped.
            // Each later character at index i is XORed with chars[i % 4] and with (i - 4) * sKey,
            // and the mask characters are dropped from the result.
            while (StringTable.index < chars.length) {
                char mask = chars[StringTable.index % 4];
                int index = StringTable.index;
                StringTable.offset = index - 4;
                chars[index] = (char) (chars[index] ^ (mask ^ (StringTable.offset * sKey)));
                StringTable.index++;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    public static void unregister(Context context, VMOSProviderCreatedReceiver vMOSProviderCreatedReceiver) {
        int next = sFlowState + 31;
        sFlowCounter = next % 128;
        // A null receiver is ignored, and any exception from unregisterReceiver, such as a
        // receiver that was never registered, is only printed.
        if (vMOSProviderCreatedReceiver != null) {
            int nextStep = sFlowState + 77;
            sFlowCounter = nextStep % 128;
            boolean odd = nextStep % 2 != 0;
            try {
                if (odd) {
                    context.unregisterReceiver(vMOSProviderCreatedReceiver);
                } else {
                    context.unregisterReceiver(vMOSProviderCreatedReceiver);
                    throw new NullPointerException();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The current pid is appended to the log line, so the log shows which process received the
        // broadcast.
        VMOSLogger.d(decode("", View.resolveSize(0, 0)).intern() + android.os.Process.myPid());
        ProviderCreatedListener providerCreatedListener = this.listener;
        // The condition is true exactly when the listener is non-null.
        if ((providerCreatedListener != null ? (char) '*' : 7) == '*') {
            int next = sFlowState + 9;
            sFlowCounter = next % 128;
            providerCreatedListener.onProviderCreated(context, intent);
            int nextStep = sFlowCounter + 115;
            sFlowState = nextStep % 128;
        }
    }

    public interface ProviderCreatedListener {
        void onProviderCreated(Context context, Intent intent);
    }
}
