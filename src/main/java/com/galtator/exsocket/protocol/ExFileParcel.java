/*
 * Carries one file path across Binder as a Parcelable. writeToParcel and the Parcel constructor
 * write and read that single string at the same position, and CREATOR lets the framework rebuild
 * instances and arrays.
 */
package com.galtator.exsocket.protocol;

import android.os.Parcel;
import android.os.Parcelable;

public class ExFileParcel implements Parcelable {


    public ExFileParcel(String filePath) {
        this.filePath = filePath;
    }


    public String filePath;


    @Override
    public String toString() {
        return "ExFileParcel{" +
                "filePath='" + filePath + '\'' +
                '}';
    }

    // 调用时，client传来的参数以此为顺序，否则此处出错
    public ExFileParcel(Parcel in) {
        filePath = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the single read in the Parcel constructor. A new field has to be written and
        // read in the same order on both sides.
        dest.writeString(filePath);
    }


    public static final Creator<ExFileParcel> CREATOR = new Creator<ExFileParcel>() {
        @Override
        public ExFileParcel createFromParcel(Parcel in) {
            return new ExFileParcel(in);
        }

        @Override
        public ExFileParcel[] newArray(int size) {
            return new ExFileParcel[size];
        }
    };
}
