/*
 * Runs one remote-play session as a state machine (NONE, SETUP, LAUNCH, PLAYING, TERMINATE,
 * RELEASE) on its own daemon HandlerThread. Public synchronized methods such as setup, launch,
 * attachView and terminate check the state and post messages; handleMessage then does the real
 * work on the daemon thread. Player callbacks feed the primary pipeline, which decodes and
 * displays the remote stream. The secondary pipeline captures local audio or camera input when the
 * player asks for it. Player events become error reports, orientation updates, listener calls and
 * messages posted to uiHandler. setup must run before launch, and terminate queues unbind,
 * terminate and release in that order.
 */
package tech.garrobex.tech.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.adapter.AdapterSettings;
import com.cylara.acsdk.adapter.PlayerAdapter;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.core.AcsInput;
import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.acsdk.media.MediaPipeline;
import com.cylara.acsdk.media.MemPool;
import com.cylara.acsdk.media.MimeTypes;
import com.cylara.acsdk.widget.PermissionCallback;
import com.cylara.utils.AppContext;
import com.cylara.utils.DeviceInfo;
import com.cylara.utils.HexUtils;
import com.cylara.utils.Logger;
import com.cylara.utils.TaskExecutor;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.garrobex.tech.AppSettings;
import tech.garrobex.tech.LaunchOptions;
import tech.galvonor.tech.PerfState;
import tech.galvonor.tech.stech.DeviceReporter;
import tech.garrobex.tech.diag.MessageSink;
import tech.galvonor.tech.stech.MtuProbe;
import tech.galvonor.tech.stech.TraceLogger;
import tech.garrobex.tech.record.Recorder;
import tech.garrobex.tech.stats.LaunchTracker;
import tech.garrobex.tech.stats.StatsReporter;

public class PlayerSession implements Handler.Callback, AcsPlayer.PlayCallback, AcsPlayer.RecordCallback {
    private static final String TAG = "AcsPlayerDaemon";
    /**
     * Indexed directly by the state constants below, so entry i must name state i (0 to 5);
     * getStateName reads it with no bounds check.
     */
    private static final String[] STATE_NAMES = {"NONE", "SETUP", "LAUNCH", "PLAYING", "TERMINATE", "RELEASE"};
    private static final int NONE = 0;
    private static final int SETUP = 1;
    private static final int LAUNCH = 2;
    private static final int PLAYING = 3;
    private static final int TERMINATE = 4;
    private static final int RELEASE = 5;
    /**
     * Keys passed as the track selector to both pipelines and to the player's media info lookups.
     */
    private static final int MEDIA_AUDIO = 1;
    private static final int MEDIA_VIDEO = 2;
    // flag bits for requestPause
    private static final int PAUSE_RECORDER = 1;
    private static final int PAUSE_PLAYER = 2;
    // messages handled on the daemon thread
    private static final int PLAYER_EVENT = 901;
    private static final int SETUP_PLAYER = 1000;
    private static final int PLAYER_RELEASE = 1001;
    private static final int PLAYER_BINDVIEW = 1002;
    private static final int PLAYER_PAUSE = 1003;
    private static final int PLAYER_LAUNCH = 1004;
    private static final int PLAYER_TERMINATE = 1005;
    private static final int PLAYER_REPORT = 1006;
    private static final int PLAYER_MTU = 1008;
    private static final int PLAYER_IDLE = 1010;
    /**
     * Holds the first error of the current launch; onError acts only while this is 0, and launch
     * sets it back to 0.
     */
    public int errorCode;
    /**
     * Written under the lock by the public methods, and without the lock by the handlers running
     * on the daemon thread.
     */
    public int state = NONE;
    public Handler playerHandler;
    public Handler uiHandler;
    /**
     * Pipeline key the primary pipeline was last set up with; onMediaFormat compares a fresh key
     * against it to decide whether to rebuild.
     */
    private int mediaKey;
    private long startTime;
    private boolean paused;
    private View bindView;
    /**
     * Number of ports left after filtering the launch port list, or -1 when there was no list or
     * it failed to parse; adjustSocketType reads it.
     */
    private int validPortCount;
    /**
     * Clock time of the last terminated event (code 14); launch uses it to hold back a relaunch.
     */
    private long terminateTime;
    private Recorder recorder;
    private CameraListener cameraListener;
    private MtuProbe mtuTester;
    /**
     * Plays the remote stream: samples, formats, display view and rotation go here.
     */
    private final MediaPipeline primaryMedia = new MediaPipeline();
    /**
     * Handles local capture started by onRecordRequest, plus the preview view when record preview
     * is enabled.
     */
    private final MediaPipeline secondaryMedia = new MediaPipeline();
    private final MediaInfo videoInfo = new MediaInfo();
    private SessionListener listener;
    private MessageSink messageSink;

