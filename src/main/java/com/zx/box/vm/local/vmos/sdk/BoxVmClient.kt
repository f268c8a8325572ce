/*
 * Drives local virtual machines through the VMOS engine as one shared client. start() records a
 * VmAppVo and then does one of three things: sends an old-SDK rom to upgradeRom, queues an unbuilt
 * app behind a build already in progress, or hands the app to that rom's cached handler chain
 * together with eventCallback. The handler callbacks and the engine events received in
 * registerEventCallback update progress, database state and bus events, and a finished or failed
 * build calls startNext() to run the next queued app. A polling loop started from checkWorkState
 * times out boots and installs recorded in workStateMap. init() must run before use so the float
 * window binder, the timeout loop and the engine listener exist.
 */
package com.zx.box.vm.local.vmos.sdk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.view.KeyEvent
import androidx.annotation.Keep
import com.box.module_event.BoxBusVmEventISubject
import com.galtator.event.VMOSEvent
import com.galtator.model.VMOSProperty
import com.galtator.sdk.VMOS
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.GameUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.db.AppDatabase
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.model.RotateVo
import com.zx.box.vm.local.model.VMProgressVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState
import com.zx.box.vm.local.model.VmModeVo
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.vmos.VMConstants
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.ConcurrentSkipListSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class BoxVmClient {

    /**
     * Created on first access; the DAO calls that use it run inside scopeIo blocks.
     */
    private val mDatabase: AppDatabase by lazy { AppDatabase.getInstance(AppCore.getAppContext()) }

    // 当前构建中的虚拟机
    private var currBuildingApp: VmAppVo? = null
    /**
     * Gate for the build queue. start() sets it unless the app has already installed successfully,
     * and it is cleared by startNext() on an empty queue or by occurError() for the current build.
     * While it is true, unbuilt apps wait in waitingQueue.
     */
    private var isBuildingVm = false

    /**
     * Step counter shared with updateAutoProgress. It is reset to 1 when each run starts and when
     * it ends.
     */
    var postTimes = 1

    /**
     * Records which watched phase a rom entered and the time in milliseconds when it did.
     * checkWorkState compares that time with the matching limit.
     */
    @Keep
    data class StateRecord(var state: Int, var timestamp: Long) {
        companion object {
            const val STATE_VM_START = 1
            const val STATE_APP_INSTALL = 2
        }
    }

    /**
     * Runs its body at most once, because the stored upgrade flag makes later calls return at
     * once. If the stored old-SDK list exists and is empty, every rom id from the database is
     * copied into it, so isOldSdkVm() later sends those roms through upgradeRom. A null stored
     * list makes the comparison false, so nothing is copied.
     */
    private fun checkOldSdkVm() {
        try {
            if (VMMMKVUtil.isVmSdkUpgrade) return
            // The flag is written before the asynchronous copy starts, so later calls return early
            // however that copy ends.
            VMMMKVUtil.isVmSdkUpgrade = true
            if (VMMMKVUtil.getOldSdkVmList()?.isEmpty() == true) {
                scopeIo {
                    mDatabase.vmDao().getRomIdList().also {
                        VMMMKVUtil.setOldSdkVmList(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rom id to its watched phase. onVmStarting and onAppStartInstall add entries, and success,
     * failure or timeout removes them.
     */
    private val workStateMap = ConcurrentHashMap<Int, StateRecord?>()

    // 虚拟机开机超时时间（ms）
    private val VM_START_MAX_TIME_LIMIT = 1000 * 45

    // 应用安装超时时间（ms）
    private val APP_INSTALL_MAX_TIME_LIMIT = 1000 * 60 * 2

    // 定时检查【工作状态】，有异常的时候，自动处理
    private fun checkWorkState() {
        // Endless loop that wakes every 10 s. A timeout is therefore seen between the limit and
        // the limit plus 10 s; for example, a boot recorded just after a check is caught by the
        // check about 50 s later, past the 45 s limit.
        scopeIo {
            while (true) {
                // A ConcurrentHashMap iterator tolerates the removals made inside this loop.
                for ((vmId, value) in workStateMap) {
                    if (value == null) continue
                    if (value.state == StateRecord.STATE_VM_START) {
                        if (System.currentTimeMillis() - value.timestamp > VM_START_MAX_TIME_LIMIT) {
                            // The record is removed before the error handling so that the next
                            // pass does not report the same timeout again.
                            workStateMap.remove(vmId)
                            occurError(vmId)
                            BLog.d("【工作状态】开机超时，主动关机[$vmId] ${Thread.currentThread().id}")
                            mVmApps[vmId]?.also {
                                shutDown(it)
                            }
                        }
                    } else if (value.state == StateRecord.STATE_APP_INSTALL) {
                        // The install limit is 2 minutes, or 120000 ms.
                        if (System.currentTimeMillis() - value.timestamp > APP_INSTALL_MAX_TIME_LIMIT) {
                            BLog.d("【工作状态】安装应用超时，主动触发失败[$vmId]")
                            workStateMap.remove(vmId)
                            onAppInstallFail(vmId)
                        }
                    }
                }
                delay(1000L * 10)
            }
        }
    }

    // 清空当前等待队列
    private fun clearVmQueue() {
        // Drains the queue from the head and marks each drained app as a build error.
        while (waitingQueue.size > 0) {
            val poll = waitingQueue.poll()
            poll?.updateLoadingState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR)
        }
    }


    /**
     * The one callback shared by every cached handler chain and by upgradeRom. It turns handler
     * stages into progress states, watchdog records and queue advances.
     */
    private val eventCallback = object : VmEventCallback {

        override fun onTargetApkUnExist(app: VmAppVo) {
            BLog.e("目标路径不存在：" + app.romId + " path:" + app.apkPath)
            // The toast and the error handling run together inside scope.
            scope {
                ToastUtil.toastWithLongTime(resId = R.string.vm_build_error_apk_not_exist)
                occurError(app.romId)
            }
        }

        override fun onLoadRomSuccess() {
            BLog.d("加载rom成功")
        }

        override fun onLoadRomError(code: Int?, msg: String?) {
            BLog.d("加载rom失败 > code:$code msg:$msg")
        }

        override fun onLoadRomProgress(app: VmAppVo, progress: Int) {
            updateAppProgress(app, progress, VMLoadingState.PROGRESS_LOADING_ROM)
        }

        // Intentionally left empty.
        override fun onVmAlreadyCreating() {
        }

        override fun onVmCreateSuccess(app: VmAppVo) {
            BLog.d("虚拟机创建成功：" + app.romId + " " + app.name)
            updateAppProgress(app, 0, VMLoadingState.PROGRESS_BUILD_VM_SUCCESS)
        }

        override fun onVmCreateProgress(app: VmAppVo, progress: Int) {
            updateAppProgress(app, progress, VMLoadingState.PROGRESS_BUILD_VM)
        }

        override fun onVmStartSuccess(app: VmAppVo) {
            BLog.i("虚拟机开机成功：" + app.romId)
            // A successful boot ends the boot timeout for this rom.
            workStateMap.remove(app.romId)
        }

        override fun onVmStarting(app: VmAppVo, isForBuildVm: Boolean) {
            BLog.d("虚拟机开机中[" + app.romId + "] " + app.name + " " + app.packageName)
            BLog.d("romVersion:" + VMOS.get().findVMOS(app.romId)?.romInfo?.romVersion)
            // Starts the boot timeout that checkWorkState checks.
            workStateMap[app.romId] = StateRecord(
                StateRecord.STATE_VM_START,
                System.currentTimeMillis()
            )
            // forUi is true for an already-built app, so its simulated boot progress goes to
            // VM_PROGRESS_EVENT on the bus instead of into the app's progress state.
            updateAutoProgress(
                app.romId,
                VMLoadingState.PROGRESS_BOOTING,
                app.buildingState == VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS
            )
        }

        override fun onVmMaxLimit() {
        }

        // Stops the simulated progress, reports the running count and marks the install as
        // successful. Only on the first success after boot (isBoot false) does it open either the
        // float window or the full VM screen; setBoot(true) then keeps later calls from doing it
        // again.
        override fun onAppStartSuccess(app: VmAppVo) {
            BLog.i("应用启动成功：" + app.romId + " " + app.name)
            progressJob?.cancel()
            reportRunVMAtSameTime()
            updateAppProgress(app, 0, VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS)
            // setBoot(true) is called right after scope is launched, not from inside it, so the
            // flag is set without waiting for the delays below.
            if (!app.isBoot.get()) {
                scope {
                    var delayMills = 500L
                    BLog.d("windowMode> " + app.romId + " > " + isWindowMode.get(app.romId).toString())
                    // The window-mode request is used once: it is reset to false, so the next
                    // start opens full screen unless setWindowMode is called again.
                    if (isWindowMode.get(app.romId) == true) {
                        isWindowMode.put(app.romId, false)
                        delay(500L)
                        // In window mode the HOME key is sent 500 ms plus 1000 ms, or about 1.5 s,
                        // after this callback; in full-screen mode it is sent after 500 ms.
                        delayMills = 1000L
                        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_START_WINDOW_MODE_EVENT()
                            .post(app.romId)
                        setFullscreenMode(app.romId, false)
                        binder?.addVmFloatWindow(app, false)
                    } else {
                        // foregroundApps keeps the VM screen from being opened twice for one rom.
                        // The rom leaves the set on shutDown, on removeVmApp, or when its launcher
                        // resumes.
                        if (!foregroundApps.contains(app.romId)) {
                            foregroundApps.add(app.romId)
                            BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_START_EVENT()
                                .post(app.romId)
                            VMConstants.mVMPathMap[app.romId]?.let {
                                RouterHelper.VM.jump2Vm(it, app.romId)
                            }
                        }
                    }
                    // A value of 1 is cleared before the delay, so HOME is sent only once for each
                    // request.
                    if (app.vmModeAfterBoot == 1) {
                        app.vmModeAfterBoot = 0
                        delay(delayMills)
                        dispatchKeyEvent(app.romId, KeyEvent.KEYCODE_HOME)
                    }
                }
                app.setBoot(true)
            }
        }


        override fun onAppStart(app: VmAppVo) {
            BLog.d("开始启动应用：" + app.romId + " " + app.name)
        }

        override fun onAppStartInstall(app: VmAppVo) {
            BLog.d("开始安装应用：" + app.romId + " " + app.name)
            // Starts the install timeout for this rom.
            workStateMap[app.romId] =
                StateRecord(StateRecord.STATE_APP_INSTALL, System.currentTimeMillis())
            // Simulated install progress is shown only while the VM is not yet marked as booted.
            if (!app.isBoot.get()) {
                updateAutoProgress(app.romId, VMLoadingState.PROGRESS_INSTALLING_APP, false)
            }
        }

        override fun onAppInstallSuccess(app: VmAppVo) {
            BLog.i("应用安装成功：" + app.romId + " " + app.name + " " + app.packageName)
            scope {
                ToastUtil.toastWithLongTime(resId = R.string.vm_install_app_success)
            }
            // Ends a first-time build: the timeout is cleared, install success is stored
            // (updateState also stores build success), the VM is shut down and the queue moves on.
            // A fresh build therefore ends with the VM off.
            if (!app.isBoot.get()) {
                workStateMap.remove(app.romId)
                updateAppProgress(app, 0, VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS)
                shutDown(app)
                progressJob?.cancel()
                startNext()
            }
        }

        override fun onAppInstallFail(app: VmAppVo) {
            this@BoxVmClient.onAppInstallFail(app.romId)
        }


        override fun onVmBootFailAfterInstall(app: VmAppVo) {
            // Looks up the app in mVmApps, so a rom already removed there is not changed.
            // PROGRESS_ERROR makes updateAppProgress set the build error state.
            updateAppProgress(mVmApps[app.romId], 0, VMLoadingState.PROGRESS_ERROR)
        }

        override fun onRomUpgradeStart(app: VmAppVo) {
            updateAppProgress(app, 0, VMLoadingState.PROGRESS_VM_UPGRADE)
        }

        override fun onRomUpgradeProgress(app: VmAppVo, progress: Int) {
            updateAppProgress(app, progress, VMLoadingState.PROGRESS_VM_UPGRADE)
        }

        override fun onRomUpgradeSuccess(app: VmAppVo) {
            // Removing the rom from the old-SDK list makes the next start() take the normal path.
            // The VM is shut down after the upgrade.
            updateAppProgress(app, 0, VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS)
            VMMMKVUtil.removeOldSdkVm(app.romId)
            shutDown(app)
            scope { ToastUtil.toastWithLongTime(resId = R.string.vm_upgrade_success) }
        }

    }

    /**
     * Marks the app as the current build before handing it on. occurError, onAppInstallFail and
     * removeVmApp compare against this app to decide whether to advance the queue.
     */
    private fun handle(app: VmAppVo, callback: VmEventCallback) {
        currBuildingApp = app
        findHandler(app.romId).handle(app, callback)
    }


    /**
     * Builds and caches one chain per rom, in the order Rom, Vm, Symbol, App, Error. handle() and
     * the engine event listener both reuse the same chain for a rom.
     */
    private fun findHandler(vmId: Int): BaseVmHandler {
        var handler = vmHandlers.get(vmId)
        if (handler == null) {
            handler = RomHandler(
                VmHandler(
                    SymbolHandler(
                        AppHandler(
                            ErrorHandler(null)
                        )
                    )
                )
            )
            vmHandlers[vmId] = handler
        }
        return handler
    }

    // 虚拟机出错，统一由该方法处理
    private fun occurError(vmId: Int) {
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_BOOT_FAIL_EVENT().post(0)
        BLog.d("虚拟机出错:" + vmId + " " + mVmApps.get(vmId).toString() + " " + Thread.currentThread().id)
        mVmApps[vmId]?.also {
            BLog.d("虚拟机出错:" + vmId + " " + it.buildingState)
            if (it.buildingState != VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS) {
                BLog.d("虚拟机出错:更新加载状态：2")
                it.updateLoadingState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR)
            }
        }
        if (currBuildingApp?.romId == vmId) {
            isBuildingVm = false
            startNext()
        }
    }


    // 虚拟机等待队列
    private var waitingQueue = ConcurrentLinkedDeque<VmAppVo>()
    /**
     * Rom id to app for every VM started or added. shutDown removes the entry, after which
     * callbacks that look up this map skip the rom.
     */
    private val mVmApps = ConcurrentHashMap<Int, VmAppVo>()
    private var customEventCallback: CustomEventCallback? = null

    // 执行下一个
    fun startNext() {
        val poll = waitingQueue.poll()
        if (poll != null) {
            BLog.d("执行下一个任务")
            handle(poll, eventCallback)
        } else {
            isBuildingVm = false
        }
    }

    /**
     * Always shows the failure toast. The cleanup runs only when the app is in mVmApps and not yet
     * booted: a missing app gives null, which is not equal to false, so nothing more happens.
     */
    private fun onAppInstallFail(vmId: Int) {
        BLog.d("安装应用失败")
        scope {
            ToastUtil.toastWithShortTime(msg = "应用安装失败")
        }
        if (mVmApps[vmId]?.isBoot?.get() == false) {
            workStateMap.remove(vmId)
            scopeIo {
                progressJob?.cancel()
                mVmApps.get(vmId)?.updateLoadingState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR)
                mVmApps.get(vmId)?.also {
                    shutDown(it)
                }
                if (currBuildingApp?.romId == vmId) {
                    startNext()
                }
            }
        }
    }

    /**
     * Per-rom handler chains filled by findHandler.
     */
    private var vmHandlers = ConcurrentHashMap<Int, BaseVmHandler>()


    fun connect(romId: Int) {
        VMOS.get().findOrCreateEngineClient(romId)
    }

    // 主动关机
    fun shutDown(vmAppVo: VmAppVo) {
        scopeIo {
            BLog.e("调用虚拟机关机[" + vmAppVo.romId + "]")
            foregroundApps.remove(vmAppVo.romId)
            mVmApps[vmAppVo.romId]?.setBoot(false)
            vmAppVo.setBoot(false)
            mVmApps.remove(vmAppVo.romId)
            reduceRunningCount(vmAppVo.romId)
            VMOS.get().findOrConnectEngineClient(vmAppVo.romId).shutdown()
        }
    }

    /**
     * Deletes the VM from the engine and the app row from the database, and drops the app from the
     * queue. If the app was the current build, the queue moves on.
     */
    fun removeVmApp(vmAppVo: VmAppVo) {
        scopeIo {
            foregroundApps.remove(vmAppVo.romId)
            waitingQueue.remove(vmAppVo)
            reduceRunningCount(vmAppVo.romId)
            VMOS.get().deleteVMOS(vmAppVo.romId)
            vmAppVo.appId?.let {
                mDatabase.vmDao().deleteApp(it)
            }
            if (currBuildingApp?.romId == vmAppVo.romId) {
                startNext()
            }
        }
    }

    /**
     * Uses a new, uncached chain made only of RomHandler and UpgradeHandler. It does not touch the
     * build gate or the queue.
     */
    private fun upgradeRom(vmAppVo: VmAppVo) {
        vmAppVo.updateLoadingState(VMLoadingState.BUILD_STATE_VM_UPGRADE)
        RomHandler(UpgradeHandler()).handle(vmAppVo, eventCallback)
    }

    // 开启虚拟机
    fun start(vmAppVo: VmAppVo) {
        // The app is registered first so that the callbacks fired during handling can find it in
        // mVmApps.
        mVmApps.put(vmAppVo.romId, vmAppVo)
        // 旧版的sdk，需要升级
        if (isOldSdkVm(vmAppVo.romId) == true) {
            upgradeRom(vmAppVo)
            return
        }
        // 有虚拟机正在构建中
        if (isBuildingVm) {
            if (vmAppVo.buildingState != VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS) {
                vmAppVo.updateProgressState(state = VMLoadingState.PROGRESS_IDLE)
                waitingQueue.offer(vmAppVo)
                return
            }
        }
        if (vmAppVo.progressState != VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS) {
            isBuildingVm = true
        }
        // Only already-built apps are counted as running here.
        if (vmAppVo.buildingState == VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS) {
            increaseRunningCount(vmAppVo.romId)
        }
        vmAppVo.refreshState()
        handle(vmAppVo, eventCallback)
    }

    fun currRunningVmCount(): Int {
        return calcVmRunningMap.size
    }


    /**
     * Set of running rom ids; the value is always true. Its size drives GameUtils' running flag,
     * currRunningVmCount and the report.
     */
    private val calcVmRunningMap = ConcurrentHashMap<Int, Boolean>()

    // 增加当前已打开的虚拟机数量
    private fun increaseRunningCount(romId: Int) {
        calcVmRunningMap[romId] = true
        // The flag is true exactly when at least one rom id is in the map.
        GameUtils.setIsVmRunning(calcVmRunningMap.size > 0)
    }

    // 减少当前已开打的虚拟机数量
    private fun reduceRunningCount(romId: Int) {
        calcVmRunningMap.remove(romId)
        GameUtils.setIsVmRunning(calcVmRunningMap.size > 0)
    }


    /**
     * Read and reset by onAppStartSuccess on the next first boot of this rom.
     */
    fun setWindowMode(romId: Int, mode: Boolean) {
        isWindowMode.put(romId, mode)
    }

    // 是否悬浮窗模式
    fun isWindowMode(romId: Int): Boolean? {
        return isWindowMode[romId]

    }

    /**
     * The binding completes asynchronously. binder stays null until onServiceConnected, so
     * float-window calls made earlier are skipped by their ?. checks. A disconnect leaves the old
     * binder in place.
     */
    private fun startFloatWindowService() {
        val context = AppCore.context()
        context.bindService(Intent(context, FloatWindowService::class.java), object :
            ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                binder = service as FloatWindowService.MyBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {

            }

        },

            Context.BIND_AUTO_CREATE)
    }


    /**
     * onAppStartSuccess sets this to false when it opens window mode.
     */
    fun setFullscreenMode(vmId: Int, isFullscreen: Boolean) {
        fullScreenModeMap.put(vmId, isFullscreen)
    }

    fun isFullscreenMode(vmId: Int): Boolean? {
        return fullScreenModeMap[vmId]

    }

    /**
     * Each call starts another watchdog loop and registers the engine listener again, so it
     * belongs once per process. The service binding finishes later on its own.
     */
    fun init() {
        startFloatWindowService()
        checkOldSdkVm()
        checkWorkState()
        setAppErrorState()
        registerEventCallback()
    }

    private var binder: FloatWindowService.MyBinder? = null

    private val isWindowMode = ConcurrentHashMap<Int, Boolean>()

    private val fullScreenModeMap = ConcurrentHashMap<Int, Boolean>()


    /**
     * One job shared by every rom: starting simulated progress for any rom cancels the run for the
     * previous one.
     */
    var progressJob: Job? = null
    /**
     * Simulates progress by setting step to postTimes times 5 before the increment, which gives 5,
     * 10, … 95, one step every 500 ms. That is 19 posts over about 9.5 s, and the loop stops when
     * postTimes reaches 20. UI mode posts only for PROGRESS_BOOTING; otherwise the app is updated
     * unless its install has already succeeded.
     */
    private fun updateAutoProgress(romId: Int, vmBooting: Int, forUi: Boolean) {
        progressJob?.cancel()
        postTimes = 1
        scopeIo { job ->
            progressJob = job
            while (postTimes < 20) {
                val step = postTimes * 5
                postTimes++
                if (forUi) {
                    if (vmBooting == VMLoadingState.PROGRESS_BOOTING) {
                        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PROGRESS_EVENT()
                            .post(VMProgressVo(romId, step))
                    }
                } else if (mVmApps[romId]?.progressState != VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS) {
                    updateAppProgress(mVmApps[romId], step, vmBooting)
                }
                delay(500L)
            }
            postTimes = 1
        }
    }

    /**
     * The error state sets the build error on the map entry. Other states update progress and,
     * when appId is set, store the state. Only the entry in mVmApps is changed, not the object
     * passed in. A null app throws inside the try and is swallowed, so the call does nothing.
     */
    private fun updateAppProgress(app: VmAppVo?, progress: Int, state: Int) {
        try {
            if (state == VMLoadingState.PROGRESS_ERROR) {
                // 启动失败
                mVmApps[app?.romId!!]?.updateLoadingState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR)
            } else {
                mVmApps[app?.romId!!]?.updateProgressState(progress, state)
                mVmApps[app.romId]?.appId?.let { updateState(it, state) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sorted concurrent set of rom ids whose VM screen has already been opened.
     */
    private val foregroundApps = ConcurrentSkipListSet<Int>()


    fun isVMBooting(vmId: Int): Boolean {
        return VMOS.get().getVmStatus(vmId) == 4
    }

    fun isVMRunning(vmId: Int): Boolean {
        return VMOS.get().getVmStatus(vmId) == 5
    }

    fun isVMExist(vmId: Int): Boolean {
        return VMOS.get().findVMOS(vmId) != null
    }

    fun addFloatWindow(romId: Int) {
        // Does nothing until the service is bound. A rom missing from mVmApps passes null.
        binder?.addVmFloatWindow(mVmApps[romId])
    }


    private fun registerEventCallback() {
        // Each engine event first goes to the rom's cached handler chain and is then handled by
        // the when below.
        VMOS.get().registerEventCallback { vmId, first, state, bundle ->
            VMOSEvent.valueToString(first)
            VMOSEvent.valueToString(state)
            VMOSEvent.bundleToPrintString(bundle)
            val handler = findHandler(vmId)
            handler.eventCallback(vmId, first, state, bundle)
            // Bundle.getInt returns 0 when the key is absent, so a missing code matches no toast
            // branch.
            val code = bundle.getInt("code")
            val msg = bundle.getString("message")
            when (first) {
                // Install failure sets the error state and the error progress, then picks a toast
                // by code. Codes 10007 and 10008 use the unknown-error string formatted with 1 and
                // 2; other unlisted codes show no toast.
                VMOSEvent.TYPE_VM_INSTALL -> {
                    if (state == VMOSEvent.STATE_PROCEDURE_FAILURE) {
                        BLog.d("虚拟机安装失败[$vmId] $state")
                        occurError(vmId)
                        BLog.d("vm install fail > vmId=" + vmId + " state=" + state + " code=" + code + " msg=" + msg)
                        updateAppProgress(mVmApps[vmId], 0, VMLoadingState.PROGRESS_ERROR)
                        if (code == -1) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_build_error_unknown)
                        } else if (code == 10002) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_rom_boot_failure)
                        } else if (code == 10005) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_build_error_time_out)
                        } else if (code == 10006) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_build_error_file_not_exist)
                        } else if (code == 10007) {
                            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_build_error_unknown, 1))
                        } else if (code == 10008) {
                            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_build_error_unknown, 2))
                        } else if (code == 10009) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_build_error_storage_not_enough)
                        } else if (code == 10010) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_build_error_arm_not_support)
                        } else if (code == 10011) {
                            ToastUtil.toastWithShortTime(resId = R.string.vm_build_error_rom_not_support)
                        }
                    }
                }

                // Only the running count changes; the app stays in mVmApps.
                VMOSEvent.TYPE_VM_SHUTDOWN -> {
                    BLog.d("虚拟机关机[$vmId] $state")
                    reduceRunningCount(vmId)
                }

                // Only built apps are handled. The launcher activity checked here gives MODE_VM
                // and frees the foreground slot; any other activity gives MODE_GAME. The result is
                // stored and posted.
                VMOSEvent.TYPE_ROM_ACTIVITY_RESUME -> {
                    val packageName = bundle.getString("package_name")
                    val appName = bundle.getString("app_name")
                    val activityClassName = bundle.getString("activity_class_name")
                    var vmMode = VmModeVo.MODE_GAME
                    if (mVmApps[vmId]?.buildingState == VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS) {
                        BLog.d("虚拟机activity可见:" + packageName + " " + appName + " " + activityClassName)
                        if (packageName == "com.android.launcher3" && activityClassName == "com.zx.launcher.ui.activity.MainActivity") {
                            foregroundApps.remove(vmId)
                            // If the stored launcher version is below the constant, the installed
                            // launcher apk is read. When that reaches the constant, the new
                            // version is stored and the app's package is launched. Both branches
                            // give MODE_VM.
                            vmMode = if (VMMMKVUtil.getVMLauncherVersion(vmId) < VMConstants.LAUNCHER_VERSION) {
                                val vmLauncherVersion = vmLauncherVersion(vmId)
                                if (vmLauncherVersion >= VMConstants.LAUNCHER_VERSION) {
                                    BLog.d("Luancher升级:" + VMMMKVUtil.getVMLauncherVersion(vmId) + " -> " + vmLauncherVersion)
                                    VMMMKVUtil.setVMLauncherVersion(vmId, VMConstants.LAUNCHER_VERSION)
                                    VMOS.get().findOrCreateEngineClient(vmId)
                                        ?.launchApp(mVmApps[vmId]?.packageName)
                                }
                                VmModeVo.MODE_VM
                            } else {
                                VmModeVo.MODE_VM
                            }
                        }
                        vmModeMap[vmId] = vmMode
                        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_MODE_EVENT()
                            .post(VmModeVo(vmId, vmMode))
                    }
                }

                VMOSEvent.TYPE_ROM_APP_INSTALLED -> {
                    BLog.w("虚拟机内应用安装：[$vmId] $state")
                }

                VMOSEvent.TYPE_APP_INSTALL -> {
                    // A state of -1 is treated as an app install failure.
                    if (state == -1) {
                        BLog.e("应用安装失败[$vmId] $state")
                        onAppInstallFail(vmId)
                    }
                }

                VMOSEvent.TYPE_VM_START -> {
                    // Start failure clears the timeout and the running count, records the error
                    // and shuts the VM down.
                    if (state == VMOSEvent.STATE_PROCEDURE_FAILURE) {
                        BLog.d("虚拟机启动失败[$vmId] $state")
                        workStateMap.remove(vmId)
                        reduceRunningCount(vmId)
                        occurError(vmId)
                        mVmApps[vmId]?.also {
                            shutDown(it)
                        }
                        BLog.d("vm start fail > vmId=" + vmId + " state=" + state + " code=" + code + " msg=" + msg)
                    }
                }

                VMOSEvent.TYPE_ROM_ROTATE -> {
                    val vmOrientation = bundle.getInt("vm_orientation")
                    val vmRotate = bundle.getInt("vm_rotate")
                    // The rotation is stored on the app before the float window reads it.
                    mVmApps[vmId]?.rotate = vmRotate
                    binder?.updateFloatWindowOrientation(vmId)
                    BLog.d("方向发生变化：$vmId 方向:$vmOrientation 角度:$vmRotate")
                    BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_ROTATE_EVENT()
                        .post(RotateVo(vmId, vmRotate, vmOrientation))
                }

                VMOSEvent.TYPE_VM_UPGRADE -> {
                    // Upgrade failure sets the error state and shows a toast; the VM is not shut
                    // down.
                    if (state == VMOSEvent.STATE_PROCEDURE_FAILURE) {
                        mVmApps.get(vmId)?.updateLoadingState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR)
                        ToastUtil.toastWithShortTime(resId = R.string.vm_rom_upgrade_failure)
                    }
                }

                VMOSEvent.TYPE_CUSTOM_EVENT -> {
                    val data = bundle.getString("data")
                    BLog.d("接收到虚拟机发出来的广播：$vmId $data")
                    // Only one listener receives custom events; it is set with
                    // setCustomEventCallback.
                    customEventCallback?.callback(vmId, data)
                }
            }
        }
        VMOS.get().setForegroundServiceProxyClass(VmForegroundServiceProxy::class.java)
    }

    /**
     * Parses the launcher apk installed inside the VM with PackageManager.getPackageArchiveInfo.
     * It returns 0 when there is no path or the archive cannot be parsed.
     */
    private fun vmLauncherVersion(vmId: Int): Int {
        val path = VMOS.get().findOrCreateEngineClient(vmId)?.getInstalledApkFilePath("com.android.launcher3")
        val packageInfo =
            path?.let { AppCore.context().packageManager.getPackageArchiveInfo(it, PackageManager.GET_ACTIVITIES) }
        BLog.d("获取launcher路径：$path $packageInfo")
        return packageInfo?.versionCode ?: 0
    }


    /**
     * Reports the number of running roms, and only when at least one is running.
     */
    private fun reportRunVMAtSameTime() {
        if (calcVmRunningMap.size > 0) {
            BLog.d("上报同时多开应用数：" + calcVmRunningMap.size)
            with(BuryPointUtils) {
                this@BoxVmClient.reportBuryPoint(
                    "C01",
                    "C0110",
                    expand = mapOf("vmOpenNum" to calcVmRunningMap.size)
                )
            }
        }
    }

    private fun setAppErrorState() {
        // Runs once at init on IO. It passes the error and success states to the DAO, and failures
        // are only printed.
        scopeIo {
            try {
                mDatabase.vmDao().setErrorState(VMLoadingState.BUILD_STATE_VM_BUILD_ERROR, VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The list holds rom ids as strings. The result is null when no list is stored.
     */
    fun isOldSdkVm(romId: Int): Boolean? {
        return VMMMKVUtil.getOldSdkVmList()?.contains(romId.toString())
    }

    /**
     * Filled by activity-resume events; it is null for a rom until its first resume.
     */
    private val vmModeMap = ConcurrentHashMap<Int, Int>()

    fun getVmMode(vmId: Int): Int? {
        return vmModeMap[vmId]
    }

    fun removeVmFloatWindow(vmId: Int) {
        binder?.removeFloatView(vmId)
    }

    /**
     * Storing install success also stores build success, which is how a first build becomes built
     * in the database.
     */
    private fun updateState(appId: String, progressState: Int) {
        scopeIo {
            try {
                mDatabase.vmDao().updateAppState(appId, progressState)
                if (progressState == VMLoadingState.PROGRESS_INSTALL_APP_SUCCESS) {
                    mDatabase.vmDao().updateBuildingState(appId, VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setMute(romId: Int, isMute: Boolean) {
        VMOS.get().findOrCreateEngineClient(romId)?.setAudioTrackMute(isMute)
    }

    fun hasRunning(vmId: Int): Boolean {
        return calcVmRunningMap.containsKey(vmId)
    }

    /**
     * isVisible writes 0 and hidden writes 1.
     */
    fun setNavBarVisible(vmId: Int, isVisible: Boolean) {
        VMOS.get().findOrConnectEngineClient(vmId).setSettingsGlobalInRom(
            VMOSProperty.KEY_GLOBAL_NAVIGATION_BAR_VISIBILITY,
            if (isVisible) 0 else 1
        )
    }

    fun dispatchKeyEvent(romId: Int, keycode: Int) {
        VMOS.get().findOrCreateEngineClient(romId)?.dispatchKeyEvent(keycode)
    }

    /**
     * Registers an app without starting it, so callbacks and addFloatWindow can find it.
     */
    fun addVm(app: VmAppVo) {
        mVmApps[app.romId] = app
    }

    fun getRotate(romId: Int): Int? {
        return VMOS.get().findOrCreateEngineClient(romId)?.displayInfo?.get(2)
    }

    /**
     * Replaces any earlier listener.
     */
    fun setCustomEventCallback(onEvent: CustomEventCallback) {
        this.customEventCallback = onEvent
    }

    interface CustomEventCallback {
        fun callback(vmId: Int, data: String?)
    }

    /**
     * Both instance and getInstance() return the single BoxVmClient held by Holder. The JvmName
     * gives Java callers the getter instanceValue.
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance: BoxVmClient = Holder.holder

        fun getInstance() = instance
    }

    object Holder {
        val holder = BoxVmClient()
    }
}
