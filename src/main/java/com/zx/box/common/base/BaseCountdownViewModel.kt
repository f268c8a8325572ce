/*
 * Runs a repeating countdown on a Handler tied to the looper of the thread that builds the view
 * model. startCountdown sets countdownTime to the maximum and queues a message. Each message then
 * takes one interval off, reports the value through cloudCountdown and queues the next one. Once
 * the value is no longer positive, stopCountdown sets it to zero and reports that. onCleared also
 * stops the countdown, so no message stays queued after the view model is cleared.
 */
package com.zx.box.common.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData

/**
 * 带倒计时的弹窗
 *
 */
abstract class BaseCountdownViewModel : BaseDialogViewModel() {

    /**
     * 倒计时
     */
    var countdownTime = MutableLiveData(0L)


    /**
     * 是否开始计时
     */
    var isStartCountdown = MutableLiveData(false)


    /**
     * 设置计时时间间隔--倒计时的间隔默认为1秒
     */
    open fun getCountdownIntervalTime(): Long {
        // This is both the amount taken off each tick and the delay between queued tick messages.
        return 1000L
    }

    /**
     * 设置倒计时最大时间--倒计时默认最大时长为60s
     */
    open fun getMaxCountdownTime(): Long {
        return 60 * 1000L
    }


    /**
     * 倒计时刷新
     */
    abstract fun cloudCountdown(countdownTime:Long)


    /**
     * 倒计时消息类型
     */
    private  val ACTION_COUNTDOWN = 1

    /**
     * Looper.myLooper()!! throws if the constructing thread has no looper, and every tick runs on
     * that thread's looper.
     */
    private  val handler =
        object : Handler(Looper.myLooper()!!) {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == ACTION_COUNTDOWN) {
                    runCountdown()
                }
            }
        }


    /**
     * 执行倒计时
     */
    private fun runCountdown() {
        // Clearing pending ticks first keeps at most one tick message queued.
        handler.removeMessages(ACTION_COUNTDOWN)
        // With the defaults, start reports 60000 and the ticks report 59000 down to 0. The next
        // tick sees 0 and calls stopCountdown, which reports 0 a second time.
        if ((countdownTime.value ?: 0) > 0) {
            countdownTime.value = countdownTime.value?.minus(getCountdownIntervalTime())
            cloudCountdown(countdownTime.value?:0)
            handler.sendEmptyMessageDelayed(ACTION_COUNTDOWN, getCountdownIntervalTime())
        } else {
            stopCountdown()
        }
    }


    /**
     * 销毁时清除handler
     */
    public override fun onCleared() {
        super.onCleared()
        stopCountdown()
    }


    /**
     * 开始倒计时
     */
    open fun startCountdown() {
        synchronized(isStartCountdown) {
            // Dropping queued ticks lets a second start reset the value to the maximum instead of
            // running two tick chains.
            handler.removeMessages(ACTION_COUNTDOWN)
            isStartCountdown.value = true
            countdownTime.value = getMaxCountdownTime()
            cloudCountdown(countdownTime.value?:0)
            handler.sendEmptyMessageDelayed(ACTION_COUNTDOWN, getCountdownIntervalTime())
        }
    }


    /**
     * 结束倒计时
     */
    open fun stopCountdown() {
        synchronized(isStartCountdown) {
            handler.removeMessages(ACTION_COUNTDOWN)
            isStartCountdown.value = false
            // cloudCountdown also receives 0 when no countdown was running, for example from
            // onCleared.
            countdownTime.value = 0
            cloudCountdown(countdownTime.value?:0)
        }
    }
}