    /**
     * Sends touch and key events from whichever pipeline owns the visible view into the capture
     * pipeline, and returns true so the view treats them as consumed.
     */
    private final InputListener inputListener = new InputListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            secondaryMedia.dispatchTouch(v, event);
            return true;
        }

        @Override
        public boolean onKeyEvent(View v, KeyEvent event) {
            secondaryMedia.dispatchKey(v, event);
            return true;
        }
    };

    /**
     * onLooperPrepared runs on the new thread before any posted message is handled. run continues
     * past super.run only after the looper quits.
     */
    private final HandlerThread daemonThread = new HandlerThread("AcsPlayerDaemon") {
        @Override
        public void onLooperPrepared() {
            PlayerAdapter.attachThread();
            AdapterSettings.setDeviceType(AppContext.get().getString(R.string.devType));
            DeviceReporter.reportDeviceIdentity();
            LaunchTracker.reset();
        }

        @Override
        public void run() {
            super.run();
            // the looper has quit: unbind and tear everything down
            handleBindView(bindView = null);
            handlePlayerTerminate();
            handlePlayerRelease();
            PlayerAdapter.detachThread();
        }
    };

    /**
     * Adds each performance flag only when it is set, so an unset flag leaves the codec's own
     * default. The mime type comes from the int under "codec", and Bundle.getInt gives 0 when that
     * key is missing.
     */
    private static Bundle applyCodecOptions(int key, Bundle cfgs) {
        PerfState perfState = AppSettings.get().getPerfState();
        if (perfState.forceSyncMode)
            cfgs.putBoolean("mediaCodecForceSyncMode", perfState.forceSyncMode);
        if (key == MEDIA_VIDEO) {
            if (perfState.disableRotation)
                cfgs.putBoolean("mediaCodecDisableRotation", perfState.disableRotation);
            if (perfState.glesYuv)
                cfgs.putBoolean("GLESYuv", perfState.glesYuv);
        }
        cfgs.putString("mime", MimeTypes.fromCodec(cfgs.getInt("codec")));
        return cfgs;
    }

    /**
     * Runs on the daemon thread for PLAYER_MTU with the probe's measured MTU, applies it to the
     * player, and then tells the listener.
     */
    public void notifyPlayerEvent(int event) {
        AcsPlayer.setMtu(event);
        SessionListener sessionListener = listener;
        if (sessionListener != null)
            sessionListener.onMtuChanged();
    }

    /**
     * Takes effect only in PLAYING while the daemon thread runs; otherwise the request is dropped.
     * arg1 carries the pause flag as 1 or 0, and arg2 carries the PAUSE_* bits.
     */
    public final void requestPause(boolean paused, int flags) {
        Logger.warn(TAG, "[pause] mState = " + getStateName());
        if (isPlaying() && daemonThread.isAlive())
            playerHandler.sendMessage(Message.obtain(null, PLAYER_PAUSE, paused ? 1 : 0, flags));
    }

    /**
     * With stop set to true, terminate first sends player command 17, then tears the session down.
     */
    public final void stop() {
        terminate(true);
    }

    /**
     * The view is stored even when no message is posted, so launch can rebind it later. It returns
     * false when the view is unchanged or the daemon thread is not running.
     */
    public final synchronized boolean attachView(View view) {
        final boolean change = view != bindView;
        Logger.info(TAG, "[bindview] mState = " + getStateName() + ", " + view + ", " + change);
        bindView = view;
        if (daemonThread.isAlive() && change)
            return playerHandler.sendMessage(Message.obtain(null, PLAYER_BINDVIEW, view));
        return false;
    }

    /**
     * Allowed only from NONE or RELEASE. The thread is started only once, on the first call.
     * getLooper waits until the looper exists, and SETUP_PLAYER is handled only after
     * onLooperPrepared returns, because the loop starts after that.
     */
    public final synchronized boolean setup(SessionListener listener, CameraListener cameraListener) {
        Logger.warn(TAG, "[setup] mState = " + getStateName());
        if (state != NONE && state != RELEASE)
            return false;
        this.listener = listener;
        this.cameraListener = cameraListener;
        if (!daemonThread.isAlive()) {
            daemonThread.start();
            playerHandler = new Handler(daemonThread.getLooper(), this);
            messageSink = new MessageSink(AppContext.get(), playerHandler);
        }
        this.state = SETUP;
        return playerHandler.sendEmptyMessage(SETUP_PLAYER);
    }

    /**
     * Runs on the daemon thread. It clears the video codec to -1 before prepare, then sets up the
     * primary pipeline twice: once with the current media key (which onMediaFormat later compares)
     * and once with the video play feature.
     */
    public void handlePlayerSetup() {
        Logger.info(TAG, "[handlePlayerSetup] enter");
        PlayerAdapter.setVideoCodec(-1);
        PlayerAdapter.prepare();
        mediaKey = MediaPipeline.mediaKey();
        primaryMedia.setupPipeline(mediaKey);
        primaryMedia.setupPipeline(MediaPipeline.getVideoPlayFeature());
        primaryMedia.setEventListener(MEDIA_VIDEO, listener);
        Logger.info(TAG, "[handlePlayerSetup] leave");
    }

    /**
     * Sets both flag bits (value 3), so the player and the capture pipelines pause or resume
     * together.
     */
    public final void pausePlayer(boolean paused) {
        requestPause(paused, PAUSE_RECORDER | PAUSE_PLAYER);
    }

    /**
     * The play and record callbacks are registered even when the state check below fails.
     */
    public final synchronized boolean launch(Bundle cfg) {
        Logger.info(TAG, "[launch] mState = " + getStateName() + ", 202503121838");
        PlayerAdapter.getPlayer().setPlayCallback((AcsPlayer.PlayCallback) this);
        PlayerAdapter.getPlayer().setRecordCallback((AcsPlayer.RecordCallback) this);
        if (state == SETUP && daemonThread.isAlive()) {
            AcsInput.reset();
            TraceLogger.get().log("[launch]202503121838 " + cfg.toString());
            state = LAUNCH;
            errorCode = 0;
            final Message message = Message.obtain();
            message.what = PLAYER_LAUNCH;
            // The message carries a copy of cfg, so changes made to cfg after this line are not
            // part of what handlePlayerLaunch receives.
            message.setData(new Bundle(cfg));
            if (bindView != null) {
                Logger.info(TAG, "[launch] rebind " + bindView);
                // Posted before the launch message, so the daemon thread binds the view before it
                // launches.
                playerHandler.sendMessage(Message.obtain(null, PLAYER_BINDVIEW, bindView));
            }
            // Drops any launch still waiting from an earlier delayed post, so at most one launch
            // stays pending.
            playerHandler.removeMessages(message.what);
            long lastUpdate = AppSettings.get().getPerfState().lastUpdate;
            // The delay is the remaining part of lastUpdate since the last termination. For
            // example, lastUpdate 3000 with 1000 elapsed since terminateTime gives diff 2000, so
            // the launch is posted 2000 ms later; with 4000 elapsed, diff is negative and the
            // launch is sent at once.
            if (lastUpdate > 0 && terminateTime > 0) {
                long diff = lastUpdate - (Clock.now() - terminateTime);
                if (diff > 0) {
                    cfg.putLong("launchDelayed", diff);
                    Logger.info(TAG, "[launch] delayed = " + diff);
                    return playerHandler.sendMessageDelayed(message, diff);
                }
            }
            return playerHandler.sendMessage(message);
        }
        return false;
    }

    /**
     * Acts only in SETUP, LAUNCH or PLAYING. If the daemon thread is not alive, the state is left
     * unchanged.
     */
    public final synchronized void terminate(boolean stop) {
        Logger.info(TAG, "[terminate] mState = " + getStateName() + ", close = " + stop);
        if (state == SETUP || state == LAUNCH || isPlaying()) {
            if (stop)
                PlayerAdapter.getPlayer().sendCommand(17, (String) null);
            if (daemonThread.isAlive()) {
                // Cancels a launch still held back by the relaunch delay, so it cannot run after
                // teardown.
                if (playerHandler.hasMessages(PLAYER_LAUNCH)) {
                    Logger.info(TAG, "[terminate] remove " + PLAYER_LAUNCH);
                    playerHandler.removeMessages(PLAYER_LAUNCH);
                }
                state = TERMINATE;
                // An empty PLAYER_BINDVIEW has a null obj, so handleBindView unbinds the view
                // first. bindView keeps its value, so a later launch rebinds it. The three
                // messages are handled in the order posted.
                playerHandler.sendEmptyMessage(PLAYER_BINDVIEW);
                playerHandler.sendEmptyMessage(PLAYER_TERMINATE);
                playerHandler.sendEmptyMessage(PLAYER_RELEASE);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case SETUP_PLAYER:
                handlePlayerSetup();
                break;
            case PLAYER_LAUNCH:
                handlePlayerLaunch(message.getData());
                break;
            case PLAYER_PAUSE:
                handlePlayerPause(message.arg1 == 1, message.arg2);
                break;
            case PLAYER_TERMINATE:
                handlePlayerTerminate();
                break;
            case PLAYER_RELEASE:
                handlePlayerRelease();
                break;
            case PLAYER_BINDVIEW:
                handleBindView((View) message.obj);
                break;
            case PLAYER_EVENT:
                onPlayerEvent(message.arg1, message.arg2, (AcsPlayer.AcsArgs) message.obj);
                break;
            case PLAYER_MTU:
                notifyPlayerEvent(message.arg1);
                break;
            case PLAYER_IDLE:
                onIdle();
                break;
            case PLAYER_REPORT:
                StatsReporter.report(null, (JSONObject) message.obj);
                break;
        }
        return true;
    }

    /**
     * Only a video key with a live recorder submits anything. The path may hold several entries
     * joined by ';', and only the first is used. Failures are printed and swallowed.
     */
    private void handleRecordPath(int key, String path) {
        try {
            if (key == MEDIA_VIDEO && recorder != null) {
                String file = path.split(";")[0];
                this.recorder.submit(new File(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also runs from the thread's run method when the looper quits, even if no launch happened.
     * Callbacks on each pipeline are cleared before that pipeline is stopped. Resetting paused
     * makes the next session start unpaused.
     */
    public void handlePlayerTerminate() {
        Logger.info(TAG, "[handlePlayerTerminate] enter");
        playerHandler.removeMessages(PLAYER_REPORT);
        StatsReporter.stop();
        primaryMedia.clearPlayCallback(MEDIA_AUDIO);
        primaryMedia.clearPlayCallback(MEDIA_VIDEO);
        primaryMedia.clearUiCallback(MEDIA_VIDEO);
        primaryMedia.stop(MEDIA_AUDIO);
        primaryMedia.stop(MEDIA_VIDEO);
        secondaryMedia.clearRecordCallback(MEDIA_AUDIO);
        secondaryMedia.clearRecordCallback(MEDIA_VIDEO);
        secondaryMedia.clearUiCallback(MEDIA_VIDEO);
        secondaryMedia.stop(MEDIA_AUDIO);
        secondaryMedia.stop(MEDIA_VIDEO);
        PlayerAdapter.getPlayer().terminate();
        videoInfo.reset();
        recorder = null;
        paused = false;
        state = TERMINATE;
        Logger.info(TAG, "[handlePlayerTerminate] leave");
    }

    /**
     * Releases only the primary pipeline; the capture pipeline is released per key in
     * onRecordStop. Reaching RELEASE lets setup be called again.
     */
    public void handlePlayerRelease() {
        Logger.info(TAG, "[handlePlayerRelease] enter");
        playerHandler.removeMessages(PLAYER_REPORT);
        primaryMedia.release(MEDIA_AUDIO);
        primaryMedia.release(MEDIA_VIDEO);
        MemPool.clear();
        state = RELEASE;
        Logger.info(TAG, "[handlePlayerRelease] leave");
    }

    /**
     * Primary pipelines follow the player only if its pause call returns true, and resuming also
     * requests a refresh. The recorder bit applies to the capture pipeline whatever the player
     * returned.
     */
    public void handlePlayerPause(boolean paused, int flags) {
        Logger.info(TAG, "[handlePlayerPause] enter. " + paused);
        if ((flags & PAUSE_PLAYER) == PAUSE_PLAYER) {
            this.paused = paused;
            StatsReporter.setPaused(paused);
            if (PlayerAdapter.getPlayer().pause(paused)) {
                primaryMedia.setPaused(MEDIA_AUDIO, paused);
                primaryMedia.setPaused(MEDIA_VIDEO, paused);
                if (!paused)
                    PlayerAdapter.getPlayer().requestRefresh();
            }
        }
        if ((flags & PAUSE_RECORDER) == PAUSE_RECORDER) {
            secondaryMedia.setPaused(MEDIA_AUDIO, paused);
            secondaryMedia.setPaused(MEDIA_VIDEO, paused);
        }
        Logger.info(TAG, "[handlePlayerPause] leave. " + paused);
    }

    /**
     * With record preview on, the view goes to the capture pipeline's preview; otherwise it
     * becomes the primary display. A null view unbinds it.
     */
    public void handleBindView(View view) {
        Logger.info(TAG, "[handleBindView] enter. " + view);
        if (AppSettings.get().isRecordPreview()) {
            secondaryMedia.setPreviewView(view);
        } else {
            primaryMedia.setDisplayView(view);
        }
        Logger.info(TAG, "[handleBindView] leave. " + view);
    }

    @Override
    public void onRecordRequest(int key, JSONObject message) {
        if (key == MEDIA_AUDIO) {
            if (AppSettings.hasPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {
                try {
                    // Expects a "data" object in the message; if it is missing, getJSONObject
                    // throws and the capture pipeline is not configured.
                    Bundle mimeCfg = MediaHelper.toBundle(message.getJSONObject("data"), new Bundle());
                    this.secondaryMedia.release(key);
                    this.secondaryMedia.setupPipeline(MediaPipeline.getAudioRecordFeature());
                    this.secondaryMedia.setRecordListener(key, this.cameraListener);
                    this.secondaryMedia.configure(key, applyMimeOptions(key, mimeCfg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                listener.requestPermissions(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] perms) {
                        PlayerSession.this.onRecordRequest(key, message);
                    }

                    @Override
                    public void onDenied(String[] perms) {
                    }
                }, new String[]{"android.permission.RECORD_AUDIO"});
            }
        } else if (key == MEDIA_VIDEO) {
            if (AppSettings.hasPermissions(new String[]{"android.permission.CAMERA"})) {
                try {
                    Bundle mimeCfg = MediaHelper.toBundle(message.getJSONObject("data"), new Bundle());
                    this.secondaryMedia.release(key);
                    this.secondaryMedia.setupPipeline(MediaPipeline.getVideoRecordFeature());
                    this.secondaryMedia.setRecordListener(key, this.cameraListener);
                    this.secondaryMedia.configure(key, applyMimeOptions(key, mimeCfg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In preview mode, the currently bound view becomes the camera preview as soon as
                // capture is configured.
                if (AppSettings.get().isRecordPreview() && bindView != null) {
                    this.secondaryMedia.setPreviewView(bindView);
                }
            } else {
                listener.requestPermissions(new PermissionCallback() {
                    @Override
                    public void onGranted(String[] perms) {
                        PlayerSession.this.onRecordRequest(key, message);
                    }

                    @Override
                    public void onDenied(String[] perms) {
                    }
                }, new String[]{"android.permission.CAMERA"});
            }
        }
        if (cameraListener != null)
            cameraListener.onRecordStarted(key);
    }

    @Override
    public void onRecordStart(int key) {
        this.secondaryMedia.reset(key);
        if (key == MEDIA_VIDEO) {
            if (AppSettings.get().isRecordPreview()) {
                this.secondaryMedia.setInputListener(key, inputListener);
            } else {
                this.primaryMedia.setInputListener(key, inputListener);
            }
        }
    }

    @Override
    public final void onStreamEnd(int key) {
        this.primaryMedia.flush(key);
    }

    @Override
    public final void onSample(int key, StreamSample data) {
        this.primaryMedia.queueSample(key, data);
        if (listener != null) {
            listener.onSample(key, data);
        }
    }

    @Override
    public void onRecordStop(int key) {
        if (key == MEDIA_VIDEO) {
            if (AppSettings.get().isRecordPreview()) {
                this.secondaryMedia.clearUiCallback(key);
            } else {
                this.primaryMedia.clearUiCallback(key);
            }
        }
        secondaryMedia.clearRecordCallback(key);
        secondaryMedia.flush(key);
        secondaryMedia.release(key);
        if (cameraListener != null)
            this.cameraListener.onRecordStopped(key);
    }

    @Override
    public final void onEvent(int type, int status, AcsPlayer.AcsArgs args) {
        AcsPlayer.AcsArgs argsCopy = args.clone();
        playerHandler.sendMessage(Message.obtain(null, PLAYER_EVENT, type, status, argsCopy));
    }

    @Override
    public final void onMediaFormat(int key, MediaInfo value) {
        Bundle cfgs = value.toBundle(key, new Bundle());
        if (AcsCore.isVideo(key)) {
            PlayerAdapter.setVideoCodec(value.codec);
            int newKey = MediaPipeline.mediaKey();
            if (mediaKey != newKey) {
                this.primaryMedia.release(key);
                this.primaryMedia.setupPipeline(this.mediaKey = newKey);
            }
        }
        this.primaryMedia.configure(key, applyCodecOptions(key, cfgs));
    }

    /**
     * Reached through PLAYER_IDLE and does nothing.
     */
    public void onIdle() {
    }

    /**
     * Runs on the daemon thread and switches on args.code, not on type. status is passed along as
     * a media key or option where a case needs one.
     */
    public void onPlayerEvent(int type, int status, AcsPlayer.AcsArgs args) {
        switch (args.code) {
            case -999:
            case -988:
                // For these two codes, status is used as the media type, and the socket type is
                // switched before the error ends the session.
                adjustSocketType(status);
                onError(args.code, (String) null);
                break;
            case -996:
            case -995:
            case -994:
            case -993:
            case 2:
            case 17:
            case 1001:
            case 1003:
            case 1004:
            case 1006:
            case 1007:
            case 1008:
            case 1015:
            case 1016:
            case 1017:
            case 1018:
                onError(args.code, (String) null);
                break;
            case -989:
                // Passes value and message together as the error text, for example value 3 and msg
                // "x" give "3,x".
                onError(args.code, args.value + "," + args.msg);
                break;
            case 6:
                // Here args.value, not args.code, becomes the error code.
                onError(args.value, args.msg);
                break;
            case 5:
                runAdminTask();
                StatsReporter.start();
                break;
            case 9:
                // Compares the player's current video format with the cached one. On a difference
                // it caches the new one, publishes it, and sends UI message 1204 with qmax as
                // arg1.
                MediaInfo temp = PlayerAdapter.getPlayer().getMediaInfo(MEDIA_VIDEO);
                Logger.info(TAG, "[videoFormat][" + this.videoInfo.describe(MEDIA_VIDEO) + "," + this.videoInfo.qmax + "][" + temp.describe(MEDIA_VIDEO) + "," + temp.qmax + "]");
                if (temp.differsFrom(MEDIA_VIDEO, this.videoInfo)) {
                    this.videoInfo.copyFrom(MEDIA_VIDEO, temp);
                    AdapterSettings.updateMediaInfo(this.videoInfo);
                    sendUiMessage(Message.obtain(null, 1204, this.videoInfo.qmax, 0));
                }
                break;
            case 10:
                MediaInfo currentInfo = PlayerAdapter.getPlayer().getMediaInfo(MEDIA_VIDEO);
                AdapterSettings.updateMediaInfo(currentInfo);
                Logger.info(TAG, "[displayFormat][" + this.videoInfo.orientation + "," + this.videoInfo.qmax + "]["
                        + currentInfo.orientation + "," + currentInfo.qmax + "] mPaused=" + paused);
                // Handled only while not paused and with a positive orientation. A change in qmax
                // counts as a rotation, and the log prints qmax shifted right by 8 as the rotation
                // value.
                if (!paused && currentInfo.orientation > 0) {
                    boolean rotated = currentInfo.qmax != this.videoInfo.qmax;
                    if (rotated) {
                        Logger.info(TAG, "orientation:" + this.videoInfo.orientation + "->" + currentInfo.orientation
                                + ", rotation:" + (this.videoInfo.qmax >> 8) + "->" + (currentInfo.qmax >> 8));
                        this.videoInfo.orientation = currentInfo.orientation;
                        this.videoInfo.qmax = currentInfo.qmax;
                        this.primaryMedia.setRotation(currentInfo.frameOrientation, this.videoInfo.qmax);
                        sendUiMessage(Message.obtain(null, 1204, this.videoInfo.qmax, 0));
                    }
                    if (listener != null)
                        listener.onOrientationChanged(currentInfo.orientation);
                }
                break;
            case 13:
                Logger.info(TAG, "-- onInitialized --");
                if (listener != null)
                    listener.onInitialized();
                break;
            case 14:
                // Cancels the MTU probe so a late result cannot arrive for a finished session, and
                // stamps terminateTime for the relaunch delay in launch.
                if (mtuTester != null) {
                    mtuTester.cancel();
                    mtuTester = null;
                }
                terminateTime = Clock.now();
                Logger.info(TAG, "-- onTerminated --");
                if (listener != null)
                    listener.onTerminated();
                break;
            case 15:
                Logger.info(TAG, "-- onFirstFrame --");
                if (listener != null)
                    listener.onFirstFrame();
                // The probe is created only by prepareBundle during launch, so it starts only when
                // that launch enabled it.
                if (mtuTester != null)
                    mtuTester.start();
                StatsReporter.start();
                AcsInputEx.activate();
                break;
            case 18:
                this.secondaryMedia.requestIframe();
                break;
            case 11:
            case 2106:
                messageSink.dispatch(args.msg);
                break;
            case 25:
                messageSink.report(args.msg);
                break;
            case 26:
                sendUiMessage(Message.obtain(null, 1213, args.msg));
                break;
            case 27:
                this.primaryMedia.setOption(status, args.value);
                break;
            case 28:
            case 30:
                sendUiMessage(Message.obtain(null, 1219, args.msg));
                break;
            case 29:
                handleRecordPath(status, args.msg);
                break;
            case 31:
                this.primaryMedia.detachSurface(MEDIA_VIDEO);
                break;
            case 2001:
                handleProfile(args.msg);
                break;
            case 2004:
                handleShown(args.msg);
                break;
            case 2008:
                sendUiMessage(Message.obtain(null, 1217, args.msg));
                break;
            case 2102:
                handleMessageText(args.msg);
                break;
        }
    }

    /**
     * Sends without delay.
     */
    public final void sendUiMessage(Message message) {
        sendUiMessage(message, 0);
    }

    /**
     * With no UI handler set, the message is logged and dropped, not kept for later.
     */
    public final void sendUiMessage(Message message, long delay) {
        if (uiHandler != null) {
            uiHandler.sendMessageDelayed(message, delay);
        } else {
            Logger.warn(TAG, "ignore UI message: { what=" + message.what + " arg1=" + message.arg1
                    + " arg2=" + message.arg2 + " obj=" + message.obj + " }");
        }
    }

    public final void setUiHandler(Handler handler) {
        this.uiHandler = handler;
        Logger.warn(TAG, "mUiHandler = " + this.uiHandler);
    }

    /**
     * Saves the raw profile string only when the JSON has a "player" key; commit writes it
     * synchronously. Malformed JSON is printed and ignored.
     */
    private void handleProfile(String info) {
        try {
            JSONObject data = new JSONObject(info);
            if (data.has("player")) {
                AppSettings.getPreferences().edit().putString("playerProfile", info).commit();
                sendUiMessage(Message.obtain(null, 1208, info));
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * Expects {"data":{"id","uid","text"}} with text in Base64, decoded with the platform default
     * charset. Any missing field throws, so the listener is not called.
     */
    private void handleMessageText(String text) {
        try {
            JSONObject json = new JSONObject(text);
            TextMessage msg = new TextMessage();
            JSONObject data = json.getJSONObject("data");
            msg.id = data.getInt("id");
            msg.uid = data.getString("uid");
            String base64Text = data.getString("text");
            msg.text = new String(Base64.decode(base64Text, Base64.DEFAULT));
            if (listener != null) {
                listener.onMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends UI message 1218 only when "shown" is greater than 0; bad JSON is printed and ignored.
     */
    private void handleShown(String shown) {
        try {
            JSONObject json = new JSONObject(shown);
            if(json.getInt("shown") > 0) {
                sendUiMessage(Message.obtain(null, 1218));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on the daemon thread. prepareBundle fills defaults and ports before LaunchOptions and
     * the adapter read configs, and a new Recorder is built for every launch. On failure,
     * errorFromResource reports -1000 and onError terminates the session, which is still in
     * LAUNCH.
     */
    public boolean handlePlayerLaunch(Bundle configs) {
        Logger.info(TAG, "[handlePlayerLaunch] enter. " + configs);
        LaunchTracker.reset();
        DeviceReporter.reportNetworkState();
        prepareBundle(configs);
        LaunchOptions.apply(configs);
        recorder = new Recorder(AppContext.get(), configs);
        boolean retval = false;
        StatsReporter.setPaused(false);
        AdapterSettings.applyLaunchConfig(configs);
        retval = PlayerAdapter.getPlayer().launch(configs, playerHandler);
        Logger.info(TAG, "IPlayer.launch(" + PlayerAdapter.getPlayer().getName() + ") = " + retval);
        if (retval) {
            state = PLAYING;
            startTime = System.currentTimeMillis();
        } else {
            errorFromResource(-1000, R.string.invalid_params);
        }
        Logger.info(TAG, "[handlePlayerLaunch] leave. " + configs);
        return state == PLAYING;
    }

    /**
     * Fills userId and pkgs only when they are empty. "ports" is preferred, with "portmaps" as the
     * fallback.
     */
    private void prepareBundle(Bundle configs) {
        if (HexUtils.isEmpty(configs.getString("userId"))) {
            configs.putString("userId", DeviceInfo.getDeviceId());
        }
        if (HexUtils.isEmpty(configs.getString("pkgs"))) {
            configs.putString("pkgs", AppContext.get().getString(R.string.app_qcom));
        }
        this.validPortCount = -1;
        String portMaps = configs.getString("ports", configs.getString("portmaps"));
        if (!HexUtils.isEmpty(portMaps)) {
            try {
                JSONArray ports = AcsConfig.filterPorts(new JSONArray(portMaps));
                // The count is stored before the first port is read. An empty filtered list
                // therefore leaves validPortCount at 0, and getJSONObject(0) throws into the catch
                // below.
                this.validPortCount = ports.length();
                JSONObject streamingPort = ports.getJSONObject(0);
                // The first filtered port's publicPort becomes "aport", and "vport" is removed
                // from the config.
                configs.putInt("aport", streamingPort.getInt("publicPort"));
                configs.remove("vport");
                TraceLogger.get().log("validPorts:" + this.validPortCount + ", streamingPort:" + streamingPort);
            } catch (Exception e) {
                Logger.error(TAG, e.toString());
                e.printStackTrace();
            }
        }
        // A probe is built only for transport type 0 when none exists yet and "enableMTUTest" is
        // true. Its result is posted back to the daemon thread as PLAYER_MTU.
        if (PlayerAdapter.getTransportType() == 0 && this.mtuTester == null && configs.getBoolean("enableMTUTest")) {
            this.mtuTester = new MtuProbe(configs.getString("address"), false) {
                @Override
                public void onResult(String type, int mtu) {
                    super.onResult(type, mtu);
                    TraceLogger.get().log("MTUTest:" + type + "," + mtu);
                    playerHandler.sendMessage(Message.obtain(null, PLAYER_MTU, mtu, 0));
                }

                @Override
                public void onTimeout(String errstr) {
                    super.onTimeout(errstr);
                    TraceLogger.get().log("MTUTest:" + errstr + ",timeout");
                }
            };
        }

    }

    /**
     * Acts only for video when the port count is unknown (-1) or above 2. It toggles between type
     * 1 and the capacity, which is locationPerf or 6 if that is not positive. For example, with
     * capacity 6, a current type of 6 becomes 1 and a type of 1 becomes 6; any other type is left
     * unchanged.
     */
    public void adjustSocketType(int mediaType) {
        if (mediaType == MEDIA_VIDEO && (this.validPortCount < 0 || this.validPortCount > 2)) {
            int capacity = AppSettings.get().getPerfState().locationPerf;
            if (capacity <= 0) capacity = 6;
            AcsConfigEx.AcsCfgNetwork nw = AcsConfigEx.network();
            String vsockType = nw.vSockType;
            if (nw.videoSockType == capacity) {
                AdapterSettings.setSockType(mediaType, 1);
                Logger.info(TAG, "vsockType: " + vsockType + " --> " + AcsConfigEx.network().vSockType);
            } else if (nw.videoSockType == 1) {
                AdapterSettings.setSockType(mediaType, capacity);
                Logger.info(TAG, "vsockType: " + vsockType + " --> " + AcsConfigEx.network().vSockType);
            }
        }
    }

    /**
     * Continues only for an admin slot or slot id 0, and only with reporting enabled. The upload
     * runs on the executor, not on the daemon thread.
     */
    private void runAdminTask() {
        final Slot slot = PlayerAdapter.getPlayer().getSlot();
        if (!slot.admin && slot.id != 0)
            return;
        if (!AppSettings.get().isReportEnabled()) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DeviceReporter.uploadCameraInfo();
            }
        });
    }

    /**
     * Looks up the text for the given string resource and reports it through onError.
     */
    public final void errorFromResource(int errcode, int s2) {
        onError(errcode, AppContext.get().getString(s2));
    }


    /**
     * Synchronized, and terminate takes the same lock again without blocking. Only the first error
     * of a launch is reported; later ones are logged and dropped until launch resets errorCode. A
     * null text is replaced by the native translation of the code.
     */
    private synchronized void onError(int err, String errstr) {
        if (this.errorCode == 0) {
            this.errorCode = err;
            if (errstr == null)
                errstr = AcsConfigEx.nativeTranslate(err);
            Logger.info(TAG, "-- onError -- " + err + "," + errstr);
            TraceLogger.get().log("-- onError -- " + err + "," + errstr);
            TraceLogger.get().logError(err);
            if (listener != null)
                listener.onError(err, errstr);
            sendUiMessage(Message.obtain(null, 1201, err, 0, errstr));
            terminate(false);
        } else
            Logger.warn(TAG, "ignore UI message: { code=" + err + " msg=" + errstr + " }");
    }

    /**
     * Capture pipelines get a fixed mime, from codec id 61 for audio and 31 for any other key,
     * plus the sync mode flag when it is set.
     */
    private static Bundle applyMimeOptions(int key, Bundle options) {
        boolean forceSyncMode = AppSettings.get().getPerfState().forceSyncMode;
        if (forceSyncMode)
            options.putBoolean("mediaCodecForceSyncMode", forceSyncMode);
        if (key == MEDIA_AUDIO)
            options.putString("mime", MimeTypes.fromCodec(61));
        else
            options.putString("mime", MimeTypes.fromCodec(31));
        return options;
    }

    /**
     * Assumes state stays within 0 to 5; any other value would throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String getStateName() {
        return STATE_NAMES[state];
    }

    public final MediaInfo getVideoInfo() {
        return videoInfo;
    }

    // time since launch as hh:mm:ss
    public final String getPlayDuration() {
        // For example, 3725 seconds gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 3725 % 60 = 5
        // seconds, formatted as "01:02:05".
        long seconds = (System.currentTimeMillis() - startTime) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds - 3600L * hours) / 60L;
        long secs = seconds % 60L;
        return String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs));
    }

    /**
     * True only after handlePlayerLaunch succeeds and until teardown changes the state.
     */
    public final boolean isPlaying() {
        return state == PLAYING;
    }

    public final boolean isPaused() {
        return paused;
    }
}
