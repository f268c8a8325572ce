/*
 * Model of one VMOS instance: an id, a uuid and four nested info objects. It is built from a
 * database Cursor row, where the nested objects are stored as JSON text under the COLUMNS_
 * constants. It can also be passed as a Parcelable, with the nested objects written as parcelables
 * in a fixed order.
 */
package com.galtator.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.utils.GsonUtils;

public class VMOSInfo implements Parcelable {

    /**
     * Column names for the JSON-encoded nested objects; "uuid" and "vm_id" are read by literal
     * name in the Cursor constructor.
     */
    public static final String COLUMNS_ENV_INFO = "env_info";
    public static final String COLUMNS_DEFAULT_ENV_INFO = "default_env_info";
    public static final String COLUMNS_ROM_INFO = "rom_info";
    public static final String COLUMNS_PROPERTY_INFO = "property_info";

    private int vmId;
    private String uuid;
    private RomInfo romInfo;
    private VMOSEnvInfo defaultEnvInfo;
    private VMOSEnvInfo envInfo;
    private VMOSPropertyInfo propertyInfo;

    /**
     * Reads only the current row, so the cursor must already be positioned on it. Each column is
     * looked up by name and skipped when getColumnIndex returns -1, which leaves that field at 0
     * or null; a partial projection is therefore accepted.
     */
    public VMOSInfo(Cursor cursor) {
        int index;
        index = cursor.getColumnIndex("uuid");
        if (index > -1) {
            uuid = cursor.getString(index);
        }
        index = cursor.getColumnIndex("vm_id");
        if (index > -1) {
            vmId = cursor.getInt(index);
        }
        index = cursor.getColumnIndex(COLUMNS_ROM_INFO);
        if (index > -1) {
            romInfo = GsonUtils.toObject(cursor.getString(index), RomInfo.class);
        }
        index = cursor.getColumnIndex(COLUMNS_DEFAULT_ENV_INFO);
        if (index > -1) {
            defaultEnvInfo = GsonUtils.toObject(cursor.getString(index), VMOSEnvInfo.class);
        }
        index = cursor.getColumnIndex(COLUMNS_ENV_INFO);
        if (index > -1) {
            envInfo = GsonUtils.toObject(cursor.getString(index), VMOSEnvInfo.class);
        }
        index = cursor.getColumnIndex(COLUMNS_PROPERTY_INFO);
        if (index > -1) {
            propertyInfo = GsonUtils.toObject(cursor.getString(index), VMOSPropertyInfo.class);
        }
    }

    public VMOSEnvInfo getDefaultEnvInfo() {
        return defaultEnvInfo;
    }

    public VMOSEnvInfo getEnvInfo() {
        return envInfo;
    }

    public VMOSPropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public RomInfo getRomInfo() {
        return romInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVmId() {
        return vmId;
    }

    public void setDefaultEnvInfo(VMOSEnvInfo defaultEnvInfo) {
        this.defaultEnvInfo = defaultEnvInfo;
    }

    public void setEnvInfo(VMOSEnvInfo envInfo) {
        this.envInfo = envInfo;
    }

    public void setPropertyInfo(VMOSPropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setRomInfo(RomInfo romInfo) {
        this.romInfo = romInfo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVmId(int vmId) {
        this.vmId = vmId;
    }

    /**
     * Uses the Parcel constructor, so a round trip restores all six fields.
     */
    public static final Creator<VMOSInfo> CREATOR = new Creator<VMOSInfo>() {
        @Override
        public VMOSInfo createFromParcel(Parcel in) {
            return new VMOSInfo(in);
        }

        @Override
        public VMOSInfo[] newArray(int size) {
            return new VMOSInfo[size];
        }
    };

    /**
     * Reads in writeToParcel's order (vmId, uuid, romInfo, defaultEnvInfo, envInfo, propertyInfo),
     * each with its own class's loader; changing only one side breaks unparceling.
     */
    public VMOSInfo(Parcel in) {
        vmId = in.readInt();
        uuid = in.readString();
        romInfo = in.readParcelable(RomInfo.class.getClassLoader());
        defaultEnvInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        envInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        propertyInfo = in.readParcelable(VMOSPropertyInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vmId);
        dest.writeString(uuid);
        // writeParcelable accepts null, so nested objects missing from the Cursor row still parcel
        // and come back as null.
        dest.writeParcelable(romInfo, flags);
        dest.writeParcelable(defaultEnvInfo, flags);
        dest.writeParcelable(envInfo, flags);
        dest.writeParcelable(propertyInfo, flags);
    }

    /**
     * Same read sequence as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel dest) {
        vmId = dest.readInt();
        uuid = dest.readString();
        romInfo = dest.readParcelable(RomInfo.class.getClassLoader());
        defaultEnvInfo = dest.readParcelable(VMOSEnvInfo.class.getClassLoader());
        envInfo = dest.readParcelable(VMOSEnvInfo.class.getClassLoader());
        propertyInfo = dest.readParcelable(VMOSPropertyInfo.class.getClassLoader());
    }
}
