/*
 * Collects per-process figures for one container's user by running top once and parsing its text
 * output. listPids asks top for the PID, SHR, %CPU and CMDLINE columns. It splits each output line
 * into whitespace-separated tokens and fills a PidInfo from them by position, converting SHR
 * through parseMemoryValue. PidInfo is Parcelable, so the list can be written into an Android
 * Parcel.
 */
package com.galtator.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class TopUtils {
    /**
     * Converts a top size such as "1.5M" to bytes by multiplying the first number by 1024 raised
     * to the unit's index in B, K, M, G, T. So "1.5M" gives 1572864 and "2G" gives 2147483648.
     * Text with no unit letter is parsed whole as a long. -1 comes back when no digits are found
     * or parsing throws.
     */
    private static long parseMemoryValue(String shr) {
        long memory = -1L;
        try {
            Pattern pattern = Pattern.compile("(\\d+\\.\\d+)|(\\d+)");
            Matcher shrMatcher = pattern.matcher(shr);
            if (shrMatcher.find()) {
                String shrGroup = shrMatcher.group(0);
                if (shrGroup != null) {
                    final Float p = Float.parseFloat(shrGroup);
                    final String[] units = new String[]{"B", "K", "M", "G", "T"};
                    int unitIndex = 0;
                    for (int i = 0; i < units.length; ++i) {
                        String u = units[i];
                        if (shr.endsWith(u)) {
                            unitIndex = i;
                        }
                    }
                    if (unitIndex > 0) {
                        final int bits = 1024;
                        memory = (long) (p * Math.pow(bits, unitIndex));
                    } else {
                        final String memoryText = shr;
                        memory = Long.parseLong(memoryText);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return memory;
    }

    private static long parseTimeValue(String time) {
        return 0L;
    }


    /**
     * One parsed top row, with memory in bytes from SHR and cpu as top printed it.
     */
    public static class PidInfo implements Parcelable {

        private int pid;
        private long memory;
        private float cpu;
        private long time;
        private String name;

        public PidInfo(int pid) {
            this.pid = pid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setMemory(long memory) {
            this.memory = memory;
        }

        public void setCpu(float cpu) {
            this.cpu = cpu;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPid() {
            return pid;
        }

        public long getMemory() {
            return memory;
        }

        public float getCpu() {
            return cpu;
        }

        public long getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        /**
         * Field order here must match readFromParcel exactly, since Parcel values are read back in
         * the order written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(pid);
            dest.writeLong(memory);
            dest.writeFloat(cpu);
            dest.writeLong(time);
            dest.writeString(name);
        }

        public PidInfo() {
        }

        public void readFromParcel(Parcel src) {
            pid = src.readInt();
            memory = src.readLong();
            cpu = src.readFloat();
            time = src.readLong();
            name = src.readString();
        }

        public PidInfo(Parcel src) {
            readFromParcel(src);
        }

        /**
         * Lets Parcel readers rebuild PidInfo, and arrays of it, through the Parcel constructor.
         */
        public static final Creator<PidInfo> CREATOR = new Creator<PidInfo>() {
            @Override
            public PidInfo createFromParcel(Parcel source) {
                return new PidInfo(source);
            }

            @Override
            public PidInfo[] newArray(int size) {
                return new PidInfo[size];
            }
        };
    }

    /**
     * Returns one PidInfo per non-blank output line; the list is empty or partial when the command
     * or parsing fails.
     */
    public static List<PidInfo> listPids(String container) {
        List<PidInfo> results = new ArrayList<>();
        try {
            // PID SHR %CPU CMDLINE
            String cmd = "top -m 10000 -n 1 -q -u " + ProcessUtils.getUsername(container) + " -o PID,SHR,%CPU,CMDLINE";
            VMOSLogger.d("get pid info list command > " + cmd);
            String result = ShellUtils.execForResult(cmd);
            VMOSLogger.d("get pid info list result > \n" + result);
            String[] lines = result.split("\n");
            for (String line : lines) {
                List<String> items = new ArrayList<>();
                String[] arr = line.split(" ");
                for (String item : arr) {

                    String content = item.trim();
                    if (!TextUtils.isEmpty(content)) {
                        items.add(content);
                    }
                }
                if (!items.isEmpty()) {
                    // A first token that is not an integer throws NumberFormatException; the outer
                    // catch then ends the loop and returns the rows parsed so far.
                    PidInfo info = new PidInfo();
                    // pid
                    info.setPid(Integer.parseInt(items.get(0)));
                    if (items.size() > 1) {
                        // memory
                        info.setMemory(parseMemoryValue(items.get(1)));
                    }

                    if (items.size() > 2) {
                        // cpu
                        info.setCpu(Float.parseFloat(items.get(2)));
                    }

                    // Only the fourth token is kept, so a command line with arguments is reduced
                    // to its first word.
                    if (items.size() > 3) {
                        // name
                        info.setName(items.get(3));
                    }
                    results.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }
}
