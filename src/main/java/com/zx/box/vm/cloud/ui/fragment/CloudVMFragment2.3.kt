package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.shape.ShapeView
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import com.zx.engine.emnu.ScreenShotConfig

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin,
    BaseCloudDialog {

    /**
     * lateinit, so any child click that reaches the handler before this is assigned throws.
     */
    private lateinit var mGridAdapter: CloudDeviceGridAdapter
    companion object {
        // Handles clicks on the child views of the cloud device grid items
        private fun onGridItemChildClick(
            fragment: CloudVMFragment2,
            gridAdapter: CloudDeviceGridAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val config = when (fragment.viewModel?.currLayoutType?.value) {
                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> ScreenShotConfig.QUALITY_LOW
                else -> ScreenShotConfig.QUALITY_BAD
            }

            when (view.id) {
                R.id.iv_cloud_edit -> {
                    fragment.showCloudEditDialog(position)
                }

                R.id.iv_rtc_frame -> {
                    // The selected phone id is stored before jumping, so the control screen opens
                    // with this device current.
                    fragment.viewModel?.setCurrentSelectPhoneId((adapter.data[position] as CloudDeviceGridVo).phoneId)
                    fragment.jump2Control(position)
                }

                R.id.iv_refresh -> {
                    // Only a device whose status is 2 gets a new screenshot. A null view model or
                    // an unknown phoneId also yields null here, which is not 2, so those cases get
                    // the "invalid" toast too.
                    if (fragment.viewModel?.getCloudDeviceByPhoneId((fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId)?.status != 2) {
                        ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_invalid)
                        return
                    }
                    fragment.mCpScreenShotViewModel?.shotRightNow(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneSupplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).vencType
                    )
                    // This toast shows as soon as the shot is requested. It does not wait for the
                    // shot to finish.
                    ToastUtil.toastWithShortTime(R.string.vm_cloud_refresh_success)
                }

                R.id.iv_renew -> {
                    // The click is reported before the renewal page opens.
                    BuryPointUtils.reportBuryPoint(gridAdapter, "C01", "C0118")
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                R.id.tv_cp_install_error_retry_horizontal, R.id.tv_cp_install_error_retry_vertical -> {
                    // A retry needs storage permission. The install refresh runs only after a
                    // grant, and nothing happens here if it is refused.
                    PermissionUtil.checkStoragePermission(fragment.requireActivity(),
                        object : PermissionUtil.PermissionListener {
                            override fun onSuccessGrant(needMsg: Boolean) {
                                //需要重新刷新
                                fragment.viewModel?.refreshInstallApplication(
                                    fragment.requireActivity(),
                                    gridAdapter.data[position] as CloudDeviceGridVo
                                )
                            }

                            override fun onFinishGrant() {
                            }
                        })
                }

                // Tapping the expired overlay opens renewal without clearing any tip.
                R.id.cl_expired -> {
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // Hides the expiring-soon tip and stores the click time under
                // "cloud_expiring_soon_tip_<phoneId>" before opening renewal. The close and
                // tip-renew branches write the same key.
                R.id.cl_expiring_soon -> {
                    (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(
                        false
                    )
                    //记录点击的时间
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        System.currentTimeMillis()
                    )
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // The card's renew button opens renewal directly, without touching the
                // expiring-soon tip.
                R.id.btn_cloud_renew -> {
                    //点击续费
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                // Same as dismissing the expiring-soon tip, but without navigating to renewal.
                R.id.btn_close, R.id.btn_close_1 -> {
                    (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(
                        false
                    )
                    //记录点击的时间
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        System.currentTimeMillis()
                    )
                }

                // Same tip dismissal and timestamp as the expiring-soon banner, followed by
                // renewal.
                R.id.btn_expiring_soon_cloud_renew, R.id.btn_expiring_soon_cloud_renew_1 -> {
                    //点击续费
                    (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).showExpiringSoonTips.set(
                        false
                    )
                    MMKVUtils.setLong(
                        "cloud_expiring_soon_tip_" + (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        System.currentTimeMillis()
                    )
                    RouterHelper.VM.jump2PostCloudRenew(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneInfoId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).playType,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).supplier,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId
                    )
                }

                R.id.btn_cloud_phone_menu2, R.id.btn_cloud_phone_menu3 -> {
                    // The grid item is converted with cdGVo2CdVo because the dialog takes the
                    // other device type.
                    fragment.showMenuDialog(
                        position,
                        fragment.cdGVo2CdVo((fragment.mGridAdapter.data[position] as CloudDeviceGridVo))
                    )
                }

                R.id.btn_exchange_new_phone -> {
                    // Passes 1 as the second argument. The maintenance button below relies on the
                    // dialog's default.
                    fragment.showSecondExchangeDialog(
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position] as CloudDeviceGridVo),
                        1
                    )
                }

                R.id.btn_exchange_new_phone_maintenance -> {
                    fragment.showSecondExchangeDialog(
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position] as CloudDeviceGridVo)
                    )
                }

                R.id.sv_top -> {
                }

                R.id.btn_downgrading_2, R.id.btn_downgrading_3 -> {
                    // overDay is passed along so the dialog can use it.
                    fragment.showDowngradingDialog(
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).phoneId,
                        (fragment.mGridAdapter.data[position] as CloudDeviceGridVo).overDay
                    )
                }

                R.id.btn_upgrade_2, R.id.btn_upgrade_3 -> {
                    //点击升级
                    fragment.viewModel?.cloudDeviceList?.value?.let {
                        // Runs only when a device list is loaded. The whole list is sent to find
                        // which phone ids can be upgraded.
                        fragment.viewModel?.getUpgradePhoneIds(it, object :
                            OperationCallBack<Optional<MutableList<String>>> {
                            override fun onSuccess(t: Optional<MutableList<String>>) {
                                // it.ids is read from the Optional returned by the view model.
                                // Nothing is done in onError.
                                t.let {
                                    val adapter1 = adapter as CloudDeviceGridAdapter
                                    // This is set on the adapter before the fetched ids are handed
                                    // to it.
                                    adapter1.selectCountAndEnabled = Int.MAX_VALUE
                                    adapter1.updateUpgradeIds(adapter1.data, it.ids)
                                    // The upgrade info uses the tapped item's vencType and
                                    // phoneId.
                                    fragment.showUpgradeInfo(
                                        (adapter.data[position] as CloudDeviceGridVo).vencType,
                                        (adapter.data[position] as CloudDeviceGridVo).phoneId
                                    )
                                    //自动选中
                                    val manager =
                                        fragment.mGridAdapter.recyclerView.layoutManager
                                    // findViewByPosition returns null for a row that is not laid
                                    // out, such as one scrolled off screen. In that case no
                                    // highlight is drawn, though the upgrade info is still shown.
                                    val findViewByPosition =
                                        manager?.findViewByPosition(position)
                                    if (findViewByPosition != null) {
                                        // Only cloud-phone rows carry the shape views looked up
                                        // below. Other row types are skipped.
                                        if (fragment.mGridAdapter.getItemViewType(position) == CPListItemType.CLOUD_PHONE.type) {
                                            // Each layout has its own view ids. The one-column
                                            // list uses shape_operation/shape_choice, the
                                            // two-column grid uses the _2 ids, and any other
                                            // layout uses the _3 ids.
                                            when (fragment.viewModel?.currLayoutType?.value) {
                                                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_LIST_1_COLUMN -> {
                                                    findViewByPosition.apply {
                                                        findViewById<ShapeView>(
                                                            R.id.shape_operation
                                                        ).visibility =
                                                            View.VISIBLE
                                                        findViewById<ShapeView>(
                                                            R.id.shape_choice
                                                        ).setSolidColor(
                                                            Color.parseColor("#0099FF")
                                                        )
                                                    }
                                                }

                                                CloudVMViewModel.CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> {
                                                    findViewByPosition.apply {
                                                        findViewById<ShapeView>(
                                                            R.id.shape_operation_2
                                                        ).visibility =
                                                            View.VISIBLE
                                                        findViewById<ShapeView>(
                                                            R.id.shape_choice_2
                                                        ).setSolidColor(
                                                            Color.parseColor("#0099FF")
                                                        )
                                                    }
                                                }

                                                else -> {
                                                    findViewByPosition.apply {
                                                        findViewById<ShapeView>(
                                                            R.id.shape_operation_3
                                                        ).visibility =
                                                            View.VISIBLE
                                                        findViewById<ShapeView>(
                                                            R.id.shape_choice_3
                                                        ).setSolidColor(
                                                            Color.parseColor("#0099FF")
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onError(code: Int, message: String?) {
                            }
                        })
                    }
                }

                R.id.btn_notice_2, R.id.btn_notice_3 -> {
                    // The click is reported before the notice request is made.
                    BuryPointUtils.reportBuryPoint(gridAdapter, "C01", "C0159")
                    val phoneId = (adapter.data[position] as CloudDeviceGridVo).phoneId
                    fragment.viewModel?.upholdNotice(
                        phoneId,
                        object : OperationCallBack<String> {
                            override fun onSuccess(t: String) {
                                // An empty reply falls back to the default success text. Otherwise
                                // the reply itself is shown.
                                if (TextUtils.isEmpty(t)) {
                                    ToastUtil.toastWithShortTime(R.string.notice_success)
                                } else {
                                    ToastUtil.toastWithShortTime(t)
                                }
                            }

                            override fun onError(code: Int, message: String?) {
                                // The server message is preferred. The fixed failure text is used
                                // only when it is empty or null.
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.toastWithShortTime(message)
                                } else ToastUtil.toastWithShortTime(R.string.notice_failure)
                            }
                        }
                    )
                    // These flags are written as soon as the request is sent, whatever its
                    // outcome. The timestamp key is the bool key with "_1" appended.
                    MMKVUtils.setBool("vm_already_click_notice_$phoneId", true)
                    MMKVUtils.setLong(
                        "vm_already_click_notice_$phoneId" + "_1",
                        System.currentTimeMillis()
                    )
                    val manager = fragment.mGridAdapter.recyclerView.layoutManager
                    val findViewByPosition = manager?.findViewByPosition(position)
                    if (findViewByPosition != null) {
                        if (fragment.mGridAdapter.getItemViewType(position) == CPListItemType.CLOUD_PHONE.type) {
                            findViewByPosition.apply {
                                // Both red-dot ids are hidden without checking the layout type, so
                                // every cloud-phone row is expected to contain both views.
                                findViewById<ShapeView>(R.id.shape_point_red_2).visibility =
                                    View.GONE
                                findViewById<ShapeView>(
                                    R.id.shape_point_red_3
                                ).visibility =
                                    View.GONE
                            }
                        }
                    }
                }

                R.id.btn_replace_new_cp -> {
                    //换机
                    BuryPointUtils.reportBuryPoint(gridAdapter, "C01", "C0160")
                    fragment.showSecondExchangeDialog(
                        fragment.cdGVo2CdVo(fragment.mGridAdapter.data[position] as CloudDeviceGridVo)
                    )
                }
            }
        }

    }
}
