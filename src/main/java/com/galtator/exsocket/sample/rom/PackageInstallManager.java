/*
 * Installs and uninstalls Android packages on a background executor, by running the pm shell tool,
 * by PackageInstaller, or by a PackageManager delete method found through reflection, and reports
 * progress to one InstallListener. getInstance returns a shared manager, and init must run first
 * to set the context, the PackageManager, the single-thread executor and the reflected delete
 * method. executeInstall and executeUninstall queue InstallTask and UninstallTask objects, which
 * run one at a time; install tasks stay in runningTasks until they finish, so
 * getPendingInstallsJson can list them. File installs use an ApkInstaller stream on API 26 and up
 * and a reflective observer path below it, where pendingPackages maps package names back to file
 * paths.
 */
package com.galtator.exsocket.sample.rom;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.UserIntentUtils;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.exsocket.utils.PackageUserUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class PackageInstallManager {
    /**
     * Helper that performs the stream and reflective installs started by installFile.
     */
    private com.galtator.exsocket.sample.rom.ApkInstaller installer = new com.galtator.exsocket.sample.rom.ApkInstaller();
    private static PackageInstallManager instance;
    private Context context;
    /**
     * Maps package name to absolute APK path for installs on API 25 and below; filled in
     * installFile and drained by findAndRemoveIntallPkgFromList when the install observer fires,
     * always while holding this map's own lock.
     */
    private ArrayMap<String, String> pendingPackages = new ArrayMap();

    private PackageManager packageManager;
    private InstallListener listener;
    /**
     * Install tasks keyed by the string passed to executeInstall; an entry is added before the
     * task is queued and removed when it finishes, so the map holds both waiting and running
     * installs.
     */
    private ConcurrentHashMap<String, InstallTask> runningTasks = new ConcurrentHashMap<>();
    /**
     * deletePackage(String, IPackageDeleteObserver, int) looked up in init; stays null when the
     * PackageManager class lacks it.
     */
    private Method deleteMethod;
    private PackageDeleteObserver deleteObserver;

    /**
     * Created in init; executeInstall and executeUninstall dereference it, so init must be called
     * before either.
     */
    private ThreadPoolExecutor executor;

    /**
     * Runs pm install through sh -c and only logs the output lines; nothing is returned. The -r
     * flag replaces an existing package and -d allows a version downgrade.
     */
    private void installFromPath(String packagePath) {
        // 构造安装命令
        String cmd = "";
        // API 20 and below call pm by its absolute path; newer levels also pass an installer name
        // and target user 0.
        if (Build.VERSION.SDK_INT<=20) {
            cmd = "/system/bin/pm install -r -d " + packagePath;
        }else{
            cmd = "pm install -r -d -i packageName --user 0 " + packagePath;
        }

        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "installByPmCmd " + cmd);
        }

        String[] args = {"/system/bin/sh", "-c", cmd};
        try {
            // execAndReadLines throws IOException on a non-zero exit code or on empty output, so
            // both cases end in the catch below and are only printed.
            List<String> resultList = execAndReadLines(args, Integer.MAX_VALUE);
            for(String str : resultList){
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "installByPmCmd line " + str);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a command and returns 1 when its stdout ends with Success, otherwise -1.
     * Runtime.exec(String) splits the command on whitespace with no shell quoting, so no argument
     * may contain spaces.
     */
    private int runInstallCommand(String command) {
        Runtime runtime = Runtime.getRuntime();
        String result = "";
        String error = "";
        InputStream errorStream;
        InputStream inputStream;
        Timer timer = null;
        Process process = null;
        try {
            process = runtime.exec(command);
            errorStream = process.getErrorStream();
            inputStream = process.getInputStream();

            BufferedReader outReader = new BufferedReader(new InputStreamReader(inputStream));
            String outLine = "";

            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "read-------- " + outLine);
            }

            // Watchdog: if output is still being read after 90 seconds, closing both streams makes
            // the blocked readLine below throw IOException, which the catch turns into -1.
            timer = new Timer();

            timer.schedule(new TimerTask() {
                public void run() {
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosRexe", "timeout--------to close ");
                    }
                    try {
                        if (errorStream != null) {
                            errorStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 90 * 1000);//90秒之后接触阻塞

            // stdout is read to its end before stderr is touched; lines are joined without
            // separators, so the last pm line becomes the tail of result.
            while ((outLine = outReader.readLine()) != null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosRexe", "nor-------- " + outLine);
                }
                result += outLine;
            }

            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "result-------- " + result);
            }

            BufferedReader errReader = new BufferedReader(new InputStreamReader(errorStream));
            String errLine = "";
            while ((errLine = errReader.readLine()) != null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosRexe", "err-------- " + errLine);
                }
                error += errLine;
            }
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "error-------- " + error);
            }

            // Reached only when both streams ended normally, so the watchdog is no longer needed.
            timer.cancel();

            // Example: stdout lines Processing and Success give ProcessingSuccess, which ends with
            // Success and returns 1; empty stdout returns -1 whatever stderr says.
            if (result.endsWith("Success")) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosRexe", "install: Success");
                }
                return 1;
            } else {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosRexe", "install: error " + error);
                }
                return -1;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosRexe", "except--------wait too long time ");
            }
            if (timer != null) {
                timer.cancel();
            }
            return -1;
        } finally {
            // Terminates the child on every exit path, including after a timeout.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Installs the file at packagePath with pm, replacing and allowing downgrade, and passes on
     * runInstallCommand's 1 or -1.
     */
    private int buildAndInstallByPm(String packagePath) {
        // 构造安装命令
        String cmd = "";
        cmd = "/system/bin/pm install -r -d " + packagePath;
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "cmd------------- " + cmd);
        }
        return runInstallCommand(cmd);
    }

    /**
     * Returns the strings of queued or running install tasks as a JSON array string; order follows
     * ConcurrentHashMap iteration, not submission order, and an empty map gives [].
     */
    public String getPendingInstallsJson() {
        JSONArray arr = new JSONArray();

        for (InstallTask mInstallTask : this.runningTasks.values()) {
            arr.put(mInstallTask.getPackageName(mInstallTask));
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "pendingInstallList fileParcel " + mInstallTask.getPackageName(mInstallTask));
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "pendingInstallList " + arr.toString());
        }
        return arr.toString();
    }


    /**
     * Queued by executeInstall; its packageName field holds the string handed to pm install, which
     * buildAndInstallByPm treats as a file path.
     */
    public class InstallTask implements Runnable {
        private String packageName;

        public InstallTask(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Returns the field of the task passed in, not of the receiver; callers here pass the task
         * itself.
         */
        public String getPackageName(InstallTask mInstallTask) {
            return mInstallTask.packageName;
        }

        @Override
        public void run() {
            try {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "InstallRunner " + packageName);
                }
                if (listener != null) {
                    listener.onInstallStart(packageName);
                }
                // Blocks this executor thread until pm ends or the 90 second watchdog fires.
                int returnCode = buildAndInstallByPm(packageName);

                if (listener != null) {
                    listener.onInstallFinished(returnCode, packageName);
                }
                // Runs only after onInstallFinished returns, so the task is still listed by
                // getPendingInstallsJson during that callback; if a listener callback throws, the
                // catch is reached first and the entry stays.
                runningTasks.remove(packageName);
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", packageName + " executeInstall remove " + runningTasks);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queued by executeUninstall; unlike InstallTask it is not recorded in runningTasks.
     */
    public class UninstallTask implements Runnable {
        private String packageName;
        private int userId;

        public UninstallTask(String packageName, int userId) {
            this.packageName = packageName;
            this.userId = userId;
        }

        @Override
        public void run() {
            try {
                if (listener != null) {
                    listener.onUninstallStart(packageName);
                }
                // Gets 1 or -1 from uninstallPackage, which picks PackageInstaller or pm by API
                // level.
                int returnCode = uninstallPackage(packageName, userId);
                if (listener != null) {
                    listener.onUninstallFinished(returnCode, packageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the instance on first call without locking; the result still needs init before use.
     */
    public static PackageInstallManager getInstance() {
        if (instance == null) {
            instance = new PackageInstallManager();
        }
        return instance;
    }

    public void init(Context context) {
        int core = Runtime.getRuntime().availableProcessors();
        // One core and one maximum thread with an unbounded queue, so installs and uninstalls run
        // one after another in submission order and execute does not reject work while the pool is
        // open.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        this.context = context;
        this.packageManager = this.context.getPackageManager();
        this.deleteObserver = new PackageDeleteObserver();
        try {
            // Lookup by exact signature; on NoSuchMethodException deleteMethod stays null and
            // deletePackage later throws IllegalAccessException.
            Method method = this.packageManager.getClass().getMethod("deletePackage", new Class[]{String.class, IPackageDeleteObserver.class, int.class});
            this.deleteMethod = method;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the task before queueing so getPendingInstallsJson sees it at once. Queueing the
     * same string twice leaves one map entry but runs two tasks, and the first to finish removes
     * the entry. Nothing is queued once the executor is shut down.
     */
    public void executeInstall(String packageName) {
        if (!executor.isShutdown()) {
            InstallTask mInstallTask = new InstallTask(packageName);
            runningTasks.put(packageName, mInstallTask);
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", " executeInstall put " + packageName + " mRunningTask " + runningTasks);
            }
            executor.execute(mInstallTask);
        }
    }

    /**
     * Only logs the package name of ACTION_PACKAGE_ADDED; removal broadcasts matched by the filter
     * fall through with no effect.
     */
    public class PackageAddedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PackageManager pManager = context.getPackageManager();
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                Uri data = intent.getData();
                if (data == null) return;
                // For data package:a.b this yields a.b.
                String packageName = data.getSchemeSpecificPart();
                if(packageName == null)return;
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "InstallBroadcastReceiver packageName:" + packageName);
                }
            }
        }
    }

    /**
     * Registers a new receiver instance on each call, using the context from init; nothing here
     * unregisters it.
     */
    public void registerPackageReceiver() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        mFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        mFilter.addDataScheme("package");
        PackageAddedReceiver packageAddedRecerv = new PackageAddedReceiver();
        context.registerReceiver(packageAddedRecerv, mFilter);
    }

    /**
     * Deletes packageName through the reflected method with flags 0; the outcome goes to
     * deleteObserver, which ignores it, so this method only reports invocation errors, with
     * exceptions thrown by the target wrapped in InvocationTargetException.
     */
    public void deletePackage(String packageName) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        if (this.deleteMethod == null) {
            throw new IllegalAccessException("deletePackage method not available");
        }
        this.deleteMethod.invoke(this.packageManager, new Object[]{packageName, this.deleteObserver, 0});
    }

    /**
     * Receives delete results from deletePackage and discards them.
     */
    public class PackageDeleteObserver extends IPackageDeleteObserver.Stub {
        @Override
        public void packageDeleted(String packageName, int returnCode) throws RemoteException {
        }
    }

    public void setListener(InstallListener listener) {
        this.listener = listener;
    }

    /**
     * Calls from InstallTask and UninstallTask arrive on the executor thread. returnCode is 1 for
     * success and -1 for failure, except that installFile forwards other PackageInstaller statuses
     * unchanged; the name argument is a file path when called from installFile or InstallObserver.
     */
    public interface InstallListener {
        void onInstallStart(String packageName);

        void onInstallFinished(int returnCode, String packageName);

        void onUninstallStart(String packageName);

        void onUninstallFinished(int returnCode, String packageName);
    }


    /**
     * Decides the uninstall result and always resumes the future, with 1 for success and -1
     * otherwise. With ApplicationInfo present and userId -1 it checks that the native library
     * directory is gone; otherwise it compares the broadcast data, so package:a.b against pkgName
     * a.b gives 1. Any exception, such as an intent without data, leaves -1.
     */
    private static void resumeUninstallResult(ApplicationInfo ai, int userId, String pkgName, com.galtator.exsocket.utils.AsyncHelper.ResultFuture<Integer> future, Intent intent) {

        int code = -1;
        try {
            if (ai != null && userId == -1) {
                File soFile = new File(ai.nativeLibraryDir);
                if (soFile.exists() == false) {
                    code = 1;
                }
            } else {
                String rawData = intent.getDataString().replace("package:", "");
                if (pkgName.equals(rawData)) {
                    code = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        future.resume(code);
    }

    /**
     * Wraps a path in a File for installFile, which rejects a missing file.
     */
    private void installFromFilePath(String packageFilePath) throws IllegalArgumentException, IOException {
        File file = new File(packageFilePath);
        installFile(file);
    }

    /**
     * Result callback for the reflective install path on API 25 and below; it receives only a
     * package name and looks up the file path stored by installFile.
     */
    public class InstallObserver extends IPackageInstallObserver.Stub {
        @Override
        public void packageInstalled(String packageName, int returnCode) throws RemoteException {
            // Null when installFile could not parse the archive or the entry was already taken;
            // the listener then gets a null name.
            String pkgName = findAndRemoveIntallPkgFromList(packageName);
            if (pkgName == null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "may be lost by a mistake");
                }
            }
            if (listener != null) {
                listener.onInstallFinished(returnCode, pkgName);
            }
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "packageInstalled " + pkgName + " returnCode " + returnCode);
            }
        }

    }

    /**
     * Returns and removes the path mapped to packageName in one locked step, so each stored entry
     * is handed out at most once.
     */
    private String findAndRemoveIntallPkgFromList(String packageName) {
        String PkgPath = null;
        synchronized (this.pendingPackages) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "findAndRemoveIntallPkgFromList " + packageName + " in " + this.pendingPackages);
            }
            PkgPath = this.pendingPackages.get(packageName);
            if (PkgPath != null) {
                this.pendingPackages.remove(packageName);
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", " find " + packageName + " as  " + PkgPath + ",remove from " + this.pendingPackages);
        }
        return PkgPath;
    }

    /**
     * Uninstalls through PackageInstaller for the given user and returns 1 or -1 as decided by
     * resumeUninstallResult, or -1 when no PackageInstaller is available.
     */
    @SuppressLint("MissingPermission")
    private int uninstallViaPackageInstaller(String pkgName, int userId) {
        com.galtator.exsocket.utils.AsyncHelper.ResultFuture<Integer> future = new com.galtator.exsocket.utils.AsyncHelper.ResultFuture<>();
        UninstallStatusReceiver r = new UninstallStatusReceiver(pkgName);
        // Registered before the uninstall starts so the status broadcast has a receiver when it
        // arrives.
        UserIntentUtils.registerReceiverAsUser(this.context, r, r.filter, userId, null);
        PackageManager pm = this.context.getPackageManager();
        PackageInstaller packageInstaller = PackageUserUtils.getPackageInstaller(pm, this.context, userId);
        if (packageInstaller == null) {
            Log.e("exvmosR", "PackageInstaller get fail");
            // Undoes the registration above before the early return.
            this.context.unregisterReceiver(r);
            return -1;
        }
        // Read before the uninstall starts, while the package still exists; when it is null,
        // resumeUninstallResult uses the intent data check instead.
        final ApplicationInfo ai = PackageUserUtils.getApplicationInfoAsUser(pm, pkgName, 8192, userId);
        r.setResultCallback((intent) -> {
            resumeUninstallResult(ai, userId, pkgName, future, intent);
        });
        // Explicit component target, so the status broadcast goes to UninstallStatusReceiver;
        // request code 0 means repeated calls share one PendingIntent.
        Intent mIintent = new Intent(this.context, UninstallStatusReceiver.class);
        // FLAG_UPDATE_CURRENT | FLAG_MUTABLE: from API 31 one of MUTABLE/IMMUTABLE is required, and the installer fills in the status
        PendingIntent pintent = PendingIntent.getBroadcast(this.context, 0, mIintent, 134217728 | 33554432);
        packageInstaller.uninstall(pkgName, pintent.getIntentSender());
        // Blocks the executor thread on the future, passing 25000 ms and -1; the receiver is
        // unregistered only after this returns.
        int ret = (int) future.suspend(25000L, -1);
        this.context.unregisterReceiver(r);
        return ret;
    }

    /**
     * Queues an uninstall behind any pending installs; ignored after shutdown.
     */
    public void executeUninstall(String packageName, int userId) {
        if (!executor.isShutdown()) {
            executor.execute(new UninstallTask(packageName, userId));
        }
    }

    /**
     * Starts an install of file and returns before it completes; the result arrives through the
     * listener. A missing file throws IllegalArgumentException without a message.
     */
    private void installFile(final File file) throws IllegalArgumentException, IOException {
        if (!file.exists()) {
            throw new IllegalArgumentException();
        }
        // API 26 and up stream the APK through ApkInstaller; the callback reports the absolute
        // file path, not the package name.
        if (Build.VERSION.SDK_INT > 25) {
            installer.installFromStream(context, new FileInputStream(file), new com.galtator.exsocket.sample.rom.InstallResultCallback() {
                @Override
                public void onResult(Intent intent) {
                    try {
                        int returnCode = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                        if (listener != null) {
                            // Success is reported as 1, failure as -1, other statuses unchanged
                            if (PackageInstaller.STATUS_SUCCESS != returnCode) {
                                if (PackageInstaller.STATUS_FAILURE == returnCode) {
                                    returnCode = -1;
                                }
                            } else {
                                returnCode = 1;
                            }
                            listener.onInstallFinished(returnCode, file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Uri packageUri = Uri.fromFile(file);
            // Parses the archive only to learn its package name, so InstallObserver, which
            // receives just that name, can map it back to this path.
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
            if (archiveInfo != null) {
                synchronized (this.pendingPackages) {
                    this.pendingPackages.put(archiveInfo.packageName, file.getAbsolutePath());
                }
            }
            // If parsing failed no mapping exists, and InstallObserver reports a null name.
            installer.installPackageReflectively(context, packageUri, new InstallObserver());
        }
    }

    /**
     * Picks the route by API level: PackageInstaller from 21 on, else pm uninstall, whose stdout
     * must end with Success to give 1.
     */
    @SuppressLint("MissingPermission")
    private int uninstallPackage(String packageName, int userId) {
        if (Build.VERSION.SDK_INT >= 21) {
            return this.uninstallViaPackageInstaller(packageName, userId);
        } else {
            String cmd = "/system/bin/pm uninstall " + packageName;
            return runInstallCommand(cmd);
        }

    }

    /**
     * Execute a tasks.
     *
     * @param command The commands to run.
     * @return A process
     * @throws IOException When something happened while trying to execute the comand
     **/
    public Process execProcess(String[] command) throws IOException {
        return Runtime.getRuntime().exec(command);
    }

    /**
     * Execute a tasks and read the result line by line.
     *
     * @param command           The commands to run.
     * @param limitedResultLines The maximum number of lines to read.
     * @return The result is returned line by line
     * @throws IOException When something happened while trying to execute the comand
     **/
    public List<String> execAndReadLines(String[] command, int limitedResultLines) throws IOException {
        List<String> output = new ArrayList<>(20);
        InputStream is = null, es = null;
        OutputStream os = null;
        BufferedReader reader = null;
        Process process = null;

        try {
            process = this.execProcess(command);
            is = process.getInputStream();
            os = process.getOutputStream();
            es = process.getErrorStream();
            reader = new BufferedReader(new InputStreamReader(is));

            // Lines are lower-cased and trimmed, so callers matching output must compare with
            // lower-case text such as success. Reading stops after limitedResultLines lines, then
            // the process is waited for.
            String line = reader.readLine();
            while (line != null && output.size() < limitedResultLines) {
                output.add(line.toLowerCase().trim());
                line = reader.readLine();
            }
            // After the wait, a non-zero exit code or zero collected lines both throw IOException,
            // so an empty list is never returned.
            process.waitFor();
            if (process.exitValue() != 0) {
                throw new IOException("Command line returned OS error code '" + process.exitValue()
                        + "' for command " + Arrays.asList(command));
            } else if (output.size() == 0) {
                throw new IOException("Command line did not return any info for command " + Arrays.asList(command));
            }

        } catch (InterruptedException e) {
            // Converted so callers handle a single exception type.
            throw new IOException("Command line threw an InterruptedException '" + e.getMessage()
                    + "' for command " + Arrays.asList(command));
        } finally {
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
                if (es != null)
                    es.close();
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                // nothing to do here
            }

            // Destroyed after the streams are closed, on success and on every exception.
            if (process != null)
                process.destroy();
        }

        return output;
    }

    /**
     * Installs through a root shell: writes a pm install command and exit to su, waits for the
     * shell, then scans its stderr; the outcome is only logged.
     */
    public void installWithSu(String packageFilePath) {
        Process process = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        String result = "";
        boolean installed = false;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            // Quote the path so the shell treats it as a single argument
            String command = "pm install -r '" + String.valueOf(packageFilePath).replace("'", "'\\''") + "'\n";
            // Example: the path a'b.apk becomes 'a'\''b.apk', which the shell reads back as
            // a'b.apk.
            os.write(command.getBytes(Charset.forName("utf-8")));

            os.flush();
            // exit ends the su shell so that waitFor below can return.
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
            reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));

            String line = "";
            while ((line = reader.readLine()) != null) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "line " + line);
                }
                result += line;
            }
            // Counts as installed unless stderr contains Failure, so empty stderr means success;
            // any exception above leaves installed false.
            installed = !result.contains("Failure");
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", e.getMessage());
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (reader != null) {
                    reader.close();
                }

            } catch (IOException e) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", e.getMessage());
                }
            }
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "result " + installed);
        }
    }
}
