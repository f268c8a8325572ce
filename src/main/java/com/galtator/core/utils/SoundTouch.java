/*
 * Wraps a native SoundTouch instance, created in the constructor, whose handle each public method
 * passes to the matching native call. close deletes the instance and sets the handle to 0, so
 * later calls pass a 0 handle.
 */
package com.galtator.core.utils;

/**
 * JAVA interface class to the SoundTouch native layer.
 * 
 */
public final class SoundTouch {
    private long nativeHandle;

    public SoundTouch() {
        nativeHandle = 0;
        nativeHandle = newInstance();
    }

    private static final native long newInstance();

    private final native void deleteInstance(long nativeHandle);

    private final native void setRate(long nativeHandle, double newRate);

    private final native void setTempo(long nativeHandle, double newTempo);

    private final native void setPitchSemiTones(long nativeHandle, double newPitch);

    private final native void clear(long nativeHandle);

    private final native void flush(long nativeHandle);
    
    private final native void putBytes(long nativeHandle, byte[] bytes, int numBytes);

    private final native int getBytes(long nativeHandle, byte[] bytes, int maxBytes);

    public void setPitchSemiTones(double sematone) {
        setPitchSemiTones(nativeHandle, sematone);
    }

    public void setRate(double sematone) {
        setRate(nativeHandle, sematone);
    }

    public void setTempo(double sematone) {
        setTempo(nativeHandle, sematone);
    }
    
    /**
     * The count passed is half the array length, so the buffer is treated as 16-bit samples: 1024
     * bytes are sent as 512.
     */
    public void putBytes(byte[]data){
        putBytes(nativeHandle, data, data.length/2);
    }

    /**
     * maxBytes is likewise half the array length; the returned count comes from the native side.
     */
    public int getBytes(byte[]data){
        return getBytes(nativeHandle, data ,data.length/2);
    }

    public void flush(){
        flush(nativeHandle);
    }

    public void claer(){
        clear(nativeHandle);
    }
    
    public void close(){
        deleteInstance(nativeHandle);
        nativeHandle = 0;
    }
}
