/*
 * Holds one parsed packet from the channel as public, directly mutable fields, with the payload
 * typed by T. The constructor fills eight fields. items, likeCondition and romId keep their
 * defaults (null, null, 0) until a caller assigns them, likeCondition through setLikeCondition.
 */
package com.galtator.exsocket.protocol;

import java.util.List;

/**
 * 通讯通道解析出来的通讯包
 */
public class ParsedTransfer <T>{
    public int type;
    public int response;
    public int installState;
    public int request;
    public String serial;
    public int error;
    public int mediaType;
    public T data;
    /**
     * Raw List, never set by the constructor and left out of toString, so it stays null unless
     * assigned directly.
     */
    public List items;
    public String likeCondition;
    /**
     * Not a constructor argument; it stays 0 unless assigned after construction.
     */
    public int romId;

    public ParsedTransfer(int type, int response, int request, String serial, int error, T data,int mediaType, int installState) {
        this.type = type;
        this.response = response;
        this.request = request;
        this.serial = serial;
        this.error = error;
        this.data = data;
        this.mediaType = mediaType;
        this.installState = installState;
    }

    public void setLikeCondition(String likeCondition) {
        this.likeCondition = likeCondition;
    }

    @Override
    public String toString() {
        // Prints every field except items, so two packets differing only in items print the same.
        return "ParsedTransfor{" +
                "type=" + type +
                ", response=" + response +
                ", request=" + request +
                ", serial=" + serial +
                ", error=" + error +
                ", data=" + data +
                ", mediaType=" + mediaType +
                ", installState=" + installState +
                ", likeCondition='" + likeCondition + '\'' +
                ", romId=" + romId +
                '}';
    }
}
