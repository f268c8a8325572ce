/*
 * Builds the phone-model guide list from a string-array resource and selects the entry that
 * matches the device maker. `init` parses each "|"-separated item into a `PhoneModelVo`, maps the
 * detected brand to a type code, and publishes the matching entry through `currentModel`. The
 * boolean LiveData flags and `marginTop` are observable state for the screen. Call `init` only
 * once, because each call appends to `phoneModelList` without clearing it.
 */
package com.zx.box.vm.local.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.net.base.BaseViewModel

class VM31GuideViewModel : BaseViewModel() {
    var prepareSuccess = MutableLiveData(false)//是否准备成功
    var prepareWifiSuccess = MutableLiveData(false)//是否准备wifi
    var prepareNotifySuccess = MutableLiveData(false)//是否准备通知权限

    var phoneModelList: MutableList<PhoneModelVo> = mutableListOf()

    //当前型号
    var currentModel: MutableLiveData<PhoneModelVo> = MutableLiveData()

    /**
     * Computed once when the view model is built: on API 34 and above it is 45dp rounded to whole
     * pixels (135f at density 3); below that it is 0f.
     */
    var marginTop = MutableLiveData(
        if (Build.VERSION.SDK_INT >= 34) DensityUtil.dp2pxInt(45f).toFloat()
        else DensityUtil.dp2pxInt(0f).toFloat()
    )

    fun init(isShowAndroid14: Boolean) {
        val list = if (isShowAndroid14) ResourceUtils.getStringArray(R.array.local_vm_31_guide_android14)
        else ResourceUtils.getStringArray(R.array.local_vm_31_guide)
        //首先初始化数据
        for (i in list.indices) {
            // Fields 0 to 2 become the first three constructor arguments, and every field after
            // them becomes the trailing array; for example, "A|2|5|x|y" gives ("A", 2, 5,
            // ["x","y"]). An item with fewer than three fields, or a non-numeric second or third
            // field, throws.
            list[i].split("|").toTypedArray().apply {
                phoneModelList.add(
                    PhoneModelVo(
                        this[0],
                        this[1].toInt(),
                        this[2].toInt(),
                        copyOfRange(3, this.size)
                    )
                )
            }
        }
        //再根据手机型号判断当前哪个是选中的，其他机型归为小米
        var curModelType: Int = if (AppManagerUtils.isHuawei()) {
            0
        } else if (AppManagerUtils.isHonor()) {
            1
        } else if (AppManagerUtils.isXiaomi()) {
            2
        } else if (AppManagerUtils.isOPPO()) {
            3
        } else if (AppManagerUtils.isVIVO()) {
            4
        } else if (AppManagerUtils.isSamsung()) {
            5
        } else if (AppManagerUtils.isOnePlus()) {//一加
            7
        } else if (AppManagerUtils.isIqoo()) {//iqoo
            8
        } else if (AppManagerUtils.isNubia()) {//中兴
            6
        } else if (AppManagerUtils.isBlackshark()) {//黑鲨
            9
        } else {
            2
        }
        // Brand checks run in order and the first match wins, so codes are not ascending (OnePlus
        // is 7, Nubia is 6); unrecognised devices share Xiaomi's 2. The first entry whose type
        // equals the code is published; if none matches, `currentModel` keeps its prior value.
        for (it in phoneModelList) {
            if (it.type == curModelType) {
                currentModel.value = it
                break
            }
        }
    }

    /**
     * Returns the wifi-debug-hide check from `AppManagerUtils`, not a brand check.
     */
    fun isHonor(): Boolean {
        return AppManagerUtils.isWifiDebugHide()
    }

    /**
     * Greater than 33 means API 34 and above, the same threshold `marginTop` uses.
     */
    fun isOverAndroid13(): Boolean {
        return Build.VERSION.SDK_INT > 33
    }

    /**
     * Opens the in-app web view with the localised help title and a fixed help page address.
     */
    fun openHelpWebPage() {
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.vm_guide_31_2_honor_help),
            "https://help.example/NewsDetail?newsId=19",
        )
    }
}
