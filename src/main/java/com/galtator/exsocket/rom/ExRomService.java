package com.galtator.exsocket.rom;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.protocol.ParsedTransfer;
import com.galtator.exsocket.remote.EngineCallback;
import com.galtator.exsocket.sample.rom.PackageInstallManager;
import com.galtator.exsocket.sample.rom.RomTransferManager;
import com.galtator.exsocket.sample.rom.RotationTracker;
import com.galtator.exsocket.sample.rom.ScreenEventMonitor;
import com.galtator.exsocket.sample.rom.apks.VmosApksInstaller;
import com.galtator.exsocket.utils.ClipboardMonitor;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.exsocket.utils.MediaSessionMonitor;
import com.galtator.exsocket.utils.RomNotificationListenerService;
import com.galtator.exsocket.utils.UserIntentUtils;
import com.galtator.exsocket.utils.UserManagerUtils;
import com.galtator.exsocket.utils.VolumeMuteMonitor;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public abstract class ExRomService extends Service implements VmosApksInstaller.InstallCallback,
        ScreenEventMonitor.ScreenEventListener, PackageInstallManager.InstallListener,
        RomTransferManager.TransferListener, RotationTracker.RotationListener,
        ClipboardMonitor.ClipCaptureListener, VolumeMuteMonitor.OnVolumeMuteListener {

    private LinkedBlockingQueue<Object> dataQueue = new LinkedBlockingQueue<>();
    private RomActionReceiver packageReceiver;
    private RomActionReceiver hotseatReceiver;
    private RomActionReceiver traceReceiver;
    private RomActionReceiver packageDetectReceiver;
    private RomActionReceiver audioReceiver;
    private UserAddedReceiver userReceiver;
    public  RomSocketClient         romSocketClient;
    public  RotationTracker         rotationTracker;
    private ScreenEventMonitor      screenEventMonitor;
    private VolumeMuteMonitor       volumeMuteMonitor;
    private Handler                 handler;
    private ExecutorService         executor;
    public  int                     romBuildNumber = 0x1;
    private PowerManager.WakeLock   wakeLock;
    private SparseArray<RomActionReceiver> userReceivers;
    private ClipboardMonitor      clipboardMonitor;
    private HandlerThread           mainThread;
    private RomActionReceiver       romEventReceiver;

    private final EngineCallback binder = new EngineCallback() {
        @Override
        public void forwardCode(int reqCode, int resultCode) throws RemoteException {
            romSocketClient.sendResponse(reqCode, resultCode);
        }

        @Override
        public void forwardParcel(int reqCode, int reqType, ArgsParcel result) throws RemoteException {
            sendParcel(reqCode, reqType, result);
        }

        @Override
        public void forwardList(int reqCode, String mediaType, int reqType, List datas) throws RemoteException {
            RomRequest request = new RomRequest(mediaType, reqType);
            request.mParcel.writeList(datas);
            romSocketClient.sendRequest(reqCode, request);
        }

        @Override
        public void forwardParcelWithVersion(int seq, int reqType, ArgsParcel args) throws RemoteException {
            RomRequest request = new RomRequest(reqType);
            request.mParcel.writeInt(romBuildNumber);
            request.mParcel.writeParcelable(args, 0);
            romSocketClient.sendRequest(seq, request);
        }

        @Override
        public void forwardEmpty(int seq, int reqType) throws RemoteException {
            RomRequest request = new RomRequest(reqType);
            romSocketClient.sendRequest(seq, request);
        }
    };

    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", msg.what + " process in " + Thread.currentThread().getName() + ", " + msg);
            }
            switch (msg.what) {
                case 5001: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", parsedTransfer.romId + " to send install to engine " + parsedTransfer.data);
                    }
                    request.mParcel.writeString((String) parsedTransfer.data);
                    request.mParcel.writeInt(parsedTransfer.romId);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5002: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", msg.arg1 + " type parsedTransfor.data " + parsedTransfer.data);
                    }
                    request.mParcel.writeInt(parsedTransfer.romId);
                    request.mParcel.writeInt(msg.arg1);
                    request.mParcel.writeList((List) parsedTransfer.data);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5003: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    String likeCondition = parsedTransfer.likeCondition;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", parsedTransfer.romId + "..." + msg.arg1 + " parsedTransfor.data "
                                + parsedTransfer.data + " condition " + likeCondition);
                    }
                    request.mParcel.writeInt(parsedTransfer.romId);
                    request.mParcel.writeList((List) parsedTransfer.data);
                    request.mParcel.writeString(likeCondition);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5004: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "to send prop to engine " + parsedTransfer.data);
                    }
                    request.mParcel.writeString((String) parsedTransfer.data);
                    request.mParcel.writeInt(parsedTransfer.romId);
                    romSocketClient.sendRequest(0, request);
                    if (parsedTransfer.data != null && ((String) parsedTransfer.data).startsWith("persist.noti.enable")) {
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.d("exvmosR", "to e/d notification service  " + parsedTransfer.data);
                        }
                        handler.sendEmptyMessage(5013);
                    }
                    break;
                }
                case 5005: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", parsedTransfer.romId + ">>" + msg.arg1 + " read pkg list " + parsedTransfer.data);
                    }
                    request.mParcel.writeInt(parsedTransfer.romId);
                    request.mParcel.writeInt(parsedTransfer.mediaType);
                    request.mParcel.writeString((String) parsedTransfer.data);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5006: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "---pong -" + parsedTransfer);
                    }
                    romSocketClient.sendRaw(parsedTransfer.serial);
                    break;
                }
                case 5007:
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "---start timer -");
                    }
                    acquireWakeLock();
                    break;
                case 5008: {
                    String serial = (String) msg.obj;
                    int time = romSocketClient.writeMessage(serial);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", time + "---retry ping -" + msg.arg1);
                    }
                    // after two unanswered pings the connection is dropped
                    if (time >= 2) {
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.e("exvmosR", "connect error,reconnect!--------------------------");
                        }
                        releaseWakeLock();
                        romSocketClient.closeSession();
                    } else {
                        String pingSerial = sendQuery(0);
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.d("exvmosR", "---retry ping -" + msg.arg1 + ">>>>>>>" + pingSerial);
                        }
                        schedulePing(pingSerial);
                    }
                    break;
                }
                case 5009: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    request.mParcel.writeString((String) parsedTransfer.data);
                    request.mParcel.writeInt(parsedTransfer.romId);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5010: {
                    String args = (String) msg.obj;
                    int mediaType = msg.arg1;
                    if (13 == mediaType && !getSystemProperty("persist.activity.onresume", "0").equals("1")) {
                        break;
                    }
                    args = formatPackageArgs(args, mediaType);
                    sendCommandWithArgs(mediaType, args);
                    break;
                }
                case 5011:
                    if (getSystemPropertyInt("persist.clip.enable", 1) > 0) {
                        String clip = (String) ((ParsedTransfer) msg.obj).data;
                        clipboardMonitor.setPrimaryClip(clip);
                        break;
                    }
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", " clip disable ");
                    }
                    break;
                case 5012: {
                    Boolean flag = (Boolean) msg.obj;
                    String str = flag ? "true" : "false";
                    ArgsParcel args = new ArgsParcel(0, str);
                    RomRequest request = new RomRequest(19);
                    request.mParcel.writeInt(romBuildNumber);
                    request.mParcel.writeParcelable(args, 0);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5013: {
                    int ret = getSystemPropertyInt("persist.noti.enable", 0);
                    boolean enable = ret > 0 ? true : false;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", ret + " check notification enable " + enable);
                    }
                    if (enable) {
                        initNotificationListener();
                    } else {
                        RomNotificationListenerService.disabledNotificationListenerService(getApplicationContext());
                    }
                    break;
                }
                case 5014:
                    sendCommonCommand(2, (String) msg.obj);
                    break;
                case 5015: {
                    Integer captured = (Integer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", " capture current  focused window is home " + captured);
                    }
                    sendCommonCommand(3, captured.toString());
                    break;
                }
                case 5016: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    String app = (String) parsedTransfer.data;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "send launch result to engine " + parsedTransfer);
                    }
                    request.mParcel.writeInt(parsedTransfer.romId);
                    request.mParcel.writeString(app);
                    request.mParcel.writeInt(parsedTransfer.resultCode);
                    request.mParcel.writeInt(parsedTransfer.mediaType);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5017:
                    sendFileCommand(11);
                    break;
                case 5018:
                    sendFileCommand(12);
                    break;
                case 5019: {
                    Integer captured = (Integer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", " rom rotate  " + captured);
                    }
                    sendCommonCommand(4, captured.toString());
                    break;
                }
                case 5020:
                    sendFileCommand(26);
                    break;
                case 5021:
                    sendFileCommand(27);
                    break;
                case 5022:
                    sendInstallQueueResult(msg);
                    break;
                case 5023:
                case 5029:
                    sendStartRomIntentResultToEngine(msg);
                    break;
                case 5024:
                    rotateWin(msg);
                    break;
                case 5025:
                    sendFileCommand(37);
                    break;
                case 5026: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", parsedTransfer.romId + ">>" + msg.arg1 + " read display info " + parsedTransfer.data);
                    }
                    request.mParcel.writeInt(parsedTransfer.romId);
                    request.mParcel.writeInt(parsedTransfer.mediaType);
                    request.mParcel.writeString((String) parsedTransfer.data);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5027:
                case 5032:
                case 5033:
                case 5034:
                case 5036:
                case 5038:
                case 5039:
                    sendStartRomIntentResult(msg);
                    break;
                case 5028: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "rom send to engine : transferFileTransfor = " + parsedTransfer);
                    }
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    request.mParcel.writeString((String) parsedTransfer.data);
                    request.mParcel.writeInt(parsedTransfer.romId);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                case 5030:
                    sendEngineCommand(42, (String) msg.obj);
                    break;
                case 5031:
                    sendStartRomIntentResultToEngine(msg);
                    break;
                case 5037:
                    sendCommandWithArgs(15, (String) ((ParsedTransfer) msg.obj).data);
                    break;
                case 5040:
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", " rom reconnect socket");
                    }
                    romSocketClient.reconnect();
                    break;
                case 5400: {
                    ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
                    RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", parsedTransfer.romId + ">>" + msg.arg1 + " read user ids " + parsedTransfer.data);
                    }
                    request.mParcel.writeInt(parsedTransfer.romId);
                    request.mParcel.writeInt(parsedTransfer.mediaType);
                    request.mParcel.writeString((String) parsedTransfer.data);
                    romSocketClient.sendRequest(0, request);
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    };

    private void removeHeartbeat() {
        handler.removeMessages(5008);
    }

    private void unregisterAudioReceiver() {
        if (audioReceiver != null) {
            unregisterReceiver(audioReceiver);
        }
    }

    private void initNotificationListener() {

        if (!RomNotificationListenerService.isNotificationListenersEnabled(getApplicationContext())) {
            RomNotificationListenerService.grantNotificationListenerAccess(
                    getApplicationContext(), getPackageName(), RomNotificationListenerService.class.getName());
        }
        RomNotificationListenerService.toggleNotificationListenerService(getApplicationContext());
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", " initNotificationListener onCreate ");
        }
    }

    private void rotateWin(Message msg) {
        Integer captured = (Integer) msg.obj; int width = -100, height = -100, densityDpi = -100, orientation = -100;
        int[] info = rotationTracker.getRotationInfo();
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        if (info != null && info.length == 4) {
            builder.append("dw=").append(info[0]).append("|").append("dh=").append(info[1]).append("|");
            builder.append("dr=").append(info[2]).append("|").append("wr=").append(info[3]).append("|");
            builder.append("capr=").append(captured);
        } else {
            builder.append("dw=").append(width).append("|").append("dh=").append(height).append("|");
            builder.append("dr=").append(densityDpi).append("|").append("wr=").append(orientation).append("|");
            builder.append("capr=").append(captured);
        }
        if (ExConstants.DEBUG_LOG) {
            android.util.Log.d("exvmosR", captured + " rotateWIn rom rotate more:" + builder.toString());
        }
        sendCommonCommand(5, builder.toString());
    }

    private boolean isAudioEventEnabled() {
        return "1".equals(getSystemProperty("sdk.audio.event", "1"));
    }

    private boolean isLocationEventEnabled() {
        return "1".equals(getSystemProperty("sdk.location.event", "1"));
    }

    private void enableDebugLogIfNeeded() {
        if (!ExConstants.DEBUG_LOG) {
            try {
                // a marker file named with today's date switches debug logging on
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
                Date today = new Date();
                String tody = df.format(today);
                File file = new File("sdcard/hnxsvm" + tody);
                if (file.exists()) {
                    android.util.Log.d("hnxsvm", "romex debug enable");
                    ExConstants.DEBUG_LOG = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void registerUserReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.USER_ADDED");
        userReceiver = new UserAddedReceiver();
        registerReceiver(userReceiver, filter);
    }

    public void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        packageReceiver = new RomActionReceiver();
        registerReceiver(packageReceiver, filter);
    }

    private void unregisterTraceReceiver() {
        if (traceReceiver != null) {
            unregisterReceiver(traceReceiver);
        }
    }

    private void unregisterHotseatReceiver() {
        if (hotseatReceiver != null) {
            unregisterReceiver(hotseatReceiver);
        }
    }

    private void unregisterUserReceiver() {
        if (userReceiver != null) {
            unregisterReceiver(userReceiver);
        }
    }

    private void unregisterPackageReceiver() {
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }
    }

    private void unregisterRomEventReceiver() {
        if (romEventReceiver != null) {
            unregisterReceiver(romEventReceiver);
        }
    }

    private void registerRomEventReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_ROM_EVENT");
        romEventReceiver = new RomActionReceiver();
        registerReceiver(romEventReceiver, filter);
    }

    private void unregisterPackageDetectReceiver() {
        if (packageDetectReceiver != null) {
            unregisterReceiver(packageDetectReceiver);
        }
    }

    private void releaseWakeLock() {
        removeHeartbeat();
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }

    private void unregisterAllUserReceivers() {
        if (userReceivers != null) {
            try {
                int size = userReceivers.size();
                for (int i = 0; i < size; i++) {
                    unregisterReceiver(userReceivers.valueAt(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.d("exvmosR", "lchTraceLog start  proc service create");
        registerUserReceiver();
        registerPackageReceiver();
        registerTraceReceiver();
        registerHotseatReceiver();
        registerPackageDetectReceiver();
        registerAudioReceiver();
        registerUserReceivers();
        registerRomEventReceiver();

        VmosApksInstaller appsInstall = VmosApksInstaller.getInstance();
        appsInstall.register(getApplicationContext(), this);

        screenEventMonitor = new ScreenEventMonitor(getApplicationContext());
        screenEventMonitor.setListener(this);
        screenEventMonitor.registerObservers();

        rotationTracker = new RotationTracker(getApplicationContext());
        rotationTracker.setListener(this);
        rotationTracker.registerWatcher();

        volumeMuteMonitor = new VolumeMuteMonitor(getApplicationContext());
        volumeMuteMonitor.setOnVolumeMuteListener(this);
        volumeMuteMonitor.startListeningMuteChange();

        PackageInstallManager.getInstance().init(getApplicationContext());
        PackageInstallManager.getInstance().setListener(this);
        RomTransferManager.getInstance().initExecutor();
        RomTransferManager.getInstance().setListener(this);

        int nCPU = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(nCPU * 2, nCPU * 2, 60L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>());
        mainThread = new HandlerThread("RomMainThread");
        mainThread.start();
        handler = new Handler(mainThread.getLooper(), messageCallback);

        String buildNumber = getSystemProperty("rf.bnum", "01");
        try {
            romBuildNumber = Integer.parseInt(buildNumber, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", this + " onCreate " + buildNumber + " " + romBuildNumber);
        }
        boolean block = "1".equals(getSystemProperty("ro.kernel" ,"0"));
        romSocketClient = new RomSocketClient(dataQueue, romBuildNumber, block);
        new Thread(new DataDispatcher()).start();
        clipboardMonitor = new ClipboardMonitor(getApplicationContext(), handler);
        clipboardMonitor.setmOnClipCapture(this);
        clipboardMonitor.addPrimaryClipChangedListener();
        MediaSessionMonitor.addOnActiveSessionsChangedListener(this);
        handler.sendEmptyMessage(5013);
    }

    @Override
    public void onDestroy() {
        rotationTracker.unregisterWatcher();

        screenEventMonitor.unregisterObservers();

        volumeMuteMonitor.stopListeningMuteChange();

        clipboardMonitor.removePrimaryClipChangedListener();

        unregisterPackageReceiver();

        unregisterTraceReceiver();

        unregisterHotseatReceiver();

        unregisterPackageDetectReceiver();

        unregisterAudioReceiver();

        unregisterAllUserReceivers();

        unregisterRomEventReceiver();

        unregisterUserReceiver();

        VmosApksInstaller appsInstall = VmosApksInstaller.getInstance();
        appsInstall.unregister(getApplicationContext(), this);

        mainThread.quit();

        super.onDestroy();
    }

    @Override
    public void onMuteChange(boolean muted) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "onMuteChange service " + muted);
        }
        if (handler != null) {
            Message message = handler.obtainMessage(5012);
            message.obj = muted;
            message.sendToTarget();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleLauncherIntent(intent);
        return START_STICKY;
    }

    @Override
    public void sendClipedTextViaSocket(String clip) {
        boolean enable = getSystemPropertyInt("persist.clip.enable", 1) > 0 ? true : false;
        if (enable) {
            sendClipCopyCut(clip);
        } else {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "clip is disable ");
            }
        }
    }

    public void registerUserReceivers() {
        if (userReceivers == null) {
            userReceivers = new SparseArray<>();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_REQUEST_PERMISSION");
        filter.addAction("com.galtator.romex.ACTION_CUSTOM_EVENT");
        List<UserHandle> users = UserManagerUtils.getUserProfiles(this);
        if (users != null && users.size() > 1) {
            for (UserHandle user : users) {
                int userId = UserManagerUtils.getUserHandleId(user);
                RomActionReceiver receiver = userReceivers.get(userId);
                if (receiver == null) {
                    receiver = new RomActionReceiver();
                    receiver.userId = userId;
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.d("exvmosR", "注册权限监听广播：userId: " + userId);
                    }
                    UserIntentUtils.registerReceiverAsUser(this, receiver, filter, userId, null);
                    userReceivers.put(userId, receiver);
                }
            }
        } else {
            int userId = UserManagerUtils.getUserId();
            RomActionReceiver receiver = userReceivers.get(userId);
            if (receiver == null) {
                receiver = new RomActionReceiver();
                registerReceiver(receiver, filter);
                userReceivers.put(userId, receiver);
            }
        }
    }

    public void registerAudioReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_AUDIO_SPEAKON");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_MODE");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_REQ_FOCUS");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_ABAND_FOCUS");
        audioReceiver = new RomActionReceiver();
        registerReceiver(audioReceiver, filter);
    }

    public void registerPackageDetectReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_PACKAGE_DETECT");
        packageDetectReceiver = new RomActionReceiver();
        registerReceiver(packageDetectReceiver, filter);
    }

    public class UserAddedReceiver extends BroadcastReceiver {
        private UserAddedReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            registerUserReceivers();
        }
    }

    public class RomActionReceiver extends BroadcastReceiver {
        public int userId;

        private RomActionReceiver() {}

        private void handleRomEvent(Intent intent) throws JSONException {
            intent.getStringExtra("event");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            context.getPackageManager();
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                final Uri uri = intent.getData();
                if (uri == null) return;
                String packageName = uri.getSchemeSpecificPart();
                if (packageName == null) return;
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", uri + " InstallBroadcastReceiver install packageName:" + packageName);
                }
                Message msg = handler.obtainMessage(5010);
                msg.arg1 = 1;
                msg.obj = packageName;
                msg.sendToTarget();
            } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {

                final Uri uri = intent.getData();
                if (uri == null) return;
                String packageName = uri.getSchemeSpecificPart();
                if (packageName == null) return;
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", uri + " InstallBroadcastReceiver uninstall packageName:" + packageName);
                }
                Message msg = handler.obtainMessage(5010);
                msg.arg1 = 2;
                msg.obj = packageName;
                msg.sendToTarget();
            } else if (action.equals("com.galtator.pro.ACTION_TRACE_ROM")) {
                String tempregExp = intent.getStringExtra("regExp");
                int tempevent = intent.getIntExtra("event", 0);
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", " receive trace event " + tempevent + ",regExp:" + tempregExp);
                }
                Message msg = handler.obtainMessage(5010);
                // trace event ids are mapped to the engine's action types
                switch (tempevent) {
                    case 1:
                        tempevent = 3;
                        break;
                    case 2:
                        tempevent = 4;
                        break;
                    case 3:
                        tempevent = 13;
                        break;
                    case 4:
                        tempevent = 14;
                        break;
                }
                msg.arg1 = tempevent;
                msg.obj = tempregExp;
                msg.sendToTarget();
            } else if ("com.galtator.exscocket.ACTION_LAUNCH_HOTSEAT".equals(action)) {
                int hotseatEvent = intent.getIntExtra("key_hotseat_event", 0);
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", hotseatEvent + "> key_hotseat_event >" + intent);
                }
                if (hotseatEvent == 100) {
                    Message message = handler.obtainMessage(5017);
                    message.obj = "launch file";
                    message.sendToTarget();
                } else if (hotseatEvent == 200) {
                    Message message = handler.obtainMessage(5018);
                    message.obj = "launch setting";
                    message.sendToTarget();
                }
                if (!ExConstants.DEBUG_LOG) {
                    try {
                        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
                        Date today = new Date();
                        String tody = df.format(today);
                        File file = new File("sdcard/hnxsvm" + tody);
                        if (file.exists()) {
                            android.util.Log.d("hnxsvm", "romex debug enable");
                            ExConstants.DEBUG_LOG = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("com.galtator.romex.ACTION_PACKAGE_DETECT".equals(action)) {
                String uninstPkgName = intent.getStringExtra("unistPkg");
                int callerUid = intent.getIntExtra("callerUid", -1);
                String callerPkg = intent.getStringExtra("callerPkg");
                String topPackage = intent.getStringExtra("callerTop");
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(uninstPkgName)) {
                    stringBuilder.append("upkg=").append(uninstPkgName).append("|");
                }
                if (callerUid > 0) {
                    stringBuilder.append("cuid=").append(callerUid).append("|");
                }
                if (!TextUtils.isEmpty(callerPkg)) {
                    stringBuilder.append("cpkg=").append(callerPkg).append("|");
                }
                if (!TextUtils.isEmpty(topPackage)) {
                    stringBuilder.append("ctop=").append(topPackage);
                }
                String args = stringBuilder.toString();
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", args + "> capture rom's event >" + intent);
                }
                Message message = handler.obtainMessage(5010);
                message.arg1 = 5;
                message.obj = args;
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_SPEAKON".equals(action)) {
                if (!isAudioEventEnabled()) {
                    return;
                }
                int speakon = intent.getIntExtra("on", -1);
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", speakon + "> rom set speaker on >" + intent);
                }
                Message message = handler.obtainMessage(5010);
                message.arg1 = 6;
                message.obj = Integer.toString(speakon);
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_MODE".equals(action)) {
                if (!isAudioEventEnabled()) {
                    return;
                }
                int mode = intent.getIntExtra("mode", -1);
                String caller = intent.getStringExtra("caller");
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", mode + "> rom set audio mode >" + caller);
                }
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(caller)) {
                    stringBuilder.append("pkg=").append(caller).append("|");
                }
                stringBuilder.append("mode=").append(mode);
                Message message = handler.obtainMessage(5010);
                message.arg1 = 7;
                message.obj = stringBuilder.toString();
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_REQ_FOCUS".equals(action)) {
                if (!isAudioEventEnabled()) {
                    return;
                }
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "> rom set audio REQ FOCUS >");
                }
                int hint = intent.getIntExtra("hint", -1);
                String caller = intent.getStringExtra("caller");
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(caller)) {
                    stringBuilder.append("pkg=").append(caller).append("|");
                }
                stringBuilder.append("hint=").append(hint);
                Message message = handler.obtainMessage(5010);
                message.arg1 = 8;
                message.obj = stringBuilder.toString();
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_ABAND_FOCUS".equals(action)) {
                if (!isAudioEventEnabled()) {
                    return;
                }
                String caller = intent.getStringExtra("caller");
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "> rom set audio ABAND FOCUS >");
                }
                Message message = handler.obtainMessage(5010);
                message.arg1 = 9;
                message.obj = caller;
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_REQUEST_PERMISSION".equals(action)) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "> request next permission > userId: " + userId);
                }
                String per = "";
                if (intent.hasExtra("per")) {
                    per = intent.getStringExtra("per");
                }
                Message message = handler.obtainMessage(5010);
                message.arg1 = 10;
                message.obj = per;
                message.sendToTarget();
            } else if ("com.galtator.romex.ACTION_ROM_EVENT".equals(action)) {
                try {
                    handleRomEvent(intent);
                } catch (Exception e) {
                    if (ExConstants.DEBUG_LOG) {
                        DebugLog.e("exvmosR", "rom event " + e.getMessage());
                    }
                }
            } else if ("com.galtator.romex.ACTION_CUSTOM_EVENT".equals(action)) {
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmosR", "> request custom event >");
                }
                if (!intent.hasExtra("data")) {
                    return;
                }
                String data = intent.getStringExtra("data");
                Message message = handler.obtainMessage(5010);
                message.arg1 = 18;
                message.obj = data;
                message.sendToTarget();
            }
        }
    }

    public class DataDispatcher implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    Object result = dataQueue.take();
                    if (result != null) {
                        if (ExConstants.DEBUG_LOG) {
                            DebugLog.d("exvmosR", "client DataProcessor reuslt " + result);
                        }
                        onDataResult(result);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void sendResponse(int serial, int arg) {
        romSocketClient.sendResponse(serial, arg);
    }

    public Handler getHandler() {
        return handler;
    }

    private void sendStartRomIntentResult(Message msg) {
        ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
        RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
        request.mParcel.writeInt(parsedTransfer.romId);
        request.mParcel.writeInt(parsedTransfer.mediaType);
        request.mParcel.writeString((String)parsedTransfer.data);
        romSocketClient.sendRequest(0, request);
    }

    public static String getSystemProperty(String key, String defaultValue) {
        String data = null;
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getMethod("get", new Class<?>[]{String.class});
            getMethod.setAccessible(true);
            data = (String) getMethod.invoke(null, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("ExRomService", "getSystemProperty " + key + " = " + data + ", default = " + defaultValue);
        return (data != null ? data : defaultValue);
    }

    public void registerTraceReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.pro.ACTION_TRACE_ROM");
        traceReceiver = new RomActionReceiver();
        registerReceiver(traceReceiver, filter);
    }

    public void acquireWakeLock() {
        releaseWakeLock();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ExRomService.class.getSimpleName());
        wakeLock.acquire(5000L);
        schedulePing("0");
    }

    public void onResultCode(Object resultCode) {
        if (handler != null) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "client DataProcessor reuslt3 " + resultCode);
            }
            int code = (Integer) resultCode;
            handler.sendEmptyMessage(code);
        }
    }

    private void schedulePing(String serial) {
        handler.removeMessages(5008);
        Message msg = Message.obtain();
        msg.what = 5008;
        msg.obj = serial;
        handler.sendMessageDelayed(msg, 5000L);
    }

    public void onListResult(int serial, List list) {
    }

    @Override
    public void onInstallStateChanged(String pkgname, int errcode) {
        String desc = ResultParcel.getFuncName(7, errcode, 0);
        DebugLog.d("exvmosR", "通知引擎更新安装状态： " + pkgname + " ["
                + (desc == "" ? Integer.toString(errcode) : desc) + "]");
        ArgsParcel args = new ArgsParcel(errcode, pkgname);
        RomRequest request = new RomRequest(7);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    @Override
    public void onUninstallStart(String pkgname) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "onApkUnInstallStart " + pkgname);
        }
        ArgsParcel args = new ArgsParcel(-1001, pkgname);
        RomRequest request = new RomRequest(14);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    public static int getSystemPropertyInt(String key, int defaultValue) {
        int data = defaultValue;
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getMethod("getInt", new Class<?>[]{String.class, int.class});
            getMethod.setAccessible(true);
            data = (Integer) getMethod.invoke(null, key, defaultValue);
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.e("exvmosR", "get error() " + e);
            }
        }
        return data;
    }

    private void sendClipCopyCut(String text) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "sendClipCopyCut text " + text);
        }
        ArgsParcel args = new ArgsParcel(-1, text);
        RomRequest request = new RomRequest(18);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    private String formatPackageArgs(String args, int mediaType) {
        if (mediaType == 1) {
            args = "pkg=" + args + "|n=" + getAppLabel(args);
        } else if (mediaType == 2) {
            args = "pkg=" + args;
        } else if (mediaType == 3 || mediaType == 4 || mediaType == 13 || mediaType == 14) {
            String appName = extractPackageLabel(args);
            args = new StringBuilder(args).append("|n=").append(appName).toString();
        }
        return args;
    }

    public String sendQuery(int seq) {
        RomRequest request = new RomRequest(8);
        request.mParcel.writeInt(romBuildNumber);
        romSocketClient.sendRequest(seq, request);
        return request.mSerial;
    }

    @Override
    public void onTransferFinish(int connectId, String cmd) {
        ArgsParcel args = new ArgsParcel(connectId, cmd);
        RomRequest request = new RomRequest(40);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    public void sendParcel(int serial, int type, ArgsParcel result) {
        RomRequest request = new RomRequest(type);
        request.mParcel.writeParcelable(result, 0);
        romSocketClient.sendRequest(serial, request);
    }

    @Override
    public void onInstallStart(String pkgname) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "onApkInstallStart " + pkgname);
        }
        String tag = pkgname + "|start";
        ArgsParcel args = new ArgsParcel(-1000, pkgname);
        RomRequest request = new RomRequest(7);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    private void sendStartRomIntentResultToEngine(Message msg) {
        ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
        RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "send start rom intent result to engine " + parsedTransfer);
        }
        request.mParcel.writeInt(parsedTransfer.romId);
        request.mParcel.writeInt(parsedTransfer.mediaType);
        romSocketClient.sendRequest(0, request);
    }

    private void sendCodeWithData(int type, Message msg) {
        ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
        ArgsParcel args = new ArgsParcel(0, (String)parsedTransfer.data);
        RomRequest request = new RomRequest(type);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    @Override
    public void onScreenEvent(String event, Object data) {
        if (handler != null) {
            if ("screen_capture".equals(event)) {
                Message message = handler.obtainMessage(5014);
                message.obj = data;
                message.sendToTarget();
            } else {
                "back_key_event".equals(event);
            }
        }
    }

    public void registerHotseatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.exscocket.ACTION_LAUNCH_HOTSEAT");
        hotseatReceiver = new RomActionReceiver();
        registerReceiver(hotseatReceiver, filter);
    }

    private void sendInstallQueueResult(Message msg) {
        ParsedTransfer parsedTransfer = (ParsedTransfer) msg.obj;
        String likeCondition = parsedTransfer.likeCondition;
        RomRequest request = new RomRequest(parsedTransfer.serial, parsedTransfer.error);
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", parsedTransfer.romId + "..." + msg.arg1 + " sendInstallQueueResult.data " + parsedTransfer.data + " condition " + likeCondition);
        }
        request.mParcel.writeInt(parsedTransfer.romId);
        request.mParcel.writeString((String)parsedTransfer.data);
        request.mParcel.writeString(likeCondition);
        romSocketClient.sendRequest(0, request);
    }

    private String extractPackageLabel(String args) {
        String pkg = null, p = null, r = null;
        if (args != null) {
            String[] ss = args.split("\\|");
            for (String s : ss) {
                if (s.startsWith("pkg=")) {
                    pkg = s.replace("pkg=", "");
                }
                if (s.startsWith("p=")) {
                    p = s.replace("p=", "");
                }
                if (s.startsWith("r=")) {
                    r = s.replace("r=", "");
                }
            }
        }
        return getAppLabel(pkg);
    }

    @Override
    public void onRotationChanged2(int orientation) {
        Message message = handler.obtainMessage(5019);
        message.obj = orientation;
        message.sendToTarget();
        Message message2 = handler.obtainMessage(5024);
        message2.obj = orientation;
        message2.sendToTarget();
    }

    private void sendCommonCommand(int reqType, String args) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", reqType + " type sendCommonCmdToEngine text " + args);
        }
        ArgsParcel arg = new ArgsParcel(reqType, args);
        RomRequest request = new RomRequest(20);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(arg, 0);
        romSocketClient.sendRequest(0, request);
    }

    @Override
    public void onTransferStart(String cmd) {
        ArgsParcel args = new ArgsParcel(-1002, cmd);
        RomRequest request = new RomRequest(40);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    public void executeTask(Runnable runner) {
        executor.execute(runner);
    }

    @Override
    public void onUninstallFinished(int retCode, String pkgname) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "onApkUnInstallResult " + pkgname + " returnCode " + retCode);
        }
        ArgsParcel args = new ArgsParcel(retCode, pkgname);
        RomRequest request = new RomRequest(14);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    private void sendFileCommand(int type) {
        ArgsParcel args = new ArgsParcel(0, "file");
        RomRequest request = new RomRequest(type);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(romBuildNumber, request);
    }

    @Override
    public void onInstallFinished(int retCode, String pkgname) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmosR", "onApkInstallResult " + pkgname + " returnCode " + retCode);
        }
        String tag = pkgname + "|" + retCode;
        ArgsParcel args = new ArgsParcel(retCode, pkgname);
        RomRequest request = new RomRequest(7);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(0, request);
    }

    private void sendEngineCommand(int type, String command) {
        ArgsParcel args = new ArgsParcel(0, command);
        RomRequest request = new RomRequest(type);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(args, 0);
        romSocketClient.sendRequest(romBuildNumber, request);
    }

    private void sendCommandWithArgs(int actionType, String args) {
        ArgsParcel arg = new ArgsParcel(actionType, args);
        RomRequest request = new RomRequest(15);
        request.mParcel.writeInt(romBuildNumber);
        request.mParcel.writeParcelable(arg, 0);
        romSocketClient.sendRequest(0, request);
    }

    public abstract void dispatchMessage(Message msg);

    public abstract void onDataResult(Object value);

    public String getAppLabel(String pkgname) {
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgname, 0);
            CharSequence c = appInfo.loadLabel(pm);
            if (c != null) {
                return c.toString();
            } else {
                return pkgname;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void handleLauncherIntent(Intent intent) {
        if (intent != null) {
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosR", "> handleLauncherIntent >" + intent);
            }
            if ("com.galtator.exsocket.rom.TOOL_WIDGET_CLICK".equals(intent.getAction())) {
                Message message = handler.obtainMessage(5020);
                message.obj = "launch file";
                message.sendToTarget();
            } else if ("com.galtator.exsocket.rom.FILE_TRANS_CLICK".equals(intent.getAction())) {
                Message message = handler.obtainMessage(5017);
                message.obj = "launch file";
                message.sendToTarget();
            } else if ("com.galtator.exsocket.rom.VMSETTING_CLICK".equals(intent.getAction())) {
                Message message = handler.obtainMessage(5018);
                message.obj = "launch setting";
                message.sendToTarget();
                enableDebugLogIfNeeded();
            } else if ("com.galtator.exsocket.rom.TUTORIAL_CLICK".equals(intent.getAction())) {
                Message message = handler.obtainMessage(5021);
                message.obj = "launch tutorial";
                message.sendToTarget();
            } else if ("com.galtator.exsocket.rom.IMPORT_CLICK".equals(intent.getAction())) {
                Message message = handler.obtainMessage(5025);
                message.obj = "launch import";
                message.sendToTarget();
            } else if ("com.galtator.exsocket.rom.CUSTOM_CLICK".equals(intent.getAction())) {
                Message message = handler.obtainMessage(5030);
                String data = intent.getStringExtra("data");
                message.obj = TextUtils.isEmpty(data) ? intent.getStringExtra("class_name") : data;
                message.sendToTarget();
            }
        }
    }
}
