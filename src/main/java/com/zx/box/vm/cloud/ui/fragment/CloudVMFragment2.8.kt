package com.zx.box.vm.cloud.ui.fragment

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.ext.scopeLifecycle
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.vm.CloudListViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.delay

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin,
    BaseCloudDialog {
    private var isNeedShowTipDialog = false
    private lateinit var mGridAdapter: CloudDeviceGridAdapter
    override fun observeLiveData() {
        /*
            当前位置改变监听
         */
        val currPositionObserver: (Int) -> Unit = { position ->
            mBinding.buyContainer.isInvisible =
                position >= (getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size ?: 0)
        }
        getViewModel<CloudVMViewModel>()?.currentPosition?.observe(this, currPositionObserver)

        val installErrorObserver: (MutableMap<String, Int>) -> Unit = {
            if (it.isNotEmpty()) {
                // Every bean is reset, so a phone missing from the map gets 0 and loses an earlier
                // failure flag. An empty map leaves all flags as they were.
                mGridAdapter.data.forEach { bean ->
                    var state = 0
                    it.entries.forEach { elements ->
                        if (elements.key == bean.phoneId) {
                            state = elements.value
                        }
                    }
                    bean.isAppInstallFail.set(state)
                }
            }
        }
        getObsInstallStateViewModel()?.installError?.observe(this, installErrorObserver)

        val errorInstallRecordListObserver: (MutableList<InstallRecordVo>?) -> Unit =
            { mutableList ->
                if (mutableList != null && mutableList.size > 0) {
                    // State -1 maps to 1, -2 maps to 2, and anything else maps to 0. If several
                    // records share a phoneId, the last one in the list wins. Beans with no record
                    // are reset to 0. A null or empty list changes nothing.
                    mGridAdapter.data.forEach { bean ->
                        var state = 0
                        mutableList.forEach { install ->
                            if (install.phoneId == bean.phoneId) {
                                if (install.state.get() == -1) {
                                    state = 1
                                } else if (install.state.get() == -2) {
                                    state = 2
                                } else {
                                    state = 0
                                }
                            }
                        }
                        bean.isAppInstallFail.set(state)
                    }
                }
            }
        getObsInstallStateViewModel()?.errorInstallRecordList?.observe(
            this,
            errorInstallRecordListObserver
        )

        getViewModel<BaseDialogViewModel>()?.loadDialog?.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }

            // Request code 26 opens the free-buy dialog after the loading dialog is shown or
            // dismissed.
            if (it.requestCode == 26) {
                showCloudFreeBuyDialog()
            }
        }
        getViewModel<CloudListViewModel>()?.isServerSyncDeviceList?.observe(this) {
            if (!it) {
                return@observe
            }
            val size = getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size ?: 0
            // The preview tip needs more than one device. When the fragment is not showing, the
            // tip is only flagged for later.
            if (size > 1) {
                if (isShowing()) {
                    showCloudPreviewTipDialog()
                } else {
                    isNeedShowTipDialog = true
                }
            }
        }
        getViewModel<CloudListViewModel>()?.cloudDeviceList?.observe(this) {
            // A changed list rebuilds the adapter. In single mode only the current device's
            // screenshot is replaced, guarded so the position stays inside the list. An empty list
            // stops screenshots.
            if (getViewModel<CloudListViewModel>()?.isDeviceListChange == true) {
                //刷新ViewPager2
                if (it.size > 0) {
                    initVPAdapter()
                    when (getViewModel<CloudVMViewModel>()?.currLayoutType?.value) {
                        LAYOUT_TYPE_DEFAULT -> {  // 单列模式
                            val currentPosition =
                                getViewModel<CloudVMViewModel>()?.currentPosition?.value ?: 0
                            if (it.size > currentPosition) {
                                getMCpScreenShotViewModel()?.replaceShot(it[currentPosition])
                            }
                        }
                        LAYOUT_TYPE_GRID_2_COLUMN, LAYOUT_TYPE_GRID_3_COLUMN -> { // 宫格模式
                            setUpShotList()
                        }
                        else -> {
                        }
                    }

                } else {
                    getMCpScreenShotViewModel()?.stopShot()
                }
            }
            // An unchanged, non-empty list only refreshes grid screenshots; single mode needs
            // nothing here.
            if (getViewModel<CloudListViewModel>()?.isDeviceListChange == false && it.size > 0) {
                getViewModel<CloudVMViewModel>()?.currLayoutType?.value
                    ?.let { type ->
                        when (type) {
                            LAYOUT_TYPE_DEFAULT -> {
                            }
                            LAYOUT_TYPE_GRID_2_COLUMN, LAYOUT_TYPE_GRID_3_COLUMN -> {
                                setUpShotList()
                            }
                        }
                    }
            }
            mGridAdapter.data.forEach { dataBean ->
                dataBean.updateShowExpiringSoonTipsStatus()
            }
            getObsInstallStateViewModel()?.getErrorInstallRecords()
            val mPhoneId: String? = VMUtils.getMMKVPhoneId()
            if (!mPhoneId.isNullOrEmpty()) {
                // The value "max" jumps to the last page, but only when there is more than one
                // device. Any other id selects that device's position if the list knows it.
                if (mPhoneId == "max") {
                    if (it.size > 1) {
                        mBinding.vpDevice.currentItem = it.size - 1
                    }
                } else {
                    val position = getViewModel<CloudListViewModel>()?.getCloudDevicePosition(
                        mPhoneId,
                    )
                    position?.let { pos ->
                        mBinding.vpDevice.currentItem = pos
                    }
                }
                // The stored id is cleared whether or not a page was selected, so the jump happens
                // on one list emission only.
                VMUtils.setMMKVPhoneId(null)
            }
            // 根据云手机升级状态获取升级的云手机
            getViewModel<CloudVMViewModel>()?.getUpgradePhoneIds(it, UpgradeIdsCallback(this))
            getViewModel<CloudVMViewModel>()?.noticeContent?.observe(
                this,
                NoticeContentCallback(this)
            )
        }

        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observe(this) {
            showTokenLoseAlert(childFragmentManager)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(this) {
            findNav()?.navigate(R.id.action_login)
        }

        getViewModel<CloudListViewModel>()?.telriBexGridLayoutData?.observe(this) {
            setGridAdapterData(it)
        }

        getViewModel<CloudListViewModel>()?.retryInstall?.observe(this) {
            retryInstall(it)
        }

        getViewModel<CloudVMViewModel>()?.isCanExperience?.observe(this) {
            if (!it) {
                stopFreeAnim()
            }
        }
        getMCpScreenShotViewModel()?.screenShotSuccess?.observe(this) { phoneId ->
            if (phoneId == getViewModel<CloudVMViewModel>()?.currentSelectPhoneId) {
                getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
            }
            mGridAdapter.data.forEach {
                if (phoneId == it.phoneId) {
                    // The grid screenshot is stored on the IO scope for every bean with the
                    // matching phoneId.
                    scopeIo {
                        getMCpScreenShotViewModel()?.addGridScreenShot(phoneId, it)
                    }
                }
            }
        }

        getViewModel<CloudListViewModel>()?.cloudNotice?.observe(this) {
            showNoticeDialog(childFragmentManager, it)
        }

        getViewModel<CloudListViewModel>()?.isShowDeviceList?.observe(this) {
            if (it) {
                getViewModel<CloudVMViewModel>()?.initDeviceLayout()
                if (getViewModel<CloudVMViewModel>()?.currLayoutType?.value == LAYOUT_TYPE_DEFAULT) {
                    // This uses the same visibility rule as the position observer, applied only in
                    // single mode.
                    mBinding.buyContainer.isInvisible =
                        (getViewModel<CloudVMViewModel>()?.currentPosition?.value
                            ?: 0) >= (getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size
                            ?: 0)
                }
            } else {
                mBinding.buyContainer.isInvisible = true
                // Phone status is requested only after the server config is initialised.
                if (ServerConfig.isInit.get()) {
                    getViewModel<CloudVMViewModel>()?.receiveTelriBexStatus()
                }
                // Hiding the device list forces any grid layout to 3 columns; single mode is kept.
                if (getViewModel<CloudVMViewModel>()?.currLayoutType?.value != LAYOUT_TYPE_DEFAULT) {
                    getViewModel<CloudVMViewModel>()?.exchange(LAYOUT_TYPE_GRID_3_COLUMN)
                }
                startFreeAnim()
            }
        }

        getViewModel<CloudVMViewModel>()?.currLayoutType?.observe(this) {
            // A null layout type is ignored.
            when (it ?: return@observe) {
                LAYOUT_TYPE_DEFAULT -> {  // 单列模式
                    getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
                    getViewModel<CloudVMViewModel>()?.updateSingleExpiringSoonTipsStatus?.value =
                        true
                    // The buy container is recomputed only while the device list is shown;
                    // otherwise it stays as already set.
                    if (getViewModel<CloudListViewModel>()?.isShowDeviceList?.value == true) {
                        mBinding.buyContainer.isInvisible =
                            (getViewModel<CloudVMViewModel>()?.currentPosition?.value
                                ?: 0) >= (getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.size
                                ?: 0)
                    }
                    // The grid scroll listener is removed in single mode and added back in both
                    // grid modes.
                    removeGridTelriBexOnScrollChangeListener()
                    setUpScreenShotList()
                }
                LAYOUT_TYPE_GRID_2_COLUMN -> { // 双列模式
                    getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
                    mBinding.buyContainer.isInvisible = true
                    // The span count, the adapter column count and the corner size are all set to
                    // the same number.
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(mBinding.gridRecyclerView.context, 2)
                    mGridAdapter.setColumn1(2)
                    updateCorner(2)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { dataBean ->
                        dataBean.updateShowExpiringSoonTipsStatus()
                    }
                }
                LAYOUT_TYPE_GRID_3_COLUMN -> { // 三列模式
                    getViewModel<CloudVMViewModel>()?.resetCurrentSelectPhoneId()
                    // This hides the container with GONE, while the 2-column branch uses INVISIBLE
                    // and keeps its space.
                    mBinding.buyContainer.isVisible = false
                    mBinding.gridRecyclerView.layoutManager =
                        GridLayoutManager(mBinding.gridRecyclerView.context, 3)
                    mGridAdapter.setColumn1(3)
                    updateCorner(3)
                    addGridTelriBexOnScrollChangeListener()
                    setUpShotList()
                    mGridAdapter.data.forEach { dataBean ->
                        dataBean.updateShowExpiringSoonTipsStatus()
                    }
                }
            }
        }

        getViewModel<CloudVMViewModel>()?.showUpgradeDialog?.observe(this) { position ->
            if (position.isEmpty()) {
                return@observe
            }
            getViewModel<CloudListViewModel>()?.cloudDeviceList?.value?.let {
                getViewModel<CloudVMViewModel>()?.getUpgradePhoneIds(
                    it,
                    UpgradeDialogCallback(this, position)
                )
            }
        }

        // 弹出公告弹窗
        getViewModel<CloudVMViewModel>()?.showCPNoticeDialog?.observe(this) { phoneId ->
            with(BuryPointUtils) {
                this@CloudVMFragment2.reportBuryPoint("C01", "C0159")
            }
            getViewModel<CloudVMViewModel>()?.upholdNotice(
                phoneId,
                UpholdNoticeCallback(this)
            )
        }

        getViewModel<CloudVMViewModel>()?.showDowngradingDialog?.observe(this) {
            if (it == null) {
                return@observe
            }
            // A missing event or an empty phoneId shows no dialog.
            if (it.phoneId.isEmpty()) {
                return@observe
            }
            showDowngradingDialog(it.phoneId, it.overDay)
        }

        getViewModel<CloudVMViewModel>()?.showMenuDialog?.observe(this) {
            val position = it.tag
            val device = it.device
            // The menu opens only when the tag is an Int and a device is present.
            if (position is Int && device != null) {
                showMenuDialog(position, device)
            }
        }

        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT().observe(this) {
            // An empty choice shows the same-area error toast after a 100 ms delay.
            if (it.isEmpty()) {
                scopeLifecycle {
                    delay(100)
                    ToastUtils.showShort(R.string.toast_open_error_same_area)
                }
            }
        }
    }
}
