/*
 * Holds the state of an app-picking screen in LiveData fields, and checks whether adding more apps
 * would reach a limit, based on the count of apps stored in the local database. The banner call
 * fetches remote banners, keeps only those with jumpType 2, updates hasBanner and hands the
 * callback a list, which is empty on either error path.
 */
package com.zx.box.vm.local.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zx.box.base.ext.async
import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.box.vm.cloud.model.VmDiscoverBannerVo
import com.zx.box.vm.cloud.model.VmRecommendBannerVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ChooseAppViewModel : BaseViewModel() {

    fun clearText() {
        searchAppName.value = ""
    }

    //搜索的appname
    var searchAppName = MutableLiveData<String>()

    /**
     * 是否启用待添加app的计数
     */
    var isEnableCounter = false
    var buttonType = MutableLiveData(4)
    var buttonEnable = MutableLiveData(false)

    var selectedInfoVo = MutableLiveData<PackageInfoVo?>()
    /**
     * Unchecks the selected item's own flag before dropping the reference, so the item does not
     * stay marked once nothing is selected.
     */
    fun reset() {
        selectedInfoVo.value?.selected?.set(false)
        selectedInfoVo.value = null
    }

    //是否正在显示加载中
    var showLoading = MutableLiveData(true)

    /**
     * 当前页面相对标签
     */
    var currentPager = MutableLiveData(0)

    var currentIndex = MutableLiveData(0)

    private val mDatabase: AppDatabase by lazy { AppDatabase.getInstance(AppCore.appContext) }
    /**
     * Loads every stored app row just to count them, so each limit check reads the full table.
     */
    private fun getAppSize() = mDatabase.vmDao().getAllApp().size

    val cloudVmRepository by lazy {
        CloudVmRepository()
    }

    var hasBanner = ObservableField(false)
    fun discoverBanner(callback: (List<VmRecommendBannerVo>) -> Unit) {
        // Cleared first so that a failed or empty fetch leaves hasBanner false.
        hasBanner.set(false)
        launchResult2(
            block = {
                cloudVmRepository.discoverBanner()
            },
            onError = {
                callback(ArrayList())
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({ vo: VmDiscoverBannerVo? ->
                    // 只保留 jumpType 为 2 的 banner
                    val list = ArrayList<VmRecommendBannerVo>()
                    vo?.bannerList?.forEach { banner ->
                        if (banner.jumpType == 2) {
                            list.add(banner)
                        }
                    }
                    hasBanner.set(list.size > 0)
                    callback(list)
                }, { _, _ ->
                    callback(ArrayList())
                })
            })
    }

    /**
     * 是否达到非会员最大值
     */
    suspend fun isNotPrivilegeMax(targetSize: Int) = async {
        // Adds the pending count to the stored count. For example, 3 pending plus 7 stored gives
        // 10, which counts as reaching the limit only when vmLocalIsPrivilege is false.
        !VMUtils.vmLocalIsPrivilege && (targetSize + getAppSize()) >= 10
    }

    /**
     * 是否达到机器最大值
     */
    suspend fun isVmMax(targetSize: Int) = async {
        (targetSize + getAppSize()) >= VMConstants.vmMax
    }

}
