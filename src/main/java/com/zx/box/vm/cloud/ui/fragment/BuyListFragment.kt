/*
 * Shows one tab of cloud-phone goods in a three-column grid and, for renewals, lets the user pick
 * which cloud devices to renew in a multi-select dialog. The arguments from newInstance pick the
 * tab, filter devices by playType and name the current device. A fragment-scoped
 * CloudBuyViewModel2 holds this tab's state, while the activity-scoped CloudBuyGoodsViewModel
 * supplies the tab list and renew-tab data. The dialog keeps a snapshot in lastSelectStatus so
 * that closing it can undo changes.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.databinding.VmFragmentBuyListBinding

class BuyListFragment : BaseFragment<VmFragmentBuyListBinding>() {

    companion object {
        /**
         * Packs all four values into the arguments Bundle, so they survive recreation of the
         * fragment and are read back later by key.
         */
        fun newInstance(position: Int, playType: Int, phoneInfoId: String, supplier: Int): BuyListFragment {
            val fragment = BuyListFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("playType", playType)
            bundle.putString("phoneInfoId", phoneInfoId)
            bundle.putInt("supplier", supplier)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so each tab page gets its own instance, unlike goodsViewModel,
     * which is shared through the activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(CloudBuyViewModel2::class.java)
    }

    private val goodsViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudBuyGoodsViewModel::class.java)
        }
    }

    private val cloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }

    override fun setLayout() = R.layout.vm_fragment_buy_list

    /**
     * The tab is chosen by the position argument, or 0 if there are no arguments; nothing is
     * initialised when the tab list is null or empty.
     */
    override fun initData() {
        goodsViewModel?.tabArray?.let {
            it.value?.let { tabArray ->
                if (tabArray.isNotEmpty()) {
                    viewModel.init(tabArray[arguments?.getInt("position") ?: 0])
                }
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // 判断是否是续费
        viewModel.isRenew.set(arguments?.getInt("position") == goodsViewModel?.renewTabPosition)
        // 云机id
        viewModel.phoneInfoId = arguments?.getString("phoneInfoId") ?: ""
        // The fallback 1 applies only when arguments is null; if arguments exist but lack the
        // supplier key, getInt returns 0.
        viewModel.supplier = arguments?.getInt("supplier") ?: 1
        initMyView()
    }

    private var listDialog: ListDialog<CloudDeviceVo>? = null
    private fun initMyView() {
        mBinding.data = viewModel
        mBinding.isRenew = viewModel.isRenew
        mBinding.rcv.apply {
            adapter = cloudBuyAdapter
            layoutManager = GridLayoutManager(context, 3)
            isNestedScrollingEnabled = false
            cloudBuyAdapter.setOnItemClickListener { _, _, i ->
                viewModel.selectedItem(i, goodsViewModel?.isRenewTab?.get() ?: false)
            }
        }
        // 处理点击期间禁用按钮，防止重复点击
        mBinding.tvRenewBatchChoose.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            showListDialog()
            // The earlier enabled state comes back as soon as showListDialog returns, so the
            // button is disabled only while the dialog is built and shown.
            v.isEnabled = enabled
        }
    }


    override fun observeLiveData() {
        viewModel.cloudBuyList.observe(this) { cloudBuyAdapter.setList(it) }
    }

    /**
     * @Description 展示云机列表（续费选择）
     **/
    @Synchronized
    private fun showListDialog() {
        // Opening again while the dialog is visible is ignored, so only one dialog is shown at a
        // time.
        if (listDialog?.isShowing == true) {
            return
        }

        val list = mutableListOf<CloudDeviceVo>()


        // isNoQuota becomes true if any device is still marked selected from an earlier opening;
        // in that case the current device is not auto-selected, and the earlier choice is kept.
        var isNoQuota = false
        for (status in viewModel.lastSelectStatus.entries) {
            if (status.value) {
                isNoQuota = true
            }
        }

        val data = viewModel.cloudDeviceList.value
        if (null != data) {
            for (item in data) {
                // Only devices whose playType matches this page's argument are offered; isCurrent
                // marks the device this page was opened for.
                if (item.playType == arguments?.getInt("playType")) {
                    item.isCurrent = item.phoneInfoId == viewModel.phoneInfoId
                    if (item.phoneInfoId == viewModel.phoneInfoId && !isNoQuota) {
                        item.isSelected = true
                    }
                    // The selection state at opening is stored per phoneInfoId, so onCloseClick
                    // can roll back changes made in the dialog.
                    viewModel.lastSelectStatus[item.phoneInfoId] = item.isSelected
                    list.add(item)
                }
            }
        }

        val title = getString(R.string.vm_cloud_renew_device_select_title)
        listDialog = ListDialog.Builder<CloudDeviceVo>()
            .setData(list)
            .setAdapter(CloudDeviceAdapter())
            .setIsShowAllSelect(true)
            .setIsMultipleSelect(true)
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(title)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onNegativeClick() {
                    DialogUtils.tryDismiss(listDialog)
                }

                override fun onPositiveClick() {
                    // Reads the list back from the dialog's builder, which holds the items with
                    // the selection flags the user toggled.
                    val newData = (listDialog?.builder as? ListDialog.Builder<CloudDeviceVo>)?.data

                    val selectedGoods = viewModel.getSelectedItem()
                    // For goods with quotaFlag 1, the number of checked devices may not exceed
                    // quotaTimes. With quotaTimes 2 and three devices checked, a toast is shown
                    // and the dialog stays open because auto-dismiss is off. An empty list also
                    // returns without closing.
                    if (null != selectedGoods && selectedGoods.quotaFlag == 1) {
                        if (null != newData && newData.isNotEmpty()) {
                            var selectNum = 0
                            newData.forEach {
                                if (it.isSelected) {
                                    selectNum++
                                }
                            }
                            if (selectedGoods.quotaTimes < selectNum) {
                                ToastUtil.toastWithShortTime(
                                    null,
                                    ResourceUtils.getString(R.string.vm_maximum_purchase_limit, selectedGoods.quotaTimes)
                                )
                                return
                            }
                        } else {
                            return
                        }
                    }

                    // Only after the quota check passes is the new selection handed to the
                    // ViewModel and the dialog closed.
                    viewModel.setCloudDeviceList(newData)
                    DialogUtils.tryDismiss(listDialog)
                }
            })
            .setOnCloseClickListener(object : BaseDialog.OnCloseClickListener{
                override fun onCloseClick() {
                    // Closing discards the dialog's changes by copying each stored flag back onto
                    // matching devices of this playType.
                    val newData = viewModel.cloudDeviceList.value
                    newData?.forEach {
                        if (it.playType == arguments?.getInt("playType")) {
                            for (status in viewModel.lastSelectStatus.entries) {
                                if (it.phoneInfoId == status.key) {
                                    it.isSelected = status.value
                                }
                            }
                        }
                    }
                    DialogUtils.tryDismiss(listDialog)
                }
            })
            .setAutoDismiss(false)
            .outSideCancelAble(false)
            .cancelAble(false)
            .build() as ListDialog<CloudDeviceVo>
        listDialog?.setShowDisableStatus(true)
        listDialog!!.show(requireActivity().supportFragmentManager)
    }

    /**
     * isShow is cleared on every pause but set again on resume only when isShowing is true.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isShow.set(false)
    }

    override fun onResume() {
        super.onResume()
        if (this.isShowing) {
            viewModel.isShow.set(true)
        }
    }
}
