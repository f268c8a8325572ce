package com.zx.box.common.other

import android.os.CountDownTimer
import kotlin.math.abs

/**
 *  作用: 倒计时
 */
class CountDownManager {

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * 是否倒计时结束
     */
    private var isTimerFinish = true//倒计时是否结束
    val isRunning: Boolean
        get() = !isTimerFinish

    /**
     * 倒计时
     *
     * @param millisInFuture    总时间
     * @param countDownInterval 间隔单位
     * @param isNegative        是否倒数
     * @param listener          计时回调
     */
    fun timer(millisInFuture: Long, countDownInterval: Long, isNegative: Boolean,
              listener: OnTimerListener?) {
        // The listener gets the full duration (counting down) or 0 (counting up) once, before the
        // timer's first tick.
        listener?.onTick(if (isNegative) millisInFuture else 0L)
        // The timer is built only once; later calls ignore new durations and listeners until
        // timerCancel clears it.
        if (mCountDownTimer == null) {
            mCountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    listener?.onTick(if (isNegative) millisUntilFinished else abs(
                        millisUntilFinished - millisInFuture))
                }

                override fun onFinish() {
                    isTimerFinish = true
                    listener?.onFinish()
                }
            }
        }
        // A call while a countdown runs ends it at once through onFinish instead of restarting it.
        if (isTimerFinish) {//已经结束
            mCountDownTimer!!.start()
            isTimerFinish = false//标志着未结束
        } else {
            mCountDownTimer!!.cancel()
            mCountDownTimer!!.onFinish()//直接当倒计时结束
        }
    }

    /**
     * 取消计时
     */
    fun timerCancel() {
        if (mCountDownTimer != null && !isTimerFinish) {
            mCountDownTimer!!.cancel()
        }
        isTimerFinish = true
        // Dropping the timer makes the next timer call build a new one from its own arguments.
        mCountDownTimer = null
    }

    interface OnTimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

}
