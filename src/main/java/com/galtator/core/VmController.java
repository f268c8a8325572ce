/*
 * Controls one virtual machine, identified by vmId, from the host process: installing, upgrading,
 * starting and stopping it, and relaying screen, input, audio, location, network and package
 * requests into it. Most requests are encoded as JSON or short strings and sent through the
 * connected EngineHub. Replies come back keyed by a uuid, and the code waits on them through
 * FutureRegistry or on a named EventBus event, each with its own timeout. Lifecycle methods move
 * the cached vmState through numeric codes, report each step to CrashReporter, and restore the
 * previous state when a step throws. Window and screen calls go through the VmLauncher's engine
 * and through native tools, and the native tool set is picked by whether the ROM is a kernel
 * solution.
 */
package com.galtator.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.GnssStatus;
import android.location.Location;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.protect.strings.StringTable;
import com.galtator.annotation.NonNull;
import com.galtator.annotation.Nullable;
import com.galtator.async.EventBus;
import com.galtator.async.FutureRegistry;
import com.galtator.core.utils.GsmManagerUtil;
import com.galtator.core.utils.NativeAudioManagerUtil;
import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.SensorManagerUtil;
import com.galtator.core.utils.VMKrnTools;
import com.galtator.core.utils.VMTools;
import com.galtator.core.utils.WifiManagerUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.sample.engine.EngineHub;
import com.galtator.exsocket.utils.ReflectUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.ProcessInfo;
import com.galtator.model.Result;
import com.galtator.model.RomInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.model.VmConfig;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.CheckPhoneInfoTools;
import com.galtator.utils.FilenameUtils;
import com.galtator.utils.JSONUtils;
import com.galtator.utils.ProcessUtils;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per VM; the launcher, importer and clipboard sync are all bound to the vmId given
 * at construction.
 */
public class VmController {
   public int vmId;
   /**
    * Numeric lifecycle code. The code here sets 2 while installing, 3 while upgrading, 4 while
    * starting, 5 after a start, 6 while stopping and 7 after install, upgrade or stop; only
    * updateVmState and refreshVmState change it.
    */
   private int vmState;
   /**
    * Set to true by the launcher's onPrepared callback and cleared by killVmProcess.
    */
   private boolean started;
   /**
    * Filled lazily by getRomInfo or directly by installVm; isKernelSolution reads this field
    * without loading it, so it reports false until one of those has run.
    */
   private RomInfo romInfo;
   private final File vmRootDir;
   private final VmLauncher vmRunner;
   private final VmImporter vmImporter;
   private final ClipboardSync clipboardBridge;
   /**
    * Indices of windows currently set up on the engine, kept in insertion order. It is guarded by
    * synchronizing on the set itself, and captureScreenBitmap uses its maximum to pick a free
    * index.
    */
   private final HashSet<Integer> windowIndices = new LinkedHashSet<>();
   private static long decryptKey = -3414671802095367191L;

   public VmController(int vmId) {
      this.vmId = vmId;
      // The root dir must be assigned before queryVmState runs, because that method checks whether
      // this directory exists.
      this.vmRootDir = VMOSEnvironment.getVmRootDir(vmId);
      this.vmState = this.queryVmState();
      this.vmRunner = new VmLauncher(this.vmId);
      this.vmImporter = new VmImporter(this.vmId);
      this.clipboardBridge = new ClipboardSync(this.vmId);
   }

   /**
    * Shared entry point for every romex call: it returns the singleton hub only while it is
    * connected, so callers fail fast with ConnectException instead of sending to a dead link.
    */
   public static EngineHub getRomexEngine() throws ConnectException {
      if (EngineHub.getInstance().isConnected()) {
         return EngineHub.getInstance();
      } else {
         throw new ConnectException("romex not connected vmId: " + ProxyFactoryHolder.getMode());
      }
   }

   private int queryVmState() {
      // The stored state is read first and then adjusted from the file system, so a provider
      // record that outlives a deleted directory does not look installed.
      int state = VmProviderHelper.readVmState(this.vmId);
      // A known VM whose root directory is missing is reported as not installed yet
      if (state != 0 && !this.vmRootDir.exists()) {
         state = 1;
      }

      VMOSLogger.d("init vm %d status = %s", this.vmId, VMOSStateInfo.valueToString(state));
      return state;
   }

   private void updateVmState(int newState) {
      // Reports only real transitions, so setting the same state twice (for example when a failure
      // restores an unchanged oldState) produces no 1100 event.
      if (this.vmState != newState) {
         this.vmState = newState;
         Bundle data = new Bundle();
         data.putInt("status", newState);
         CrashReporter.report(1100, data);
      }
   }

   private RomInfo getRomInfo() {
      // Loaded from the provider on first use and kept; installVm overwrites it with the freshly
      // imported ROM.
      if (this.romInfo == null) {
         this.romInfo = VmProviderHelper.readRomInfo(this.vmId);
      }

      return this.romInfo;
   }

   public void refreshVmState() {
      this.vmState = this.queryVmState();
   }

   public int[] getCachedIntArray() {
      // Goes to EngineHub directly without the connection check, waits at most one second, and
      // falls back to four zeros when there is no uuid, a timeout, or a reply of another type.
      String uuid = EngineHub.getInstance().requestCachedIntArray(this.vmId);
      if (uuid != null) {
         Object object = FutureRegistry.awaitWithTimeout(uuid, 1000L, null);
         if (object instanceof int[]) {
            return (int[])object;
         }
      }

      return new int[4];
   }

   public boolean isKernelSolution() {
      // Compares against the cached field only, so the answer depends on romInfo having been
      // loaded earlier.
      return this.romInfo != null && RomInfo.VMOSSolutionTag.KERNEL == this.romInfo.getVMOSSolutionTag();
   }

   public int[] getScreenSize() {
      // Both native tools return an int array; captureScreenBitmap reads indices 0, 1 and 4 from
      // it, so it must hold at least five entries.
      return this.isKernelSolution() ? VMKrnTools.vmkrntools_getSize() : VMTools.vmtools_getSize();
   }

   public void setAudioMuted(boolean muted) {
      NativeAudioManagerUtil.getInstance().vmAudioTrackMuteCtr(muted);
   }

