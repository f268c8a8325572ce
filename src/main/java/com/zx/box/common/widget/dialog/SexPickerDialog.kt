/*
 * Bottom sheet with a one-column picker for choosing sex. initView binds the cancel and confirm
 * buttons, then setSex loads three fixed entries and selects the position chosen through
 * setCurrSex. Confirm passes the selected entry's text to the OnListener and closes the dialog;
 * cancel just closes it. The starting position is read only in setSex, so setCurrSex must be
 * called before the view is created.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogSexPickerBinding
import com.zx.box.common.model.DateBean
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.picker.PickerView

class SexPickerDialog  : BaseDialog<DialogSexPickerBinding>() {

    //滑动选择器
    private var pickerViewSex: PickerView? = null

    //取消按钮
    private var tvCancel: AppCompatTextView? = null

    //确定按钮
    private var tvConfirm: AppCompatTextView? = null

    //当前性别
    private var currSex: Int = 0

    private var sexList: List<DateBean>? = null

    private var mOnListener: OnListener? = null

    companion object {
        fun create(): SexPickerDialog {
            return SexPickerDialog()
        }
    }

    override fun getFragmentTag(): String { //tag
        return SexPickerDialog::class.java.simpleName
    }
    override fun setLayout(): Any { //id
        return R.layout.dialog_sex_picker
    }

    override fun getHeight(): Int { //高度
        // 220 dp converted to pixels; the width is the full screen width.
        return DensityUtil.dp2pxInt(dpValue = 220f)
    }

    override fun getWidth(): Int { //宽度
        return DensityUtil.getScreenWidth().toInt()
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int { //底部显示
        return Gravity.BOTTOM
    }

    override fun initView(view: View?) {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        pickerViewSex = view?.findViewById(R.id.pickerView_sex)
        tvCancel?.setOnClickListener(this)
        tvConfirm?.setOnClickListener(this)
        setSex()
    }

    /**
     * 获取性别列表
     */
    private fun getSex(): List<DateBean> {
        // Order fixes picker positions: 0 private, 1 man, 2 woman, with values 0, 1, 2 in the same
        // order.
        val li: MutableList<DateBean> = ArrayList()
        li.add(DateBean(ResourceUtils.getString(R.string.sex_private), 0))
        li.add(DateBean(ResourceUtils.getString(R.string.sex_man), 1))
        li.add(DateBean(ResourceUtils.getString(R.string.sex_woman), 2))
        return li
    }

    /**
     * 填充性别
     */
    private fun setSex() {
        val list = getSex()
        sexList = list
        // The selection callback is empty; the choice is read only when confirm is tapped.
        pickerViewSex?.setItems(list) {
        }
        pickerViewSex?.notifyDataSetChanged()
        pickerViewSex?.selectedItemPosition = currSex
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.tv_confirm -> {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mOnListener != null) {
                    val dateBean = pickerViewSex?.getSelectedItem(DateBean::class.java)
                    // The display text is passed, not the numeric value, and "" when nothing is
                    // selected.
                    mOnListener?.dialogDetermine(dateBean?.text ?: "")
                    dismiss()
                }
            }

            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    fun setOnListener(l: OnListener): SexPickerDialog {
        mOnListener = l
        return this
    }

    fun setCurrSex(sex: Int): SexPickerDialog {
        // Translates the input into a picker position: 0 selects position 2 (woman), 1 selects 1
        // (man) and 2 selects 0 (private). Any other value keeps the previous position, which
        // starts at 0.
        when (sex) {
            0 -> {
                currSex = 2
            }
            1 -> {
                currSex = 1
            }
            2 -> {
                currSex = 0
            }
        }
        return this
    }


    interface OnListener {
        /***
         * 确定
         * @param sex 性别
         */
        fun dialogDetermine(sex: String)
    }

}
