/*
 * Runs a bound Android service that takes client commands through engineBinder and reports results
 * back to client callbacks grouped by romid. onCreate wires everything in order: a worker pool, a
 * background HandlerThread whose Handler runs messageCallback, then an EngineController and a
 * PluginServer that both receive that handler and the socket directory, and finally a
 * NotificationOverlay. Binder calls go to engineController or socketServer. Results come back as
 * handler messages, whose what codes select a case in messageCallback. Most cases unpack a
 * ParsedTransfer and call postResult, which builds a ResultParcel and sends it through
 * notifyAllListeners to every callback stored in callbackRegistry under that romid.
 */
package com.galtator.exsocket.engine;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.AndroidCharacter;
import android.util.Log;
import android.util.Pair;
import android.view.ViewConfiguration;

import com.decode.cipher.BlockCipher;
import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.EngineCallback;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.EngineServiceStub;
import com.galtator.exsocket.plugin.PluginServer;
import com.galtator.exsocket.protocol.ParsedTransfer;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.exsocket.view.NotificationOverlay;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Binder calls dereference engineController and socketServer, so they only work after onCreate has
 * assigned them.
 */
public class ExEngineService extends Service {
    /**
     * Built in onCreate from socketDir and engineHandler, and used only to answer
     * queryPluginForResultWithArgs.
     */
    private PluginServer socketServer;
    /**
     * Shows notifications for handleMediaResult and is unregistered in onDestroy.
     */
    private NotificationOverlay displayManager;
    /**
     * Every message handled by messageCallback runs one at a time on this thread, so the switch
     * cases never run concurrently with each other.
     */
    private HandlerThread engineThread;
    private Handler engineHandler;
    private int pendingCount;
    private EngineController engineController;
    /**
     * Set in onCreate to the app data directory plus "/osimg/socket/", and handed to both the
     * controller and the plugin server so they use the same directory.
     */
    private String socketDir;
    /**
     * Fixed at twice the core count with an unbounded queue, so execute queues work instead of
     * rejecting it until onDestroy shuts the pool down.
     */
    private ExecutorService workerPool;
    /**
     * Maps each romid to a queue of RemoteCallbackLists. registerCallback adds one list holding
     * one callback per call, so registering the same callback twice makes it get each result
     * twice.
     */
    private ConcurrentMap<Integer, ConcurrentLinkedQueue<RemoteCallbackList<EngineCallback>>> callbackRegistry = new ConcurrentHashMap<Integer, ConcurrentLinkedQueue<RemoteCallbackList<EngineCallback>>>();

    /**
     * Returned by onBind for every bind. Its methods may run on binder threads at the same time as
     * the engine thread, which is why the shared registry uses concurrent collections.
     */
    private final EngineServiceStub engineBinder = new EngineServiceStub() {
        // Key words of the string decoder
        private static char key0 = '\u4add';
        private static char key3 = '\u663d';
        private static char key1 = '\u3a80';
        // Opaque branch counters that steer the control flow below
        private static int branchState;
        private static int branchSeed = 1;
        private static char key2 = '\ufb75';

        @Override
        public void sendCommand(int romid, int cmd, ArgsParcel args) throws RemoteException {
            // Adding a constant and reducing mod 128 keeps each counter in 0..127; for example,
            // the starting branchSeed of 1 gives step 108.
            int step = branchSeed + 107;
            branchState = step % 128;
            // Command 17 goes through sendArgs with the fixed value 17 and no romid. Every other
            // command is forwarded with its romid.
            if (cmd != 17) {
                engineController.sendCommand(romid, cmd, args);
            } else {
                String desc = args.mDesc;
                engineController.sendArgs(17, args);
            }
            int next = branchState + 43;
            branchSeed = next % 128;
        }

        @Override
        public void registerCallback(int romid, EngineCallback cb) throws RemoteException {
            int step = branchState + 121;
            branchSeed = step % 128;
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("java-pub-server", "registerEngineDataCallback callback asBinder>>" + cb.asBinder().hashCode());
            }
            // Get-then-putIfAbsent keeps a single queue per romid. If another thread stored a
            // queue first, putIfAbsent returns that queue and this registration joins it.
            ConcurrentLinkedQueue<RemoteCallbackList<EngineCallback>> clist = callbackRegistry.get(romid);
            if (clist == null) {
                clist = new ConcurrentLinkedQueue<>();
                ConcurrentLinkedQueue<RemoteCallbackList<EngineCallback>> old = callbackRegistry.putIfAbsent(romid, clist);
                if (old != null) {
                    int retry = branchSeed + 101;
                    branchState = retry % 128;
                    if (retry % 2 != 0) {
                        int crash = 51 / 0;
                    }
                    clist = old;
                }
            }

            // Each registration gets its own RemoteCallbackList, so unregisterCallback has to scan
            // every list in the romid's queue to find a callback.
            RemoteCallbackList<EngineCallback> rcl = new RemoteCallbackList<>();
            clist.add(rcl);
            int next = branchSeed + 107;
            branchState = next % 128;
            boolean failAfterRegister = next % 2 != 0;
            // RemoteCallbackList.register watches the callback's binder and drops the entry if
            // that process dies. The emptied list still stays in the queue.
            rcl.register(cb);
            if (!failAfterRegister) {
                int last = branchState + 53;
                branchSeed = last % 128;
                return;
            }
            throw null;
        }

