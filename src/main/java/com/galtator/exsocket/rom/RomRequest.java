/*
 * Builds the header of an outgoing parcel at construction; callers then append their own fields to
 * mParcel in the order the receiver reads them. The request form writes type 0, the request code,
 * and a fresh serial from ExConstants.buildUUID. The reply form writes type 1, the caller's
 * serial, and the ROM id, so the two header layouts differ.
 */
package com.galtator.exsocket.rom;

import android.os.Parcel;

import com.galtator.exsocket.ExConstants;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Rom里发起请求的信息体。一般情况下new出来后，手动写一些参数，然后用。
 */
public class RomRequest {
    public int mRequest;
    public Parcel mParcel;
    public int mType = 0;
    public String mSerial;
    public Random random = new Random();
    /**
     * Seeded with a random value in the request constructor. resetSequence reseeds it; nothing
     * here writes it into the parcel.
     */
    public AtomicInteger sequence = new AtomicInteger(0);

    public RomRequest(int request) {
        mRequest = request;
        mParcel = Parcel.obtain();
        mParcel.writeInt(mType);
        mParcel.writeInt(mRequest);
        sequence.set(random.nextInt());
        mSerial = ExConstants.buildUUID();
        mParcel.writeString(mSerial); //唯一标识同一请求上下行包
    }

    public void resetSequence() {
        sequence.set(random.nextInt());
    }

    // 回复data 使用
    public RomRequest(String serial, int romId) {
        this.mParcel = Parcel.obtain();
        mType = 1;
        mParcel.writeInt(mType);
        this.mSerial = serial;
        mParcel.writeString(mSerial); //唯一标识同一请求上下行包
        // Mirrors romId for callers; the request form leaves it at 0.
        sessionId = romId;
        mParcel.writeInt(romId);
    }

    public int sessionId;

}
