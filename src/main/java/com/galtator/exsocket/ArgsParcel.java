/*
 * Carries an event code, a number, a ROM id and two strings between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order.
 */
package com.galtator.exsocket;

import android.os.Parcel;
import android.os.Parcelable;

//根据需要手工继承Parcelable接口实现序列化
public class ArgsParcel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to unmarshal instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ArgsParcel> CREATOR = new Creator<ArgsParcel>() {
        public ArgsParcel createFromParcel(Parcel source) {

            return new ArgsParcel(source);
        }

        public ArgsParcel[] newArray(int size) {
            return new ArgsParcel[size];
        }
    };

    public int mEvent;
    public int mNum;
    public int romId;
    public String mDesc;
    public String mKrnDesc;

    public ArgsParcel(int num, String desc) {
        mNum = num;
        mDesc = desc;
    }

    public ArgsParcel(int num, String desc, String mKrnDesc) {
        mNum = num;
        mDesc = desc;
        this.mKrnDesc = mKrnDesc;
    }

    /**
     * Leaves mKrnDesc null and romId zero; no constructor sets romId, so callers assign the public
     * field directly.
     */
    public ArgsParcel(int event, int num, String desc) {
        mNum = num;
        mDesc = desc;
        mEvent = event;
    }

    /**
     * Zero declares that the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "ArgsParcel{" +
                "mEvent=" + mEvent +
                ", mNum=" + mNum +
                ", romId=" + romId +
                ", mDesc='" + mDesc + '\'' +
                ", mKrnDesc='" + mKrnDesc + '\'' +
                '}';
    }

    /**
     * Field order here is the wire format: num, desc, krnDesc, event, romId; flags is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mNum);
        dest.writeString(mDesc);
        dest.writeString(mKrnDesc);
        dest.writeInt(mEvent);
        dest.writeInt(romId);
    }

    public ArgsParcel(Parcel source) {
//此处读的顺序，必须跟上面写的顺序一致，否则可能接收不到正确的值
        mNum = source.readInt();
        mDesc = source.readString();
        mKrnDesc = source.readString();
        mEvent = source.readInt();
        romId = source.readInt();
    }
}