        @Override
        public void handleRomEvent(int romid, int command) throws RemoteException {
            int p = branchState + 45;
            branchSeed = p % 128;
            if (p % 2 != 0) {
                // Forwarded unchanged to the controller. The result of the event reaches clients
                // later through the handler messages, not through this call.
                engineController.handleRomEvent(romid, command);
                int p2 = branchSeed + 73;
                branchState = p2 % 128;
                return;
            }
            engineController.handleRomEvent(romid, command);
            throw null;
        }

        @Override
        public String queryWithArgs(int romid, int cmd, ArgsParcel args) throws RemoteException {
            // Only command 6 with non-null args is checked for the asynchronous route. All other
            // commands, and command 6 with null args, are answered synchronously by the
            // controller.
            if (cmd == 6) {
                int i = branchState + 77;
                branchSeed = i % 128;
                if (args != null) {
                    String desc = args.mDesc;
                    int num = args.mEvent;
                    boolean b1;
                    // The first match needs mEvent 3 and mDesc equal to a decoded constant. A null
                    // mDesc never matches, because equals(null) is false.
                    if (num == 3 && decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 16).intern().equals(desc)) {
                        int i3 = branchSeed + 19;
                        branchState = i3 % 128;
                        b1 = true;
                    } else {
                        int i3 = branchState + 33;
                        branchSeed = i3 % 128;
                        b1 = false;
                    }
                    boolean b2;
                    // The second match needs the same event number and a second decoded constant.
                    // It also depends on the parity of the updated counter.
                    if (num != 3 || !decodeString("", AndroidCharacter.getMirror('0') - 39).intern().equals(desc)) {
                        int i5 = branchState + 37;
                        branchSeed = i5 % 128;
                        b2 = false;
                    } else {
                        int i5 = branchState + 73;
                        branchSeed = i5 % 128;
                        b2 = i5 % 2 != 0;
                    }
                    // On either match the command is only queued through postCommand and the
                    // caller gets null. Any result then has to arrive through the registered
                    // callbacks.
                    if (b1 || b2) {
                        engineController.postCommand(romid, cmd, args);
                        return null;
                    }
                    return engineController.queryWithArgs(romid, cmd, args);
                }
            }
            return engineController.queryWithArgs(romid, cmd, args);
        }

        @Override
        public String queryPluginForResultWithArgs(int romid, String[] desc, int num, ArgsParcel args) throws RemoteException {
            int state = branchState;
            branchSeed = (state + 77) % 128;
            // A null or empty desc array never reaches the plugin server. It falls through to the
            // debug log and returns null.
            if (desc != null) {
                state += 33;
                branchSeed = state % 128;
                if (state % 2 != 0) {
                    if (desc.length != 0) {
                        // Forwards the full desc array, num and args. The plugin server's answer
                        // is returned to the client unchanged.
                        return socketServer.queryPlugin(romid, desc, num, args);
                    }
                } else {
                    int length = desc.length;
                    int crash = 83 / 0;
                    if (length != 0) {
                        return socketServer.queryPlugin(romid, desc, num, args);
                    }
                }
            }
            if (ExConstants.DEBUG_LOG) {
                DebugLog.d("exvmosplugin", "queryPluginForResultWithArgs  processList is empty ");
            }
            return null;
        }

        @Override
        public void unregisterCallback(int romid, EngineCallback cb) throws RemoteException {
            // An unknown romid has no queue, so the call does nothing.
            ConcurrentLinkedQueue<RemoteCallbackList<EngineCallback>> queue = callbackRegistry.get(romid);
            if (queue != null) {
                int step = branchSeed + 25;
                branchState = step % 128;
                if (step % 2 != 0) {
                    queue.iterator();
                    throw null;
                }
                // Walks every list for the romid. A callback registered several times sits in
                // several lists, and each matching list is removed.
                Iterator<RemoteCallbackList<EngineCallback>> chilter = queue.iterator();
                while (chilter.hasNext()) {
                    RemoteCallbackList<EngineCallback> chi = chilter.next();
                    if (chi == null) {
                        continue;
                    }
                    // beginBroadcast must always be followed by finishBroadcast on the same list.
                    // The Throwable handler below keeps that pairing even when it rethrows.
                    int recordi = chi.beginBroadcast();
                    for (int i = 0; i < recordi; i++) {
                        try {
                            EngineCallback engineCallback = chi.getBroadcastItem(i);
                            if (ExConstants.DEBUG_LOG)
                                DebugLog.d("java-pub-server", (engineCallback.asBinder().equals(cb.asBinder()) + "-unregisterEngineDataCallback --") + engineCallback.asBinder().hashCode() + "--callback.asBinder()--" + cb.asBinder().hashCode());
                            // Binder proxies for the same client can be different objects, so
                            // entries are matched by asBinder equality instead of by reference.
                            if (!engineCallback.asBinder().equals(cb.asBinder())) {
                                continue;
                            }
                            chi.unregister(cb);
                            // Removing through the iterator is allowed during iteration on
                            // ConcurrentLinkedQueue, and it drops the now-empty list from the
                            // romid's queue.
                            chilter.remove();
                        } catch (Exception e) {
                            // An Exception from a single entry, such as a failed remote call, only
                            // skips that entry. The rest of the list is still checked.
                            continue;
                        } catch (Throwable th) {
                            chi.finishBroadcast();
                            throw th;
                        }
                        int found = branchState + 101;
                        branchSeed = found % 128;
                        // Leaves only the inner loop after the first match. The outer loop still
                        // goes on to the next list.
                        break;
                    }
                    chi.finishBroadcast();
                    int done = branchSeed + 15;
                    branchState = done % 128;
                }
            }
        }

        @Override
        public String queryForResult(int romid, int cmd) throws RemoteException {
            // Every call sends the same fixed ArgsParcel, so this is queryWithArgs with preset
            // arguments.
            ArgsParcel arg1 = new ArgsParcel(12, "my args");
            String result = engineController.queryWithArgs(romid, cmd, arg1);
            int step = branchState + 17;
            branchSeed = step % 128;
            return result;
        }

        // Decrypts strings stored as pairs of chars with 16 TEA-style rounds
        private static String decodeString(String str, int len) {
            // The input has to hold an even number of chars, because each pass reads the char at
            // position and the one after it.
            char[] arrc = str != null ? str.toCharArray() : null;
            // BlockCipher.index is a static cursor shared with any other user of BlockCipher.lock.
            // Holding the lock stops those users from moving it during the loop.
            synchronized (BlockCipher.lock) {
                char[] arrc2 = new char[arrc.length];
                BlockCipher.index = 0;
                char[] arrc3 = new char[2];
                while (BlockCipher.index < arrc.length) {
                    int position = BlockCipher.index;
                    arrc3[0] = arrc[position];
                    arrc3[1] = arrc[position + 1];
                    // sum starts at 58224 and falls by 40503 each round, wrapping as int
                    // arithmetic. The first two rounds use 58224 and then 17721.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // Each round restores the second char before the first, the reverse of the
                        // order used to build the pair. Compound assignment to a char keeps only
                        // the low 16 bits of each result.
                        arrc3[1] -= (arrc3[0] + sum) ^ ((arrc3[0] << 4) + key2) ^ ((arrc3[0] >>> 5) + key3);
                        arrc3[0] -= (arrc3[1] + sum) ^ ((arrc3[1] << 4) + key0) ^ ((arrc3[1] >>> 5) + key1);
                        sum -= 40503;
                    }
                    position = BlockCipher.index;
                    arrc2[position] = arrc3[0];
                    arrc2[position + 1] = arrc3[1];
                    BlockCipher.index = position + 2;
                }
                // The output array is as long as the input, but only the first len chars are
                // returned.
                return new String(arrc2, 0, len);
            }
        }

        @Override
        public void onMediaResult(ResultParcel result) throws RemoteException {
            int i = branchState + 57;
            branchSeed = i % 128;
            // Only responses with code 20 and media type 1 lead to any visible effect, a
            // notification shown by handleMediaResult.
            handleMediaResult(result);
            int i3 = branchState + 93;
            branchSeed = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        }
    };

    /**
     * Runs on engineThread for each message sent to engineHandler. The what code selects the case,
     * and most cases expect msg.obj to be a ParsedTransfer.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // setThreadPriority acts on the calling thread, so this lowers the engine thread's
            // priority again on every message.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            if (ExConstants.DEBUG_LOG)
                DebugLog.d("exvmoseng", msg.what + " ready to notifyAllListener " + Thread.currentThread().getName());
            switch (msg.what) {
                case 6000: {
                    ParsedTransfer uploadTransfer = (ParsedTransfer) msg.obj;
                    int workUploadResponse = uploadTransfer.response;
                    int uErr = uploadTransfer.error;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", uploadTransfer.romId + "\u003E\u003E\u003E\u003E\u003E\u003E" + uploadTransfer.likeCondition + " like " + uploadTransfer);
                    int workUploadType = uploadTransfer.mediaType;
                    List uploadList = (List) uploadTransfer.data;
                    // List results are passed with installState -1, and likeCondition is passed as
                    // the data string.
                    postResult(uploadTransfer.romId, workUploadResponse, uErr, uploadList, workUploadType, -1, uploadTransfer.likeCondition, uploadTransfer.serial);
                    break;
                }
                case 6001: {
                    ParsedTransfer cacheTransfer = (ParsedTransfer) msg.obj;
                    int response = cacheTransfer.response;
                    int error = cacheTransfer.error;
                    String path = (String) cacheTransfer.data;
                    // Path-style results carry the transfer's own installState in place of -1.
                    postResult(cacheTransfer.romId, response, error, null, cacheTransfer.mediaType, cacheTransfer.installState, path, cacheTransfer.serial);
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", msg.what + " ready to notifyAllListener intall " + path);
                    break;
                }
                case 6002: {
                    ParsedTransfer region = (ParsedTransfer) msg.obj;
                    // Each PluginMessage pairs the transfer's serial with its error value and is
                    // registered with the controller before the result is posted.
                    PluginMessage regionPluginMessage = new PluginMessage(region.serial, region.error);
                    ArgsParcel regionArgs = (ArgsParcel) region.data;
                    int regionRomid = region.romId;
                    engineController.registerCallback(regionRomid, regionPluginMessage);
                    int regionCmd = regionArgs.mNum;
                    String regionResult = regionArgs.mDesc;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", regionRomid + " result------" + regionResult + "\u003E\u003E\u003E\u003E" + region);
                    // Uses request as the response code, the args' mNum in the installState slot
                    // and mDesc as the data string, with error fixed at 0.
                    postResult(regionRomid, region.request, 0, null, -1, regionCmd, regionResult, region.serial);
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", regionArgs.mDesc + "" + msg.what + " ready to notifyAllListener intall status " + region);
                    break;
                }
                case 6003: {
                    ParsedTransfer dlnaTransfer = (ParsedTransfer) msg.obj;
                    int locationResponse = dlnaTransfer.response;
                    String serverAndroidId = (String) dlnaTransfer.data;
                    int locationRomId = dlnaTransfer.romId;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", locationRomId + "\u003E\u003E\u003E\u003E\u003E" + msg.what + " ready to notifyAllListener PROPERTY  " + serverAndroidId);
                    // This case only reads and logs the transfer. Nothing is posted to listeners.
                    break;
                }
                case 6004: {
                    ParsedTransfer itemTransform = (ParsedTransfer) msg.obj;
                    int itemResponse = itemTransform.response;
                    int itemErr = itemTransform.error;
                    List itemDatas = (List) itemTransform.data;
                    int itemRomId = itemTransform.romId;
                    postResult(itemRomId, itemResponse, itemErr, itemDatas, itemTransform.mediaType, -1, null, itemTransform.serial);
                    break;
                }
                case 6005: {
                    ParsedTransfer mediaTransfer = (ParsedTransfer) msg.obj;
                    int mediaResponse = mediaTransfer.response;
                    int mediaErr = mediaTransfer.error;
                    int mediaType = mediaTransfer.mediaType;
                    List mediaDatas = (List) mediaTransfer.data;
                    int mediaRomId = mediaTransfer.romId;
                    postResult(mediaRomId, mediaResponse, mediaErr, mediaDatas, mediaType, -1, null, mediaTransfer.serial);
                    break;
                }
                case 6007: {
                    int romId = msg.arg1;
                    // Unlike the ParsedTransfer cases, romid comes from arg1 and obj is a Pair
                    // holding the EngineSession and the result key.
                    Pair sessionInfo = (Pair) msg.obj;
                    EngineSession session = (EngineSession) sessionInfo.first;
                    String resultKey = (String) sessionInfo.second;
                    PluginMessage handle = new PluginMessage(resultKey, 0);
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", "" + romId + ",engineSession:" + session);
                    // The session is bound before the PluginMessage is registered, and listeners
                    // are told with response 9 only after both are done.
                    engineController.bindSession(romId, session);
                    engineController.registerCallback(romId, handle);
                    postResult(romId, 9, 0, null, -1, -1, null, resultKey);
                    break;
                }
                case 6008: {
                    ParsedTransfer mouseevtSrc = (ParsedTransfer) msg.obj;
                    int rgRomId = mouseevtSrc.romId;
                    PluginMessage pluginPluginMessage = new PluginMessage(mouseevtSrc.serial, mouseevtSrc.error);
                    engineController.registerCallback(rgRomId, pluginPluginMessage);
                    // Posts only the request code and serial, with no list, data or media type.
                    postResult(rgRomId, mouseevtSrc.request, 0, null, -1, -1, null, mouseevtSrc.serial);
                    break;
                }
                case 6009:
                case 6026: {
                    ParsedTransfer translateTransfer = (ParsedTransfer) msg.obj;
                    String translateVideos = (String) translateTransfer.data;
                    int translateRomid = translateTransfer.romId;
                    PluginMessage plugin = new PluginMessage(translateTransfer.serial, translateTransfer.error);
                    engineController.registerCallback(translateRomid, plugin);
                    // Codes 6009 and 6026 share this handling and pass the transfer's string data
                    // through as the result data.
                    postResult(translateRomid, translateTransfer.request, 0, null, -1, -1, translateVideos, translateTransfer.serial);
                    break;
                }
                case 6010: {
                    ParsedTransfer ignoredTransfer = (ParsedTransfer) msg.obj;
                    int ignoredResponse = ignoredTransfer.response;
                    String ignoredData = (String) ignoredTransfer.data;
                    // The values are read but nothing is posted or forwarded.
                    break;
                }
                case 6011: {
                    ParsedTransfer backHomeTransfer = (ParsedTransfer) msg.obj;
                    PluginMessage bHomePluginMessage = new PluginMessage(backHomeTransfer.serial, backHomeTransfer.error);
                    ArgsParcel bHomeArgs = (ArgsParcel) backHomeTransfer.data;
                    int bHomeRomid = backHomeTransfer.romId;
                    engineController.registerCallback(bHomeRomid, bHomePluginMessage);
                    int bHomeCmd = bHomeArgs.mNum;
                    String bHomeResult = bHomeArgs.mDesc;
                    postResult(bHomeRomid, backHomeTransfer.request, 0, null, -1, bHomeCmd, bHomeResult, backHomeTransfer.serial);
                    break;
                }
                case 6012: {
                    ParsedTransfer mouse4kfloatboxSrc = (ParsedTransfer) msg.obj;
                    PluginMessage cmdFloatBox = new PluginMessage(mouse4kfloatboxSrc.serial, mouse4kfloatboxSrc.error);
                    ArgsParcel cmdFloatArgs = (ArgsParcel) mouse4kfloatboxSrc.data;
                    int float4kromid = mouse4kfloatboxSrc.romId;
                    engineController.registerCallback(float4kromid, cmdFloatBox);
                    int float4kCmdField = cmdFloatArgs.mNum;
                    String float4kArgsField = cmdFloatArgs.mDesc;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", float4kromid + " trace event " + cmdFloatArgs);
                    postResult(float4kromid, mouse4kfloatboxSrc.request, 0, null, -1, float4kCmdField, float4kArgsField, mouse4kfloatboxSrc.serial);
                    break;
                }
                case 6013: {
                    ParsedTransfer copyTransfer = (ParsedTransfer) msg.obj;
                    PluginMessage copyPluginMessage = new PluginMessage(copyTransfer.serial, copyTransfer.error);
                    ArgsParcel copyArgs = (ArgsParcel) copyTransfer.data;
                    int copyRomid = copyTransfer.romId;
                    engineController.registerCallback(copyRomid, copyPluginMessage);
                    String copyArgsField = copyArgs.mDesc;
                    // The text is copied to the clipboard and no result is posted back to
                    // listeners.
                    copyToClipboard(copyArgsField);
                    break;
                }
                case 6014: {
                    ParsedTransfer muteTransfer = (ParsedTransfer) msg.obj;
                    PluginMessage mutePluginMessage = new PluginMessage(muteTransfer.serial, muteTransfer.error);
                    int muteRomid = muteTransfer.romId;
                    engineController.registerCallback(muteRomid, mutePluginMessage);
                    ArgsParcel muteArgs = (ArgsParcel) muteTransfer.data;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", ",romid:" + muteRomid + " volume mute " + muteArgs);
                    // The check is exact and case-sensitive, so "True" or a null mDesc unmutes.
                    boolean mute = "true".equals(muteArgs.mDesc);
                    Intent intent = new Intent("com.galtator.exsocket.engine.ACTION_VOLUME_MUTE");
                    intent.putExtra("volume_mute", mute);
                    sendBroadcast(intent);
                    break;
                }
                case 6015: {
                    ParsedTransfer engineTransfer = (ParsedTransfer) msg.obj;
                    PluginMessage enginePluginMessage = new PluginMessage(engineTransfer.serial, engineTransfer.error);
                    ArgsParcel engineArgs = (ArgsParcel) engineTransfer.data;
                    int engineRomid = engineTransfer.romId;
                    engineController.registerCallback(engineRomid, enginePluginMessage);
                    String engineArgsField = engineArgs.mDesc;
                    int engineCmdField = engineArgs.mNum;
                    int engineOperateReq = engineTransfer.request;
                    // The request code and mDesc are handed on together with mNum, which decides
                    // how dispatchCommonCmdSubEvent builds its data.
                    dispatchCommonCmdSubEvent(engineRomid, engineOperateReq, engineCmdField, engineArgsField, engineTransfer.serial);
                    break;
                }
                case 6016: {
                    // Queued by onStartCommand with the romid in arg1 and the title string in obj.
                    int handleRomId = msg.arg1;
                    String setAddr = (String) msg.obj;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", setAddr + " key onStartCommand.rom " + handleRomId);
                    // Listeners get response 21 before the controller receives command 22 with the
                    // same romid and string.
                    postResult(handleRomId, 21, 0, null, -1, 0, setAddr, null);
                    ArgsParcel set2kheightaddr = new ArgsParcel(handleRomId, setAddr);
                    engineController.sendCommand(handleRomId, 22, set2kheightaddr);
                    break;
                }
                case 6017: {
                    ParsedTransfer mLaunchTransfer = (ParsedTransfer) msg.obj;
                    int mLaunchResponse = mLaunchTransfer.response;
                    int mLaunchErr = mLaunchTransfer.error;
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", "engine launch app event " + mLaunchTransfer);
                    int mLaunchType = mLaunchTransfer.mediaType;
                    postResult(mLaunchTransfer.romId, mLaunchResponse, mLaunchErr, null, mLaunchType, mLaunchTransfer.installState, (String) mLaunchTransfer.data, mLaunchTransfer.serial);
                    break;
                }
                case 6018: {
                    int fullIdLanch = msg.arg1;
                    String fulltip = (String) msg.obj;
                    // Like 6016, takes its romid from arg1 and a string from obj, and posts with
                    // response 24 and a null serial.
                    postResult(fullIdLanch, 24, 0, null, -1, 0, fulltip, null);
                    break;
                }
                case 6019:
                    receiveInstallQueueState(msg);
                    break;
                case 6021: {
                    ParsedTransfer dataTransfer = (ParsedTransfer) msg.obj;
                    int dataResponse = dataTransfer.response;
                    int dataErr = dataTransfer.error;
                    String dataText = (String) dataTransfer.data;
                    int dataRomId = dataTransfer.romId;
                    postResult(dataRomId, dataResponse, dataErr, null, dataTransfer.mediaType, -1, dataText, dataTransfer.serial);
                    break;
                }
                case 6022:
                case 6028:
                case 6029:
                case 6030:
                case 6031:
                case 6032:
                case 6033:
                case 6034:
                case 6036:
                case 6037:
                    // These codes all carry a string payload and share the conversion in
                    // receiveData.
                    receiveData(msg);
                    break;
                case 6023: {
                    ParsedTransfer transferfileTransfer = (ParsedTransfer) msg.obj;
                    int transferfileResp = transferfileTransfer.response;
                    int transferfileErr = transferfileTransfer.error;
                    String transferfilePath = (String) transferfileTransfer.data;
                    postResult(transferfileTransfer.romId, transferfileResp, transferfileErr, null, transferfileTransfer.mediaType, transferfileTransfer.installState, transferfilePath, transferfileTransfer.serial);
                    if (ExConstants.DEBUG_LOG)
                        DebugLog.d("exvmoseng", msg.what + " ready to notifyAllListener transferfile " + transferfilePath);
                    break;
                }
                case 6024: {
                    ParsedTransfer requestTransfer = (ParsedTransfer) msg.obj;
                    PluginMessage requestPluginMessage = new PluginMessage(requestTransfer.serial, requestTransfer.error);
                    ArgsParcel requestArgs = (ArgsParcel) requestTransfer.data;
                    int requestRomid = requestTransfer.romId;
                    engineController.registerCallback(requestRomid, requestPluginMessage);
                    int requestCmdField = requestArgs.mNum;
                    String requestArgsField = requestArgs.mDesc;
                    postResult(requestRomid, requestTransfer.request, 0, null, -1, requestCmdField, requestArgsField, requestTransfer.serial);
                    break;
                }
                case 6035:
                    // Here obj is already a ResultParcel, so it goes straight to the listeners.
                    notifyAllListeners((ResultParcel) msg.obj);
                    break;
                case 6038:
                    // Turns the message into ROM event 62 for the romid in arg1.
                    engineController.handleRomEvent(msg.arg1, 62);
                    break;
                default:
                    break;
            }
            // Returning true for every code, unknown ones included, tells Handler that no further
            // handling is needed.
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmoseng", "onStartCommand--." + Thread.currentThread().getName());
        }
        // Every bind gets the same stub instance, whatever the intent.
        return this.engineBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmoseng", "onCreate.");
        }
        int core = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are equal and core threads are not set to time out, so the 60 ms
        // keep-alive never shrinks the pool.
        this.workerPool = new ThreadPoolExecutor(core * 2, core * 2, 60, TimeUnit.MILLISECONDS, new LinkedBlockingDeque());

        this.engineThread = new HandlerThread("EngineMainThread");
        this.engineThread.start();

        // The handler has to exist before the controller, server and overlay are created, because
        // each of them is given this handler.
        this.engineHandler = new Handler(this.engineThread.getLooper(), this.messageCallback);

        String root = getApplicationContext().getApplicationInfo().dataDir;
        this.socketDir = (root + "/osimg/socket/");

        this.engineController = new EngineController(this.engineHandler);
        // initialize receives socketDir before start is called, and the plugin server is started
        // only after the controller.
        this.engineController.initialize(this.socketDir);
        this.engineController.start();

        this.socketServer = new PluginServer(this.socketDir, this.engineHandler);
        this.socketServer.start2();

        this.displayManager = new NotificationOverlay(getApplicationContext(), this.engineHandler);
    }

    @Override
    public void onDestroy() {
        Log.d("jdoe", "onDestroy----");
        this.displayManager.unregister();
        this.workerPool.shutdown();
        // quitSafely still handles messages that are already due, then stops the looper. shutdown
        // likewise lets queued pool tasks finish.
        this.engineThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ExConstants.DEBUG_LOG) {
            DebugLog.d("exvmoseng", "onStartCommand." + intent);
        }
        // This branch runs only when logging is off and the action matches. If a file exists at
        // the name built from the current time formatted with the given pattern, logging is
        // switched on for the whole process.
        if (intent != null && "".equals(intent.getAction()) && !ExConstants.DEBUG_LOG) {
            try {
                String dataStr = new SimpleDateFormat("").format(new Date());
                File file = new File("" + dataStr);
                if (file.exists()) {
                    Log.d("", "eng debug enable");
                    ExConstants.DEBUG_LOG = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A notification request is handed to the engine thread as message 6016, which posts
        // response 21 and sends command 22.
        if (intent != null && "com.galtator.exsocket.engine.ACTION_ENGINE_NOTIFICATION".equals(intent.getAction())) {
            int romid = intent.getIntExtra("", 0);
            String title = intent.getStringExtra("key");
            if (engineHandler != null) {
                Message msg = engineHandler.obtainMessage(6016);
                msg.arg1 = romid;
                msg.obj = title;
                msg.sendToTarget();
            }
        }

        // The system does not recreate the service after killing it unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }

    private void handleMediaResult(ResultParcel mItemParcel) {
        // Only response 20 with media type 1 shows a notification. All other results are ignored
        // here.
        if (mItemParcel.response == 20 && mItemParcel.mediaType == 1) {
            displayManager.showNotification(mItemParcel.romId, null, mItemParcel.data);
        }
    }

    private void receiveInstallQueueState(Message msg) {
        ParsedTransfer playTransferfile = (ParsedTransfer) msg.obj;
        int workPlayResponse = playTransferfile.response;
        int pErr = playTransferfile.error;
        if (ExConstants.DEBUG_LOG)
            DebugLog.d("exvmoseng", playTransferfile.romId + ">>receiveInstallQueueState>>>>" + playTransferfile.likeCondition + " like " + playTransferfile);
        int pPlayType = playTransferfile.mediaType;
        List pDatas = (List) playTransferfile.data;
        // Has the same shape as the 6000 case: a list result with installState -1 and
        // likeCondition as the data.
        postResult(playTransferfile.romId, workPlayResponse, pErr, pDatas, pPlayType, -1, playTransferfile.likeCondition, playTransferfile.serial);
    }

    private void copyToClipboard(String str) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager service = (ClipboardManager) getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("simple text", str);
        service.setPrimaryClip(clip);
    }

    public void notifyAllListeners(ResultParcel result) {
        // A null result and a romid with no registered callbacks both return without doing
        // anything.
        if (result == null) {
            return;
        }
        ConcurrentLinkedQueue<RemoteCallbackList<EngineCallback>> queue = this.callbackRegistry.get(result.romId);
        if (queue != null) {
            for (RemoteCallbackList<EngineCallback> remoteCallbackList : queue) {
                // Each list is broadcast separately and always closed with finishBroadcast before
                // the next one is opened.
                int recordi = remoteCallbackList.beginBroadcast();
                if (ExConstants.DEBUG_LOG) {
                    DebugLog.d("exvmoseng", "notifyAllListener response = " + result.response + " list = " + result.list + " data = " + result.data);
                }
                for (int i = 0; i < recordi; i++) {
                    try {
                        if (ExConstants.DEBUG_LOG)
                            DebugLog.d("java-pub-server", result.response + " onReceiveResult notifyAllListener " + result.requestId);
                        // A RemoteException or RuntimeException from one client is swallowed, so
                        // the remaining callbacks are still notified.
                        remoteCallbackList.getBroadcastItem(i).onResult(result);
                    } catch (RemoteException | RuntimeException e) {
                    } catch (Throwable th) {
                        // Any other Throwable closes the broadcast before it propagates, so the
                        // list can be broadcast again later.
                        remoteCallbackList.finishBroadcast();
                        throw th;
                    }
                }
                remoteCallbackList.finishBroadcast();
            }
        }
    }

    private void receiveData(Message msg) {
        ParsedTransfer transfer = (ParsedTransfer) msg.obj;
        int responseId = transfer.response;
        int mErr = transfer.error;
        String androidId = (String) transfer.data;
        int romId = transfer.romId;
        if (ExConstants.DEBUG_LOG)
            DebugLog.d("exvmoseng", romId + "\u003E\u003E" + "receiveData" + "\u003E\u003E\u003E\u003E" + androidId);
        // Passes the string payload through as data with no list and installState -1.
        postResult(romId, responseId, mErr, null, transfer.mediaType, -1, androidId, transfer.serial);
    }

    public void notifyResultCode(Object result) {
        if (this.engineHandler != null) {
            if (ExConstants.DEBUG_LOG) DebugLog.d("exvmoseng", "Engine DataProcessor reuslt3 " + result);
            // The argument has to be an Integer. It becomes the what code of an empty message, so
            // obj and the args are left unset.
            int holder = (Integer) result;
            this.engineHandler.sendEmptyMessage(holder);
        }
    }

    public void execute(Runnable r) {
        // After onDestroy has shut the pool down, the default rejection policy throws instead of
        // running the task.
        this.workerPool.execute(r);
    }

    public void postResult(int romid, int response, int error, List list, int type, int installState, String data, String serial) {
        // ResultParcel takes type and installState before list, unlike the order of postResult's
        // parameters.
        ResultParcel parcel = new ResultParcel(romid, response, error, type, installState, list, data, serial);
        // Delivery happens on the calling thread, which for messageCallback is the engine thread.
        notifyAllListeners(parcel);
    }

    public Handler getEngineHandler() {
        // Stays null until onCreate has run.
        return engineHandler;
    }

    private void dispatchCommonCmdSubEvent(int romid, int response, int cmd, String desc, String serial) {
        // cmd is also posted as the media type, so clients can tell the sub-events apart. The
        // cases differ only in their logging, apart from case 2.
        switch (cmd) {
            case 1:
                postResult(romid, response, 0, null, cmd, -1, desc, serial);
                break;
            case 2:
                StringBuilder sb = new StringBuilder(getApplicationInfo().dataDir);
                // Case 2 replaces desc with a path under the app data directory, made from
                // "/osimg/r/ot", the romid formatted by the pattern, and then desc.
                String path = sb.append("/osimg/r/ot").append(String.format("", Integer.valueOf(romid))).append(desc).toString();

                postResult(romid, response, 0, null, cmd, -1, path, serial);
                if (ExConstants.DEBUG_LOG)
                    DebugLog.d("exvmoseng", "dispatchCommonCmdSubEvent screen capture in engine to copy " + path);
                break;
            case 3:
                if (ExConstants.DEBUG_LOG)
                    DebugLog.d("exvmoseng", "dispatchCommonCmdSubEvent back keyevent launch HOME cmd " + desc);
                postResult(romid, response, 0, null, cmd, -1, desc, serial);
                break;
            case 4:
                if (ExConstants.DEBUG_LOG)
                    DebugLog.d("exvmoseng", "dispatchCommonCmdSubEvent ROM rotate cmd " + desc);
                postResult(romid, response, 0, null, cmd, -1, desc, serial);
                break;
            case 5:
                if (ExConstants.DEBUG_LOG)
                    DebugLog.d("exvmoseng", "jdoedis dispatchCommonCmdSubEvent ROM rotate with win wh cmd " + desc);
                postResult(romid, response, 0, null, cmd, -1, desc, serial);
                break;
            default:
                if (ExConstants.DEBUG_LOG)
                    DebugLog.d("exvmoseng", "default dispatchCommonCmdSubEvent ROM rotate with win wh cmd " + desc);
                // Unknown sub-commands are still posted with desc unchanged, so clients receive
                // every sub-event.
                postResult(romid, response, 0, null, cmd, -1, desc, serial);
                break;
        }
    }
}
