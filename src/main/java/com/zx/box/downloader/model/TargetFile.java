/*
 * Describes one downloadable file: its name, URL, SHA-1 string, version name and code, resume
 * offset, total length and local path. Instances are created through the nested Builder or rebuilt
 * from a Parcel. Equality and hashing depend on the url alone, so two instances with different
 * progress or paths compare equal. breakPoint is the only field that can change after
 * construction, through updateBreakPoint.
 */
package com.zx.box.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TargetFile implements Parcelable {
    private String name;
    private String url;
    private String sha1;
    private String versionName;
    private int versionCode;
    private long breakPoint;
    private long contentLength;
    private String localPath;

    /**
     * Compares only url, so name, sizes, version and breakPoint are ignored; two instances with
     * null urls are equal because Objects.equals treats null as equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetFile that = (TargetFile) o;
        return Objects.equals(url, that.url);
    }

    public long getBreakPoint() {
        return breakPoint;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    public String getSha1() {
        return sha1;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Kept consistent with equals by hashing url alone; Objects.hash wraps it in a one-element
     * array, so a null url hashes to 31 (31 * 1 + 0).
     */
    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    /**
     * The one mutator on a built instance; it overwrites the resume offset without checking it
     * against contentLength.
     */
    public void updateBreakPoint(long breakPoint) {
        this.breakPoint = breakPoint;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor below: four strings, an int, two
     * longs, then localPath. Changing the order or type on one side only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(sha1);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeLong(breakPoint);
        dest.writeLong(contentLength);
        dest.writeString(localPath);
    }

    /**
     * Copies all eight builder fields; any setter the caller skipped leaves null for strings and 0
     * for numbers.
     */
    private TargetFile(Builder builder) {
        this.name = builder.name;
        this.url = builder.url;
        this.sha1 = builder.sha1;
        this.versionName = builder.versionName;
        this.versionCode = builder.versionCode;
        this.breakPoint = builder.breakPoint;
        this.contentLength = builder.contentLength;
        this.localPath = builder.localPath;
    }

    /**
     * Mirrors writeToParcel field by field in the same order and with the same types.
     */
    public TargetFile(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
        this.sha1 = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.breakPoint = in.readLong();
        this.contentLength = in.readLong();
        this.localPath = in.readString();
    }

    public static final Creator<TargetFile> CREATOR = new Creator<TargetFile>() {
        @Override
        public TargetFile createFromParcel(Parcel in) {
            return new TargetFile(in);
        }

        @Override
        public TargetFile[] newArray(int size) {
            return new TargetFile[size];
        }
    };

    /**
     * Each setter returns this so calls can be chained. Nothing is validated, so url and the other
     * fields may be left null.
     */
    public static class Builder {
        private String name;
        private String url;
        private String sha1;
        private String versionName;
        private int versionCode;
        private long breakPoint;
        private long contentLength;
        private String localPath;

        /**
         * Each call creates a new TargetFile from the builder's current values, so one builder can
         * produce several independent instances.
         */
        public TargetFile build() {
            return new TargetFile(this);
        }

        public Builder setBreakPoint(long breakPoint) {
            this.breakPoint = breakPoint;
            return this;
        }

        public Builder setContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public Builder setLocalPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSha1(String sha1) {
            this.sha1 = sha1;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

    }
}
