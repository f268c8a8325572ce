/*
 * Data binding adapters that turn bound values into TextView and EditText state: colours and
 * typefaces, shortened counts, prices, times, joined tag text and input filters or watchers on
 * edit fields. Each adapter is a static function that the generated binding code calls with the
 * view and the current attribute values, and it writes straight to the view without keeping state
 * of its own. Number shortening lives in getTextDigit and getTextMark, which setTextDigit and
 * setMark call and which can also be used outside binding. Adapters that attach listeners, filters
 * or watchers do so again on every call.
 */
package com.zx.box.common.util.binding

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zx.box.common.R
import com.zx.box.common.bean.GameTag
import com.zx.box.common.ext.canVerticalScroll
import com.zx.box.common.ext.formatTime
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.ext.getStringByLimitCharLength
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.JsoupUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SizeUtil
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.InfoTipView

import java.math.RoundingMode
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

@Suppress("RegExpIdenticalSubstituteByLiteral")
object TextBindingAdapter {

    @JvmStatic
    @BindingAdapter("rank")
    fun setRank(view: TextView, rank: Int) {
        // Ranks 1 to 3 get the highlight colour; every other value, including 0 and negatives,
        // gets the grey one.
        val color = when (rank) {
            1, 2, 3 -> {
                view.resources.getColor(R.color.cl_EF5F5D)
            }
            else -> {
                view.resources.getColor(R.color.cl_6D6D72)
            }
        }
        // A resolved colour of 0 is skipped, so the text keeps its current colour.
        color.takeIf { it != 0 }?.let {
            view.setTextColor(it)
        }
    }


    /**
     *  设置消息数量
     */
    @JvmStatic
    @BindingAdapter(value = ["infoTitle", "count", "shotDot"], requireAll = false)
    fun setInfoTipView(
        view: InfoTipView,
        infoTitle: String? = "", count: Int = 0, shotDot: Boolean = false
    ) {
        // A null title is shown as an empty string; count and the dot flag go to the view
        // unchanged.
        view.setTitle(infoTitle ?: "")
        view.setNum(count)
        view.setDotVis(shotDot)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["flags"])
    fun setFlags(view: TextView, flags: Int = 0) {
        // Overwrites the whole paint flag set, so any flag not in the value, such as
        // anti-aliasing, is cleared rather than kept.
        view.paint.flags = flags

    }

