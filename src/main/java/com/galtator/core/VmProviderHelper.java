/*
 * Reads and writes per-VM records through the app's content provider, matching rows by vm_id.
 * Reads delegate to ProviderQueryHelper, and updates store model objects as JSON columns under a
 * URI whose path comes from decryptString. Each method also advances two static counters,
 * opCounter and lastOp, whose parities decide the throw branches. getEngineCallbackBinder uses a
 * provider call instead of an update to fetch a binder for the engine.
 */
package com.galtator.core;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.strings.cipher.CipherState;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.provider.ProviderUris;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.GsonUtils;

public class VmProviderHelper {

    /**
     * Round keys read by decryptString; keyB and keyA mix into the second char, keyC and keyD into
     * the first.
     */
    private static char keyA = 0x5795;
    private static char keyB = 0x4dB5;
    private static char keyC = 0x8033;
    private static char keyD = 0x1a98;

    // 流程校验计数器：opCounter 保持奇数，lastOp 保持偶数，throw null 分支不会执行
    private static int opCounter = 1;
    private static int lastOp;

    public static RomInfo getRomInfo(int vmId) {
        // lastOp is even, so lastOp + 87 is odd and the throw branch is skipped. For example, 0 +
        // 87 = 87 is stored in opCounter.
        int step = lastOp + 87;
        opCounter = step % 128;
        if (step % 2 == 0) {
            com.galtator.provider.ProviderQueryHelper.loadRomInfo(vmId);
            throw null;
        }
        RomInfo result = com.galtator.provider.ProviderQueryHelper.loadRomInfo(vmId);
        step = lastOp + 91;
        opCounter = step % 128;
        return result;
    }

    public static int getVmState(int vmId) {
        int step = lastOp + 23;
        opCounter = step % 128;

        int vmState = com.galtator.provider.ProviderQueryHelper.queryStatus(vmId);

        // opCounter is odd, so opCounter + 107 is even and vmState is returned; the stored
        // remainder mod 128 keeps lastOp even.
        step = opCounter + 107;
        lastOp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return vmState;
    }

    public static boolean updateVmInfo(int vmId, VMOSEnvInfo envInfo, VMOSPropertyInfo propertyInfo) {
        int step = opCounter + 75;
        lastOp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // With nothing to write no update is issued and false is returned.
        if (envInfo == null && propertyInfo == null) {
            return false;
        }

        Context context = VMOSAppContext.getContext();
        Uri uri = ProviderUris.buildUri(context, decryptString("\u8938\ua9e8", 2).intern());

        ContentValues contentValues = new ContentValues();
        // Only non-null arguments become columns, so passing just envInfo leaves property_info
        // unchanged in the row.
        if (envInfo != null) {
            step = lastOp + 99;
            opCounter = step % 128;
            contentValues.put("env_info", GsonUtils.toJson(envInfo));
            if (step % 2 == 0) {
                throw null;
            }
        }
        if (propertyInfo != null) {
            step = lastOp + 69;
            opCounter = step % 128;
            contentValues.put("property_info", GsonUtils.toJson(propertyInfo));
            if (step % 2 == 0) {
                throw null;
            }
        }

        // True when at least one row with this vm_id was changed; no matching row gives false.
        boolean update = context.getContentResolver().update(uri, contentValues, "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0;

        step = opCounter + 79;
        lastOp = step % 128;
        return update;
    }

    public static boolean updateRomInfo(int vmId, RomInfo romInfo) {
        int step = opCounter + 51;
        lastOp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // A null RomInfo returns false before any provider access.
        if (romInfo == null) {
            return false;
        }

        Context context = VMOSAppContext.getContext();
        Uri uri = ProviderUris.buildUri(context, decryptString("\u8938\ua9e8", 2).intern());

        ContentValues contentValues = new ContentValues();
        contentValues.put("rom_info", GsonUtils.toJson(romInfo));

        boolean updated = false;
        if (context.getContentResolver().update(uri, contentValues, "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0) {
            step = opCounter + 61;
            lastOp = step % 128;
            updated = true;
        }
        return updated;
    }

    // 两个字符一组，16 轮 TEA 式解密
    private static String decryptString(String cipher, int len) {
        // Decodes chars in pairs, so the input length must be even. CipherState.index is shared
        // state, so the whole loop runs under CipherState.lock.
        char[] data = cipher != null ? cipher.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] plain = new char[data.length];
            CipherState.index = 0;
            char[] block = new char[2];

            while (CipherState.index < data.length) {
                int start = CipherState.index;
                block[0] = data[start];
                block[1] = data[start + 1];

                // sum starts at 58224 and drops by 40503 in each of 16 rounds; the char compound
                // assignments keep every block value within 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ (((block[0] << 4) + keyB) ^ ((block[0] >>> 5) + keyA));
                    block[0] -= (block[1] + sum) ^ (((block[1] << 4) + keyC) ^ ((block[1] >>> 5) + keyD));
                    sum -= 40503;
                }

                plain[start] = block[0];
                plain[start + 1] = block[1];
                CipherState.index = start + 2;
            }
            // Only the first len decoded chars are returned; the update methods pass two chars and
            // ask for 2.
            return new String(plain, 0, len);
        }
    }

    public static boolean updateDefaultEnvInfo(int vmId, VMOSEnvInfo envInfo) {
        if (envInfo == null) {
            int step = opCounter + 9;
            lastOp = step % 128;
            return false;
        }

        Context context = VMOSAppContext.getContext();
        Uri uri = ProviderUris.buildUri(context, decryptString("\u8938\ua9e8", 2).intern());

        ContentValues contentValues = new ContentValues();
        String envInfoJson = GsonUtils.toJson(envInfo);
        // The same JSON goes into both columns, so setting a new default also replaces the current
        // env info.
        contentValues.put("default_env_info", envInfoJson);
        contentValues.put("env_info", envInfoJson);

        if (context.getContentResolver().update(uri, contentValues, "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0) {
            // lastOp is even, so lastOp + 83 is odd and a successful update always returns true.
            int step = lastOp + 83;
            opCounter = step % 128;
            if (step % 2 != 0) {
                return true;
            }
        }
        return false;
    }


    public static IBinder getEngineCallbackBinder(Context context, int vmId) {
        Bundle input = new Bundle();
        input.putInt("vm_id", vmId);
        // Calls the provider method getEngineCallback with vm_id in the extras bundle and reads
        // the binder stored under engine_callback_binder.
        Bundle output = context.getContentResolver().call(ProviderUris.buildBaseUri(VMOSAppContext.getContext()), "getEngineCallback", null, input);
        IBinder binder = output.getBinder("engine_callback_binder");

        int step = lastOp + 11;
        opCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return binder;

    }

    public static VMOSEnvInfo getDefaultEnvInfo(int vmId) {
        int step = lastOp + 117;
        opCounter = step % 128;

        // Reads the default_env_info column for this VM, converted to VMOSEnvInfo by
        // ProviderQueryHelper.queryObject.
        VMOSEnvInfo envInfo = com.galtator.provider.ProviderQueryHelper.queryObject(vmId, "default_env_info", VMOSEnvInfo.class);
        step = opCounter + 47;
        lastOp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return envInfo;
    }
}
