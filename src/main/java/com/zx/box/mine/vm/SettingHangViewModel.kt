/*
 * Prepares the state for the keep-alive and notification permissions guide dialog. It loads the
 * two tab titles, then parses a string-array resource into PhoneModelVo entries. It picks the
 * entry whose type matches the detected device brand into currentModel. All of this happens once,
 * in the constructor.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R as MineR

class SettingHangViewModel : BaseDialogViewModel() {

    var currentPosition = 0
    var phoneModelList: MutableList<PhoneModelVo> = mutableListOf()

    var currentModel = MutableLiveData<PhoneModelVo>()

    var titleList: MutableList<String> = mutableListOf()

    init {
        titleList.add(ResourceUtils.getString(MineR.string.mine_setting_hang_keep_permissions))
        titleList.add(ResourceUtils.getString(MineR.string.mine_setting_hang_notify_permissions))


        // Each entry: name|type|value|image...
        val stringArray = ResourceUtils.getStringArray(R.array.local_vm_31_guide)

        // Each entry needs at least three parts, with integers in the second and third, or parsing
        // throws; for example, "A|2|1|x|y" gives name A, type 2, value 1 and images [x, y].
        for (item in stringArray) {
            val elements = item.split("|").toTypedArray()
            phoneModelList.add(
                PhoneModelVo(
                    elements[0],
                    elements[1].toInt(),
                    elements[2].toInt(),
                    elements.copyOfRange(3, elements.size)
                )
            )
        }
        // Map the device brand to the guide type
        val type = when {
            // The brand checks run in order and the first match wins; the type numbers are not
            // assigned in check order, for example Nubia is 6 and OnePlus is 7.
            AppManagerUtils.isHuawei() -> {
                0
            }
            AppManagerUtils.isHonor() -> {
                1
            }
            AppManagerUtils.isXiaomi() -> {
                2
            }
            AppManagerUtils.isOPPO() -> {
                3
            }
            AppManagerUtils.isVIVO() -> {
                4
            }
            AppManagerUtils.isSamsung() -> {
                5
            }
            AppManagerUtils.isOnePlus() -> {
                7
            }
            AppManagerUtils.isIqoo() -> {
                8
            }
            AppManagerUtils.isNubia() -> {
                6
            }
            AppManagerUtils.isBlackshark() -> {
                9
            }
            else -> {
                // An unrecognised brand falls back to type 0, the same guide as Huawei.
                0
            }
        }
        // The first entry with a matching type wins; if none matches, currentModel keeps no value.
        for (model in phoneModelList) {
            if (model.type == type) {
                currentModel.value = model
                break
            }
        }
    }


}
