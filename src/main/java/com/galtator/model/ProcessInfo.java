/*
 * Parcelable holder for one process's ids, memory figures and name, so it can be sent between
 * processes. It can be filled from a ProcessUtils.ProcessStatus or rebuilt from a Parcel.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.utils.ProcessUtils;

/**
 * 进程信息
 */
public class ProcessInfo implements Parcelable {

    public int pid;
    /**
     * These fields are boxed, so they may be null; writeValue and readValue carry a null across a
     * Parcel as null.
     */
    public Integer ppid;
    public Integer uid;
    public Long rss;
    public Long pss;
    public String processName;

    public ProcessInfo() {
    }

    public ProcessInfo(ProcessUtils.ProcessStatus processStatus) {
        this.pid = processStatus.pid;
        this.ppid = processStatus.ppid;
        this.uid = processStatus.uid;
        // pss is not copied here and stays null.
        this.rss = processStatus.rss;
        this.processName = processStatus.processName;
    }

    public ProcessInfo(Parcel in) {
        pid = in.readInt();
        ppid = (Integer) in.readValue(Integer.class.getClassLoader());
        uid = (Integer) in.readValue(Integer.class.getClassLoader());
        rss = (Long) in.readValue(Long.class.getClassLoader());
        pss = (Long) in.readValue(Long.class.getClassLoader());
        processName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor and readFromParcel, which read
        // the fields back in the same sequence.
        dest.writeInt(pid);
        dest.writeValue(ppid);
        dest.writeValue(uid);
        dest.writeValue(rss);
        dest.writeValue(pss);
        dest.writeString(processName);
    }

    /**
     * Refills an existing instance from a Parcel, reading the same sequence as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.pid = source.readInt();
        this.ppid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rss = (Long) source.readValue(Long.class.getClassLoader());
        this.pss = (Long) source.readValue(Long.class.getClassLoader());
        this.processName = source.readString();
    }

    public static final Creator<ProcessInfo> CREATOR = new Creator<ProcessInfo>() {
        @Override
        public ProcessInfo createFromParcel(Parcel in) {
            return new ProcessInfo(in);
        }

        @Override
        public ProcessInfo[] newArray(int size) {
            return new ProcessInfo[size];
        }
    };
}
