/*
 * A single shared service runs one streaming player session: it starts it, turns native
 * notifications into client messages and error codes, and retries after failures. startConnect
 * saves a copy of the start parameters and hands the connection to the base service. Native
 * callbacks reach handleNativeNotify, which passes them to the base class, posts numbered messages
 * through postMessage, and calls PlayerController. Errors go through onError and
 * reportTerminationError, which maps native codes to client codes. requestRetry stops the session
 * and schedules retryTask on timerHandler, which restarts with the saved parameters unless paused,
 * unrecorded or stopped.
 */
package com.telribex.client.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telribex.client.exception.AcsPlayerException;
import com.telribex.client.utils.JsonReportUtils;
import com.telribex.client.utils.PlayerUtils;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.widget.PermissionListener;
import com.cylara.utils.qsch;
import com.cylara.utils.qsech;
import com.cylara.utils.tech_2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import tech.control.tech.tech.SessionController;
import tech.player.tech.PlayerSupport;
import tech.player.tech.control.EventDispatcher;
import tech.player.tech.session.BasePlayerService;
import tech.player.tech.session.FrameWrapper;
import tech.player.tech.session.PlayerListener;
import tech.player.tech.session.SessionCallback;

public final class AcsPlayerService extends BasePlayerService implements PlayerListener, SessionController.Callback {
  /**
   * Main-looper handler. cancelPendingCallbacks installs it as the session handler, and
   * handleException treats a session handler equal to it as meaning there is no live session, so
   * it delays error reports.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Static and shared by every caller. It is cleared on startConnect and onTerminated, and set
   * only when native code 13 arrives.
   */
  private static volatile AtomicBoolean connected = new AtomicBoolean(false);
  /**
   * Checked by retryTask and doRetry: once true, a due retry closes the session instead of
   * reconnecting. stopRetrying sets it; setStopRequested can set or clear it.
   */
  private static volatile AtomicBoolean stopRequested = new AtomicBoolean(false);
  /**
   * Set by native code 14 and cleared again by code 13.
   */
  private AtomicBoolean networkLost = new AtomicBoolean(false);
  private SessionController controller = null;
  /**
   * Copy of the bundle given to startConnect. It stays null until then, but native code 5 and
   * doRetry read it without a null check.
   */
  private Bundle startParams;
  // Re-initializes the controller and reconnects with the last start parameters
  private Runnable retryTask = new Runnable() {
    @Override
    public void run() {
      // The checks run in a fixed order: paused, then no recorded error code (-1), then stop
      // requested. Only the stop case closes the session; the first two just drop the retry.
      if (isPaused()) {
        qsech.galvonor("AcsPlayerService", " retry paused ");
        return;
      }

      int errCode = RetryHelper.shared().getLastRetryCode();
      if (-1 == errCode) {
        qsech.galvonor("AcsPlayerService", " lastRetryCode  is -1 , no handle  ");
        return;
      }

      if (stopRequested.get()) {
        qsech.galvonor("AcsPlayerService", " stop , no handle  ");
        terminateWithClose();
        return;
      }

      // initController clears queued session messages and reattaches listeners before doRetry
      // restarts the session. Message 5014 and the PlayerController retry notice with errCode
      // follow the restart.
      getInstance().initController(true);
      retryNow(AcsPlayerService.this);
      sendMessage(5014, (Object)null);
      PlayerController.onRetry(errCode);
    }
  };

  /**
   * Holder idiom: the JVM builds INSTANCE on the first getInstance call, and class initialisation
   * makes that creation happen once even across threads.
   */
  public static class InstanceHolder {
    public static final AcsPlayerService INSTANCE = new AcsPlayerService();
  }

  public static AcsPlayerService getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The session is closed before deciding. If the last error code is retryable and RetryHelper
   * still allows a retry, it retries; otherwise it reports termination and resets the helper so a
   * later session starts fresh. Any exception here is caught and dropped.
   */
  private void handleTerminated() {
    try {
      terminateWithClose();
      RetryHelper.shared().setRetrying(false);
      int lastErrCode = RetryHelper.shared().getLastRetryCode();
      boolean isRetrying = RetryHelper.shared().isRetryable(lastErrCode) && RetryHelper.shared().canRetry();
      qsech.galvonor("AcsPlayerService", "============onTerminated  retrying ============" + isRetrying + " errCode  == " + lastErrCode);
      if (!isRetrying) {
        PlayerController.notifyTerminated();
        RetryHelper.shared().reset();
      } else {
        RetryHelper.shared().retry();
      }
    } catch (Exception e) {
    }

  }

