package com.zx.box.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.zx.box.common.util.DensityUtil

/**
 * 验证码输入框：一排单字符数字框，输入后自动跳到下一格，删除时回到上一格。
 * Every change reports the whole code through onTextChange; a full row also calls onComplete.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCodeFinishListener {
        fun onTextChange(view: View?, content: String?)

        fun onComplete(view: View?, content: String?)
    }

    private val boxCount = 6
    private val boxes = ArrayList<EditText>()
    private var listener: OnCodeFinishListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = DensityUtil.dp2pxInt(context, 44f)
        val margin = DensityUtil.dp2pxInt(context, 4f)
        for (i in 0 until boxCount) {
            val box = EditText(context).apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(1))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(Color.parseColor("#141418"))
                background = GradientDrawable().apply {
                    cornerRadius = margin.toFloat() * 2
                    setColor(Color.parseColor("#F3F4F5"))
                }
                setPadding(0, 0, 0, 0)
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty() && i < boxCount - 1) {
                        boxes[i + 1].requestFocus()
                    }
                    onCodeChanged()
                }
            })
            box.setOnKeyListener { _, keyCode, event ->
                // Delete on an empty box clears the previous one and moves back to it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.text.isEmpty() && i > 0
                ) {
                    boxes[i - 1].text = null
                    boxes[i - 1].requestFocus()
                    true
                } else {
                    false
                }
            }
            boxes.add(box)
            addView(box, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
        }
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        this.listener = listener
    }

    fun getContent(): String = boxes.joinToString("") { it.text.toString() }

    private fun onCodeChanged() {
        val content = getContent()
        listener?.onTextChange(this, content)
        if (content.length == boxCount) {
            listener?.onComplete(this, content)
        }
    }
}
