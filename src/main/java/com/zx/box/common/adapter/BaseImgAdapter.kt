/*
 * Base for quick adapters whose rows show images, holding one image-click listener that subclasses
 * can invoke with the row, the tapped view, an index and the preview list.
 */
package com.zx.box.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.ImagePreviewInfo

abstract class BaseImgAdapter<T, V : BaseViewHolder>(private val layoutResId: Int) :
    BaseQuickAdapter<T, V>(layoutResId) {

    /**
     * Holds at most one listener; passing null to the setter clears it.
     */
    var mOnItemImgClickListener: OnItemImgClickListener? = null

    fun setOnItemImgClickListener(listener: OnItemImgClickListener?) {
        this.mOnItemImgClickListener = listener
    }

    interface OnItemImgClickListener {
        fun onClick(
            itemPosition: Int,
            iv: ImageView?,
            position: Int,
            imagePreviewList: List<ImagePreviewInfo>
        )
    }
}
