// Stand-in for com.galtator.model.AndroidVersion, missing from the VM engine SDK (com.galtator): the
// guest Android versions a VM ROM can carry. The key is the guest system version string found in a
// ROM's info; ordinal values are parcelled by RomInfo, so the order must stay.
package com.galtator.model;

public enum AndroidVersion {
    ANDROID_4_4("4.4", 19),
    ANDROID_5_1("5.1", 22),
    ANDROID_7_1("7.1", 25),
    ANDROID_9_0("9.0", 28);

    private final String key;
    private final int sdkInt;

    AndroidVersion(String key, int sdkInt) {
        this.key = key;
        this.sdkInt = sdkInt;
    }

    public String getKey() {
        return key;
    }

    public int getSdkInt() {
        return sdkInt;
    }

    /** The API level as the engine's native tools take it. */
    public int getValue() {
        return sdkInt;
    }

    /** The version with this key, or null for an unknown key. */
    public static AndroidVersion keyOf(String key) {
        for (AndroidVersion version : values()) {
            if (version.key.equals(key)) {
                return version;
            }
        }
        return null;
    }
}
