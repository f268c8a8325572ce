/*
 * Drives a guided wireless-debugging pairing flow on Android 12 and later, and mirrors each step
 * in one notification that is updated in place. start() restores the persisted step flags and
 * subscribes to bus events for typed pair codes and activation results. It then launches a
 * once-per-second polling coroutine and an mDNS scan for the pairing port, and both write to
 * stateLiveData, whose observer rewrites the notification. A code typed into the notification's
 * reply field comes back over the bus, is validated, and is passed with the discovered port to
 * WirelessPairTool. stop() undoes every subscription, cancels the poller and the scan, and removes
 * the notification.
 */
package com.zx.box.vm.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusVmEventISubject
import com.tencent.bugly.crashreport.CrashReport
import com.galtator.adbshellhelperlib.WirelessPairTool
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.service.ReceivePairCodeInputService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moe.shizuku.manager.adb.AdbMdns

/**
 * Callers must confirm the device runs Android 12 (S) or later before constructing this helper;
 * the notification channel calls also rely on that level.
 */
@RequiresApi(Build.VERSION_CODES.S)
class VMPairHelper(val context: Context) {
    companion object {
        /**
         * The same id both creates the channel and builds the notification, so the two must stay
         * equal or notifications post to a channel that does not exist.
         */
        const val notificationChannel = "vm_wd_pair_channel"
    }

    /**
     * A single fixed id is shared by notify and cancel, so every state change replaces the one
     * notification instead of stacking new ones.
     */
    private val notificationId = 23335764
    /**
     * Stays null until start() calls buildNotification; until then setNotificationState and
     * showErrorTip skip their work through the ?.let guards.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var checkPrepareStateJob: Job? = null
    /**
     * AdbMdns writes the discovered pairing port here. performWDPair reads the value and treats
     * null or -1 as no pairing service found.
     */
    private val pairPort = MutableLiveData<Int>()
    /**
     * The mDNS browser is created lazily on the first startScanWDPort, and it looks for the ADB
     * TLS pairing service type.
     */
    private val pairPortMdns: AdbMdns by lazy { AdbMdns(context, "_adb-tls-pairing._tcp", pairPort) }
    /**
     * The pairing step shown to the user. It is written with postValue from IO coroutines and
     * observers, and guard checks read .value, which can still lag behind a post that is pending.
     */
    internal val stateLiveData = MutableLiveData<State>()
    var isRunning = false
    var showStateToNotification = false
        set(value) {
            // Turning the flag off removes the notification at once. Turning it on shows nothing
            // until the next state reaches setNotificationState.
            if (!value)
                cancelNotification()
            field = value
        }

    /**
     * Each flag becomes true once its step's analytics event has been sent. start() reloads them
     * from MMKV, so each step is reported at most once across restarts.
     */
    private var step1Reported = false
    private var step2Reported = false
    private var step3Reported = false
    private var step4Reported = false

