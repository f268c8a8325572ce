/*
 * Binds rows in the cloud-device picker. Each bind builds a fresh ViewModel that flags the row as
 * in use when its phoneId equals the one given to the constructor, and shows the buy button only
 * on the last row. The buy button is registered for child clicks.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemDialogCloudDeviceBinding

/** 选择云主机列表 */
class CloudDeviceAdapter2(private val phoneId: String) : BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(
    R.layout.vm_item_dialog_cloud_device) {

    /**
     * Created anew on every bind, so flags never carry over to a recycled view.
     */
    class ViewModel {
        val isCurrentUse = ObservableField<Boolean>(false)
        val isShowBtnBuy = ObservableField<Boolean>(false)
    }

    init {
        addChildClickViewIds(R.id.btn_buy_device)
    }

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<VmItemDialogCloudDeviceBinding>(holder.itemView)
        binding?.let {
            val viewModel = ViewModel()
            // At most the rows whose phoneId string equals the constructor's value are marked
            // current.
            if (item.phoneId == phoneId) {
                viewModel.isCurrentUse.set(true)
            } else {
                viewModel.isCurrentUse.set(false)
            }
            // With 3 items only position 2 shows the buy button; a row bound as last before more
            // items are appended keeps the button until it is rebound.
            if ((data.size - 1) == holder.layoutPosition) {
                viewModel.isShowBtnBuy.set(true)
            } else {
                viewModel.isShowBtnBuy.set(false)
            }
            binding.viewModel = viewModel
            binding.data = item
            binding.executePendingBindings()
        }
    }
}