   /**
    * Sends the component, the new enabled state and the flags as one JSON object; failures,
    * including a disconnected engine, are only printed.
    */
   public void setComponentEnabled(String pkg, String cls, int newState, int flags) {
      try {
         JSONObject object = new JSONObject();
         this.putComponent(object, new ComponentName(pkg, cls));
         object.put("newState", newState);
         object.put("flags", flags);
         String param = object.toString();
         getRomexEngine().setComponentEnabledSetting(this.vmId, param);
         VMOSLogger.d("setComponentEnabledSetting " + param);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public int[] getVmIntArray() {
      try {
         String uuid = getRomexEngine().requestIntArray(this.vmId);
         // Waits with FutureRegistry.await without a timeout argument; a null reply or any
         // exception yields null rather than an empty array.
         Object object = FutureRegistry.await(uuid);
         if (object != null) {
            return (int[])object;
         }
      } catch (Exception e) {
         VMOSLogger.w(e);
      }

      return null;
   }

   /**
    * Builds a fresh engine from the ROM info for this single call and returns its createVm result;
    * any exception returns false.
    */
   public boolean createVm() {
      boolean success = false;

      boolean created;
      try {
         RomInfo romInfo = this.getRomInfo();
         VmEngine engine = EngineFactory.create(VMOSAppContext.getContext(), this.vmId, romInfo, null, null, false);
         created = engine.createVm(this.vmId);
      } catch (Exception e) {
         e.printStackTrace();
         return success;
      }

      return created;
   }

   public long getLastPostedBufferTime() {
      // Only queried while the state counts as running; otherwise 0 is returned without touching
      // native code.
      if (VMOSStateInfo.isRunning(this.vmState)) {
         return this.isKernelSolution() ? VMKrnTools.vmkrntools_getLastPostedBufferTime() : VMTools.vmtools_getLastPostedBufferTime();
      } else {
         return 0L;
      }
   }

   /**
    * Takes a one-off frame by attaching a temporary ImageReader surface as an extra VM window,
    * forcing a framebuffer refresh, and polling for an image.
    */
   public Bitmap captureScreenBitmap() {
      Bitmap bitmap = null;
      try {
         long startTime = SystemClock.uptimeMillis();
         int[] size = this.getScreenSize();
         // Format 1 is RGBA_8888 with a single buffered image, which matches the ARGB_8888 bitmap
         // built below.
         ImageReader reader = ImageReader.newInstance(size[0], size[1], 1, 1);
         int windowIndex;
         // Use a window index that is not taken by any attached window
         synchronized (this.windowIndices) {
            if (this.windowIndices.isEmpty()) {
               windowIndex = 0;
            } else {
               // Picking one past the largest index in use avoids every attached window; with
               // windows {0, 2} the capture uses index 3.
               windowIndex = Collections.max(this.windowIndices) + 1;
            }
         }

         // Index 4 of the size array is passed as the window type; resetupWindow records the
         // index, so it must be removed again below.
         this.resetupWindow(reader.getSurface(), reader.getWidth(), reader.getHeight(), size[4], windowIndex, false);
         this.refreshFramebuffer();
         Image image;
         // Wait up to two seconds for the first frame
         while (true) {
            image = reader.acquireLatestImage();
            // Polls every millisecond until an image arrives or 2000 ms have passed since
            // startTime, which also includes the time spent setting up the window.
            if (image != null || SystemClock.uptimeMillis() - startTime > 2000L) {
               break;
            }

            Thread.sleep(1L);
         }

         // The temporary window is removed before the image is checked, so it is detached on both
         // the timeout path and the success path.
         this.removeWindow(windowIndex);
         if (image == null) {
            reader.close();
            return bitmap;
         }

         int width = image.getWidth();
         int height = image.getHeight();
         Image.Plane[] planes = image.getPlanes();
         ByteBuffer buffer = planes[0].getBuffer();
         int pixelStride = planes[0].getPixelStride();
         // Rows can carry padding, so the bitmap width is taken from the row stride. For example,
         // width 1080, pixel stride 4 and row stride 4352 give (4352 - 4320) / 4 + 1080 = 1088
         // columns, and the extra 8 are cropped below.
         bitmap = Bitmap.createBitmap((planes[0].getRowStride() - pixelStride * width) / pixelStride + width, height,
                 Bitmap.Config.ARGB_8888);
         bitmap.copyPixelsFromBuffer(buffer);
         reader.close();
         image.close();
         // Crop the row padding
         if (bitmap.getWidth() != width) {
            // Takes only the left width columns, dropping the padding columns copied from each
            // row.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
         }

         return bitmap;
      } catch (Exception e) {
         e.printStackTrace();
      }

      return bitmap;
   }

   public void refreshFramebuffer() {
      if (this.isKernelSolution()) {
         VMKrnTools.vmkrntools_reflushFramebuffer();
      } else {
         VMTools.vmtools_reflushFramebuffer();
      }
   }

   /**
    * A class name that starts with a dot is resolved against the package, so ".Main" in package
    * "a.b" becomes "a.b.Main"; a null component adds no keys.
    */
   private void putComponent(JSONObject json, ComponentName comp) throws JSONException {
      if (comp != null) {
         String pkg = comp.getPackageName();
         json.put("packageName", pkg);
         String cls = comp.getClassName();
         if (cls.startsWith(".")) {
            cls = pkg + cls;
         }

         json.put("className", cls);
      }
   }

   @Nullable
   private SevenZUtils.OnSevenZProgressListener createProgressListener(final Integer reportEventId, @Nullable final EngineEventCallback eventCallback) {
      // Without a callback there is no listener at all, so neither progress events nor
      // CrashReporter progress states are produced.
      return eventCallback == null ? null : new SevenZUtils.OnSevenZProgressListener() {
         private long lastReportTime;

         @Override
         public void onProgress(String formatter, float percent) {
            // Report at most every 100 ms
            if (SystemClock.uptimeMillis() - this.lastReportTime >= 100L) {
               this.lastReportTime = SystemClock.uptimeMillis();
               Bundle data = new Bundle();
               data.putString("name", formatter);
               // The fraction is scaled to a whole percent and truncated, so 0.457 becomes 45.
               data.putInt("progress", (int)(percent * 100.0F));
               if (reportEventId != null) {
                  CrashReporter.reportState(reportEventId, 2001, data);
               }

               try {
                  // A failing callback is logged and swallowed so the extraction keeps going.
                  eventCallback.onProcedure(data);
               } catch (Exception e) {
                  VMOSLogger.w(e);
               }
            }
         }
      };
   }

   public int getMyPid() {
      int pid = android.os.Process.myPid();
      return pid;
   }

   public int getEngineState() {
      // Returns the launcher's pid; getProcessList treats it as the parent process and only uses
      // it when it is positive.
      return this.vmRunner.getPid();
   }

   public void notifyPackageChanged(String pkg, int userId) {
      try {
         JSONObject object = new JSONObject();
         object.put("pkg", pkg);
         object.put("userId", userId);
         // Sends the package and user as JSON with command flag 0; errors are only printed.
         getRomexEngine().sendPackageCommand(this.vmId, object.toString(), 0);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void setAudioPlayback(boolean enable) {
      // The inverse of setAudioMuted: enabling playback unmutes the track.
      NativeAudioManagerUtil.getInstance().vmAudioTrackMuteCtr(!enable);
   }

   public void sendBroadcast(Intent intent, int userId) {
      try {
         // The intent is serialized by JSONUtils; a null result is logged and nothing is sent.
         JSONObject object = JSONUtils.toJSONObject(intent);
         if (object == null) {
            VMOSLogger.e("sendBroadcast intent to json is null");
            return;
         }

         getRomexEngine().sendBroadcast(this.vmId, object.toString(), userId);
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   public String getVmProperty(int property) {
      try {
         // The property id is passed as an int and the reply is awaited for up to 5 seconds; a
         // non-string reply, a timeout or an error gives null.
         String uuid = getRomexEngine().requestProperty(this.vmId, property);
         if (uuid != null) {
            Object object = FutureRegistry.awaitWithTimeout(uuid, 5000L, null);
            if (object instanceof String) {
               return (String)object;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }

   public void scanMediaFiles(String[] paths, String[] mimeTypes) {
      try {
         // Unlike scanMediaFilesAsUser, this waits for the scan's reply when a uuid comes back,
         // and discards the reply.
         String uuid = this.scanFiles(paths, mimeTypes);
         if (!TextUtils.isEmpty(uuid)) {
            FutureRegistry.await(uuid);
         }
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   /**
    * Paths and mime types travel as two parallel JSON arrays; the uuid returned is the key for the
    * scan's reply.
    */
   private String scanFiles(String[] paths, String[] mimeTypes) throws Exception {
      JSONObject object = new JSONObject();
      object.put("paths", JSONUtils.toJSONArray(paths));
      object.put("mimeTypes", JSONUtils.toJSONArray(mimeTypes));
      String json = object.toString();
      VMOSLogger.d("scanFile " + json);
      return getRomexEngine().scanFile(this.vmId, json);
   }

   public void sendSensorValue(int sensorType, float value, boolean isUnknownSensor) {
      SensorManagerUtil.getInstance().sendSensorValueMessage(sensorType, value, isUnknownSensor);
   }

   public void sendInputEvent(int type, String data, int flags) {
      try {
         getRomexEngine().sendInputEvent(this.vmId, type, data, flags);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Blocks on the reply and maps a null reply or any error to -1.
    */
   public int getVmPid() {
      try {
         String uuid = getRomexEngine().requestVmPid(this.vmId);
         Object object = FutureRegistry.await(uuid);
         if (object == null) {
            return -1;
         }

         return (Integer)object;
      } catch (Exception e) {
         VMOSLogger.w(e);
         return -1;
      }
   }

   public void registerContentObserver(String name, String uri, boolean notifyForDescendants) {
      try {
         // Both the name and the uri must be non-empty; otherwise the request is logged and
         // dropped.
         if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uri)) {
            VMOSLogger.w("registerContentObserver parameter invalid, id = " + name + ", uri = " + uri);
            return;
         }

         JSONObject object = new JSONObject();
         object.putOpt("", name);
         object.putOpt("uri", uri);
         object.putOpt("notifyForDescendants", notifyForDescendants);
         getRomexEngine().registerContentObserver(this.vmId, object.toString());
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   /**
    * Builds the query as JSON and waits for a string reply. With org.json, putting a null
    * selection or sortOrder removes that key, while null arrays are simply never added.
    */
   public String queryContentProvider(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
      try {
         JSONObject object = new JSONObject();
         object.put("uri", uri.toString());
         if (projection != null) {
            JSONArray array = new JSONArray();
            for (String item : projection) {
               array.put(item);
            }

            object.put("projection", array);
         }

         object.put("selection", selection);
         if (selectionArgs != null) {
            JSONArray array = new JSONArray();
            for (String item : selectionArgs) {
               array.put(item);
            }

            object.put("selectionArgs", array);
         }

         object.put("sortOrder", sortOrder);
         String param = object.toString();
         VMOSLogger.d("queryContentProvider " + param);
         String uuid = getRomexEngine().queryContentProvider(this.vmId, param);
         // The cast expects a String reply; any other type throws and is caught, giving null.
         String result = (String)FutureRegistry.await(uuid);
         return result;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public void sendRawCommand(String command) {
      try {
         getRomexEngine().sendRawCommand(this.vmId, command);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void applyPackagePolicy(String pkg, int userId) {
      try {
         JSONObject object = new JSONObject();
         object.put("pkg", pkg);
         object.put("userId", userId);
         // Command 32 with package and user as JSON.
         getRomexEngine().sendCommand(this.vmId, 32, object.toString());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public int[] getVolumeLevel(int streamType) {
      // Defaults to a two-element array of zeros, which is returned when the engine is
      // disconnected, nothing arrives within one second, or the event carries something other than
      // an int[].
      int[] array = new int[2];

      try {
         // Command 35 carries the stream type as plain text; the answer arrives separately as the
         // get_volume_level event.
         getRomexEngine().sendCommand(this.vmId, 35, String.valueOf(streamType));
         Object object = EventBus.waitFor("get_volume_level", 1000L, null);
         if (object instanceof int[]) {
            array = (int[])object;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return array;
   }

   public int getFps() {
      // Gives 0 while the VM is not running, so callers never read the native counters on a
      // stopped VM.
      if (VMOSStateInfo.isRunning(this.vmState)) {
         return this.isKernelSolution() ? VMKrnTools.vmkrntools_getFps() : VMTools.vmtools_getFps();
      } else {
         return 0;
      }
   }

   public void setFpsStatsEnabled(boolean enable) {
      // Does nothing unless the VM is running.
      if (VMOSStateInfo.isRunning(this.vmState)) {
         if (!this.isKernelSolution()) {
            VMTools.vmtools_enableFpsStats(enable);
         } else {
            VMKrnTools.vmkrntools_enableFpsStats(enable);
         }
      }
   }

   /**
    * Imports a ROM archive into this VM slot, then generates and saves default environment info.
    * It returns a Result instead of throwing, and any failure rolls the state back to what it was
    * on entry.
    */
   public Result installVm(String vmPackageFile, boolean force, @Nullable EngineEventCallback eventCallback) {
      int oldState = this.vmState;

      try {
         long startTime = SystemClock.elapsedRealtime();
         VMOSLogger.d("", vmPackageFile, Thread.currentThread().getName());
         // The state gate: 2 means an install is still in progress and 0 means the VM does not
         // exist; an existing root dir in any state other than 1 is rejected unless force is set.
         if (2 == this.vmState) {
            throw new VMOSEngineException(10002, "虚拟机安装未完成");
         } else if (0 == this.vmState) {
            throw new VMOSEngineException(10002, "" + this.vmId + "的虚拟机不存在");
         } else {
            if (!force && 1 != this.vmState && this.vmRootDir.exists()) {
               throw new VMOSEngineException(10002, "虚拟机已安装");
            }

            Long[] lengthInfo = SevenZUtils.getArchiveLengthInfo(VMOSAppContext.getContext(), vmPackageFile);
            // The space check runs only when the archive size is known, and equal sizes also fail;
            // for example, 500 MB free against a 500 MB archive throws 10009.
            if (lengthInfo != null && lengthInfo[0] != null) {
               long availableSpace = CheckPhoneInfoTools.getDataFreeSpace();
               if (availableSpace <= lengthInfo[0]) {
                  throw new VMOSEngineException(10009, String.format("", availableSpace, lengthInfo[0]));
               }
            }

            this.updateVmState(2);
            CrashReporter.reportState(1000, 2000, null);
            SevenZUtils.OnSevenZProgressListener progressListener = this.createProgressListener(1000, eventCallback);
            // The imported ROM replaces the cached romInfo, so later isKernelSolution and startVm
            // calls see it.
            this.romInfo = this.vmImporter.importRom(vmPackageFile, progressListener);
            VMOSEnvInfo buildEnv = VMOSEnvInfo.generateEnvInfoByDefault(this.romInfo.getAndroidVersion(), true);
            // Environment info is required; a null or incomplete result aborts with 10003 and
            // restores the old state.
            if (buildEnv == null || buildEnv.isRequireNull()) {
               throw new VMOSEngineException(10003, "");
            }

            VmProviderHelper.saveEnvInfo(this.vmId, buildEnv);
            // State 7 is set only after the environment has been saved; startVm accepts 7 as a
            // bootable state.
            this.updateVmState(7);
            CrashReporter.report(1000, null);
            long installTime = SystemClock.elapsedRealtime() - startTime;
            BootStats.recordInstallTime(this.vmId, installTime);
            return Result.succeed();
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.updateVmState(oldState);
         Result result = Result.failure(e);
         CrashReporter.reportError(1000, result.getCode(), result.getMessage());
         return result;
      }
   }

   /**
    * There is no state check before upgrading; state 3 is shown during the import, and the state
    * returns to the entry value on failure.
    */
   public Result upgradeVm(String romFile, int flags, boolean force, @Nullable EngineEventCallback eventCallback) {
      int oldState = this.vmState;

      try {
         VMOSLogger.d("", romFile, flags, Thread.currentThread().getName());
         this.updateVmState(3);
         CrashReporter.reportState(1017, 2000, null);
         SevenZUtils.OnSevenZProgressListener progressListener = this.createProgressListener(1017, eventCallback);
         this.vmImporter.upgradeRom(romFile, flags, force, progressListener);
         this.updateVmState(7);
         CrashReporter.report(1017, null);
         // After a successful upgrade, the whole VM root is set recursively to owner-only
         // permissions through a native shell command.
         NativeUtil.nativeRunConmand("chmod -R 700 " + VMOSEnvironment.getVmRootDir(this.vmId).getAbsolutePath());
         return Result.succeed();
      } catch (Exception e) {
         e.printStackTrace();
         this.updateVmState(oldState);
         Result result = Result.failure(e);
         CrashReporter.reportError(1017, result.getCode(), result.getMessage());
         return result;
      }
   }

   /**
    * Stops the launcher and then ends the host process through NativeUtil.killSelf. The stopping
    * state 6 is skipped when the VM is in state 2 or 1, so those states are not overwritten.
    */
   public boolean killVmProcess() {
      int oldState = this.vmState;

      try {
         VMOSLogger.d("", Thread.currentThread().getName());
         if (2 != this.vmState && 1 != this.vmState) {
            this.updateVmState(6);
         }

         this.vmRunner.stop();
         this.started = false;
         // Moves to 7 only if this call set 6, leaving states 2 and 1 unchanged.
         if (6 == this.vmState) {
            this.updateVmState(7);
         }

         // Reported synchronously, so the event is sent before the process kill that follows.
         CrashReporter.reportSync(1002, null);
         VMOSLogger.d("kill " + VMOSAppContext.getPid() + " " + VMOSAppContext.getProcessName());
         NativeUtil.killSelf();
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         this.updateVmState(oldState);
         Result result = Result.failure(e);
         CrashReporter.reportError(1002, result.getCode(), result.getMessage());
         return false;
      }
   }

   public void setSoundTouchParams(double tempo, double pitch, double rate) {
      NativeAudioManagerUtil.getInstance().setSoundTouch(tempo, pitch, rate);
   }

   public void pushCellInfo(List<SimulationCellInfo> infos) {
      try {
         JSONArray array = new JSONArray();
         // Each cell becomes one JSON object holding the MCC, MNC, CID, LAC and PCI getters, and
         // the array is sent in list order.
         Iterator<SimulationCellInfo> iterator = infos.iterator();

         while(iterator.hasNext()) {
            SimulationCellInfo info = iterator.next();
            JSONObject object = new JSONObject();
            object.put("", info.getMcc());
            object.put("", info.getMnc());
            object.put("", info.getCid());
            object.put("", info.getLac());
            object.put("", info.getPci());
            array.put(object);
         }

         String param = array.toString();
         getRomexEngine().setCellInfo(this.vmId, param);
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   /**
    * Describes a call to a service inside the VM by service name, method name, parameter type
    * strings and argument strings. Null arrays are left out of the JSON, and the string reply is
    * awaited without a timeout argument.
    */
   public String invokeServiceMethod(String serviceName, String methodName, String[] signatures, String[] parameters) {
      try {
         VMOSLogger.d("invokeServiceMethodInVm -> " + serviceName + "." + methodName + "(" + Arrays.toString(signatures) + ") - " + Arrays.toString(parameters));
         JSONObject object = new JSONObject();
         object.put("serviceName", serviceName);
         object.put("methodName", methodName);
         JSONArray array;
         if (signatures != null) {
            array = new JSONArray();
            for (String signature : signatures) {
               array.put(signature);
            }

            object.put("parameterTypes", array);
         }

         if (parameters != null) {
            array = new JSONArray();
            for (String parameter : parameters) {
               array.put(parameter);
            }

            object.put("args", array);
         }

         String uuid = getRomexEngine().invokeServiceMethod(this.vmId, object.toString());
         String ret = (String)FutureRegistry.await(uuid);
         return ret;
      } catch (Exception e) {
         VMOSLogger.w(e);
         return null;
      }
   }

   /**
    * Fire and forget: the uuid from the scan is not awaited, unlike scanMediaFiles.
    */
   public void scanMediaFilesAsUser(String[] paths, String[] mimeTypes, int userId) {
      try {
         this.scanFilesAsUser(paths, mimeTypes, userId);
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   private String scanFilesAsUser(String[] paths, String[] mimeTypes, int userId) throws Exception {
      JSONObject object = new JSONObject();
      object.put("paths", JSONUtils.toJSONArray(paths));
      object.put("mimeTypes", JSONUtils.toJSONArray(mimeTypes));
      object.put("userId", userId);
      String json = object.toString();
      VMOSLogger.d("scanFileAsUser " + json);
      return getRomexEngine().scanFile(this.vmId, json);
   }

   public boolean checkEngineReady() {
      try {
         // Any failure, including a disconnected engine, counts as not ready.
         return getRomexEngine().isVmReady(this.vmId);
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public Bitmap getScreenShot() {
      // Reads the screenshot straight from the native tools, with no window setup, unlike
      // captureScreenBitmap.
      return this.isKernelSolution() ? VMKrnTools.vmkrntools_getScreenShotBitmap() : VMTools.vmtools_getScreenShotBitmap();
   }

   public int getVmState() {
      return this.vmState;
   }

   public boolean isStarted() {
      return this.started;
   }

   public void sendRaiseEvent(int type, boolean raise, int value) {
      try {
         // Command 33 with a pipe-separated text payload; raise is encoded as 1 or -1.
         getRomexEngine().sendCommand(this.vmId, 33, "type=" + type + "|raise=" + (raise ? 1 : -1) + "" + value);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void logStateChange(int type, boolean enable) {
      try {
         // Command 34, encoded like command 33: a type and a state of 1 or -1.
         getRomexEngine().sendCommand(this.vmId, 34, "type=" + type + "|state=" + (enable ? 1 : -1));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void setSoundTouchParamsList(String[] paths, String[] tempoPitchRate) {
      try {
         this.scanFiles(paths, tempoPitchRate);
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   public void sendWallpaperPath(String wallpaperPath) {
      try {
         getRomexEngine().sendWallpaperPath(this.vmId, wallpaperPath);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Lists the launcher process and its children from the host's process table, then fills in PSS
    * values that the VM reports. Nothing is listed when the launcher pid is not positive.
    */
   public List<ProcessInfo> getProcessList() {
      ArrayList<ProcessInfo> list = new ArrayList<>();
      int ppid = this.getEngineState();
      if (ppid > 0) {
         ProcessUtils.ProcessStatus ppidStatus = ProcessUtils.readProcStatus(ppid);
         if (ppidStatus != null) {
            list.add(new ProcessInfo(ppidStatus));
         }

         Iterator<ProcessUtils.ProcessStatus> children = ProcessUtils.getChildProcessesByPid(ppid).iterator();

         while(children.hasNext()) {
            ProcessUtils.ProcessStatus status = children.next();
            if (status != null) {
               list.add(new ProcessInfo(status));
            }
         }

         // The pids are collected in list order, the parent first and then its children, to form
         // the PSS request.
         int[] pids = new int[list.size()];

         for(int i = 0; i < list.size(); ++i) {
            ProcessInfo processInfo = list.get(i);
            pids[i] = processInfo.pid;
         }

         try {
            String pssResult = this.queryProcessPss(pids);
            if (pssResult != null) {
               JSONObject pssJson = new JSONObject(pssResult);
               Iterator<ProcessInfo> infos = list.iterator();

               while(infos.hasNext()) {
                  ProcessInfo info = infos.next();
                  // The reply is a JSON object keyed by the pid as a string; optLong gives 0 for a
                  // pid with no entry.
                  info.pss = pssJson.optLong(String.valueOf(info.pid));
               }
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return list;
   }

   public String queryProcessPss(int[] pidArray) {
      try {
         JSONArray result = new JSONArray();
         for (int pid : pidArray) {
            result.put(pid);
         }

         String uuid = getRomexEngine().requestProcessPss(this.vmId, result.toString());
         // The reply is awaited for up to 10 seconds, and only a String reply is accepted.
         Object object = FutureRegistry.awaitWithTimeout(uuid, 10000L, null);
         return object instanceof String ? (String)object : null;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public List<String> listFiles(int type) {
      try {
         // List request mode 3 with a 5 second wait; an empty list is returned on any failure,
         // never null.
         String uuid = getRomexEngine().requestList(this.vmId, 3, type);
         if (uuid != null) {
            Object object = FutureRegistry.awaitWithTimeout(uuid, 5000L, null);
            if (object instanceof List) {
               return (List)object;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return new ArrayList<>();
   }

   public List<String> listDirectory(boolean all, int type) {
      try {
         // Mode 2 when all is set and mode 1 otherwise, with a 10 second wait and an empty list on
         // failure.
         String uuid = getRomexEngine().requestList(this.vmId, all ? 2 : 1, type);
         if (uuid != null) {
            Object object = FutureRegistry.awaitWithTimeout(uuid, 10000L, null);
            if (object instanceof List) {
               return (List)object;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return new ArrayList<>();
   }

   public void sendCommandString(String command) {
      try {
         // Command 28 with the raw string as its payload.
         getRomexEngine().sendCommand(this.vmId, 28, command);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public String takeScreenshot() {
      try {
         // The screenshot result does not come back through a uuid; it arrives as the
         // take_screenshot event, awaited for up to 5 seconds.
         getRomexEngine().takeScreenshot(this.vmId);
         return EventBus.waitFor("take_screenshot", 5000L, null);
      } catch (Exception e) {
         VMOSLogger.w(e);
         return null;
      }
   }

   public String exec(String command) {
      try {
         VMOSLogger.d("exec -> " + command);
         // The command's reply is awaited without a timeout argument; a non-string reply or any
         // error gives null.
         Object object = FutureRegistry.await(getRomexEngine().exec(this.vmId, command));
         if (object instanceof String) {
            return (String)object;
         }
      } catch (Exception e) {
         VMOSLogger.w(e);
      }

      return null;
   }

   public String requestString(String request, int arg) {
      try {
         // A named string request with an int argument, awaited for up to 3 seconds.
         String uuid = getRomexEngine().requestString(this.vmId, request, arg);
         if (uuid != null) {
            Object object = FutureRegistry.awaitWithTimeout(uuid, 3000L, null);
            if (object instanceof String) {
               return (String)object;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Puts the host process first, then the VM's processes from getProcessList.
    */
   public List<ProcessInfo> getAllProcesses() {
      ArrayList<ProcessInfo> result = new ArrayList<>();
      int pid = android.os.Process.myPid();
      ProcessUtils.ProcessStatus status = ProcessUtils.readProcStatus(pid);
      if (status != null) {
         ActivityManager activityManager = (ActivityManager)VMOSAppContext.getContext().getSystemService("activity");
         ProcessInfo info = new ProcessInfo(status);
         Debug.MemoryInfo[] processMemoryInfos = activityManager.getProcessMemoryInfo(new int[]{info.pid});
         if (processMemoryInfos != null && processMemoryInfos.length > 0) {
            // getTotalPss reports kilobytes, so the value is scaled to bytes to match the other
            // entries; 51200 KB becomes 52428800.
            info.pss = (long)processMemoryInfos[0].getTotalPss() * 1024L;
         }

         result.add(info);
      }

      result.addAll(this.getProcessList());
      return result;
   }

   /**
    * Engine focus is tried with both 0 and 1 as the first argument; only when neither succeeds
    * does the request fall back to the romex setFocusWindow call.
    */
   public void setWindowFocus(int windowIndex) {
      try {
         VmEngine engine = this.vmRunner.getEngine();
         if (engine != null) {
            boolean firstFocused = engine.focusWindow(0, windowIndex);
            boolean secondFocused = engine.focusWindow(1, windowIndex);
            if (!firstFocused && !secondFocused) {
               getRomexEngine().setFocusWindow(this.vmId, windowIndex);
            }
         }
      } catch (Exception e) {
         VMOSLogger.w(e.getMessage());
      }

   }

   /**
    * Delegates to the engine's pullFile with the same arguments; it gives false when no engine is
    * running.
    */
   public boolean setSurfaceListener(String name, String argument, @Nullable EngineEventCallback callback) {
      VmEngine engine = this.vmRunner.getEngine();
      return engine != null ? engine.pullFile(name, argument, callback) : false;
   }

   /**
    * Delegates to the engine's pushFile; importWallpaper relies on it to copy a host file into the
    * VM.
    */
   public boolean setEventListener(String name, String argument, @Nullable EngineEventCallback callback) {
      VmEngine engine = this.vmRunner.getEngine();
      return engine != null ? engine.pushFile(name, argument, callback) : false;
   }

   /**
    * Attaches or replaces the engine window at windowIndex with the given surface at origin 0,0.
    */
   public boolean resetupWindow(Surface window, int width, int height, int type, int windowIndex, boolean focus) {
      VmEngine engine = this.vmRunner.getEngine();
      if (engine != null) {
         VMOSLogger.d("resetup_window request %dx%d %d - windowIndex = %d, windowCount = %d", width, height, type, windowIndex, this.windowIndices.size());
         boolean success = engine.setupWindow(window, 0, 0, width, height, type, windowIndex);
         synchronized(this.windowIndices) {
            // The index is recorded even when setupWindow returns false, so removeWindow must
            // still be called for it.
            this.windowIndices.add(windowIndex);
         }

         if (focus) {
            // Only a focused window schedules a clipboard sync.
            this.clipboardBridge.scheduleSync();
         }

         return success;
      } else {
         return false;
      }
   }

   public boolean removeWindow(int windowIndex) {
      VmEngine engine = this.vmRunner.getEngine();
      if (engine != null) {
         VMOSLogger.d("remove_window request windowIndex = %d, windowCount = %d", windowIndex, this.windowIndices.size());
         boolean success = engine.removeWindow(windowIndex);
         synchronized(this.windowIndices) {
            // Boxed removal takes the index value out of the set, not the element at a position.
            this.windowIndices.remove(windowIndex);
            return success;
         }
      } else {
         return false;
      }
   }

   /**
    * Forwards the event with its scale to the engine; false when no engine exists.
    */
   public boolean dispatchMotionEvent(int index, int type, MotionEvent event, float scale) {
      VmEngine engine = this.vmRunner.getEngine();
      if (engine == null) {
         return false;
      }

      return engine.dispatchMotionEvent(index, type, event, scale);
   }

   public void pushWifiScanResults(List<ScanResult> wifiResultList) {
      // Null or empty scan lists are ignored, so the VM keeps whatever results it had before.
      if (wifiResultList != null && wifiResultList.size() != 0) {
         try {
            JSONArray array = new JSONArray();
            Iterator<ScanResult> iterator = wifiResultList.iterator();

            while(iterator.hasNext()) {
               ScanResult scanResult = iterator.next();
               JSONObject object = new JSONObject();
               object.put("ssid", scanResult.SSID);
               object.put("bssid", scanResult.BSSID);
               // Center frequencies and flags are sent only on API 23 and above, where these
               // fields exist.
               if (Build.VERSION.SDK_INT >= 23) {
                  object.put("centerFreq1", scanResult.centerFreq1);
                  object.put("centerFreq0", scanResult.centerFreq0);
                  long flags = 0L;
                  // Two bits: 2 for an 802.11mc responder and 1 for a passpoint network, so a
                  // network with both gets 3.
                  if (scanResult.is80211mcResponder()) {
                     flags |= 2L;
                  }

                  if (scanResult.isPasspointNetwork()) {
                     flags |= 1L;
                  }

                  object.put("flags", flags);
               }

               object.put("frequency", scanResult.frequency);
               object.put("level", scanResult.level);
               object.put("timestamp", scanResult.timestamp);
               object.put("capabilities", scanResult.capabilities);
               array.put(object);
            }

            String param = array.toString();
            getRomexEngine().setWifiScanResults(this.vmId, param);
         } catch (Exception e) {
            VMOSLogger.w(e);
         }

      }
   }

   public void pushGnssStatus(GnssStatus status) {
      // GnssStatus exists only from API 24, so older devices return at once.
      if (Build.VERSION.SDK_INT < 24) {
         return;
      }

      try {
         JSONObject object = new JSONObject();
         int satelliteCount = status.getSatelliteCount();
         object.put("satelliteCount", satelliteCount);
         JSONArray azimuths = new JSONArray();
         JSONArray carrierFrequencies = new JSONArray();
         JSONArray cn0Values = new JSONArray();
         JSONArray elevations = new JSONArray();
         JSONArray svidWithFlags = new JSONArray();
         // The raw per-satellite svid and flag words are read reflectively from a private field;
         // when it cannot be read, nothing is sent.
         int[] svidWithFlagsField = (int[])ReflectUtils.getField(GnssStatus.class, status, "mSvidWithFlags");
         if (svidWithFlagsField == null) {
            VMOSLogger.d("setGnssStatus error  svidWithFlags is null");
            return;
         }

         // All arrays are filled by the same satellite index, so entry i of each refers to the
         // same satellite.
         for (int i = 0; i < satelliteCount; i++) {
            azimuths.put(status.getAzimuthDegrees(i));
            if (Build.VERSION.SDK_INT >= 26) {
               // Below API 26 this array stays empty but is still sent.
               carrierFrequencies.put(status.getCarrierFrequencyHz(i));
            }

            cn0Values.put(status.getCn0DbHz(i));
            elevations.put(status.getElevationDegrees(i));
            svidWithFlags.put(svidWithFlagsField[i]);
         }

         object.put("azimuthDegreesArray", azimuths);
         object.put("carrierFrequencyHzArray", carrierFrequencies);
         object.put("", cn0Values);
         object.put("elevationDegreesArray", elevations);
         object.put("svidWithFlagsArray", svidWithFlags);
         getRomexEngine().setGnssStatus(this.vmId, object.toString());
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   public void pushLocation(String pkg, Location location, int userId) {
      try {
         JSONObject object = new JSONObject();
         object.put("pkg", pkg);
         object.put("userId", userId);
         // A non-null location is sent as action 1 with its fields; a null location sends action 0
         // with only the package and user.
         if (location != null) {
            object.put("action", 1);
            object.put("longitude", location.getLongitude());
            object.put("latitude", location.getLatitude());
            object.put("altitude", location.getAltitude());
            object.put("speed", location.getSpeed());
            object.put("bearing", location.getBearing());
            object.put("accuracy", location.getAccuracy());
            object.put("time", location.getTime());
            object.put("elapsedRealtimeNanos", location.getElapsedRealtimeNanos());
            // The accuracy fields for vertical position, speed and bearing exist only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
               object.put("verticalAccuracyMeters", location.getVerticalAccuracyMeters());
               object.put("speedAccuracyMetersPerSecond", location.getSpeedAccuracyMetersPerSecond());
               object.put("bearingAccuracyDegrees", location.getBearingAccuracyDegrees());
            }

            // Only the presence of extras is sent, not their contents.
            if (location.getExtras() != null) {
               object.put("isExistBundle", true);
            } else {
               object.put("isExistBundle", false);
            }
         } else {
            object.put("action", 0);
         }

         getRomexEngine().setLocation(this.vmId, object.toString());
      } catch (Exception e) {
         VMOSLogger.w(e);
      }
   }

   /**
    * Joins entries as key=value# in the map's iteration order, with a trailing separator; {a=1,
    * b=2} gives "a=1#b=2#". It is sent as command 30 through EngineHub directly, without the
    * connection check.
    */
   public void pushProperties(Map<String, String> properties) {
      StringBuilder builder = new StringBuilder();
      Iterator<Map.Entry<String, String>> iterator = properties.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<String, String> entry = iterator.next();
         String key = entry.getKey();
         String value = entry.getValue();
         builder.append(key);
         builder.append("=");
         builder.append(value);
         builder.append("#");
      }

      String param = builder.toString();
      EngineHub.getInstance().sendCommand(this.vmId, 30, param);
   }

   public void importWallpaper(String wallpaperPath) {
      try {
         // A unique temporary name keeps the source extension: photo.jpg becomes
         // /data/local/tmp/<current millis>.jpg.
         String file = "/data/local/tmp/" + System.currentTimeMillis() + "." + FilenameUtils.getExtension(wallpaperPath);
         // The file has to be copied into the VM before the wallpaper is set, so a failed copy
         // throws and the set call is skipped.
         if (!this.setEventListener(wallpaperPath, file, null)) {
            throw new IOException("import wallpaper file error: " + file);
         }

         getRomexEngine().setWallpaper(this.vmId, file);
      } catch (Exception e) {
         VMOSLogger.e(e);
      }

   }

   public void sendKeyEvent(KeyEvent event) {
      try {
         // Only the action and key code are forwarded; meta state and repeat count are not sent.
         getRomexEngine().sendKeyEvent(this.vmId, event.getAction(), event.getKeyCode());
      } catch (Exception e) {
         VMOSLogger.w(e.getMessage());
      }

   }

   /**
    * Sends only the intent parts that are present: component, action, data, type, nonzero flags
    * and a non-empty category list. Extras are not included.
    */
   public void sendIntent(Intent intent) {
      try {
         JSONObject object = new JSONObject();
         this.putComponent(object, intent.getComponent());
         String action = intent.getAction();
         if (action != null) {
            object.put("action", action);
         }

         Uri data = intent.getData();
         if (data != null) {
            object.put("data", data.toString());
         }

         String type = intent.getType();
         if (type != null) {
            object.put("type", type);
         }

         int flags = intent.getFlags();
         if (flags != 0) {
            object.put("flags", flags);
         }

         Set<String> categories = intent.getCategories();
         if (categories != null && !categories.isEmpty()) {
            JSONArray array = new JSONArray();
            Iterator<String> iterator = categories.iterator();

            while(iterator.hasNext()) {
               String category = iterator.next();
               array.put(category);
            }

            object.put("categories", array);
         }

         String param = object.toString();
         getRomexEngine().startActivity(this.vmId, param);
         VMOSLogger.d("startIntentFromIntent " + param);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Boots the VM after a chain of checks and returns a Result. Each failure throws a
    * VMOSEngineException with its own code, restores the entry state and reports error 1001.
    */
   public Result startVm(VmConfig vmConfig, final EngineEventCallback eventCallback) {
      BootStats.mark("boot_time_engine_start", this.vmId);
      int oldState = this.vmState;

      try {
         VMOSLogger.d("", Thread.currentThread().getName());
         // State 5 means already running and 4 means a start is already under way; state 1 or a
         // missing root dir means no installed image; only 7 and 8 may boot.
         if (5 == this.vmState) {
            throw new VMOSEngineException(10002, "当前已处于开机状态");
         } else if (4 == this.vmState) {
            throw new VMOSEngineException(10002, "");
         } else if (1 == this.vmState || !this.vmRootDir.exists()) {
            throw new VMOSEngineException(10002, "");
         } else if (7 != this.vmState && 8 != this.vmState) {
            throw new VMOSEngineException(10002, "");
         } else {
            long minRequiredStorage = vmConfig.getMinRequiredStorage();
            long availableSpace;
            // The free-space check is skipped when the configuration requires zero or less; equal
            // values still fail.
            if (minRequiredStorage > 0L) {
               availableSpace = CheckPhoneInfoTools.getDataFreeSpace();
               if (availableSpace <= minRequiredStorage) {
                  throw new VMOSEngineException(10009, String.format("", availableSpace, minRequiredStorage));
               }
            }

            if (!vmConfig.isIgnoreArchCheck() && CheckPhoneInfoTools.checkX86()) {
               throw new VMOSEngineException(10010, "");
            } else {
               RomInfo romInfo = this.getRomInfo();
               if (romInfo.isSupport64bit() && !CheckPhoneInfoTools.isSupport64()) {
                  throw new VMOSEngineException(10011, "此设备不支持64位ROM");
               } else {
                  int minEngineVersionCode = romInfo.getMinEngineVersion();
                  // 219 is the engine version this code supports, according to the exception
                  // message; a ROM that needs a higher version is rejected with 10004.
                  if (minEngineVersionCode > 219) {
                     throw new VMOSEngineException(10004, "引擎版本过低，当前219，最低需要" + minEngineVersionCode);
                  } else {
                     VMOSEnvInfo buildEnv = VmProviderHelper.readEnvInfo(this.vmId);
                     // A VM with no saved environment gets a default one, which is saved before
                     // the configuration's own environment is merged with it.
                     if (buildEnv == null) {
                        buildEnv = VMOSEnvInfo.generateEnvInfoByDefault(romInfo.getAndroidVersion(), true);
                        VmProviderHelper.saveEnvInfo(this.vmId, buildEnv);
                     }

                     buildEnv = VMOSEnvInfo.merge(vmConfig.getEnvInfo(), buildEnv);
                     VmConfig startConfig = vmConfig.newBuilder().setEnvInfo(buildEnv).build();
                     // State 4 covers the launcher start; onPrepared marks the controller started
                     // and onStarted reports the VM pid.
                     this.updateVmState(4);
                     CrashReporter.reportState(1001, 2000, null);
                     this.vmRunner.start(romInfo, startConfig, new VmLauncher.StartCallback() {
                        @Override
                        public void onPrepared() {
                           VmController.this.started = true;
                           CrashReporter.report(1006, null);
                        }

                        @Override
                        public void onStarted(int pid) {
                           Bundle data = new Bundle();
                           data.putInt("vm_pid", pid);
                           CrashReporter.report(1007, data);
                        }
                     }, eventCallback);
                     final VMOSPropertyInfo propertyInfo = vmConfig.getPropertyInfo();
                     // The merged environment and the property info are saved so later reads see
                     // what this boot used.
                     VmProviderHelper.saveConfig(this.vmId, startConfig.getEnvInfo(), propertyInfo);
                     this.updateVmState(5);
                     // Cell info changes from the host are forwarded into the VM through
                     // pushCellInfo.
                     GsmManagerUtil.getInstance().startListener(new GsmManagerUtil.OnCellInfoChangeListener() {
                        @Override
                        public void onCellInfoChange(List<SimulationCellInfo> cellInfo) {
                           VmController.this.pushCellInfo(cellInfo);
                        }
                     }, startConfig.getEnvInfo(), propertyInfo, romInfo);
                     // Wi-Fi scan forwarding is installed only when the property info enables it.
                     if (propertyInfo.isEnableWifiPenetrate()) {
                        WifiManagerUtil.getInstance().setWifiResultCallback(new WifiManagerUtil.WifiResultCallback() {
                           @Override
                           public void wifiResult(List<ScanResult> wifiList) {
                              VmController.this.pushWifiScanResults(wifiList);
                           }
                        });
                     }

                     CrashReporter.report(1001, null);
                     // The clipboard bridge follows the same property info and is synced once
                     // right after the boot.
                     this.clipboardBridge.setEnabled(propertyInfo.isEnableClipboardPenetrate());
                     this.clipboardBridge.scheduleSync();
                     return Result.succeed();
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.updateVmState(oldState);
         Result result = Result.failure(e);
         CrashReporter.reportError(1001, result.getCode(), result.getMessage());
         return result;
      }
   }

   public boolean uninstallApp(String pkgName, int userId) {
      try {
         // A pending future keyed by the package name rejects the request with 10008.
         if (FutureRegistry.isPending(pkgName)) {
            throw new VMOSEngineException(10008);
         } else {
            getRomexEngine().uninstallApp(this.vmId, pkgName, userId);
            // The reply is awaited on the uninstall_app_ key for this package; a null or
            // non-Boolean reply throws in the cast and is caught as false.
            return (Boolean)FutureRegistry.await("uninstall_app_" + pkgName);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public Result installApp(String pkgFile, int userId) {
      VmEngine engine = this.vmRunner.getEngine();
      // Installation needs a running engine; without one a failure Result is returned, whose
      // message says installs only work while booted.
      return engine != null ? engine.installApp(pkgFile, userId) : Result.failure(new VMOSEngineException("只有开机状态下才可以安装"));
   }

   public void applyPropertySpoofs(List<String> propertyList) {
      try {
         VmEngine engine = this.vmRunner.getEngine();
         // Applies only to VmEngineBase engines; each of the three flags is true when propertyList
         // contains the matching string produced by decodeString.
         if (engine instanceof VmEngineBase) {
            boolean hasFirstOption = propertyList.contains(decodeString("", -16777215 - Color.rgb(0, 0, 0)).intern());
            boolean hasSecondOption = propertyList.contains(decodeString("", 1 - TextUtils.getOffsetBefore("", 0)).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            boolean hasThirdOption = propertyList.contains(decodeString("", elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
            ((VmEngineBase)engine).applyOptions(hasFirstOption, hasSecondOption, hasThirdOption);
         }
      } catch (Exception e) {
         VMOSLogger.e(e);
      }

   }

   // Decodes an obfuscated string using the shared string table
   private static String decodeString(String str, int seed) {
      // Turns the char data into a String through StringTable.decode with the static key and seed.
      // Each char from position 4 onward is then XORed with one of the first four chars and with
      // the running offset times the key, and the first four chars are dropped from the result.
      // StringTable's shared index and offset are used as loop state, which is why the whole pass
      // holds StringTable.lock.
      char[] dataArray = str != null ? str.toCharArray() : null;

      synchronized(StringTable.lock) {
         char[] decoded = StringTable.decode(decryptKey, dataArray, seed);
         StringTable.index = 4;

         while (true) {
            int index = StringTable.index;
            if (index >= decoded.length) {
               return new String(decoded, 4, decoded.length - 4);
            }

            StringTable.offset = index - 4;
            int position = StringTable.index;
            decoded[position] = (char)(decoded[position] ^ decoded[position % 4] ^ StringTable.offset * decryptKey);
            StringTable.index++;
         }
      }
   }
}
