package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(), BaseCloudDeviceJoin, BaseCloudDialog {

    private var currentMoveHeight: Int = 0

    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    /**
     * Returns the first and last adapter positions treated as visible, worked out from the scroll
     * offset and row height rather than from the layout manager's own visibility queries.
     */
    private fun getRealVisItem(layoutManager: LinearLayoutManager): Pair<Int, Int> {
        // Bottom edge of the viewport, measured from the top of the content.
        val currentHeight = currentMoveHeight + mBinding.scrollView.height
        BLog.d("--->. currentMoveHeight: $currentMoveHeight")
        BLog.d("--->. allHeight: $currentHeight")

        // Row height is taken from the first item
        val itemRect = Rect()
        layoutManager.findViewByPosition(0)?.getDrawingRect(itemRect)
        val outHeight: Int = itemRect.height()
        BLog.d("--->. outHeight: $outHeight")
        // A partly shown last row counts once more than 45% of it is in view
        var lastLine = (currentHeight / outHeight.toFloat()).toInt()
        if (currentHeight / outHeight.toFloat() % 1 > 0.45) {
            lastLine += 1
        }
        BLog.d("--->. lastLine: $lastLine")
        // A row scrolled out by less than half still counts as visible
        var unVisibleLine = (currentMoveHeight / outHeight.toFloat() + 1).toInt()
        if (currentMoveHeight / outHeight.toFloat() % 1 < 0.5) {
            unVisibleLine -= 1
        }
        BLog.d("--->. unVisibleLine: $unVisibleLine")
        // Any layout type other than the 3-column grid, or no view model, counts as 2 columns.
        val isGridThree = getViewModel()?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN
        val num = if (isGridThree) 3 else 2
        BLog.d("--->. num: $num")
        BLog.d("--->. mGridAdapter.data.size: ${mGridAdapter.data.size}")
        // Rows become item positions. With 2 columns, an 800 px view scrolled 250 px over 300 px
        // rows gives unVisibleLine 1 and lastLine 4, so the range is 2..7.
        val first = unVisibleLine * num
        var second = lastLine * num - 1
        // The upper end never goes past data.size - 2.
        if (second > mGridAdapter.data.size - 2) {
            second = mGridAdapter.data.size - 2
        }
        BLog.d(" --->. first: $first")
        BLog.d(" --->. second: $second")

        return Pair(first, second)
    }

    private fun initDynamic() {
        // A null view model falls into the else branch, which passes empty lists to both notice
        // views.
        if (getViewModel()?.marqueeTips?.isEmpty() == true) {
            getViewModel()?.showTips?.set(false)
        } else {
            getViewModel()?.showTips?.set(true)
            getViewModel()?.marqueeTips?.toList()
            mBinding.viewDynamicNotice.setMarqueeMessages(getViewModel()?.marqueeTips?.toList() ?: mutableListOf())
            mBinding.gridLayoutFoot.viewNotice.setMarqueeMessages(getViewModel()?.marqueeTips?.toList() ?: mutableListOf())
        }
    }

    private fun initGridRecyclerView() {
        mGridAdapter = CloudDeviceGridNewAdapter().apply {
            addChildClickViewIds(
                R.id.iv_rtc_frame,
                R.id.iv_refresh,
                R.id.iv_renew,
                R.id.sv_top,
                R.id.iv_cloud_edit,
                R.id.tv_cp_install_error_retry_horizontal,
                R.id.tv_cp_install_error_retry_vertical,
                R.id.cl_expired,
                R.id.btn_cloud_renew,
                R.id.btn_expiring_soon_cloud_renew_1,
                R.id.btn_expiring_soon_cloud_renew,
                R.id.btn_close_1,
                R.id.btn_close,
                R.id.cl_expiring_soon,
                R.id.btn_upgrade_2,
                R.id.btn_upgrade_3,
                R.id.btn_notice_2,
                R.id.btn_notice_3,
                R.id.btn_downgrading_2,
                R.id.btn_downgrading_3,
                R.id.btn_replace_new_cp,
                R.id.btn_exchange_new_phone,
                R.id.btn_exchange_new_phone_maintenance,
                R.id.btn_cloud_phone_menu2,
                R.id.btn_cloud_phone_menu3
            )
            // Only the frame view reacts to long presses.
            addChildLongClickViewIds(R.id.iv_rtc_frame)
            setOnItemChildClickListener { a, v, position ->
                initGridRecyclerViewLambda14(this@NewCloudVMFragment2, this, a, v, position)
            }

            setOnItemChildLongClickListener { a, v, position ->
               initGridRecyclerViewLambda15(this@NewCloudVMFragment2, a, v, position)
            }

            setHasStableIds(true)
        }
        mBinding.gridRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(RecyclerViewItemDecoration(0f, 15f, true))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mGridAdapter
        }
        // This matches the 2-column span set on the layout manager above.
        mGridAdapter.setColumn1(2)
        addGridTelriBexOnScrollChangeListener()
    }

}