  /**
   * Passing null to removeCallbacksAndMessages removes every pending callback and message on the
   * session handler. The SessionController is created on the first call only and reused by later
   * calls, including retries.
   */
  public void initController(boolean isRetry) {
    if (this.sessionHandler != null) {
      this.sessionHandler.removeCallbacksAndMessages((Object)null);
    }

    this.setListeners(this, (SessionCallback)null);
    if (this.controller == null) {
      this.controller = new SessionController(tech_2.tech(), this);
    }

  }

  /**
   * Only swaps the session handler to the main-thread handler; later error reports from
   * handleException then take the 500 ms delayed path.
   */
  public void cancelPendingCallbacks() {
    this.setSessionHandler(this.mainHandler);
  }

  public boolean isConnected() {
    qsech.galvonor("AcsPlayerService", "state is " + this.state);
    // State 1 is the only value treated as connected.
    return this.state == 1;
  }

  @Override
  public void onTerminated() {
    connected.set(false);
    this.handleTerminated();
  }

  /**
   * Only the nested "data" object is forwarded; optJSONObject yields null when it is absent.
   * Nothing happens before initController has created the controller.
   */
  public void onData(JSONObject json) {
    if (this.controller != null) {
      this.controller.handleData(json.optJSONObject("data"));
    }

  }

  @Override
  public void onEvent(JSONObject json) {
    EventDispatcher.dispatch(json);
  }

  /**
   * Messages carry no target handler and are routed by postMessage; for example
   * forceStopRetry(true) posts what 1203 with arg1 1.
   */
  private void sendArgsMessage(int what, int arg1, int arg2) {
    this.postMessage(Message.obtain((Handler)null, what, arg1, arg2));
  }

  @Override
  public void handlePlayerSetup() {
    PlayerUtils.Lifecycle.onSetup();
    super.handlePlayerSetup();
  }

  @Override
  public void handlePlayerRelease() {
    PlayerUtils.Lifecycle.onRelease();
    super.handlePlayerRelease();
  }

  @Override
  public void forceStopRetry(boolean shouldForceStopRetry) {
    this.sendArgsMessage(1203, shouldForceStopRetry ? 1 : 0, 0);
  }

  @Override
  public void notifyStatus(int status) {
    this.sendArgsMessage(1210, status, 0);
  }

  private void sendDelayed(int message, long delayMills) {
    this.postMessageDelayed(Message.obtain((Handler)null, message, null), delayMills);
  }

  @Override
  public void handleError(int errorCode, String originalErrorMsg) {
    this.onError(errorCode, originalErrorMsg);
  }

  public void sendMessage(int message, Object obj) {
    this.postMessage(Message.obtain((Handler)null, message, obj));
  }

