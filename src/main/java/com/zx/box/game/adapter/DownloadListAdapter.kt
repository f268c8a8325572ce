/*
 * Binds each download list row through data binding and rebuilds its tag strip from the game's tag
 * list on every bind. Blank tags are skipped and at most three tag views are added. Each tag is 18
 * dp high, with an 8 dp right margin unless it is the list's last entry.
 */
package com.zx.box.game.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemDownloadListBinding
import com.zx.box.game.ui.wiget.HotGameTagView
import com.zx.box.game.vo.DownloadListVo

class DownloadListAdapter :
    BaseQuickAdapter<DownloadListVo, BaseViewHolder>(R.layout.game_item_download_list) {


    override fun convert(holder: BaseViewHolder, item: DownloadListVo) {
        DataBindingUtil.bind<GameItemDownloadListBinding>(holder.itemView)?.apply {
            this.item = item
        }
        val container = holder.getView<LinearLayoutCompat>(R.id.tag_container)
        // Recycled rows still hold the tag views of the item they showed before, so they are
        // removed first.
        container.removeAllViews()
        var tagCount = 0
        item.game.getTagsList()?.forEachIndexed { index, sortListBean ->
            if (sortListBean.isNullOrEmpty()) return@forEachIndexed
            // After three tags are added, tagCount is 3. This return leaves convert itself, not
            // just the lambda, which ends the loop.
            if (tagCount > 2) {
                return
            }
            val tag = HotGameTagView(context)
            tag.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2pxInt(dpValue = 18f)
            ).apply {
                // The check uses the full list size, blanks included. With tags [a, b, ""], b
                // still gets a margin even though it ends the strip.
                if (index < (item.game.getTagsList()?.size ?: 0) - 1) {
                    rightMargin = DensityUtil.dp2pxInt(context, 8f)
                }
            }
            tag.apply {
                item.game.getTagsList()?.get(index)?.let {
                    text = it
                }
            }
            container.addView(tag)
            tagCount++
        }
    }

}
