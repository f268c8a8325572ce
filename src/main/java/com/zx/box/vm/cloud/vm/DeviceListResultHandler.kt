/*
 * Handles a successful device-list response: logs it, hands IpManager a mutable copy of the list,
 * caches the list, sets it on the view model, marks the server sync, records its size, then shows
 * the phone view and ends the refresh.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.ViewModelState
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.cloud.manager.IpManager
import com.zx.box.vm.util.CPListCacheUtil

// 定义成功处理函数
internal class DeviceListResultHandler(
    private val viewModel: CloudListViewModel,
    private val block: () -> Unit,
) : (List<CloudDeviceVo>?) -> Unit {

    override fun invoke(list: List<CloudDeviceVo>?) {
        viewModel.printAppLog { DeviceListSuccessLog(viewModel, list) }
        IpManager.setIpConfigs(list?.toMutableList())
        //缓存云机列表
        CPListCacheUtil.cacheCpList(list)
        // 设置设备列表
        viewModel.setDeviceList(list, true)
        viewModel.isServerSyncDeviceList.value = true
        // A null list passes a null size here.
        VMUtils.setTelriBexCnt(list?.size)
        viewModel.isShowPhoneView.value = true // 显示云手机列表
        viewModel.setLoadState(ViewModelState.FINISH_REFRESH)
        // Runs last, so the caller's block sees all of the state above already updated.
        block()
    }
}
