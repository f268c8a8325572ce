package com.zx.box.vm.cloud.ui.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.model.BaseCloudDeviceGridVo
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import com.zx.engine.emnu.ScreenShotConfig
import kotlinx.coroutines.delay

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog {
    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    private var cpNoticeDialog: PromptDialog? = null

    private var isAddOnScrollListener: Boolean = false
    private var gridViewOnScrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0

    /**
     * 移除GridView的滚动监听
     */
    private fun removeGridTelriBexOnScrollChangeListener() {
        gridViewOnScrollChangeListener?.let { listener ->
            mBinding.gridRecyclerView.viewTreeObserver.removeOnScrollChangedListener(
                listener
            )
            isAddOnScrollListener = false
        }
    }


    private fun resetShotConfig() {
        // 重置一下当前界面的 第一页 和 最后一页的 视图截图位置
        firstVisiblePosition = -1
        // -1 is not a valid item index, so the next setUpShotList pass is not skipped by the
        // unchanged-range check.
        lastVisiblePosition = -1
    }

    private fun retryInstall(phoneId: String) {
        for (item in mGridAdapter.data) {
            if (item.phoneId == phoneId) {
                // Clears the install-fail flag on every item with this phoneId, not just the
                // first.
                item.isAppInstallFail().set(0)
            }
        }
    }

    /**
     * 设置数据到 Adapter 中
     */
    private fun setGridAdapterData(mutableList: List<CloudDeviceVo>) {
        // An empty list returns before setList, so the adapter keeps its old items and no BUY
        // entry is added.
        if (mutableList.isEmpty()) return
        val result = mutableListOf<BaseCloudDeviceGridVo>()
        mutableList.forEach {
            viewModel?.convert2CloudDeviceGridVo(it)?.let { vo ->
                result.add(vo)
            }
        }
        //获取购买云机数据
        val cloudDeviceGridVo = CloudDeviceGridVo("")
        cloudDeviceGridVo.itemType = CPListItemType.BUY.type
        //设置最新特惠标签
        cloudDeviceGridVo.hasNewerSpecialPrice.set(viewModel?.hasNewerSpecialPrice?.value ?: false)

        //存入购买云机数据
        result.add(cloudDeviceGridVo)
        // The BUY entry is always last here, which the shot range in setUpShotList depends on.
        mGridAdapter.setList(result)
    }

    private fun setUpScreenShotList() {
        val currDevice = currDevice()
        if (currDevice != null) {
            mCpScreenShotViewModel?.setUpShotList(mutableListOf(currDevice))
        }
    }
    /**
     * 开始计算首个可见的item 和 最后一个可见的item
     */
    private fun setUpShotList() {
        try {
            scope {
                //首先延迟2秒执行
                delay(2 * 1000L)
                val layoutManager = mBinding.gridRecyclerView.layoutManager
                //得到首个可见的和最后一个可见的item
                val manager: LinearLayoutManager = layoutManager as LinearLayoutManager
                val (firstVis, lastVis) = getRealVisItem(manager)
                // Skip when both visible positions and the layout type match the previous pass, so
                // the same shot list is not requested again.
                if (firstVis == this@NewCloudVMFragment2.firstVisiblePosition && lastVis == this@NewCloudVMFragment2.lastVisiblePosition && viewModel?.lastCloudDeviceLayoutType == viewModel?.currLayoutType?.value) {
                    return@scope
                }
                this@NewCloudVMFragment2.firstVisiblePosition = firstVis
                this@NewCloudVMFragment2.lastVisiblePosition = lastVis
                viewModel?.lastCloudDeviceLayoutType = viewModel?.currLayoutType?.value
                val list = mutableListOf<CloudDeviceVo>()
                // A negative first position leaves the list empty, but it is still sent while
                // showing.
                if (firstVis >= 0) {
                    // The last adapter item is always the BUY entry added by setGridAdapterData,
                    // so positions up to size - 2 are kept and it never gets a screenshot.
                    for (position in firstVis..lastVis) {
                        //组装更新的数据
                        if (position < mGridAdapter.data.size - 1) {
                            list.add(cdGVo2CdVo(mGridAdapter.data[position]))
                        }
                    }
                }
                // The two-column grid uses QUALITY_LOW, and every other layout uses QUALITY_BAD.
                val config =
                    if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) ScreenShotConfig.QUALITY_LOW else ScreenShotConfig.QUALITY_BAD
                if (isShowing()) {
                    mCpScreenShotViewModel?.setUpShotList(list, config)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    internal fun showCPNoticeDialog(noticeContent: String) {
        // A dialog that is still showing blocks a second one, so notices do not stack.
        if (cpNoticeDialog?.isShowing == true) return
        cpNoticeDialog = PromptDialog.Builder()
            .setTitle(ResourceUtils.getString(com.zx.box.vm.R.string.vm_maintenance_notice))
            .setContent(noticeContent)
            .setContentTextGravity(Gravity.START)
            .setPositiveBtnText(ResourceUtils.getString(com.zx.box.vm.R.string.vm_float_window_prompt_button))
            .closeBtnVisible(View.GONE)
            .build() as PromptDialog
        cpNoticeDialog?.show(childFragmentManager)
    }
}
