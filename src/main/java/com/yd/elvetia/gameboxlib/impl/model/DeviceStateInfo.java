/*
 * A Parcelable record of a cloud pad's state, address, expiry, capture path, labels and an
 * optional preview bitmap. getDefault builds a placeholder for a given code, and getTagInfo joins
 * the labels into one display string. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. The field tag is neither parceled nor used by getTagInfo, so it
 * does not survive a parcel round trip.
 */
package com.yd.elvetia.gameboxlib.impl.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class DeviceStateInfo implements Parcelable {
    public int id;
    public int padStatus;
    public int statusControl;
    public int statusOnline;
    public String code;
    public String deviceCode;
    public String deviceIp;
    public String idcAddress;
    public long expireTime;
    public String catpurePath;
    public String tag;
    public String tag1;
    public String tag2;
    public String tag3;
    public String tag4;

    public Bitmap baseImg;

    public DeviceStateInfo(){
    }

    /**
     * Sets only code, padStatus 1 and a fixed location label; every other field keeps its zero or
     * null default.
     */
    public static DeviceStateInfo getDefault(String code){
        DeviceStateInfo info = new DeviceStateInfo();
        info.idcAddress = "武汉";
        info.padStatus = 1;
        info.code = code;
        return info;
    }

    /**
     * Each non-empty tag1..tag4 is followed by two spaces, e.g. tag1 "A" and tag3 "B" give "A  B
     * ". With all four empty the result is "".
     */
    public String getTagInfo(){
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(tag1)){
            builder.append(tag1).append("  ");
        }
        if(!TextUtils.isEmpty(tag2)){
            builder.append(tag2).append("  ");
        }
        if(!TextUtils.isEmpty(tag3)){
            builder.append(tag3).append("  ");
        }
        if(!TextUtils.isEmpty(tag4)){
            builder.append(tag4).append("  ");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "DeviceStateInfo{" +
                "id=" + id +
                ", padStatus=" + padStatus +
                ", statusControl=" + statusControl +
                ", statusOnline=" + statusOnline +
                ", padCode='" + code + '\'' +
                ", idcAddress='" + idcAddress + '\'' +
                ", expireTime=" + expireTime +
                ", catpurePath='" + catpurePath + '\'' +
                ", tag1='" + tag1 + '\'' +
                ", tag2='" + tag2 + '\'' +
                ", tag3='" + tag3 + '\'' +
                ", tag4='" + tag4 + '\'' +
                ", baseImg=" + baseImg +
                '}';
    }

    public static final Creator<DeviceStateInfo> CREATOR = new Creator<DeviceStateInfo>() {
        @Override
        public DeviceStateInfo createFromParcel(Parcel in) {
            return new DeviceStateInfo(in);
        }

        @Override
        public DeviceStateInfo[] newArray(int size) {
            return new DeviceStateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the exact order the Parcel constructor reads back; adding a field
     * means adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.padStatus);
        dest.writeInt(this.statusControl);
        dest.writeInt(this.statusOnline);
        dest.writeString(this.code);
        dest.writeString(this.deviceCode);
        dest.writeString(this.deviceIp);
        dest.writeString(this.idcAddress);
        dest.writeLong(this.expireTime);
        dest.writeString(this.catpurePath);
        dest.writeString(this.tag1);
        dest.writeString(this.tag2);
        dest.writeString(this.tag3);
        dest.writeString(this.tag4);
        // A null bitmap is allowed, because writeParcelable records a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(this.baseImg, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any mismatch shifts every later value.
     */
    public DeviceStateInfo(Parcel in) {
        this.id = in.readInt();
        this.padStatus = in.readInt();
        this.statusControl = in.readInt();
        this.statusOnline = in.readInt();
        this.code = in.readString();
        this.deviceCode = in.readString();
        this.deviceIp = in.readString();
        this.idcAddress = in.readString();
        this.expireTime = in.readLong();
        this.catpurePath = in.readString();
        this.tag1 = in.readString();
        this.tag2 = in.readString();
        this.tag3 = in.readString();
        this.tag4 = in.readString();
        // Bitmap's class loader is passed so the framework can rebuild the bitmap object.
        this.baseImg = in.readParcelable(Bitmap.class.getClassLoader());
    }
}