    /**
     * 设置行高
     */
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["lineHeight"])
    fun setLineHeight(view: TextView, lineHeight: Float = 0f) {
        // With a multiplier of 0 the font's natural line height drops out of the spacing, so line
        // spacing comes from the added lineHeight value alone.
        view.setLineSpacing(lineHeight, 0f)
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun setIsSelected(view: TextView, isSelected: Boolean) {
        // A null typeface makes the style apply to the default family, so a selected label becomes
        // default bold and loses any custom font.
        view.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["mark", "markFormat", "isShowNum"])
    fun setMark(view: TextView, mark: Int, markFormat: String? = null, isShowNum: Boolean? = null) {
        // Only an explicit false hides the number; null counts as shown, and hiding clears the
        // text rather than hiding the view.
        if (isShowNum != false) {
            view.text = getTextMark(mark, markFormat)
        } else {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["time", "format"])
    fun setTime(view: TextView, time: Long? = System.currentTimeMillis(), format: String? = null) {
        // Without a format the full date and time pattern is used; a null time sets the text to
        // null, which a TextView shows as empty.
        val timeFormat = format ?: "yyyy-MM-dd HH:mm:ss"
        view.text = time?.let { it.formatTime(timeFormat) }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["price", "priceFormat"])
    fun setPrice(view: TextView, price: Float, priceFormat: String? = null) {
        // The price is rounded to two decimals in the default locale, e.g. 3.5 becomes 3.50, and
        // that string is the only argument given to priceFormat.
        val content = String.format("%.2f", price)
        // also returns the non-null format, so the lambda after ?: is built and invoked only when
        // priceFormat is null.
        priceFormat?.also {
            view.text = String.format(it, content)
        } ?: {
            view.text = content
        }()
    }

    @JvmStatic
    @BindingAdapter("priceSum", "priceDays", "priceFormat", requireAll = true)
    fun setAveragePrice(view: TextView, priceSum: Double, priceDays: Int, priceFormat: String) {
        // The sum is divided by the day count, e.g. 100.0 over 3 days gives 33.33, which is then
        // inserted into priceFormat; all three attributes must be bound.
        val content = String.format("%.2f", priceSum * 1F / priceDays)
        view.text = String.format(priceFormat, content)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["price", "priceFormat"])
    fun setPrice(view: TextView, price: Double, priceFormat: String? = null) {
        // Same steps as the Float overload, used when the bound price is a Double.
        val content = String.format("%.2f", price)
        priceFormat?.also {
            view.text = String.format(it, content)
        } ?: {
            view.text = content
        }()
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["size", "time"])
    fun gameInfo(textView: TextView, size: Long, time: Long?) {
        // A positive time adds a month-day hour:minute stamp through game_info2; a null, zero or
        // negative time shows only the size through game_info.
        if (time != null && time > 0) {
            val timeFormat = "MM-dd HH:mm"
            textView.text =
                ResourceUtils.getString(R.string.game_info2, SizeUtil.getSize(size), time.formatTime(timeFormat))
        } else {
            textView.text = ResourceUtils.getString(R.string.game_info, SizeUtil.getSize(size))
        }
    }

    @JvmStatic
    @BindingAdapter("countdownTime")
    fun setCountdownTime(view: TextView, countdownTime: Long) {
        view.text = TimeUtils.getCountdownTimeText(countdownTime)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textDigitFormat", "textDigit"])
    fun setTextDigit(
        view: TextView,
        textDigitFormat: String? = null,
        textDigit: Long
    ) {
        var content = getTextDigit(textDigit)
        // An empty format is treated like none; e.g. 12345 with format "%s plays" gives "1.2万
        // plays".
        textDigitFormat?.takeIf { it.isNotEmpty() }?.also {
            content = String.format(it, content)
        }
        view.text = content

    }

    /**
     * 获取文本数字
     * 不大于9999 显示: x;
     * 10000 ~ 99999999 显示: 万
     * 大于99999999 显示: 亿
     * @param value 数字
     * @return 文本数字
     */
    fun getTextDigit(value: Long): String {
        // Above 99999999 the value is divided by 10^8 and above 9999 by 10^4, asking one decimal
        // rounded down, then ".0" is removed: 123456789 gives 1.2亿, 12345 gives 1.2万, 10000 gives
        // 1万; negatives and 0 to 9999 stay as plain digits.
        return when {
            value > 99999999 -> {
                DecimalUtil.divideWithRoundingModeAndScale(
                    value.toString(),
                    "1.0E8",
                    RoundingMode.DOWN,
                    1
                )
                    .replace(".0", "") + "亿"
            }
            value > 9999 -> {
                DecimalUtil.divideWithRoundingModeAndScale(
                    value.toString(),
                    "10000.0",
                    RoundingMode.DOWN,
                    1
                )
                    .replace(".0", "") + "万"
            }
            else -> {
                value.toString()
            }
        }
    }

    fun getTextMark(mark: Int, markFormat: String? = null): String {
        // Anything above 99 collapses to 99+, e.g. 150 with markFormat "%s new" gives "99+ new"; 0
        // and negatives are kept as digits.
        var result = when {
            mark > 99 -> {
                "99+"
            }
            else -> {
                mark.toString()
            }
        }
        markFormat?.let {
            result = String.format(it, result)
        }
        return result
    }

    @JvmStatic
    @BindingAdapter("lastLoginTime")
    @SuppressLint("SetTextI18n")
    fun setLastLoginTime(view: TextView, lastLoginTime: String?) {
        lastLoginTime.also {
            // Any exception thrown while setting the text is printed and swallowed, so binding
            // carries on.
            try {
                view.text = "最近登录时间：$it"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    @BindingAdapter("isNestedScroll")
    fun isNestedScroll(textView: EditText, isNestedScroll: Boolean) {
        // When false nothing is attached and an earlier touch listener stays; when true this
        // replaces any existing touch listener.
        if (isNestedScroll) {
            textView.setOnTouchListener { v, event ->
                if ((v as EditText).canVerticalScroll()) {
                    v.parent.requestDisallowInterceptTouchEvent(true) // 限制父布局拦截触摸事件
                    // Lifting the finger hands interception back to the parent for the next
                    // gesture.
                    if (MotionEvent.ACTION_UP == event.action) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false lets the EditText process the event itself, which does the
                // actual scrolling and cursor placement.
                false
            }
        }

    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["editTextRegex"])
    fun setEditTextRegex(view: EditText, regex: String? = null) {
        // A null or empty regex leaves existing filters untouched; otherwise the new filter
        // replaces all filters and tests only the inserted chunk, not the whole text, dropping it
        // as "" on mismatch and keeping it by returning null.
        if (regex.isNullOrEmpty()) return
        // 输入内容不匹配正则时丢弃
        view.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (!Pattern.compile(regex).matcher(source.toString()).matches()) "" else null
        })
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["editTextRegex", "maxLength"])
    fun setEditTextRegex(view: EditText, regex: String? = null, maxLength: Int = 0) {
        if (regex.isNullOrEmpty()) return
        // The pattern is compiled again on every edit and checks only the inserted chunk.
        val filters = mutableListOf<InputFilter>(InputFilter { source, _, _, _, _, _ ->
            val m = Pattern.compile(regex).matcher(source.toString())
            if (!m.matches()) "" else null
        })
        // A maxLength of 0 or less adds no length limit.
        if (maxLength > 0) {
            filters.add(InputFilter.LengthFilter(maxLength))
        }
        // The new array replaces every filter the view had, including one set by a maxLength in
        // XML.
        view.filters = filters.toTypedArray()

    }


    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textFormat", "text"])
    fun setText(view: TextView, textFormat: String? = null, text: String?) {
        // A null or empty format blanks the text whatever text holds; a null text is formatted as
        // empty, e.g. "Hi %s" gives "Hi ".
        val data = when {
            textFormat.isNullOrEmpty() -> {
                ""
            }
            else -> {
                String.format(textFormat, text ?: "")
            }
        }
        view.text = data
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["inputType"])
    fun setInputType(view: EditText, inputType: Int? = null) {
        // A null input type keeps the current one.
        inputType?.let {
            view.inputType = it
        }
    }

    @JvmStatic
    @BindingAdapter("charMaxLength")
    fun setPostContentStr(textView: EditText, length: Int) {
        // Each call adds another watcher and none is removed, so rebinding stacks them.
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Length is measured with getRealLength rather than char count and cut with
                // getStringByLimitCharLength; the setText below fires afterTextChanged again,
                // which stops once the cut text is within the limit.
                if (s.toString().getRealLength() > length) {
                    textView.setText(s.toString().getStringByLimitCharLength(length))
                    // Moves the cursor to the end of the cut text so typing continues there.
                    textView.setSelection(textView.text.length)
                }
            }

        })
    }


    @JvmStatic
    @BindingAdapter("postContentStr")
    fun setPostContentStr(textView: TextView, content: String?) {
        // A null content reaches JsoupUtils as an empty string.
        textView.text = JsoupUtils.parseStr(content.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTextStyle(view: TextView, textStyle: Int) {
        // Keeps the current font family and applies the given style, e.g. Typeface.BOLD, on top of
        // it.
        view.setTypeface(view.typeface, textStyle)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["tags", "version"])
    fun gameInfo(textView: TextView, tags: ArrayList<GameTag>?, version: String?) {
        // Each non-null tag name is followed by " | " and the version goes last, e.g. tags A and B
        // with version 1.2 give "A | B | 1.2"; no tags and no version give an empty text.
        var content = if (tags.isNullOrEmpty()) {
            ""
        } else {
            var content = ""
            tags.forEach { gameTag ->
                gameTag?.also {
                    content += it.name
                    content += " | "
                }
            }
            content
        }
        version?.also { content += it }
        textView.text = content
    }

}
