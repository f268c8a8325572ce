/*
 * A text view that shows a hint and, when clicked, starts a countdown in whole seconds, shows the
 * seconds left, and puts the hint back when the countdown ends. Each click that starts a countdown
 * also tells the registered listener that a code should be sent. The countdown timer and the click
 * handling are set up only when attributes are supplied. The timer is cancelled when the view
 * leaves the window.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R
import com.zx.box.common.other.CountDownManager

/**
 * @Description: 带倒计时功能的验证码TextView
 */
class SmsCodeTextView : AppCompatTextView,
        CountDownManager.OnTimerListener {
    private var onSmsSendListener: OnSmsSendListener? = null
    private var countDownManager: CountDownManager? = null
    private var smsHint = ""
    private var countdown = 60

    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // With null attrs the method returns before the manager and click listener exist, so a
        // view built from code alone shows no hint and ignores clicks.
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SMSCodeTextView)
        smsHint = typedArray.getString(R.styleable.SMSCodeTextView_sms_hint) ?: ""
        countdown = typedArray.getInt(R.styleable.SMSCodeTextView_countdown, 60)
        typedArray.recycle()
        text = smsHint
        countDownManager = CountDownManager()
        setOnClickListener {
            // Clicks during a running countdown are dropped, so the listener fires at most once
            // per countdown.
            if (countDownManager?.isRunning == true) {
                return@setOnClickListener
            }
            countDownManager?.timer(
                countdown * 1000L,
                1000,
                true,
                this@SmsCodeTextView
            )
            onSmsSendListener?.onSend(this@SmsCodeTextView)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops ticks from updating the text of a view that is no longer attached.
        countDownManager?.timerCancel()
        super.onDetachedFromWindow()
    }

    override fun onFinish() {
        text = smsHint
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds: 59001 ms gives (59001 + 999) / 1000 = 60, and 1 ms still
        // shows 1.
        text = ((millisUntilFinished + 999) / 1000).toString()
    }

    interface OnSmsSendListener {
        fun onSend(view: View?)
    }

    fun setOnSmsSendListener(listener: OnSmsSendListener) {
        this.onSmsSendListener = listener
    }
}
