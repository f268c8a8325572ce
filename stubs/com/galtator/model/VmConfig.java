// Stand-in for com.galtator.model.VmConfig, missing from the VM engine SDK (com.galtator): the start
// configuration of a VM (property and environment info, start timeout, storage and ABI checks),
// made with its Builder. Parcelable because it travels to the engine service.
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VmConfig implements Parcelable {

    /** 60 s unless set. */
    private static final long DEFAULT_START_TIMEOUT = 60_000L;

    private final VMOSPropertyInfo propertyInfo;
    private final VMOSEnvInfo envInfo;
    private final long startTimeout;
    private final long minRequiredStorage;
    private final boolean ignoreArchCheck;

    private VmConfig(Builder builder) {
        this.propertyInfo = builder.propertyInfo;
        this.envInfo = builder.envInfo;
        this.startTimeout = builder.startTimeout;
        this.minRequiredStorage = builder.minRequiredStorage;
        this.ignoreArchCheck = builder.ignoreArchCheck;
    }

    protected VmConfig(Parcel in) {
        propertyInfo = in.readParcelable(VMOSPropertyInfo.class.getClassLoader());
        envInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        startTimeout = in.readLong();
        minRequiredStorage = in.readLong();
        ignoreArchCheck = in.readByte() != 0;
    }

    public VMOSPropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public VMOSEnvInfo getEnvInfo() {
        return envInfo;
    }

    public long getStartTimeout() {
        return startTimeout;
    }

    /** Free storage, in bytes, the VM needs to start; 0 means no check. */
    public long getMinRequiredStorage() {
        return minRequiredStorage;
    }

    public boolean isIgnoreArchCheck() {
        return ignoreArchCheck;
    }

    /** A builder holding this configuration, to change parts of it. */
    public Builder newBuilder() {
        return new Builder()
                .setPropertyInfo(propertyInfo)
                .setEnvInfo(envInfo)
                .setStartTimeout(startTimeout)
                .setMinRequiredStorage(minRequiredStorage)
                .setIgnoreArchCheck(ignoreArchCheck);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(propertyInfo, flags);
        dest.writeParcelable(envInfo, flags);
        dest.writeLong(startTimeout);
        dest.writeLong(minRequiredStorage);
        dest.writeByte((byte) (ignoreArchCheck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VmConfig> CREATOR = new Creator<VmConfig>() {
        @Override
        public VmConfig createFromParcel(Parcel source) {
            return new VmConfig(source);
        }

        @Override
        public VmConfig[] newArray(int size) {
            return new VmConfig[size];
        }
    };

    public static class Builder {
        private VMOSPropertyInfo propertyInfo;
        private VMOSEnvInfo envInfo;
        private long startTimeout = DEFAULT_START_TIMEOUT;
        private long minRequiredStorage;
        private boolean ignoreArchCheck;

        public Builder setPropertyInfo(VMOSPropertyInfo propertyInfo) {
            this.propertyInfo = propertyInfo;
            return this;
        }

        public Builder setEnvInfo(VMOSEnvInfo envInfo) {
            this.envInfo = envInfo;
            return this;
        }

        public Builder setStartTimeout(long startTimeout) {
            this.startTimeout = startTimeout;
            return this;
        }

        public Builder setMinRequiredStorage(long minRequiredStorage) {
            this.minRequiredStorage = minRequiredStorage;
            return this;
        }

        public Builder setIgnoreArchCheck(boolean ignoreArchCheck) {
            this.ignoreArchCheck = ignoreArchCheck;
            return this;
        }

        public VmConfig build() {
            return new VmConfig(this);
        }
    }
}
