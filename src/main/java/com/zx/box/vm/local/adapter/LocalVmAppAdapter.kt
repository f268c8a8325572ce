/*
 * Shows the local multi-open list with two row kinds: view type 0 is an app row whose icon is
 * scaled, rounded and set inside a scope block, and types 1 to 5 are preset rows. convert picks
 * the branch from the holder's view type, and app rows use a view tag holding the item to drop an
 * icon that finishes after the holder was rebound.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemAppBinding
import com.zx.box.vm.databinding.VmItemPresetBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmPresetItemVo

/**
 * 本地多开应用列表adapter
 */
class LocalVmAppAdapter :
    BaseMultiItemQuickAdapter<VmAppVo, BaseViewHolder>() {

    init {
        // 类型0为应用项，其余类型均为预置项
        addItemType(0, R.layout.vm_item_app)
        addItemType(1, R.layout.vm_item_preset)
        addItemType(2, R.layout.vm_item_preset)
        addItemType(3, R.layout.vm_item_preset)
        addItemType(4, R.layout.vm_item_preset)
        addItemType(5, R.layout.vm_item_preset)
    }

    override fun convert(holder: BaseViewHolder, item: VmAppVo) {
        if (holder.itemViewType == 0) {
            val binding = DataBindingUtil.bind<VmItemAppBinding>(holder.itemView)
            binding?.setItem(item)
            // The tag marks which item this holder currently shows; e.g. bound to A then rebound
            // to B, A's finished icon sees tag B and is skipped.
            holder.itemView.setTag(R.id.iv_icon, item)
            scope {
                val iconBitmap = async {
                    item.icon?.let { bitmap ->                                    //图片压缩
                        BitmapUtil.getZoomImage(
                            bitmap,
                            DensityUtil.dp2px(64f).toDouble(),
                            DensityUtil.dp2px(64f).toDouble()
                        )?.let {
                            BitmapUtil.getRoundedCorners(
                                it, DensityUtil.dp2pxInt(12f), 0,
                                BitmapUtil.CornerType.ALL
                            )
                        }
                    }
                }
                if (holder.itemView.getTag(R.id.iv_icon) === item) {
                    holder.setImageBitmap(R.id.iv_icon, iconBitmap)
                }
            }

        } else {
            val binding = DataBindingUtil.bind<VmItemPresetBinding>(holder.itemView)
            // Preset rows only receive items that are VmPresetItemVo; any other item leaves the
            // binding's previous item in place.
            if (item is VmPresetItemVo) {
                binding?.setItem(item)
            }
        }


    }


}
