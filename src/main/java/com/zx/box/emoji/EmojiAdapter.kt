package com.zx.box.emoji

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The emoji grid: one square image per [Emoji].
 */
class EmojiAdapter : BaseQuickAdapter<Emoji, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val size = (parent.resources.displayMetrics.density * 36).toInt()
        val pad = (parent.resources.displayMetrics.density * 6).toInt()
        val view = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size + pad * 2)
            setPadding(pad, pad, pad, pad)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        (holder.itemView as ImageView).setImageResource(item.resId)
        holder.itemView.contentDescription = item.name
    }
}
