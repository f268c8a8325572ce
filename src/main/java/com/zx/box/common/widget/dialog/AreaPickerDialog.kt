package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogAreaPickerBinding
import com.zx.box.common.model.DateBean
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.GetJsonDataUtil

/**
 * 地区选择：省、市两个滚轮，数据来自 assets/province.json；确定时回传省名和市名
 */
class AreaPickerDialog : BaseDialog<DialogAreaPickerBinding>() {

    private class City(val name: String = "")

    private class Province(val name: String = "", val city: List<City>? = null)

    private var mOnListener: OnListener? = null
    private var provinces: List<Province> = emptyList()
    private var currProvince: String? = null
    private var currCity: String? = null

    companion object {
        private const val AREA_FILE = "province.json"

        fun create(): AreaPickerDialog {
            return AreaPickerDialog()
        }
    }

    override fun getFragmentTag(): String {
        return AreaPickerDialog::class.java.simpleName
    }

    override fun setLayout(): Any {
        return R.layout.dialog_area_picker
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
        provinces = loadProvinces()
        val items = provinces.mapIndexed { index, province -> DateBean(province.name, index) }
        mBinding?.pickerViewProvince?.setItems(items) { item ->
            currProvince = item.text
            currCity = null
            setCities(item.date)
        }
        val provinceIndex = provinces.indexOfFirst { it.name == currProvince }.coerceAtLeast(0)
        mBinding?.pickerViewProvince?.selectedItemPosition = provinceIndex
        currProvince = provinces.getOrNull(provinceIndex)?.name
        setCities(provinceIndex)
    }

    private fun loadProvinces(): List<Province> {
        val json = context?.let { GetJsonDataUtil().getJson(it, AREA_FILE) }
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return try {
            Gson().fromJson<List<Province>>(json, object : TypeToken<List<Province>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Refills the city wheel for the province at index, keeping the chosen city when it is there.
     */
    private fun setCities(index: Int) {
        val cities = provinces.getOrNull(index)?.city ?: emptyList()
        val items = cities.mapIndexed { i, city -> DateBean(city.name, i) }
        mBinding?.pickerViewCity?.setItems(items) { item ->
            currCity = item.text
        }
        val cityIndex = cities.indexOfFirst { it.name == currCity }.coerceAtLeast(0)
        mBinding?.pickerViewCity?.notifyDataSetChanged()
        mBinding?.pickerViewCity?.selectedItemPosition = cityIndex
        currCity = cities.getOrNull(cityIndex)?.name
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                mOnListener?.dialogDetermine(currProvince ?: "", currCity ?: "")
                dismiss()
            }

            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * The province and city shown first; unknown names start at the first entry.
     */
    fun setCurr(province: String?, city: String?): AreaPickerDialog {
        currProvince = province
        currCity = city
        return this
    }

    fun setOnListener(l: OnListener): AreaPickerDialog {
        mOnListener = l
        return this
    }

    interface OnListener {
        /**
         * 确定
         */
        fun dialogDetermine(province: String, city: String)
    }
}