    /**
     * Each lazy intent routes a tap to ReceivePairCodeInputService with its own action, so the
     * service can tell which notification step was tapped.
     */
    private val wifiLinkPendingIntent: PendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.WIFI_LINK_ACTION
        )
    }
    private val developPendingIntent: PendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.DEVELOP_ACTION
        )
    }
    private val wifiDebugPendingIntent: PendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.WIFI_DEBUG_ACTION
        )
    }

    /**
     * The intent fired by the reply action; the typed text travels inside it as RemoteInput
     * results.
     */
    private val replyPendingIntent: PendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.REPLY_ACTION
        )
    }

    enum class State {
        WIFI_LINK,
        DEVELOP,
        WIFI_DEBUG,
        PAIR_SEARCH,
        PAIR_INPUT,
        PAIRING,
        PAIR_SUCCESS,
        PAIR_FAILED,

        ACTIVATION_SUCCESS,
        ACTIVATION_FAILED,
    }

    /**
     * One builder is reused and changed by every state. Each branch must therefore reset style,
     * actions and title, or values from the previous state leak into the next one.
     */
    private fun buildNotification() {
        notificationBuilder = NotificationCompat.Builder(context, notificationChannel)
            .setShowWhen(false)
            .setSmallIcon(R.drawable.ic_app_logo)
    }

    private fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    /**
     * The channel has no sound. setNotificationState re-notifies every time a state is posted, and
     * the poll loop can post the same state every second.
     */
    private fun createNotificationChannel() {
        val notificationManager = context.getSystemService(
            NotificationManager::class.java
        )
        val channel = NotificationChannel(
            notificationChannel,
            ResourceUtils.getString(R.string.vm_guide_pair_channel),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.setSound(null, null)
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }

    private fun getInputPairCodeNotificationAction(): NotificationCompat.Action {
        // The typed code is stored in the reply results under this key, so the receiver of
        // replyPendingIntent must read the same key.
        val input = RemoteInput.Builder("paring_code")
            .setLabel(ResourceUtils.getString(R.string.vm_guide_pair_code_input)).build()
        return NotificationCompat.Action.Builder(
            null, ResourceUtils.getString(R.string.vm_guide_pair_code_input),
            replyPendingIntent
        )
            .setAllowGeneratedReplies(true)
            .addRemoteInput(input)
            .build()
    }

    /**
     * 执行无线调试配对
     */
    private fun performWDPair(pairCode: String) {
        // A blank input fails here. So does a wrong length: "12345" fails, while "12a456" passes
        // this step and is rejected by the next check.
        if (pairCode.isBlank() || pairCode.length != 6) {
            showErrorTip(ResourceUtils.getString(R.string.vm_guide_pair_code_error_tip_length))
            return
        }
        // matches() must cover the whole string. Together with the length check, only exactly six
        // ASCII digits get through.
        if (!Regex("^[0-9]*").matches(pairCode)) {
            showErrorTip(ResourceUtils.getString(R.string.vm_guide_pair_code_error_tip_format))
            return
        }
        // -1 stands for no port seen, whether the LiveData is unset or mDNS reported -1.
        val pairPort = pairPort.value ?: -1
        if (pairPort == -1) {
            showErrorTip(ResourceUtils.getString(R.string.vm_guide_pair_code_error_tip_no_service))
            return
        }
        // PAIRING is posted before the attempt starts, so wdPairPortScanObserver stops flipping
        // the state while pairing runs.
        stateLiveData.postValue(State.PAIRING)
        WirelessPairTool(context)
            .setCallback { success: Boolean, message: String, e: Throwable? ->
                if (success) {
                    // On success, PAIR_SUCCESS is shown after 500 ms and the bus success event
                    // follows 500 ms later. Bus listeners therefore react after the notification
                    // has changed.
                    scopeIo {
                        delay(500)
                        stateLiveData.postValue(State.PAIR_SUCCESS)
                        delay(500)
                        BoxBus.get()
                            .of(BoxBusVmEventISubject::class.java).VM_PAIR_SUCCESS_EVENT()
                            .post(null)
                    }
                } else {
                    // On failure the tool's message is shown together with the reply action so
                    // another code can be entered, and the message is also sent to crash
                    // reporting.
                    BLog.e("$message ： ${e?.message}")
                    showErrorTip(message)
                    CrashReport.postCatchedException(Throwable(message))
                }
            }
            .toPair(pairCode, pairPort)
    }

    /**
     * Does nothing unless showStateToNotification is on. Otherwise it rebuilds the shared builder
     * for the given state and re-posts it under notificationId.
     */
    internal fun setNotificationState(state: State) {
        if (!showStateToNotification)
            return
        when (state) {
            State.WIFI_LINK -> {
                notificationBuilder?.let {
                    // These resets undo the custom style and reply action that PAIR_INPUT or
                    // showErrorTip may have left on the shared builder.
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_wifi_link))
                    it.setContentIntent(wifiLinkPendingIntent)
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.DEVELOP -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_develop))
                    it.setContentIntent(developPendingIntent)
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.WIFI_DEBUG -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_wifi_debug))
                    it.setContentIntent(wifiDebugPendingIntent)
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.PAIR_SEARCH -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_search))
                    // The searching state reuses the wireless-debugging intent, so a tap leads to
                    // the same place as the WIFI_DEBUG step.
                    it.setContentIntent(wifiDebugPendingIntent)
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.PAIR_INPUT -> {
                notificationBuilder?.let {
                    // No content intent is set here, so a tap keeps whichever intent the previous
                    // state left on the builder.
                    it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_input))
                    it.clearActions()
                    it.addAction(getInputPairCodeNotificationAction())
                    updateNotification(it.build())
                }
            }

            State.PAIRING -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_ing))
                    it.clearActions()
                    updateNotification(it.build())
                }

            }

            State.PAIR_SUCCESS -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_success))
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.PAIR_FAILED -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_failed))
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.ACTIVATION_SUCCESS -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_activation_success))
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            State.ACTIVATION_FAILED -> {
                notificationBuilder?.let {
                    it.setStyle(null)
                    it.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_activation_failed))
                    it.clearActions()
                    updateNotification(it.build())
                }
            }

            else -> {}
        }
    }

    /**
     * Shows a validation or pairing error as the title and keeps the reply action. It ignores
     * showStateToNotification and leaves stateLiveData unchanged, so the next posted state
     * overwrites it.
     */
    private fun showErrorTip(message: String) {
        notificationBuilder?.let {
            it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            it.setContentTitle(message)
            it.clearActions()
            it.addAction(getInputPairCodeNotificationAction())
            updateNotification(it.build())
        }
    }

    /**
     * 循环校验状态是否完成，完成则进行改变通知的
     */
    private fun startCheckPrepareStateAndChangeUi() {
        // Runs in GlobalScope on IO until stop() cancels checkPrepareStateJob; the delay at the
        // end of each pass is where that cancellation takes effect.
        checkPrepareStateJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                val wifiConnected = NetworkUtils.isWifiConnected()
                val checkNotificationEnabled =
                    NotificationUtil.checkNotificationEnabled(context)
                val developerSettingIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
                val checkWDIsOpen = DeveloperUtil.checkWDIsOpen()
                // Wi-Fi takes priority over wireless debugging. For example, with Wi-Fi off and
                // debugging on, the state is WIFI_LINK. The developer-settings and notification
                // checks feed only the analytics below.
                if (!wifiConnected) {
                    stateLiveData.postValue(State.WIFI_LINK)
                } else if (!checkWDIsOpen) {
                    stateLiveData.postValue(State.WIFI_DEBUG)
                } else {
                    // 当前已经在这4个步骤，如果已经处于其他状态，则不在改变
                    if (stateLiveData.value == State.WIFI_LINK
                        || stateLiveData.value == State.DEVELOP
                        || stateLiveData.value == State.WIFI_DEBUG
                        || stateLiveData.value == null
                    ) {
                        // Moves to PAIR_SEARCH only from the early steps or from no state at all.
                        // A later state such as PAIR_INPUT or PAIRING is left alone, so the loop
                        // does not undo pairing progress.
                        stateLiveData.postValue(State.PAIR_SEARCH)
                    }
                }


                // Each analytics step follows the same pattern: set the in-memory flag, persist it
                // to MMKV, then report, so later passes skip it.
                if (wifiConnected && !step1Reported) {
                    step1Reported = true
                    MMKVUtils.setBool("vm_android_12_step_1", true)
                    with(BuryPointUtils) {
                        this@launch.reportBuryPoint(
                            "C01",
                            "C0131",
                            expand = this@launch.buildReportParams(
                                androidVersion = SystemUtil.getAndroidVersion(),
                                brand = Build.BRAND,
                                model = Build.MODEL
                            )
                        )
                    }
                }

                if (checkNotificationEnabled && !step2Reported) {
                    step2Reported = true
                    MMKVUtils.setBool("vm_android_12_step_2", true)
                    with(BuryPointUtils) {
                        this@launch.reportBuryPoint(
                            "C01",
                            "C0132",
                            expand = this@launch.buildReportParams(
                                androidVersion = SystemUtil.getAndroidVersion(),
                                brand = Build.BRAND,
                                model = Build.MODEL
                            )
                        )
                    }
                }

                if (developerSettingIsOpen && !step3Reported) {
                    step3Reported = true
                    MMKVUtils.setBool("vm_android_12_step_3", true)
                    with(BuryPointUtils) {
                        this@launch.reportBuryPoint(
                            "C01",
                            "C0133",
                            expand = this@launch.buildReportParams(
                                androidVersion = SystemUtil.getAndroidVersion(),
                                brand = Build.BRAND,
                                model = Build.MODEL
                            )
                        )
                    }
                }

                // Step 4 is reported the first time wireless debugging is seen open.
                if (checkWDIsOpen) {
                    if (!step4Reported) {
                        step4Reported = true
                        MMKVUtils.setBool("vm_android_12_step_4", true)
                        with(BuryPointUtils) {
                            this@launch.reportBuryPoint(
                                "C01",
                                "C0134",
                                expand = this@launch.buildReportParams(
                                    androidVersion = SystemUtil.getAndroidVersion(),
                                    brand = Build.BRAND,
                                    model = Build.MODEL
                                )
                            )
                        }
                        // 步骤3尚未上报时在此补报
                        if (!step3Reported) {
                            // Backfill only runs in the same pass that first reports step 4, and
                            // only if step 3 has not been reported by then.
                            step3Reported = true
                            MMKVUtils.setBool("vm_android_12_step_3", true)
                            with(BuryPointUtils) {
                                this@launch.reportBuryPoint(
                                    "C01",
                                    "C0133",
                                    expand = this@launch.buildReportParams(
                                        androidVersion = SystemUtil.getAndroidVersion(),
                                        brand = Build.BRAND,
                                        model = Build.MODEL
                                    )
                                )
                            }
                        }
                    }
                }

                // A one-second pause between checks; it sets how fast the notification follows a
                // settings change.
                delay(1000)
            }
        }

    }

    /**
     * 监听无线调试 mdns 端口
     */
    private fun startScanWDPort() {
        // The observer is attached before the scan starts so the first port is not missed.
        // observeForever has to be called on the main thread.
        pairPort.observeForever(wdPairPortScanObserver)
        pairPortMdns.start()
    }

    private fun stopScanWDPort() {
        // Teardown runs in reverse: the scan stops first, then the observer is detached.
        pairPortMdns.stop()
        pairPort.removeObserver(wdPairPortScanObserver)
    }

    /**
     * 激活结果回调，按结果切换为激活成功或激活失败
     */
    private val activationObserver = Observer<Boolean> {
        // Maps the activation result from the bus onto the two final states.
        stateLiveData.postValue(if (it) State.ACTIVATION_SUCCESS else State.ACTIVATION_FAILED)
    }

    private val pairCodeObserver = Observer<String> { pairCode ->
        BLog.d("onReceivePairCode  pairCode: $pairCode")
        // Codes typed in the notification reach here through the bus event that start() subscribes
        // to.
        performWDPair(pairCode)
    }

    private val stateObserver = Observer<State> { state ->
        scope {
            // Every posted state, including repeats of the same value, triggers a notification
            // update.
            setNotificationState(state)
        }
    }

    private fun updateNotification(notification: Notification) {
        NotificationManagerCompat.from(context)
            .notify(notificationId, notification)
    }

    /**
     * 配对中或已配对成功时不再随端口变化切换状态
     */
    private val wdPairPortScanObserver = Observer<Int?> {
        // While pairing is running or has succeeded, port changes must not push the state back to
        // searching or input.
        if (stateLiveData.value == State.PAIRING || stateLiveData.value == State.PAIR_SUCCESS)
            return@Observer
        // -1 moves back to searching; any other value, including a real port, asks for the code.
        if (it != null && it == -1) {
            stateLiveData.postValue(State.PAIR_SEARCH)
        } else {
            stateLiveData.postValue(State.PAIR_INPUT)
        }
    }

    /**
     * Order matters: flags load before the poller can report, and the channel and builder exist
     * before the poller and scan post the states that update the notification. Each start() should
     * be paired with one stop().
     */
    fun start() {
        step1Reported = MMKVUtils.getBool("vm_android_12_step_1", false)
        step2Reported = MMKVUtils.getBool("vm_android_12_step_2", false)
        step3Reported = MMKVUtils.getBool("vm_android_12_step_3", false)
        step4Reported = MMKVUtils.getBool("vm_android_12_step_4", false)
        isRunning = true
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_CODE_INPUT_EVENT()
            .observeForever(pairCodeObserver)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ACTIVATION_RESULT_EVENT()
            .observeForever(activationObserver)
        stateLiveData.observeForever(stateObserver)
        createNotificationChannel()
        buildNotification()
        startCheckPrepareStateAndChangeUi()
        startScanWDPort()
    }

    /**
     * stateLiveData keeps its last value after stop(), and the persisted step flags stay in MMKV.
     * Because of that, a later start() resumes from those values instead of starting fresh.
     */
    fun stop() {
        isRunning = false
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PAIR_CODE_INPUT_EVENT()
            .removeObserver(pairCodeObserver)
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ACTIVATION_RESULT_EVENT()
            .removeObserver(activationObserver)
        stateLiveData.removeObserver(stateObserver)
        checkPrepareStateJob?.cancel()
        stopScanWDPort()
        cancelNotification()
    }
}
