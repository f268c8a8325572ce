/*
 * Holds the LiveData state for the VM screen that a view observes: the selected tab, the cloud and
 * local notices, and several guide and tips flags. Several flags start from booleans stored in
 * MMKV, and their setters write both MMKV and the LiveData so the two stay in step. Notices load
 * through launchResult2 and CommonRepository.getNotice, and adapterUiFromResponseSingle2 unwraps
 * each result before it reaches LiveData. Android 12 checks decide the honor guide tips and the
 * tab icon.
 */
package com.zx.box.vm.viewmodel

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class VMViewModel : BaseViewModel() {
    val switchVmTab = MutableLiveData(0)
    var cloudNotice = MutableLiveData<NoticeVo>()
    var localNotice = MutableLiveData<NoticeVo>()
    var isShowToSetMaxProcess = MutableLiveData(false)
    var isShowStabilityTips = MutableLiveData(MMKVUtils.getBool("is_vm_show_stability_tips", true))
    var isProcessDied = MutableLiveData(false)
    var toShowGuideDialog = MutableLiveData(false)
    var showLocalNotice = MutableLiveData(false)
    /**
     * This is read once at construction and uses the same SDK check as isAndroid12().
     */
    var isAndroid12Above = MutableLiveData(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    val isShowTabTips = MutableLiveData(MMKVUtils.getBool("is_vm_show_cloud_new", true))
    /**
     * The text starts from the stored dismiss flag, so it matches the state that
     * toggleHonorTipsText last saved.
     */
    val huaweiHonorTipsText = MutableLiveData(getHonorTipsText(MMKVUtils.getBool("vm_android_12_guid_dismiss", false)))
    val isShowHonorGuidTips = MutableLiveData(false)
    val dismissGuidFragment = MutableLiveData<Boolean>()
    val showStateToNotification = MutableLiveData(false)

    /**
     * 激活虚拟机的状态
     */
    var isActivation = MutableLiveData(false)

    private fun getHonorTipsText(isDismissGuid: Boolean): String {
        return if (isDismissGuid) {
            ResourceUtils.getString(R.string.vm_guide_activation_honor_show)
        } else {
            ResourceUtils.getString(R.string.vm_guide_activation_honor_dismiss)
        }
    }

    /***
     * 切换至云手机tab
     */
    fun switchToTelriBex() {
        // postValue can be called from any thread. The tab index goes from its initial 0 to 1.
        switchVmTab.postValue(1)
    }

    /**
     * The middle block sets the banner flag to false. The banner is shown only when the adapted
     * result is not null.
     */
    fun getLocalNotice2() {
        launchResult2({
            CommonRepository.getNotice(1)
        }, {
            showLocalNotice.value = false
        }, {
            it.adapterUiFromResponseSingle2({
                if (it != null) {
                    showLocalNotice.value = true
                    localNotice.value = it
                }
            }, { _, _ ->
                showLocalNotice.value = false
            })
        })
    }

    fun toggleHonorTipsText() {
        // This flips the stored flag. For example, a stored false gives true, so the view gets the
        // vm_guide_activation_honor_show text and dismissGuidFragment becomes true. Then true is
        // saved.
        val isDismissGuid = !MMKVUtils.getBool("vm_android_12_guid_dismiss", false)
        huaweiHonorTipsText.value = getHonorTipsText(isDismissGuid)
        dismissGuidFragment.value = isDismissGuid
        MMKVUtils.setBool(
            "vm_android_12_guid_dismiss",
            isDismissGuid
        )
    }

    fun updateTabTips(isShow: Boolean) {
        MMKVUtils.setBool("is_vm_show_cloud_new", isShow)
        isShowTabTips.value = isShow
    }

    fun getTabTipsDrawable(): Drawable {
        return if (isAndroid12()) {
            ResourceUtils.getDrawable(R.drawable.vm_icon_cp_tab_android12)
        } else {
            ResourceUtils.getDrawable(R.drawable.common_tab_new)
        }
    }

    fun setCurrTab(position: Int) {
        // The tips show only on tab 0. For example, position 0 on Android 12 or newer, with
        // isWifiDebugHide true, gives true. Any other position gives false.
        isShowHonorGuidTips.value = isAndroid12() && AppManagerUtils.isWifiDebugHide() && position == 0
    }

    fun isHonorDefault(): Boolean {
        // The MMKV key defaults to true, so this holds until the key is saved as false.
        return isAndroid12() && AppManagerUtils.isWifiDebugHide() && MMKVUtils.getBool("vm_is_first_time_in_vm", true)
    }

    fun isAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun getCloudNotice_2() {
        launchResult2({
            CommonRepository.getNotice(0)
        }, {
        }, {
            // Unlike getLocalNotice2, this assigns the result without a null check and sets no
            // visibility flag.
            it.adapterUiFromResponseSingle2({
                cloudNotice.value = it
            })
        })
    }
}
