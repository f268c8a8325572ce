/*
 * Receives connection, stats and message callbacks from the cloud-phone engine and turns them into
 * state on the shared CPControlViewModel2. Success, network error, token error and orientation
 * changes write fields and LiveData directly. Disconnection, termination, failure and retry are
 * handed to helper callables run inside a coroutine scope. Stats callbacks parse JSON with the
 * view model's gson and build a display line whose fields depend on the current supplier.
 * Extension messages are comma-separated strings whose first field picks the command.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CPSupplier
import com.zx.box.vm.cloud.model.ViewBounds

import android.util.Log
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.reflect.TypeToken
import com.elririx.richeditor.utils.ClipboardUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.log.printAppLog
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.BDCPProfile
import com.zx.box.vm.util.SymbolKeyUtil
import com.zx.engine.iInterface.CPCallback

class CPClientCallbackImpl(private val viewModel: CPControlViewModel2) : CPCallback {
    override fun onFrameDisconnected(isShowErrorDialogDirectly: Boolean) {
        // The helper is built with the view model and flag, then invoked with the coroutine scope
        // as its argument; onTerminated, onFailure and onRetry follow the same pattern.
        scope { CPControlViewModel2ClientOnFrameDisconnected(viewModel, isShowErrorDialogDirectly)(this) }
    }

    override fun onSuccess() {
        // Switching, carrier and background flags are cleared before success is published, so
        // observers never see a connected session with stale retry flags.
        viewModel.specificYys = ""
        viewModel.switch = false
        viewModel.specific = false
        viewModel.isConnecting.value = false
        viewModel.disconnected.value = false
        viewModel.background = false
        viewModel.isLoading.value = false
        OnlineTimeUtils.isOnCloudControl(true)
        viewModel.connectSuccess.value = true
        viewModel.isConnectSuccess.value = true
        viewModel.setClientConfig()
        viewModel.copyClip2CP()
        viewModel.sendLocale()
        // Besides the one-off copy above, this listener pushes every later local clipboard change
        // to the cloud phone.
        ClipboardUtil.getInstance(AppCore.appContext).addCallback {
            viewModel.copyClip2CP()
        }
        // The same token is sent twice: prefixed with 107 to the phone by id, and bare to the
        // package com.zx.cp.
        val symbol = SymbolKeyUtil.validSymbolToken()
        viewModel.cpControlClient()?.sendCustomMessage(viewModel.phoneId, "107,$symbol");
        viewModel.cpControlClient()?.sendCustomMessageByPckName("com.zx.cp", symbol)
        viewModel.cpControlClient()?.setInputIdle(viewModel.idleSecond)
        viewModel.isScreenShot.postValue(true)
        viewModel.cpControlClient()?.setProfileLevel(viewModel.profileLevel(), false)
        viewModel.startUserIdle()
    }

    override fun onScreenSizeChanged() {
        // A null mConfig counts as not full screen.
        viewModel.isFullScreen.value = viewModel.mConfig?.isFullScreen() == true
    }

    override fun onCloseTip() {
        viewModel.isLoading.value = false
    }

    override fun onProfileReceived(profile: String?) {
        // rttRefreshTime is updated on every profile, so this log fires only after a gap of more
        // than 8 seconds between profiles, not every 8 seconds.
        if (System.currentTimeMillis() - viewModel.rttRefreshTime > 8000) {
            printAppLog { CPControlViewModel2ClientOnProfileReceived(this@CPClientCallbackImpl, viewModel)() }
        }
        viewModel.rttRefreshTime = System.currentTimeMillis()
        val stats = viewModel.gson.fromJson(profile, CPControlViewModel2.Profile::class.java)
        // In these supplier cases rtt arrives as text and is parsed into the ping shown in the UI;
        // the other branches only update the stats line.
        if (viewModel.supplier.value == CPSupplier.SUPPLIER_HUAWEI || viewModel.supplier.value == CPSupplier.SUPPLIER_SUQI ||
            (viewModel.supplier.value == CPSupplier.SUPPLIER_BAIDU && viewModel.vencType == CPControlViewModel2.VENC_TYPE_ENABLE) ||
            viewModel.supplier.value == CPSupplier.SUPPLIER_SUQI_V2
        ) {
            val videoStats =
                "（速启）IP:" + viewModel.address + " 帧率：" + stats.fps + " fps 码率：" + stats.br + " 时延：" + stats.rtt + " 分辨率：" + stats.resolution;
            viewModel.videoStats.postValue(videoStats)

            try {
                // For example, rtt "35 ms" becomes 35; "-3ms" is clamped to 10 and "600ms" to 460;
                // values 0 to 9 pass through unchanged.
                var ping = stats.rtt.replace("ms", "").replace(" ", "").toInt()
                if (ping < 0) {
                    ping = 10
                } else if (ping > 460) {
                    ping = 460
                }
                viewModel.videoRtt.postValue(ping)
                viewModel.videoRttText.postValue("${ping}ms")

                viewModel.tryShowPoorNetworkTips(ping)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (viewModel.supplier.value == CPSupplier.SUPPLIER_PRIVILIN) {
            val videoStats =
                "（海马）帧率：" + stats.fps + " fps 码率：" + (stats.br.toLong() / 1024 * 8) + "kb/s 时延：" + stats.rtt + "ms"
            viewModel.videoStats.postValue(videoStats)
        } else {
            val videoStats =
                "（百度）帧率：" + stats.videoFps + " fps 码率：" + (stats.downRate / 1024 * 8) + "kb/s 时延：" + stats.delayTime + "ms"
            viewModel.videoStats.postValue(videoStats)
            // Only this fallback branch forwards the parsed profile to collectCPNetInfo.
            viewModel.collectCPNetInfo(stats)
        }
    }

    override fun onPingUpdate(ping: Int, videoBitrate: Int) {
        // Uses the same clamping as the rtt parse in onProfileReceived, so 600 becomes 460 and -1
        // becomes 10.
        var mPing = ping
        if (mPing < 0) {
            mPing = 10
        } else if (mPing > 460) {
            mPing = 460
        }
        viewModel.videoRtt.postValue(mPing)
        viewModel.videoRttText.postValue("${mPing}ms")
    }

    override fun onBackground() {
        viewModel.background = true
    }

    override fun onNetError() {
        viewModel.switch = true
        viewModel.showTimeOutDialog.value = true
        viewModel.isLoading.value = false
        viewModel.leaveRtcChannel()
    }

    override fun onTerminated() {
        scope { CPControlViewModel2ClientOnTerminated(viewModel)(this) }
    }

    override fun onPlayInfo(info: String?) {
        try {
            // Malformed info is caught and printed rather than thrown back into the engine.
            val bdProfile = viewModel.gson.fromJson(info, BDCPProfile::class.java)
            viewModel.videoStats.postValue(bdProfile.info())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUserIdle() {
    }

    override fun onOrientationChange(ort: Int) {
        BLog.d(" --->. onOrientationChange: $ort")
        viewModel.orientation.value = ort
        viewModel.isFullScreen.value =
            viewModel.mConfig?.isFullScreen() == true
    }

    override fun onFailure(code: Int?, msg: String?) {
        scope { CPControlViewModel2ClientOnFailure(viewModel, code, msg)(this) }
    }

    override fun onDisconnected() {
        scope { onDisconnectedState(viewModel) }
    }

    override fun onRetry(errCode: Int) {
        scope { CPControlViewModel2ClientOnRetry(viewModel)(this) }
    }

    override fun onTokenError() {
        ToastUtil.toastWithShortTime(R.string.vm_token_error)

        printAppLog { CPControlViewModel2ClientOnTokenError(this)() }

        printAppLog { CPControlViewModel2ClientOnTokenErrorLog(this)() }

        // The toast and logs come first; observers of tokenValid then react to the invalid token.
        viewModel.tokenValid.value = false
    }

    override fun onExtMessageReceived(message: String) {
        BLog.d("message:$message")
        // A non-numeric first field makes toInt throw, and the outer catch swallows it.
        val list = message.split(",")
        if (list != null && list.isNotEmpty()) {
            try {
                when (list[0].toInt()) {
                    SignalCmd.CMD_FROM_CP_UPLOAD_APP -> {
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .VM_CLOUD_CHOOSE_APP_CMD_EVENT().post(0)
                    }
                    SignalCmd.CMD_FROM_CP_CUSTOM_MSG -> {
                        //其他自定义消息
                        val data = message.substring(message.indexOf(",") + 1, message.length)
                        Log.d(viewModel.TAG, "data:$data")
                        val customMsg = viewModel.gson.fromJson(
                            data,
                            com.zx.box.vm.cloud.model.CustomMsg::class.java
                        )
                        // A msgType not listed here is ignored.
                        when (customMsg.msgType) {
                            101 -> {
                                viewModel.rebootVmLiveData.postValue(true)
                            }
                            100 -> {
                                //  接收引导页参数
                                val type = object : TypeToken<List<ViewBounds?>?>() {}.type
                                val viewInfo = viewModel.gson.fromJson(
                                    customMsg.content,
                                    type
                                ) as List<ViewBounds>
                                viewModel.guideViewInfoLiveData.postValue(viewInfo)
                                BLog.d("接收来自云机控件参数:$viewInfo")
                            }
                            103 -> {
                                //  帮助页
                                viewModel.isJumpHelp.value = true
                            }
                            104 -> {
                                BoxBus.get()
                                    .of(BoxBusCommonEventISubject::class.java)
                                    .SWITCH_CLOUD_DEVICE()
                                    .post(true)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
