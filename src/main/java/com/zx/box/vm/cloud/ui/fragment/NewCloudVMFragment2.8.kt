package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudListViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import com.zx.net.init.util.ServerConfig

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(), BaseCloudDeviceJoin,
    BaseCloudDialog {
    private var isNeedShowTipDialog = false
    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    override fun observeLiveData() {
        // The buy area shows only while the current position is below the device count. With 3
        // devices, position 2 shows it and position 3 hides it. A missing list counts as size 0,
        // so the area is hidden.
        getViewModel<CloudVMViewModel>()?.currentPosition?.observe(this) { position ->
            mBinding.buyContainer.visibility = if (position < (getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size
                    ?: 0)
            ) View.VISIBLE else View.INVISIBLE
        }
        getObsInstallStateViewModel()?.installError?.observe(this) {
            // An empty map leaves every device's flag as it was. Otherwise, devices missing from
            // the map are reset to 0.
            if (it.isNotEmpty()) {
                mGridAdapter.data.forEach { cloudDeviceVo ->
                    var error = 0
                    for (entry in it.entries) {
                        if (entry.key == cloudDeviceVo.phoneId) {
                            error = entry.value
                        }
                    }
                    cloudDeviceVo.isAppInstallFail.set(error)
                }
            }
        }

        getObsInstallStateViewModel()
            ?.errorInstallRecordList?.observe(this, Observer {
                // A null or empty list changes nothing, so the failure flags from the previous
                // emission stay on the devices.
                if (it != null) {
                    if (it.size > 0) {
                        // Each record with a matching phoneId overwrites the result: state -1
                        // gives 1, state -2 gives 2, and any other state gives 0. Records [-1, 0]
                        // give 0, and [0, -2] give 2. Devices with no record are set to 0.
                        mGridAdapter.data.forEach { cloudDeviceVo ->
                            // the last record of this phone decides its failure state
                            var error = 0
                            for (vo in it) {
                                if (vo.phoneId == cloudDeviceVo.phoneId) {
                                    if (vo.state.get() == -1) {
                                        error = 1
                                        continue
                                    }
                                    if (vo.state.get() == -2) {
                                        error = 2
                                        continue
                                    }
                                    error = 0
                                }
                            }
                            cloudDeviceVo.isAppInstallFail.set(error)
                        }
                    }
                }
            })

        getViewModel<BaseDialogViewModel>()?.loadDialog?.observe(
            this
        ) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // This dialog opens in addition to the loading state change above, whether that state
            // is loading or not.
            if (it.requestCode == 26) {
                showCloudFreeBuyDialog()
            }

        }
        getViewModel<CloudListViewModel>()?.isServerSyncDeviceList?.observe(this
        ) {
            if (it) {
                //同步成功后弹出预约试玩不在首台的的预览机存在提示信息
                if ((getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size
                        ?: 0) > 1
                ) {
                    // The tip is shown now only while the fragment is showing. Otherwise the flag
                    // records that it is still owed. It applies only when there is more than one
                    // device.
                    if (isShowing) {
                        showCloudPreviewTipDialog()
                    } else {
                        isNeedShowTipDialog = true
                    }
                }
            }
        }

        getViewModel<CloudListViewModel>()?.cloudDeviceList?.observe(
            this
        ) {
            if (it != null) it.size
            val isDeviceListChange =
                getViewModel<CloudListViewModel>()?.isDeviceListChange ?: false
            // When the list changed, the adapter is rebuilt before any shots are taken. An empty
            // list stops screenshots instead.
            if (isDeviceListChange) {
                if (it.size > 0) {

                    initVPAdapter()
                    when (getViewModel<CloudVMViewModel>()?.currLayoutType?.value) {
                        CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {
                            val currentPosition =
                                getViewModel<CloudVMViewModel>()?.currentPosition?.value ?: 0
                            // The stored position can be past the end of a shrunken list. It is
                            // used only when it is in range.
                            if (it.size > currentPosition) {
                                getMCpScreenShotViewModel()?.replaceShot(
                                    it[currentPosition]
                                )
                            }
                        }

                        CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN, CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                            setUpShotList()
                        }

                        else -> {}
                    }

                } else {
                    getMCpScreenShotViewModel()?.stopShot()
                }
            }
            // Here a missing view model gives null, which skips this branch. The check above
            // treats null as false. This branch runs only for an unchanged, non-empty list, and
            // then only the grid layouts refresh their shots.
            if (getViewModel<CloudListViewModel>()?.isDeviceListChange == false && it.size > 0) {
                val value = getViewModel<CloudVMViewModel>()?.currLayoutType
                    ?.value
                when (value) {
                    CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {

                    }

                    CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN, CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                        setUpShotList()
                    }

                    else -> {}
                }
            }

            // Expiring-soon tips are recomputed on every list emission, even when the list is
            // unchanged.
            mGridAdapter.data.forEach { data ->
                data.updateShowExpiringSoonTipsStatus()
            }

            getObsInstallStateViewModel()
                ?.getErrorInstallRecords()
            // This is a one-time jump target. "max" moves to the last page, for example item 3 of
            // 4 devices, and only when there is more than one device. Any other value is looked up
            // as a phone id. A null index leaves the page unchanged.
            val mmkvPhoneId = VMUtils.MMKVPhoneId
            if (!mmkvPhoneId.isNullOrEmpty()) {
                if (mmkvPhoneId == "max") {
                    if (it.size > 1) {
                        mBinding.vpDevice.currentItem = it.size - 1
                    }
                } else {
                    val index =
                        getViewModel<CloudListViewModel>()?.getCloudDevicePosition(
                            mmkvPhoneId
                        )
                    if (index != null) {
                        mBinding.vpDevice.currentItem = index

                    }
                }
                // The target is cleared after use, so later list emissions do not jump again.
                VMUtils.MMKVPhoneId = null
            }

            getViewModel<CloudVMViewModel>()?.getUpgradePhoneIds(it,
                object: Function1<Array<String>, Unit>{
                    override fun invoke(p1: Array<String>) {
                        setUpnoUpgradePhoneIds(p1)
                    }

                })

            getViewModel<CloudVMViewModel>()?.noticeContent?.observe(
                this
            ) {
                getViewModel<CloudListViewModel>()?.getCloudNoticeData(
                    childFragmentManager,
                    it[0]
                )
            }
        }

        // A token error and a logout both clear the cloud device data.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT().observe(
                this
            ) {
                getViewModel<CloudListViewModel>()?.destroyCloudDeviceData()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT().observe(
                this
            ) {
                getViewModel<CloudListViewModel>()?.destroyCloudDeviceData()
            }

        getViewModel<CloudListViewModel>()?.telriBexGridLayoutData?.observe(
            this
        ) {
            setGridAdapterData(it)
        }
        getViewModel<CloudListViewModel>()?.retryInstall?.observe(
            this
        ) {
            retryInstall(it)
        }

        getViewModel<CloudVMViewModel>()?.isCanExperience?.observe(
            this
        ) {
            if (!it) {
                stopFreeAnim()
            }
        }
        getMCpScreenShotViewModel()?.screenShotSuccess?.observe(
            this
        ) {
            // The emitted value is a phone id. The pending selection is cleared only when that
            // phone's shot arrives.
            if (it == getViewModel<CloudVMViewModel>()?.currentSelectPhoneId) {
                getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
            }
            mGridAdapter.data.forEach { vo ->
                if (vo.phoneId == it) {
                    // The screenshot update runs on the IO scope, so it can finish after later
                    // emissions.
                    scopeIo {
                        vo.updateScreenShot(it)
                    }
                    // return@forEach ends only this element's lambda, so the remaining devices are
                    // still visited.
                    return@forEach

                }
            }
        }
        getViewModel<CloudListViewModel>()?.cloudNotice?.observe(
            this
        ) {
            showNoticeDialog(childFragmentManager, it)
        }
        getViewModel<CloudListViewModel>()?.isShowDeviceList
            ?.observe(this) {
                if (it) {
                    getViewModel<CloudVMViewModel>()?.initDeviceLayout()
                    if (getViewModel<CloudVMViewModel>()?.currLayoutType?.value
                        == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
                    ) {
                        mBinding.buyContainer.visibility =
                            if ((getViewModel<CloudVMViewModel>()
                                    ?.currentPosition?.value ?: 0)
                                < (getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size
                                    ?: 0)
                            ) View.VISIBLE else View.INVISIBLE
                    }

                } else {
                    // Hiding the device list always hides the buy area, whatever the layout.
                    mBinding.buyContainer.visibility = View.INVISIBLE
                    // Phone status is requested only after the server config has initialised.
                    if (ServerConfig.isInit.get()) {
                        getViewModel<CloudVMViewModel>()?.receiveTelriBexStatus()
                    }
                    // While the device list is hidden, any grid layout is forced to 3 columns. The
                    // default layout is left as it is.
                    if (getViewModel<CloudVMViewModel>()?.currLayoutType?.value != CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT) {
                        getViewModel<CloudVMViewModel>()?.exchange(
                            CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
                        )
                    }
                    startFreeAnim()
                }
            }
        getViewModel<CloudVMViewModel>()?.currLayoutType?.observe(
            this
        ) {
            when (it) {
                // Every branch resets the selected phone id, so a selection does not carry across
                // layouts.
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {
                    getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
                    getViewModel<CloudVMViewModel>()?.updateSingleExpiringSoonTipsStatus?.value =
                        true
                    // In the default layout, the buy area follows the position rule only while the
                    // device list is shown.
                    if (getViewModel<CloudListViewModel>()?.isShowDeviceList?.value == true) {
                        mBinding.buyContainer.visibility =
                            if ((getViewModel<CloudVMViewModel>()?.currentPosition?.value
                                    ?: 0) < (getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size
                                    ?: 0)
                            ) View.VISIBLE else View.INVISIBLE
                    }

                    // The default layout stops listening to grid scrolling. The grid layouts add
                    // the listener again.
                    removeGridTelriBexOnScrollChangeListener()
                    setUpScreenShotList()
                }

                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> {
                    getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
                    // With 2 columns the buy area keeps its space (INVISIBLE). With 3 columns it
                    // is removed (GONE).
                    mBinding.buyContainer.visibility = View.INVISIBLE
                    // The layout manager span, column1 and updateCorner must all use the same
                    // column count.
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(
                            mBinding.gridRecyclerView.context,
                            2
                        )
                    mGridAdapter.column1 = 2
                    updateCorner(2)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { data ->
                        data.updateShowExpiringSoonTipsStatus()
                    }

                }

                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                    getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
                    mBinding.buyContainer.visibility = View.GONE
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(
                            mBinding.gridRecyclerView.context,
                            3
                        )
                    mGridAdapter.column1 = 3
                    updateCorner(3)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { data ->
                        data.updateShowExpiringSoonTipsStatus()
                    }

                }

                else -> {}
            }
        }
        getViewModel<CloudVMViewModel>()?.showUpgradeDialog?.observe(
            this
        ) {
            // Upgrade ids are resolved only for a non-empty request, and only when a device list
            // is already loaded.
            if (it.isNotEmpty()) {
                val list = getViewModel<CloudListViewModel>()?.cloudDeviceList?.value
                if (list != null) {
                    getViewModel<CloudVMViewModel>()?.getUpgradePhoneIds(list,
                        object: Function1<Array<String>, Unit>{
                            override fun invoke(p1: Array<String>) {
                                setUpPhoneId(p1,it)
                            }

                        })
                }
            }
        }
        getViewModel<CloudVMViewModel>()?.showCPNoticeDialog?.observe(
            this
        ) {
            // The report is sent before the notice request starts.
            BuryPointUtils.reportBuryPoint(this, "C01", "C0159")
            getViewModel<CloudVMViewModel>()?.upholdNotice(
                it,
                object: Function1<Boolean, Unit>
                {
                    override fun invoke(p1: Boolean) {
                        setOnUpholdNotice(p1)
                    }

                }
            )
        }
        getViewModel<CloudVMViewModel>()?.showDowngradingDialog?.observe(
            this
        ) {
            if (it != null) {
                // A downgrade dialog needs a non-empty phoneId.
                if (it.phoneId.isNotEmpty()) {
                    showDowngradingDialog(it.phoneId, it.overDay)
                }
            }
        }

        getViewModel<CloudVMViewModel>()?.showMenuDialog?.observe(
            this
        ) {
            val tag = it.tag
            val device = it.device
            // The menu opens only when the tag is an Int and a device is present.
            if (tag is Int && device != null) {
                showMenuDialog(tag, device)
            }
        }
        BoxBus.get().of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_CHOOSE_APP_EVENT().observe(this
            ) {

            }
    }
}
