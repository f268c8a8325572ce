package com.zx.box.vm.cloud.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.network.callback.Callback
import com.zx.box.common.network.callback.ToastCallback
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.NetworkUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.shape.ShapeView
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridNewAdapter
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import com.zx.engine.emnu.ScreenShotConfig

/**
 * Grid page of cloud devices; the join and dialog flows come from BaseCloudDeviceJoin and
 * BaseCloudDialog.
 */
class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(), BaseCloudDeviceJoin, BaseCloudDialog {

    /**
     * Must be initialised before any child click arrives, since every branch below reads its data.
     */
    private lateinit var mGridAdapter: CloudDeviceGridNewAdapter

    // Handles taps on the child views of a cloud device grid item
    private fun onGridChildClick(
        adapter: CloudDeviceGridNewAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // Two-column grid uses QUALITY_LOW, every other layout QUALITY_BAD.
        val configQuality = if (viewModel?.currLayoutType?.value == CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) {
            ScreenShotConfig.QUALITY_LOW
        } else {
            ScreenShotConfig.QUALITY_BAD
        }
        // position indexes mGridAdapter.data, adapter.data and baseQuickAdapter.data alike, so all
        // three must refer to the same list of CloudDeviceGridVo.
        when (view.id) {

            // Consumed here with no action.
            R.id.sv_top,
                -> {
            }

            //云机编辑窗
            R.id.iv_cloud_edit -> {
                showCloudEditDialog(position)
            }

            R.id.iv_rtc_frame -> {
                // The selected phone is recorded before the jump.
                viewModel?.currentSelectPhoneId = (baseQuickAdapter.data[position] as CloudDeviceGridVo).phoneId
                jump2Control(position)
            }

            R.id.iv_refresh -> {

                val cloudDeviceVo =
                    viewModel?.getCloudDeviceByPhoneId((mGridAdapter.data[position] as CloudDeviceGridVo).phoneId)
                // 状态 2 才允许刷新截图
                if (cloudDeviceVo?.status == 2) {
                    // The success toast is shown right after the request is issued, without
                    // waiting for a result in this method.
                    mCpScreenShotViewModel?.shotRightNow(
                        (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        (mGridAdapter.data[position] as CloudDeviceGridVo).phoneSupplier,
                        (mGridAdapter.data[position] as CloudDeviceGridVo).vencType
                    )
                    ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_success)
                } else {
                    ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_invalid)
                }

            }


            //续费
            R.id.iv_renew -> {
                BuryPointUtils.reportBuryPoint(adapter, "C01", "C0118")
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                )
            }

            R.id.tv_cp_install_error_retry_horizontal,
            R.id.tv_cp_install_error_retry_vertical,
                -> {
                PermissionUtil.checkStoragePermission(
                    requireActivity(),
                    object : PermissionUtil.ApplyCallback {
                        override fun onGranted() {
                            // Without a network the retry is silently skipped, with no toast.
                            if (NetworkUtil.isNetworkAvailable()) {
                                viewModel?.retry2InstallCP(
                                    (adapter.data[position] as CloudDeviceGridVo).phoneInfoId.toString(),
                                    (adapter.data[position] as CloudDeviceGridVo).cpId,
                                    object : ToastCallback() {
                                        override fun onSuccess(data: Any?) {
                                            super.onSuccess(data)
                                            // A non-null payload lets the adapter do a partial
                                            // rebind of this one item instead of a full rebind.
                                            adapter.notifyItemChanged(position, 1)
                                        }
                                    })
                            }
                        }
                    })
            }

