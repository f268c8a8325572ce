package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogTimePickerBinding
import com.zx.box.common.model.DateBean
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.picker.PickerView
import java.util.Calendar

/**
 * 生日选择：年、月、日三个滚轮，日的范围随年月变化；确定时回传两位补零的年月日字符串
 */
class DatePickerDialog : BaseDialog<DialogTimePickerBinding>() {

    private var mOnListener: OnListener? = null

    private var currYear = 2000
    private var currMonth = 1
    private var currDay = 1

    companion object {
        private const val MIN_YEAR = 1900

        fun create(): DatePickerDialog {
            return DatePickerDialog()
        }
    }

    override fun getFragmentTag(): String {
        return DatePickerDialog::class.java.simpleName
    }

    override fun setLayout(): Any {
        return R.layout.dialog_time_picker
    }

    override fun getHeight(): Int {
        return DensityUtil.dp2pxInt(context, 220f)
    }

    override fun getWidth(): Int {
        return DensityUtil.getScreenWidth().toInt()
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(v: View?) {
        mBinding?.tvCancel?.setOnClickListener(this)
        mBinding?.tvConfirm?.setOnClickListener(this)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = (MIN_YEAR..thisYear).map { DateBean(it.toString(), it) }
        mBinding?.pickerViewYear?.setItems(years) { year ->
            currYear = year.date
            setDays()
        }
        mBinding?.pickerViewYear?.selectedItemPosition = (currYear.coerceIn(MIN_YEAR, thisYear) - MIN_YEAR)
        val months = (1..12).map { DateBean(pad(it), it) }
        mBinding?.pickerViewMonth?.setItems(months) { month ->
            currMonth = month.date
            setDays()
        }
        mBinding?.pickerViewMonth?.selectedItemPosition = currMonth - 1
        setDays()
    }

    /**
     * Refills the day wheel for the chosen year and month, keeping the day when it still exists.
     */
    private fun setDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(currYear, currMonth - 1, 1)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        currDay = currDay.coerceIn(1, maxDay)
        val days = (1..maxDay).map { DateBean(pad(it), it) }
        mBinding?.pickerViewDay?.setItems(days) { day ->
            currDay = day.date
        }
        mBinding?.pickerViewDay?.notifyDataSetChanged()
        mBinding?.pickerViewDay?.selectedItemPosition = currDay - 1
    }

    private fun pad(value: Int): String = if (value < 10) "0$value" else value.toString()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                mOnListener?.dialogDetermine(currYear.toString(), pad(currMonth), pad(currDay))
                dismiss()
            }

            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * The date shown first, as "yyyy-MM-dd"; an empty or unreadable date keeps 2000-01-01.
     */
    fun setCurrDate(date: String?): DatePickerDialog {
        val parts = date?.split("-")?.mapNotNull { it.trim().toIntOrNull() }
        if (parts != null && parts.size == 3) {
            currYear = parts[0]
            currMonth = parts[1].coerceIn(1, 12)
            currDay = parts[2]
        }
        return this
    }

    fun setOnListener(l: OnListener): DatePickerDialog {
        mOnListener = l
        return this
    }

    interface OnListener {
        /**
         * 确定
         */
        fun dialogDetermine(year: String, month: String, day: String)
    }
}
