// Stand-in for com.galtator.model.PreinstallConfig, missing from the VM engine SDK (com.galtator): an
// apk to put into a VM image before it boots, as a system app (in a directory of its own) or as a
// user app.
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreinstallConfig implements Parcelable {

    public enum TYPE {
        SYSTEM_APP, PRIVATE_APP, USER_APP
    }

    private final TYPE type;
    private final String filepath;
    private final String directoryName;
    private final String filename;
    private final boolean ignoreVersion;

    public PreinstallConfig(TYPE type, String filepath, String directoryName, String filename, boolean ignoreVersion) {
        this.type = type;
        this.filepath = filepath;
        this.directoryName = directoryName;
        this.filename = filename;
        this.ignoreVersion = ignoreVersion;
    }

    protected PreinstallConfig(Parcel in) {
        type = TYPE.values()[in.readInt()];
        filepath = in.readString();
        directoryName = in.readString();
        filename = in.readString();
        ignoreVersion = in.readByte() != 0;
    }

    /** The apk at apkPath, installed as system app dirName/apkName. */
    public static PreinstallConfig createSystemApp(String apkPath, String dirName, String apkName) {
        return new PreinstallConfig(TYPE.SYSTEM_APP, apkPath, dirName, apkName, false);
    }

    /** The apk at apkPath, installed as a user app. */
    public static PreinstallConfig createUserApp(String apkPath) {
        return new PreinstallConfig(TYPE.USER_APP, apkPath, null, null, false);
    }

    public TYPE getType() {
        return type;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public String getFilename() {
        return filename;
    }

    /** True to install even when the VM already has this package at the same or a newer version. */
    public boolean isIgnoreVersion() {
        return ignoreVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(filepath);
        dest.writeString(directoryName);
        dest.writeString(filename);
        dest.writeByte((byte) (ignoreVersion ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreinstallConfig> CREATOR = new Creator<PreinstallConfig>() {
        @Override
        public PreinstallConfig createFromParcel(Parcel source) {
            return new PreinstallConfig(source);
        }

        @Override
        public PreinstallConfig[] newArray(int size) {
            return new PreinstallConfig[size];
        }
    };
}
