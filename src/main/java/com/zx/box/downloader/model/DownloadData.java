/*
 * Holds a key plus a map from URL string to TargetFile, and carries both through an Android
 * Parcel. The map is created lazily. getTargetFile installs an empty map the first time it finds
 * none. A parcel read or setTargetFiles can also supply one. putTargetFile must come after one of
 * these.
 */
package com.zx.box.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class DownloadData implements Parcelable {

    private HashMap<String, TargetFile> targetFiles;
    private String key;

    public DownloadData(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns null both when the URL has no entry and when no map exists yet; in the second case
     * it also installs an empty HashMap so later puts have somewhere to go.
     */
    public TargetFile getTargetFile(String url) {
        if (targetFiles == null) {
            this.targetFiles = new HashMap<>();
            return null;
        }
        return targetFiles.get(url);
    }

    /**
     * Needs the map to exist already; with no prior getTargetFile, setTargetFiles or parcel read,
     * targetFiles is still null here.
     */
    public void putTargetFile(String url, TargetFile targetFile) {
        this.targetFiles.put(url, targetFile);
    }

    public void removeTargetFile(String url) {
        if (targetFiles == null) {
            return;
        }
        this.targetFiles.remove(url);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTargetFiles(HashMap<String, TargetFile> targetFiles) {
        this.targetFiles = targetFiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeMap(targetFiles);
    }

    public static final Creator<DownloadData> CREATOR = new Creator<DownloadData>() {
        @Override
        public DownloadData createFromParcel(Parcel in) {
            return new DownloadData(in);
        }

        @Override
        public DownloadData[] newArray(int size) {
            return new DownloadData[size];
        }
    };

    public DownloadData(Parcel in) {
        // Reads in the same order writeToParcel wrote: key first, then the map. The context class
        // loader is passed so the map's Parcelable values can be rebuilt.
        this.key = in.readString();
        this.targetFiles = in.readHashMap(Thread.currentThread().getContextClassLoader());
    }
}
