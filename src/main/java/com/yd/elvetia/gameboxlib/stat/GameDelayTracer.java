/*
 * Records timestamped network delay samples and a started flag for a game session; getDelayList
 * returns a copy, so callers can't alter the stored list. Samples are appended whether or not
 * start() has been called.
 */
package com.yd.elvetia.gameboxlib.stat;

import android.util.Pair;

import com.yd.elvetia.gameboxlib.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class GameDelayTracer {
    private static final String TAG = "GameDelayTracer";
    private volatile boolean mIsStarted = false;
    private final List<Pair<Long, Integer>> mDelayList = new ArrayList<Pair<Long, Integer>>();

    public List<Pair<Long, Integer>> getDelayList(){
        return new ArrayList<>(mDelayList);
    }

    public boolean isStarted() {
        return mIsStarted;
    }

    public void onNetworkDelayUpdate(int delay){
        // Each sample pairs wall-clock milliseconds at recording time with the delay value.
        long timestamp = System.currentTimeMillis();
        mDelayList.add(new Pair<>(timestamp, delay));
    }

    public synchronized void start(){
        LogHelper.i(TAG, "start()");
        mIsStarted = true;
    }

    public synchronized void stop(){
        LogHelper.i(TAG, "stop()");
        mIsStarted = false;
    }
}
