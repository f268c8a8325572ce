// Stand-in for com.galtator.model.PluginInfo, missing from the VM engine SDK (com.galtator): a
// framework plugin to install into a VM (its file, an optional config, its type).
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginInfo implements Parcelable {

    private final String path;
    private final String config;
    private final int type;

    public PluginInfo(String path, String config, int type) {
        this.path = path;
        this.config = config;
        this.type = type;
    }

    protected PluginInfo(Parcel in) {
        path = in.readString();
        config = in.readString();
        type = in.readInt();
    }

    public String getPath() {
        return path;
    }

    public String getConfig() {
        return config;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(config);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PluginInfo> CREATOR = new Creator<PluginInfo>() {
        @Override
        public PluginInfo createFromParcel(Parcel source) {
            return new PluginInfo(source);
        }

        @Override
        public PluginInfo[] newArray(int size) {
            return new PluginInfo[size];
        }
    };
}
