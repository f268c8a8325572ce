// Stand-in for com.galtator.utils.ParcelableUtils, missing from the VM engine SDK (com.galtator):
// parcelables as bytes.
package com.galtator.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
