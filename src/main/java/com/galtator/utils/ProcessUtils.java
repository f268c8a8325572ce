/*
 * Lists the processes running under an Android uid, using the numbered entries of /proc and
 * ActivityManager, and kills the caller's other same-uid processes. getProcessesByUid merges
 * ActivityManager's app processes with a /proc scan for the same uid, and ProcessStatus equality
 * on pid and uid drops duplicates. The descendant search and both killAnotherPid overloads build
 * on that merged list. getAllChildPidByParent stores the list in the static processStatuses field
 * before the recursive walk, because findChildPids reads that field. getProcessStatus and
 * readProcStatus parse each /proc/<pid>/status file into a ProcessStatus with ppid, uid and RSS.
 */
package com.galtator.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.logger.VMOSLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public class ProcessUtils {
    /**
     * Snapshot of one uid's processes, set by getAllChildPidByParent and read by findChildPids. It
     * is static, so every call to getAllChildPidByParent replaces the snapshot seen by any walk
     * that is still running. It stays null until the first such call.
     */
    private static List<ProcessStatus> processStatuses;
    private static String LOG_TAG = "ProcessUtils";

    /**
     * 根据ppid获取其拥有的所有子进程pid
     * 例如：ppid: 6794
     * 子进程：6795
     * 进一步获取6795的子进程
     */
    public static List<Integer> getAllChildPidByParent(Context context, int ppidMine) {
        // The result holds only descendants, never ppidMine itself. Example: 6794 has children
        // 6795 and 6800, and 6795 has child 6796; the walk adds [6795, 6800], then recurses into
        // 6795 and adds 6796, giving [6795, 6800, 6796].
        List<Integer> listAllChild = new ArrayList<>();

        // This must run before the walk because findChildPids iterates this field. Only the
        // caller's uid is scanned, so children running under another uid are never found.
        processStatuses = getMyPidListByUid(context, android.os.Process.myUid());
        addDescendantPids(listAllChild, ppidMine);


        return listAllChild;
    }

    public static List<ProcessStatus> getAppProcessStatus() {
        // Unlike getProcessesByUid, this reads /proc only, so ppid and rss are filled but
        // ActivityManager is not consulted.
        return getProcessStatus(android.os.Process.myUid());
    }

    /**
     * 根据pid获取所有子进程的状态
     */
    public static List<ProcessStatus> getChildProcessesByPid(int PPid) {
        List<ProcessStatus> processes = ProcessUtils.getAppProcessStatus();
        List<ProcessStatus> children = new ArrayList<>();
        // Two passes keep only two levels. For PPid 100 with child 101, grandchild 102 and
        // great-grandchild 103, the first pass collects [101]; the second keeps 101 and 102 but
        // not 103. The order of the result follows the /proc listing.
        List<Integer> children_pids = new ArrayList<>();
        for (ProcessStatus process : processes) {
            if (process.ppid != null && process.ppid == PPid) {
                children_pids.add(process.pid);
            }
        }
        for (ProcessStatus process : processes) {
            if (children_pids.contains(process.pid) ||
                    (process.ppid != null && children_pids.contains(process.ppid))) {
                children.add(process);
            }
        }
        return children;
    }

    /**
     * Turns the first two parts of os.version into a three-digit number. It returns 100 when the
     * property is empty, has no dot, or parsing fails.
     */
    public static int getFormattedKernelVersion() {
        String procVersionStr = System.getProperty("os.version");

        if (TextUtils.isEmpty(procVersionStr))
            return 100;

        try {
            //os.version可能含有多段，只取前两段
            int endStr = procVersionStr.indexOf('.');
            // With no dot at all, control falls through to the default of 100.
            if (endStr != -1) {
                endStr = procVersionStr.indexOf('.', endStr + 1);
                if (endStr != -1)
                    procVersionStr = procVersionStr.substring(0, endStr);
                // Worked cases: "4.14.186-perf" is cut to "4.14", which has length 4, so the dots
                // are removed to give 414. "5.4.61" is cut to "5.4", which has length 3, so its
                // dot becomes 0 and gives 504. "4.14-abc" has no second dot, so it is not cut and
                // still gives 414 from its first three digits.
                int v = procVersionStr.length() >= 4 ? Integer.parseInt(procVersionStr.replace(".", "").substring(0, 3))
                        : Integer.parseInt((procVersionStr.replace(".", "0").substring(0, 3)));
                return v;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 100;
    }

    /**
     * 获取指定 uid 的进程列表（zygote 启动的进程与 native 进程）
     */
    public static List<ProcessStatus> getMyPidListByUid(Context context, int uid) {
        // Only delegates, so the uid need not be the caller's own.
        return getProcessesByUid(context, uid);
    }

    /**
     * 扫描 /proc/ 目录获取指定 uid 的所有进程pid
     */
    public static List<ProcessStatus> getNativeProcessesByUid(int uid) {
        // Fills only pid, uid and processName; ppid and rss stay null.
        List<ProcessStatus> processPidList = new ArrayList<ProcessStatus>();

        File dir = new File("/proc");
        File[] files = dir.listFiles();
        // listFiles returns null when /proc cannot be listed, and the empty list is returned then.
        if (files == null) return processPidList;

        for (File file : files) {
            if (!isAllDigits(file.getName())) continue;

            File statusFile = new File("/proc/" + file.getName() + "/status");
            if (!statusFile.exists()) continue;

            BufferedReader tBufferedReader = null;
            try {
                tBufferedReader = new BufferedReader(new FileReader(statusFile));
                String lineStr = null;
                while ((lineStr = tBufferedReader.readLine()) != null) {
                    // The Uid line carries real, effective, saved and filesystem uids, and the
                    // last tab-separated field, the filesystem uid, is compared. Any parse error
                    // is caught below, logged, and that pid is left out.
                    if (lineStr.substring(0, 3).equalsIgnoreCase("Uid")) {
                        int readuid = Integer.parseInt(lineStr.substring(lineStr.lastIndexOf("\t") + 1).trim());
                        if (readuid == uid) {
                            ProcessStatus processStatus = new ProcessStatus();
                            processStatus.pid = Integer.parseInt(file.getName());
                            processStatus.uid = uid;
                            processStatus.processName = getProcessName(processStatus.pid);
                            processPidList.add(processStatus);
                            // Stops reading once the pid is taken, so each pid is added at most
                            // once.
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                VMOSLogger.e(ex);
            } finally {
                if (tBufferedReader != null) {
                    try {
                        tBufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        Log.d(LOG_TAG, "getNativeProcessesByUid() returned: \n" + processPidList);
        return processPidList;
    }

    /**
     * Returns the raw text after the last tab of the PPid line. It returns null when the file
     * cannot be opened, reading fails, or no such line exists, which happens when the process has
     * exited.
     */
    public static String getPpidByPid(String pid) {
        File statusFile = new File("/proc/" + pid + "/status");
        BufferedReader tBufferedReader = null;
        try {
            tBufferedReader = new BufferedReader(new FileReader(statusFile));
        } catch (Exception e) {
            return null;
        }
        String lineStr = null;
        try {
            while ((lineStr = tBufferedReader.readLine()) != null) {
                if (lineStr.substring(0, 4).equalsIgnoreCase("Ppid")) {
                    lineStr = lineStr.substring(lineStr.lastIndexOf("\t") + 1);
                    tBufferedReader.close();
                    return lineStr;
                }
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                tBufferedReader.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * The prefix match is case-sensitive and returns the first matching line, with only the text
     * after its last tab. For "VmRSS" that is "  160772 kB" untrimmed, and for "Uid" only the last
     * of its four fields.
     */
    public static String getProcStatusByKey(int pid, String key) {
        File statusFile = new File("/proc/" + pid + "/status");
        BufferedReader tBufferedReader = null;
        try {
            tBufferedReader = new BufferedReader(new FileReader(statusFile));
        } catch (Exception e) {
            return null;
        }
        String lineStr = null;
        try {
            while ((lineStr = tBufferedReader.readLine()) != null) {
                if (lineStr.startsWith(key)) {
                    lineStr = lineStr.substring(lineStr.lastIndexOf("\t") + 1);
                    tBufferedReader.close();
                    return lineStr;
                }
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                tBufferedReader.close();
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static String getProcessName(int pid) {
        return getProcessName(String.valueOf(pid));
    }

    /**
     * cmdline holds NUL-separated arguments ending in a NUL; trim removes the trailing NULs
     * because they sort below space, but NULs between arguments stay. An empty cmdline, as for
     * kernel threads, gives null, and an exited process also gives null without a stack trace.
     */
    public static String getProcessName(String pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (FileNotFoundException e) {

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static List<ProcessStatus> getProcessStatus(Integer uid) {
        // This local shadows the static field, so this method shares no state with the descendant
        // walk.
        List<ProcessStatus> processStatuses = new ArrayList<>();

        File proc = new File("/proc");

        // The filter accepts ASCII-digit names only, so parseInt below gets a number.
        File[] filenames = proc.listFiles((dir, name) -> acceptPidEntry(dir, name));
        if (filenames != null) {
            for (File filename : filenames) {
                int pid = Integer.parseInt(filename.getName());

                ProcessStatus procStatus = readProcStatus(pid);
                if (procStatus != null) {
                    // A null uid keeps every process. With a uid given, entries whose Uid line was
                    // not parsed are dropped, and processes that vanished are skipped because
                    // readProcStatus returned null for them.
                    if (uid == null || (procStatus.uid != null && procStatus.uid.intValue() == uid.intValue())) {
                        processStatuses.add(procStatus);
                    }
                }
            }
        }
        return processStatuses;
    }

    public static List<ProcessStatus> getProcessesByUid(Context context, int uid) {
        // ActivityManager entries go in first, and a set keeps the first of two equal elements. So
        // for an app process, the ActivityManager name wins over the cmdline name. The returned
        // order is the set's unspecified iteration order. If the /proc scan throws, the
        // ActivityManager results are still returned.
        Set<ProcessStatus> pidSet = new HashSet<>();
        try {
            List<ProcessStatus> zygoteForkedProcesses = getZygoteForkedProcessesByUid(context, uid);
            pidSet.addAll(zygoteForkedProcesses);
            List<ProcessStatus> nativeProcesses = getNativeProcessesByUid(uid);
            pidSet.addAll(nativeProcesses);
        } catch (Exception ex) {
            VMOSLogger.e(ex);
        }
        return new ArrayList<>(pidSet);
    }

    public static String getUsername(String process) {
        // 以单引号包裹参数，避免 shell 注入
        String quoted = "'" + String.valueOf(process).replace("'", "'\\''") + "'";
        // Prints the first column, the user, of the first ps -ef line that contains the text, as
        // ShellUtils returns it.
        return ShellUtils.execForResult("ps -ef|grep " + quoted + "|awk 'NR==1{print $1}'");
    }

    /**
     * 获取由 zygote 进程启动 APP 的子进程 pid 列表（context 所属 APP 进程的 pid 列表)
     */
    public static List<ProcessStatus> getZygoteForkedProcessesByUid(Context context, int uid) {
        // Only processes ActivityManager reports are listed, with pid, uid and name; ppid and rss
        // stay null.
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mRunningProcessList = mActivityManager.getRunningAppProcesses();
        List<ProcessStatus> processPidList = new ArrayList<ProcessStatus>();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mRunningProcessList) {
            if (runningAppProcessInfo.uid != uid) continue;

            ProcessStatus processStatus = new ProcessStatus();
            processStatus.pid = runningAppProcessInfo.pid;
            processStatus.uid = runningAppProcessInfo.uid;
            processStatus.processName = runningAppProcessInfo.processName;
            processPidList.add(processStatus);
        }
        return processPidList;
    }

    /**
     * Kills every same-uid process from the merged list except the current one and those whose pid
     * is in aimPidList. The int pid is boxed to an Integer for contains.
     */
    public static void killAnotherPid(Context context, List<Integer> aimPidList) {
        int curPid = android.os.Process.myPid();
        List<ProcessStatus> myProcessList = getMyPidListByUid(context, android.os.Process.myUid());
        for (ProcessStatus processStatus : myProcessList) {
            if (processStatus.pid == curPid || aimPidList.contains(processStatus.pid)) continue;
            android.os.Process.killProcess(processStatus.pid);
        }
    }

    /**
     * 读进程状态
     *
     * @param pid 进程id
     * @return 进程状态对象
     */
    public static ProcessStatus readProcStatus(int pid) {
        // Returns null only when the status file is absent. A parse failure still returns an
        // object with the fields read before the failure.
        File statusFile = new File("/proc/" + pid + "/status");
        if (statusFile.exists()) {
            ProcessStatus procStatus = new ProcessStatus();
            // 设置 PID
            procStatus.pid = pid;
            // 设置进程名
            procStatus.processName = getProcessName(pid);

            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(statusFile));
                String line;
                // Reading stops as soon as all three values are found.
                boolean getPPid = false;
                boolean getUid = false;
                boolean getVmRss = false;

                while ((line = reader.readLine()) != null) {
                    String lowerLine = line.toLowerCase();
                    if (lowerLine.startsWith("ppid:")) {
                        getPPid = true;
                        procStatus.ppid = Integer.parseInt(line.substring(line.lastIndexOf("\t") + 1));
                    } else if (lowerLine.startsWith("uid:")) {
                        getUid = true;
                        // 多个值，用 tab 隔开，取最后一个
                        String uidStr = line.substring(line.lastIndexOf("\t") + 1).trim();
                        int uid = Integer.parseInt(uidStr);
                        procStatus.uid = uid;
                    } else if (lowerLine.startsWith("vmrss:")) {
                        getVmRss = true;
                        // VmRSS:	  160772 kB
                        // 取数字，单位是 kB
                        String[] valueUnitArray = line.split(":");
                        String[] numUnitArray = valueUnitArray[1].trim().split(" ");
                        procStatus.rss = Long.parseLong(numUnitArray[0]) * 1024;
                    }

                    if (getPPid && getUid && getVmRss) {
                        break;
                    }
                }
            } catch (IOException ignored) {
            } catch (Exception e) {
                // Number parse errors are logged, not thrown, and the fields already set are kept.
                VMOSLogger.w(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            return procStatus;
        }
        return null;
    }

    /**
     * 根据父 pid 获取其直接子进程 pid 集合
     */
    private static List<Integer> findChildPids(int parentPid) {
        // Re-reads each process's ppid from /proc because snapshot entries from getProcessesByUid
        // carry no ppid. Exited processes yield null and never match. A full walk rereads the
        // whole snapshot once per visited pid.
        List<Integer> childPids = new ArrayList<>();
        String parentPidStr = "" + parentPid;
        // 当前用户所有进程列表
        // 找出指定父 pid 的子进程
        for (ProcessStatus processStatus : processStatuses) {
            // 读取该进程 ppid
            String ppidStr = getPpidByPid("" + processStatus.pid);
            // 判断父 pid 是否一样，一样则表示是匹配的子进程
            if (TextUtils.equals(parentPidStr, ppidStr)) {
                childPids.add(processStatus.pid);
            }
        }
        return childPids;
    }

    /**
     * 判断文件名是否是 PID
     *
     * @return boolean，是否是 PID
     */
    private static boolean acceptPidEntry(File dir, String name) {
        // The directory argument is unused; only the name decides.
        return matchesNumericPattern(name);
    }

    /**
     * 判断文本是否全是数字
     *
     * @param text 文本
     * @return boolean，是否是全数字
     */
    private static boolean matchesNumericPattern(String text) {
        return Pattern.matches("^\\d+$", text);
    }

    /**
     * 进程状态
     */
    public static class ProcessStatus implements Comparable {

        /**
         * Equality and hashing use pid and uid only. The ActivityManager and /proc entries for one
         * process therefore collapse into one, even though their name, ppid and rss differ.
         */
        public int pid;        // 进程的 id
        public Integer ppid;       // 父进程 id
        public Integer uid;        // 执行用户ID
        public Long rss;           // RSS，物理内存
        public String processName; //进程名

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ProcessStatus that = (ProcessStatus) o;
            return pid == that.pid && Objects.equals(uid, that.uid);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pid, uid);
        }

        @Override
        public String toString() {
            return "ProcessInfo{" +
                    "pid=" + pid +
                    ", ppid=" + ppid +
                    ", uid=" + uid +
                    ", rss=" + rss +
                    ", processName='" + processName + '\'' +
                    '}';
        }

        @Override
        public int compareTo(Object o) {
            // Orders by pid ascending; a null or foreign argument is compared as pid 0.
            int op = 0;
            if (o != null && o instanceof ProcessStatus) {
                op = ((ProcessStatus) o).pid;
            }
            return Integer.compare(this.pid, op);
        }
    }

    /**
     * 判断文件名是否是全数字
     *
     * @param string 文件名
     * @return boolean，是否全数字
     */
    private static boolean isAllDigits(String string) {
        // Scans from the last character. Character.isDigit also accepts non-ASCII digits, and an
        // empty name returns true.
        for (int i = string.length(); --i >= 0; ) {
            if (!Character.isDigit(string.charAt(i))) return false;
        }
        return true;
    }

    /**
     * 递归添加指定父 pid 的所有子孙进程 pid 到集合中
     */
    private static void addDescendantPids(List<Integer> descendantPids, int parentPid) {
        // 找出指定父 pid 的直接子进程
        List<Integer> childPids = findChildPids(parentPid);
        // 如果存在子进程
        if (childPids.size() > 0) {
            // 将子进程 pid 都添加到 descendantPids 中
            descendantPids.addAll(childPids);
            // 遍历找到的子 pid 集合
            for (Integer childPid : childPids) {
                // 父 pid 为 childPid 的递归
                addDescendantPids(descendantPids, childPid);
            }
        }
    }

    /**
     * Kills every same-uid process except the current one and any whose name equals one of the
     * given names; null names are ignored. With no names given, all other same-uid processes are
     * killed. Names come from ActivityManager for app processes and from cmdline for the others.
     */
    public static void killAnotherPid(Context context, String... excludeProcessNames) {
        int curPid = android.os.Process.myPid();
        List<ProcessStatus> myProcessList = getMyPidListByUid(context, android.os.Process.myUid());
        for (ProcessStatus processStatus : myProcessList) {
            if (processStatus.pid == curPid) continue;
            boolean needSkip = false;
            for (String excludeProcessName : excludeProcessNames) {
                if (excludeProcessName != null && excludeProcessName.equals(processStatus.processName)) {
                    needSkip = true;
                    break;
                }
            }
            if (!needSkip) {
                android.os.Process.killProcess(processStatus.pid);
            }
        }
    }
}