  @Override
  public void handleNativeNotify(int opCode, int nativeStatus, AcsPlayer.AcsArgs acsArgs) {
    PlayerStateReporter.get().recordNativeStatus(nativeStatus);
    int notifyCode = acsArgs.code;
    qsech.galvonor("AcsPlayerService", "handleNativeNotify code = " + notifyCode);
    if (notifyCode == 6 && acsArgs.value == 1009) {
      this.notifyError(acsArgs.value, R.string.admin_lost);
    } else {
      if (-999 != notifyCode) {
        qsech.galvonor("AcsPlayerService", String.format(" code is %s , exc handleNativeNotify", notifyCode));
        super.handleNativeNotify(opCode, nativeStatus, acsArgs);
      }

      switch(notifyCode) {
        case -999:
          // The socket type is adjusted only when no network is available, and conn_fail is raised
          // only once retries are used up. Termination 5021108 is posted in every case.
          if (!NetworkChecker.isAvailable()) {
            this.adjustVideoSocketType(nativeStatus);
          }

          if (!RetryHelper.shared().canRetry()) {
            qsech.galvonor("AcsPlayerService", "ACSERR_NETWORK_NOT_AVAILABLE  canRetry = " + RetryHelper.shared().getRetryCount());
            this.notifyError(notifyCode, R.string.conn_fail);
          }

          PlayerController.postTermination(5021108, tech_2.tech().getString(R.string.conn_fail));
          break;
        case -992:
          this.notifyError(acsArgs.code, R.string.poor_network);
          break;
        // Starts the delayed heartbeat. Unless "customize" or "fastLaunch" is set, the player
        // activity is launched with the saved parameters; otherwise message 5 carries acsArgs.msg
        // to the caller.
        case 5:
          this.scheduleHeartbeat();
          String method = this.startParams.getString("method");
          boolean isCustomize = this.startParams.getBoolean("customize", false);
          boolean isFastLaunch = this.startParams.getBoolean("fastLaunch", false);
          if (!isCustomize && !isFastLaunch) {
            AcsPlayerActivity.launch(this.startParams);
          } else {
            this.sendMessage(5, acsArgs.msg);
          }

          PlayerStateReporter.get().recordConnected();
          break;
        case 11:
          this.handleExtMessage(acsArgs.msg);
          break;
        case 13:
          connected.set(true);
          this.networkLost.set(false);
          break;
        case 14:
          this.networkLost.set(true);
          break;
        case 20:
          this.sendMessage(1206, acsArgs.msg);
          break;
        case 30:
          PlayerController.notifyEvent();
          break;
        case 2101:
          this.handleSlotsInfo(acsArgs.msg);
          break;
        case 2103:
          this.logExtMessage(acsArgs.msg);
      }

    }
  }

  private void handleExtMessage(String msg) {
    qsech.galvonor("onExtMessage", "=======onExtMessage=======" + msg);
    this.sendMessage(11, msg);
    PlayerController.notifyExtMessage(msg);
  }

