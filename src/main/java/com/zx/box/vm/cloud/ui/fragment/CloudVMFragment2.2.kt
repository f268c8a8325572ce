package com.zx.box.vm.cloud.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.databinding.VmFragmentCloudBinding

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog {

    private lateinit var mGridAdapter: CloudDeviceGridAdapter

    private fun initDynamic() {
        // Only an empty, non-null list hides the tips. A null view model or list skips this branch
        // and shows empty marquees.
        if (getViewModel()?.marqueeTips?.size == 0) {
            getViewModel()?.showTips?.set(false)
            return
        }
        getViewModel()?.showTips?.set(true)
        val tips = getViewModel()?.marqueeTips?.toList()
        // Each marquee gets its own copy of the tips.
        getMBinding().viewDynamicNotice.setMarqueeMessages(
            getViewModel()?.marqueeTips?.toList() ?: arrayListOf(),
        )
        getMBinding().gridLayoutFoot.viewNotice.setMarqueeMessages(
            getViewModel()?.marqueeTips?.toList() ?: arrayListOf(),
        )
    }


    private fun initGridRecyclerView() {
        mGridAdapter = CloudDeviceGridAdapter()
        // Only views listed here reach onGridItemChildClick.
        mGridAdapter.addChildClickViewIds(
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
            R.id.btn_cloud_phone_menu3,
        )
        mGridAdapter.addChildLongClickViewIds(R.id.iv_rtc_frame)
        mGridAdapter.setOnItemChildClickListener { adapter, view, position ->
            onGridItemChildClick(this, mGridAdapter, adapter, view, position)
        }
        mGridAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            onGridItemChildLongClick(this, adapter, view, position)
        }
        // Stable ids must be enabled before the adapter is attached, because RecyclerView rejects
        // this change once the adapter has observers.
        mGridAdapter.setHasStableIds(true)
        getMBinding().gridRecyclerView.also {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.addItemDecoration(RecyclerViewItemDecoration(0f, 15f, true))
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = mGridAdapter
        }
        // Uses the same column count as the layout manager's span count.
        mGridAdapter.setColumn1(2)

        addGridTelriBexOnScrollChangeListener()

    }

}