            //点击过期提示续费
            R.id.cl_expired -> {
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                )
            }

            //点击将要过期的提示的
            R.id.cl_expiring_soon -> {
                (mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(false)
                // Per-phone timestamp of when the expiring-soon tip was dismissed; the same key is
                // written by the close and renew branches and must stay identical in all three.
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                    System.currentTimeMillis()
                )
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId

                )
            }

            //续费
            R.id.btn_cloud_renew -> {
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                )
            }

            //关闭即将过期提示

            R.id.btn_close_1,
            R.id.btn_close,
                -> {
                (mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(false)
                // Closing only hides the tip and stores the time; no renew page is opened.
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                    System.currentTimeMillis()
                )
            }

            //即将过期续费
            R.id.btn_expiring_soon_cloud_renew_1,
            R.id.btn_expiring_soon_cloud_renew,
                -> {
                (mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(false)
                MMKVUtils.setLong(
                    "cloud_expiring_soon_tip_" + (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                    System.currentTimeMillis()
                )
                RouterHelper.VM.jump2PostCloudRenew(
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                    (mGridAdapter.data[position] as CloudDeviceGridVo).phoneId

                )
            }

            //点击升级按钮
            R.id.btn_upgrade_2,
            R.id.btn_upgrade_3,
                -> {
                // Does nothing when the view model or its device list is null.
                viewModel?.let { viewModel1 ->
                    viewModel1.cloudDeviceList?.value?.let {
                        viewModel?.getUpgradePhoneIds(
                            it,
                            object : Callback<MutableList<String?>?>() {
                                override fun onSuccess(data: MutableList<String?>?) {
                                    super.onSuccess(data)
                                    // Only the first returned phone id is passed to the upgrade
                                    // dialog.
                                    showTo2CloudUpgradeDialog(data?.get(0)!!)
                                    baseQuickAdapter.notifyDataSetChanged()
                                }
                            }
                        )
                    }
                }


            }

            R.id.btn_notice_2,
            R.id.btn_notice_3,
                -> {
                BuryPointUtils.reportBuryPoint(adapter, "C01", "C0159")
                val phoneId = (baseQuickAdapter.data[position] as CloudDeviceGridVo).phoneId
                // The notice request runs asynchronously; the clicked flags below are stored right
                // away, whatever its result.
                viewModel?.upholdNotice(phoneId, object : Callback<String>() {
                    override fun onSuccess(data: String) {
                        ToastUtil.showToastWithImage(R.drawable.vm_icon_warning_toast, data)
                    }
                })
                //记录用户已点击通知按钮
                MMKVUtils.setBool("vm_already_click_notice_" + phoneId, true)
                // Two keys per phone: a boolean that the notice was clicked and a "_1" key holding
                // the click time.
                MMKVUtils.setLong(
                    "vm_already_click_notice_" + phoneId + "_1",
                    System.currentTimeMillis()
                )


                //隐藏对应item的小红点
                val viewByPosition =
                    mGridAdapter.recyclerView.layoutManager?.findViewByPosition(position)
                // findViewByPosition returns null when the item is not laid out, so the red dots
                // are then left to the stored flags on the next bind.
                if (viewByPosition != null) {
                    val viewType = mGridAdapter.getItemViewType(position)
                    // Only the CLOUD_PHONE view type holds the red-dot views looked up below.
                    if (viewType == CPListItemType.CLOUD_PHONE.type) {
                        val pointView = viewByPosition.findViewById<ShapeView>(R.id.shape_point_red_2)
                        pointView.visibility = View.GONE
                        val pointView2 = viewByPosition.findViewById<ShapeView>(R.id.shape_point_red_3)
                        pointView2.visibility = View.GONE
                    }
                }
            }

            R.id.btn_downgrading_2,
            R.id.btn_downgrading_3,
                -> {
                // overDay is passed along with the phone id.
                showDowngradingDialog((mGridAdapter.data[position] as CloudDeviceGridVo).phoneId, (mGridAdapter.data[position] as CloudDeviceGridVo).overDay)
            }

            R.id.btn_replace_new_cp -> {
                BuryPointUtils.reportBuryPoint(adapter, "C01", "C0160")
                showSecondExchangeDialog(cdGVo2CdVo((mGridAdapter.data[position] as CloudDeviceGridVo)))
            }

            R.id.btn_exchange_new_phone -> {
                // This and the maintenance variant differ only in the second argument, 1 versus 0.
                showSecondExchangeDialog(cdGVo2CdVo((mGridAdapter.data[position] as CloudDeviceGridVo)), 1)
            }

            R.id.btn_exchange_new_phone_maintenance -> {
                showSecondExchangeDialog(cdGVo2CdVo((mGridAdapter.data[position] as CloudDeviceGridVo)), 0)
            }

            R.id.btn_cloud_phone_menu2,
            R.id.btn_cloud_phone_menu3,
                -> {
                // The menu gets both the position and the converted device.
                showMenuDialog(position, cdGVo2CdVo((mGridAdapter.data[position] as CloudDeviceGridVo)))

            }
        }
    }

}
