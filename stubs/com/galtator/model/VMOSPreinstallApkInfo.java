// Stand-in for com.galtator.model.VMOSPreinstallApkInfo, missing from the VM engine SDK (com.galtator):
// the older form of an apk to preinstall into a VM (see PreinstallConfig).
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VMOSPreinstallApkInfo implements Parcelable {

    private final String apkPath;
    private final String appDirName;
    private final String apkName;
    private final boolean systemApp;

    public VMOSPreinstallApkInfo(String apkPath, String appDirName, String apkName, boolean systemApp) {
        this.apkPath = apkPath;
        this.appDirName = appDirName;
        this.apkName = apkName;
        this.systemApp = systemApp;
    }

    protected VMOSPreinstallApkInfo(Parcel in) {
        apkPath = in.readString();
        appDirName = in.readString();
        apkName = in.readString();
        systemApp = in.readByte() != 0;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getAppDirName() {
        return appDirName;
    }

    public String getApkName() {
        return apkName;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apkPath);
        dest.writeString(appDirName);
        dest.writeString(apkName);
        dest.writeByte((byte) (systemApp ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VMOSPreinstallApkInfo> CREATOR = new Creator<VMOSPreinstallApkInfo>() {
        @Override
        public VMOSPreinstallApkInfo createFromParcel(Parcel source) {
            return new VMOSPreinstallApkInfo(source);
        }

        @Override
        public VMOSPreinstallApkInfo[] newArray(int size) {
            return new VMOSPreinstallApkInfo[size];
        }
    };
}
