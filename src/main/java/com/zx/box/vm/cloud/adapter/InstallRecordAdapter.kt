/*
 * Binds install-record rows to a data-binding layout, rounding each icon's corners and decoding
 * its base64 icon through ScopeUtil.launchIO. A static binding adapter turns an install state code
 * and a phone name into the status text. The retry view is registered for child clicks, so taps on
 * it reach the owner's child click listener. convert tags the icon view with its item before the
 * decode starts, and the result is applied only while that tag still matches.
 */
package com.zx.box.vm.cloud.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.databinding.VmItemInstallRecordBinding

class InstallRecordAdapter : BaseQuickAdapter<InstallRecordVo, BaseViewHolder>(R.layout.vm_item_install_record) {

    /**
     * Built once on first use and shared by every row; the 12dp radius is converted to pixels.
     */
    private val cornerSize: AbsoluteCornerSize by lazy {
        AbsoluteCornerSize(DensityUtil.dp2px(12f))
    }

    init {
        // Taps on tv_retry are reported through the child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.tv_retry)
    }

    object Adapter {
        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["installState", "phoneName"])
        fun setInstallRecordStateText(textView: TextView, state: Int, phoneName: String) {
            // STATE_INSTALL_SUCCESS inserts phoneName into its string. Any state code not listed
            // here shows the sync-failed text.
            textView.text = when (state) {
                InstallRecordVo.InstallRecordState.STATE_WAITING_UPLOAD -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_waiting)
                InstallRecordVo.InstallRecordState.STATE_UPLOADING -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_uploading)
                InstallRecordVo.InstallRecordState.STATE_UPLOAD_SUCCESS -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_upload_success)
                InstallRecordVo.InstallRecordState.STATE_INSTALLING -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_sync)
                InstallRecordVo.InstallRecordState.STATE_INSTALL_SUCCESS -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_success, phoneName)
                InstallRecordVo.InstallRecordState.STATE_UPLOAD_FAILED -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_upload_failed)
                else -> AppCore.getResources().getString(R.string.vm_cloud_upload_state_sync_failed)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: InstallRecordVo) {
        DataBindingUtil.bind<VmItemInstallRecordBinding>(holder.itemView)?.let {
            it.data = item
            val model = ShapeAppearanceModel.builder().setAllCornerSizes(cornerSize).build()
            it.ivIcon.shapeAppearanceModel = model
            // Records which item this row is showing, so the decode callback can tell whether the
            // row was rebound to another item.
            it.ivIcon.setTag(R.id.iv_icon, item)
            ScopeUtil.launchIO(
                { BitmapUtil.base64ToBitmap(item.icon) },
                { bitmap -> if (it.ivIcon.getTag(R.id.iv_icon) === item) it.ivIcon.setImageBitmap(bitmap) })
            // Applies the bound values now, while convert runs, rather than on a later frame.
            it.executePendingBindings()
        }

    }
}
