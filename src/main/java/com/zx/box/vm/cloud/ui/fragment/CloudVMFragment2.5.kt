package com.zx.box.vm.cloud.ui.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.model.BaseCloudDeviceGridVo
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import com.zx.engine.emnu.ScreenShotConfig
import kotlinx.coroutines.delay

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(),
    BaseCloudDeviceJoin,
    BaseCloudDialog {

    private var cpNoticeDialog: PromptDialog? = null

    private var gridViewOnScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var firstVisiblePosition: Int = 0
    private var lastVisiblePosition: Int = 0
    private var isNeedShowTipDialog = false  // 标记是否需要弹出预览版提示窗
    private lateinit var mGridAdapter: CloudDeviceGridAdapter

    private fun removeGridTelriBexOnScrollChangeListener() {
        gridViewOnScrollChangeListener?.let {
            mBinding.gridRecyclerView.viewTreeObserver
                .removeOnScrollChangedListener(it)
            // The flag is cleared only when a listener exists to remove.
            isAddOnScrollListener = false
        }
    }

    private var isAddOnScrollListener = false
    private fun resetShotConfig() {
        // Using -1 makes the next setUpShotList see a changed range and rebuild the shot list. The
        // exception is a range that is itself reported as -1.
        firstVisiblePosition = -1
        lastVisiblePosition = -1
    }

    private fun retryInstall(phoneId: String) {
        mGridAdapter.data.forEach { gridVo: CloudDeviceGridVo ->
            if (gridVo.phoneId == phoneId) {
                // Every item with this phoneId has its install-failure state set back to 0.
                gridVo.isAppInstallFail.set(0)
            }
        }
    }

    private fun setEvent() {
        viewModel?.refreshDeviceList?.observe(this) { flag ->
            if (flag) {
                setFirstInit(true)
            }
            // The position is reset to 0 before every list request, whether or not the flag asked
            // for a first-init reset.
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()
        }
        viewModel?.refreshTelriBex?.observe(this) { flag ->
            if (flag) {
                setFirstInit(true)
            }
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()
        }
        viewModel?.rePosition?.observe(this) {
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()
        }
        viewModel?.refreshHome?.observe(this) { flag ->
            if (flag) {
                setFirstInit(true)
            }
            viewModel?.currentPosition?.value = 0
            viewModel?.getDeviceList()

            // onResume is called by hand, and only while the fragment is showing.
            if (isShowing()) {
                onResume()
            }
        }
        viewModel?.refreshDeviceList?.observe(this) {
            viewModel?.getDeviceList()
        }
        viewModel?.enterCloudDevice?.observe(this) { phoneId ->
            BLog.d("------->  enterCloudDevice0: it")
            // A null list is not counted as empty, so it goes straight to enterCloudDevice without
            // fetching first.
            if (viewModel?.cloudDeviceList?.value?.isEmpty() == true) {
                // 列表还没有数据时，先请求设备列表再进入
                viewModel?.getDeviceList {
                    BLog.d("------->  enterCloudDevice1: it")
                    enterCloudDevice(phoneId)
                }
            } else {
                BLog.d("------->  enterCloudDevice2: it")
                enterCloudDevice(phoneId)
            }
        }
        viewModel?.checkPreviewTip?.observe(this) {
            if (!isShowing()) {
                return@observe
            }
            // The tip appears only when the fragment is visible and the flag has been set.
            if (isNeedShowTipDialog) {
                showCloudPreviewTipDialog()
            }
        }
        viewModel?.telriBexStatusChanged?.observe(
            this
        ) { viewModel?.receiveTelriBexStatus() }
    }

    fun observeLiveData() {
        viewModel?.chooseApp?.observe(this) {
            // Only enterType 1 with at least one device and package info is handled. More than one
            // device reports C0907, a single device reports C0905, and both then upload.
            if (it?.enterType == 1 && !it.devices.isNullOrEmpty() && it.packageInfoVo != null) {
                if (it.devices.size > 1) {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "C09",
                        "C0907",
                        params = BuryPointUtils.buildReportParams(
                            this,
                            appName = it.packageInfoVo.name,
                            from = it.appType
                        )
                    )
                } else {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "C09",
                        "C0905",
                        params = BuryPointUtils.buildReportParams(
                            this,
                            appName = it.packageInfoVo.name,
                            from = it.appType
                        )
                    )
                }
                upload(it.packageInfoVo, it.devices)
            }
        }
    }

    /**
     * 设置所有的云设备列表。
     * 当前云设备列表列表主显示 如下：
     *          云设备 0：  GridVo
     *          云设备 1：  GridVo
     *          云设备 2：  GridVo
     * 列表最后追加一个购买项。
     * @param mutableList：需要显示在当前列表中的所有的设备信息
     */
    private fun setGridAdapterData(mutableList: MutableList<CloudDeviceVo>) {
        // An empty list returns early and leaves the adapter's current items as they are.
        if (mutableList.isNullOrEmpty()) {
            return
        }
        //转换出CloudDeviceGridVo
        val cloudDeviceGridVos: MutableList<BaseCloudDeviceGridVo> = mutableListOf()
        mutableList.forEach {
            viewModel?.convert2CloudDeviceGridVo(it)?.apply {
                cloudDeviceGridVos.add(this)
            }
        }

        //设置数据
        val cloudDeviceGrid = CloudDeviceGridVo("")
        cloudDeviceGrid.itemType = CPListItemType.BUY.type

        cloudDeviceGrid.hasNewerSpecialPrice.set(
            viewModel?.hasNewerSpecialPrice?.value ?: false
        )
        // The buy entry must stay last; setUpShotList drops the final index on that basis.
        cloudDeviceGridVos.add(cloudDeviceGrid)

        //刷新数据
        mGridAdapter.setList(cloudDeviceGridVos)
    }

    private fun setUpScreenShotList() {
        val currDevice = currDevice()

        if (currDevice != null) {
            // 为当前设备设置截图列表
            mCpScreenShotViewModel?.setUpShotList(mutableListOf(currDevice))
        }
    }

    private fun setUpShotList() {
        try {
            scope {
                // The 2000 ms wait lets scrolling or layout settle before the visible range is
                // read. Visibility is rechecked afterwards because the fragment may have been
                // hidden meanwhile.
                delay(2000)
                val layoutManager =
                    mBinding.gridRecyclerView.layoutManager as LinearLayoutManager
                val (firstPosition, lastPosition) = getRealVisItem(layoutManager)
                if (firstPosition == firstVisiblePosition
                    && lastPosition == lastVisiblePosition
                ) {
                    // Both range and layout type must match to skip. If both layout types are null
                    // they compare equal, so an unchanged range is skipped.
                    if (viewModel?.lastCloudDeviceLayoutType == viewModel?.currLayoutType?.value) {
                        return@scope
                    }
                }

                firstVisiblePosition = firstPosition
                lastVisiblePosition = lastPosition

                viewModel?.lastCloudDeviceLayoutType = viewModel?.currLayoutType?.value
                val cloudDeviceList =
                    mutableListOf<CloudDeviceVo>()
                if (firstPosition >= 0) {
                    // 最后一项是购买项，不参与截图
                    for (i in firstPosition..lastPosition) {
                        // The last adapter item is the buy entry added in setGridAdapterData, so
                        // indexes up to size - 2 are real devices. For example, with 4 items and a
                        // visible range of 0..3, only 0..2 are shot.
                        if (i < mGridAdapter.data.size - 1) {
                            val data = mGridAdapter.data[i]
                            // This cast holds only for device rows; the bound check above keeps
                            // the buy entry out.
                            cloudDeviceList.add(cdGVo2CdVo(data as CloudDeviceGridVo))
                        }
                    }
                }
                // 两列布局用低质量截图，其余布局用更低质量
                val config =
                    if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) {
                        ScreenShotConfig.QUALITY_LOW
                    } else {
                        ScreenShotConfig.QUALITY_BAD
                    }
                if (isShowing()) {
                    mCpScreenShotViewModel?.setUpShotList(cloudDeviceList, config)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    internal fun showCPNoticeDialog(noticeContent: String) {
        // 如果有弹窗并显示，则直接不执行
        if (cpNoticeDialog?.isShowing == true) {
            return
        }
        cpNoticeDialog =
            PromptDialog.Builder()
                .setTitle_2(ResourceUtils.getString(R.string.vm_maintenance_notice))
                .setContent_2(noticeContent)
                .setContentTextGravity(Gravity.START)
                // 设置确认按钮
                .setPositiveBtnText(ResourceUtils.getString(R.string.vm_float_window_prompt_button))
                .closeBtnVisible(View.GONE)
                .build() as PromptDialog
        cpNoticeDialog?.show(childFragmentManager)
    }
}