  /**
   * The raw string is stored before parsing, so it is kept even when it is not valid JSON. A parse
   * failure skips both notifications. Message 1209 is sent only when the inner "code" is 2101,
   * while notifySlotsInfo gets the raw string after any successful parse.
   */
  private void handleSlotsInfo(String slotsInfo) {
    try {
      PlayerSupport.getPrefs().edit().putString("slots_info", slotsInfo).commit();
      JSONObject json = new JSONObject(slotsInfo);
      if (2101 == json.optInt("code")) {
        qsech.galvonor("onSlotsInfo", json.toString());
        this.sendMessage(1209, json);
      }

      PlayerController.notifySlotsInfo(slotsInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private void logExtMessage(String msg) {
    PlayerController.notifyMessage(msg);
  }

  /**
   * Wraps the upload in a runnable passed to qsch.tech().tech. Exceptions inside are printed, not
   * rethrown.
   */
  public void postJsonReport(final JSONObject params) {
    qsch.tech().tech(new Runnable() {
      @Override
      public void run() {
        try {
          JsonReportUtils.post(tech_2.tech(), params);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    });
  }

  /**
   * Same wrapping as postJsonReport, but it calls JsonReportUtils.send.
   */
  public void sendJsonReport(final JSONObject params) {
    qsch.tech().tech(new Runnable() {
      @Override
      public void run() {
        try {
          JsonReportUtils.send(tech_2.tech(), params);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    });
  }

  private boolean isCustomized() {
    // False before startConnect, while startParams is still null.
    return this.startParams != null && this.startParams.getBoolean("customize");
  }

  private void reportError(int code, String msg) {
    this.postErrorMessage(code, msg);
  }

  /**
   * Customized sessions also get message 1201 with the raw code. Every error, customized or not,
   * is then mapped and posted as a termination.
   */
  public void onError(int code, String msg) {
    qsech.galvonor("AcsPlayerService", " STATE == " + this.state + " code is " + code + " msg is " + msg);
    PlayerStateReporter.get().recordError(code);
    if (this.isCustomized()) {
      this.postErrorMessage(code, msg);
    }

    this.reportTerminationError(code, msg);
  }

  public void reportTerminationError(int code, String msg) {
    try {
      qsech.galvonor("AcsPlayerService", "uiPostTermination CODE is " + code);
      // Map termination codes to client error codes; unknown codes pass through
      switch(code) {
      case -1000:
        PlayerController.postTermination(5021001, msg);
        break;
      case -999:
      case -993:
        PlayerController.postTermination(5021100, msg);
        break;
      case -995:
      case -994:
        PlayerController.postTermination(5021104, msg);
        break;
      case -992:
        PlayerController.postTermination(5021019, msg);
        break;
      case 2:
        PlayerController.postTermination(5021103, msg);
        break;
      case 17:
        PlayerController.postTermination(5021008, msg);
        break;
      case 1001:
        PlayerController.postTermination(5021003, msg);
        break;
      case 1003:
        PlayerController.postTermination(5021004, msg);
        break;
      case 1004:
        PlayerController.postTermination(5021005, msg);
        break;
      case 1006:
        PlayerController.postTermination(5021002, msg);
        break;
      case 1007:
      case 1008:
        PlayerController.postTermination(5021106, msg);
        break;
      case 1009:
        PlayerController.postTermination(5021105, msg);
        break;
      case 1011:
        PlayerController.postTermination(5021009, msg);
        break;
      case 1012:
      case 1014:
        PlayerController.postTermination(5021107, msg);
        break;
      case 1013:
        PlayerController.postTermination(5021011, msg);
        break;
      case 10001:
        PlayerController.postTermination(5021010, msg);
        break;
      case 10002:
        PlayerController.postTermination(5021012, msg);
        break;
      case 60110013:
        PlayerController.postTermination(5021013, msg);
        break;
      case 60110014:
        PlayerController.postTermination(5021014, msg);
        break;
      case 60110015:
        PlayerController.postTermination(5021016, msg);
        break;
      case 60110017:
        PlayerController.postTermination(5021018, msg);
        break;
      default:
        PlayerController.postTermination(code, msg);
      }
    } catch (Exception e) {
    }

  }

  /**
   * The code goes in arg1 and the message text in obj, under what 1201.
   */
  public void postErrorMessage(int code, String msg) {
    this.postMessage(Message.obtain((Handler)null, 1201, code, 0, msg));
  }

  @Override
  public void onFrame(FrameWrapper frameWrapper) {
  }

  @Override
  public void onStreamSample(int opCode, StreamSample sample) {
  }

  @Override
  public void onPrepared() {
  }

  @Override
  public void onStarted() {
  }

  @Override
  public void requestPermissions(PermissionListener listener, String... permissions) {
    PlayerSupport.checkPermissions(listener, permissions);
  }

  @Override
  public boolean startConnect(Bundle startParams) {
    connected.set(false);
    this.startParams = new Bundle(startParams);
    Context appContext = tech_2.tech();
    String method = startParams.getString("method");
    if (!"start".equals(method)) {
      this.notifyError(-1000, R.string.invalid_params);
      return false;
    } else {
      return this.startConnectInternal(appContext, startParams);
    }
  }

  private boolean startConnectInternal(Context appContext, Bundle startParams) {
    try {
      // "pkgs" is written into the bundle passed in, taking the value under "pkgName". The connect
      // time is logged with the retry count, and exceptions become error reports with a false
      // result.
      startParams.putString("pkgs", startParams.getString("pkgName"));
      long startTime = System.currentTimeMillis();
      qsech.galvonor("AcsPlayerService", " startConnect  begin = " + startTime);
      boolean result = super.startConnect(startParams);
      long endTime = System.currentTimeMillis();
      qsech.galvonor("AcsPlayerService", String.format("endConnect is %s ,  retry count %s ，cost is %s ", endTime, RetryHelper.shared().getRetryCount(), endTime - startTime));
      return result;
    } catch (Exception e) {
      e.printStackTrace();
      this.handleException(e);
      return false;
    }
  }

  /**
   * AcsPlayerException supplies its own code; any other exception gets 5021000. Both paths end in
   * postErrorMessage, but when no live session handler exists the report waits 500 ms on
   * timerHandler.
   */
  public void handleException(Exception e) {
    int errCode;
    if (e instanceof AcsPlayerException) {
      errCode = ((AcsPlayerException)e).getCode();
    } else {
      errCode = 5021000;
    }

    String errMessage = e.getMessage();
    if (this.sessionHandler != null && this.sessionHandler != this.mainHandler) {
      this.postErrorMessage(errCode, errMessage);
    } else {
      this.timerHandler.postDelayed(() -> {
        this.reportError(errCode, errMessage);
      }, 500L);
    }

  }

  public void setStopRequested(boolean stop) {
    stopRequested.set(stop);
  }

  /**
   * Removing the pending task stops a scheduled retry. Setting the flag makes a retry that still
   * runs close the session instead.
   */
  public void stopRetrying() {
    if (this.timerHandler != null) {
      this.timerHandler.removeCallbacks(this.retryTask);
    }

    stopRequested.set(true);
  }

  /**
   * Any earlier scheduled retry is removed first, so at most one is pending. For example,
   * requestRetry(1003, 2000) stops the session and runs retryTask about two seconds later.
   */
  public void requestRetry(int errCode, long delay) {
    qsech.galvonor("AcsPlayerService", String.format(" errCode %s  request retry , delay is %s", errCode, delay));
    this.timerHandler.removeCallbacks(this.retryTask);
    this.stopSession(false);
    this.timerHandler.postDelayed(this.retryTask, delay);
  }

  @Override
  public void onStreamStateChanged(boolean success, int code) {
    super.onStreamStateChanged(success, code);
    // A failed stream change schedules the heartbeat again.
    if (!success) {
      this.scheduleHeartbeat();
    }

  }

  /**
   * After 600 ms it starts the controller if one exists. It does nothing when timerHandler is
   * null.
   */
  private void scheduleHeartbeat() {
    qsech.galvonor("AcsPlayerService", Thread.currentThread().toString());
    if (null != this.timerHandler) {
    this.timerHandler.postDelayed(new Runnable() {
    @Override
    public void run() {
      if (controllerOf(AcsPlayerService.this) != null) {
        AcsPlayerService.controllerOf(AcsPlayerService.this).start();
      }

    }
    }, 600L);
    }

  }

  /**
   * Message 1202 is posted 100 ms later even if the PlayerController notice throws.
   */
  @Override
  public void onPlayerStop() {
    try {
      PlayerController.notifyStopped();
    } catch (Exception e) {
    }

    this.sendDelayed(1202, 100L);
  }

  /**
   * Static accessors that retryTask and the heartbeat runnable call with the service instance.
   */
  public static SessionController controllerOf(AcsPlayerService service) {
    return service.controller;
  }

  public static void retryNow(AcsPlayerService service) {
    service.doRetry();
  }

  public static AtomicBoolean getStopRequested() {
    return stopRequested;
  }

  /**
   * Repeats retryTask's guards in the same order, since it can also run through retryNow. Restart
   * gets a fresh bundle filled from the saved parameters, so the saved copy itself is not changed
   * by the restart.
   */
  private void doRetry() {
    if (this.isPaused()) {
      qsech.galvonor("AcsPlayerService", " doRetry retry paused ");
    } else {
      if (-1 == RetryHelper.shared().getLastRetryCode()) {
        qsech.galvonor("AcsPlayerService", " doRetry  lastRetryCode  is -1 , no handle  ");
      } else {
        if (stopRequested.get()) {
          qsech.galvonor("AcsPlayerService", " doRetry stop , no handle  ");
          this.terminateWithClose();
        } else {
          Bundle params = new Bundle();
          params.putAll(this.startParams);
          qsech.galvonor("AcsPlayerService", "doRetry IN");
          String userId = params.getString("userId");
          String token = params.getString("token");
          String method = params.getString("method");
          qsech.galvonor("AcsPlayerService", "method is " + method);
          params.putString("method", method);
          this.restart(params);
        }

      }
    }
  }

  /**
   * Private, so the holder's instance is the only one.
   */
  private AcsPlayerService() {
  }
}
