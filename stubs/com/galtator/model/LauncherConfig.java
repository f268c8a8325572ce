// Stand-in for com.galtator.model.LauncherConfig, missing from the VM engine SDK (com.galtator): which
// launcher activities and packages the VM hides from its home screen.
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LauncherConfig implements Parcelable {

    private final List<String> launcherClassFilterList;
    private final List<String> launcherPackageFilterList;

    public LauncherConfig(List<String> launcherClassFilterList, List<String> launcherPackageFilterList) {
        this.launcherClassFilterList = launcherClassFilterList != null ? launcherClassFilterList : new ArrayList<>();
        this.launcherPackageFilterList = launcherPackageFilterList != null ? launcherPackageFilterList : new ArrayList<>();
    }

    protected LauncherConfig(Parcel in) {
        launcherClassFilterList = in.createStringArrayList();
        launcherPackageFilterList = in.createStringArrayList();
    }

    public List<String> getLauncherClassFilterList() {
        return launcherClassFilterList;
    }

    public List<String> getLauncherPackageFilterList() {
        return launcherPackageFilterList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(launcherClassFilterList);
        dest.writeStringList(launcherPackageFilterList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LauncherConfig> CREATOR = new Creator<LauncherConfig>() {
        @Override
        public LauncherConfig createFromParcel(Parcel source) {
            return new LauncherConfig(source);
        }

        @Override
        public LauncherConfig[] newArray(int size) {
            return new LauncherConfig[size];
        }
    };
}
