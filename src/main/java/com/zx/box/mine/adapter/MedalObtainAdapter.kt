/*
 * Renders the medal page as one flat list where each MedalObtainVo's itemType selects both a
 * layout and a binding branch. The types form four title-and-list pairs. Title rows set a string
 * resource and a leading medal icon on a text view. List rows host an inner RecyclerView filled by
 * its own MedalPersonalAdapter. The pairing only holds if the data list orders each title type
 * just before its list type.
 */
package com.zx.box.mine.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MedalObtainVo

/**
 * Every item type used by the data must be registered in init; the convert branches match the same
 * eight codes.
 */
class MedalObtainAdapter :
    BaseMultiItemQuickAdapter<MedalObtainVo, BaseViewHolder>() {

    // Even item types are section titles, odd item types are the medal lists below them
    init {
        // Title types reuse the shared title layout and list types reuse a layout holding a
        // RecyclerView, so 100 pairs with 101, 102 with 103, 104 with 105 and 106 with 107.
        addItemType(
            100,
            R.layout.mine_layout_title
        )
        addItemType(
            101,
            R.layout.mine_item_list
        )
        addItemType(
            102,
            R.layout.mine_layout_title
        )
        addItemType(
            103,
            R.layout.mine_item_list
        )

        addItemType(
            104,
            R.layout.mine_layout_title
        )
        addItemType(
            105,
            R.layout.mine_item_list
        )

        addItemType(
            106,
            R.layout.mine_layout_title
        )
        addItemType(
            107,
            R.layout.mine_item_list
        )
    }

    override fun convert(holder: BaseViewHolder, item: MedalObtainVo) {
        // itemType comes from each MedalObtainVo and picks both the layout registered in init and
        // the branch below; types other than 100 to 107 leave the holder untouched.
        when (item.itemType) {
            100 -> {
                holder.getView<AppCompatTextView>(R.id.tv_title).apply {
                    text = ResourceUtils.getString(R.string.mine_medal_personal)
                    // drawableStart receives the medal icon and 5dp converted to whole pixels.
                    drawableStart(
                        R.drawable.ic_mine_medal_exclusive,
                        DensityUtil.dp2pxInt(dp = 5f)
                    )
                }
            }
            // Each bind creates a new MedalPersonalAdapter and vertical LinearLayoutManager,
            // replacing those from any earlier bind of this recycled view.
            101 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    val adapter = MedalPersonalAdapter()
                    layoutManager = LinearLayoutManager(this@MedalObtainAdapter.context)
                    this.adapter = adapter
                    adapter.setNewInstance(mutableListOf("111","222","333"))
                }
            }
            102 -> {
                holder.getView<AppCompatTextView>(R.id.tv_title).apply {
                    text = ResourceUtils.getString(R.string.mine_medal_grade)
                    drawableStart(
                        R.drawable.ic_mine_medal_level,
                        DensityUtil.dp2pxInt(dp = 5f)
                    )
                }
            }
            103 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    val adapter = MedalPersonalAdapter()
                    layoutManager = LinearLayoutManager(this@MedalObtainAdapter.context)
                    this.adapter = adapter
                    adapter.setNewInstance(mutableListOf("111","222","333"))
                }
            }
            104 -> {
                holder.getView<AppCompatTextView>(R.id.tv_title).apply {
                    text = ResourceUtils.getString(R.string.mine_medal_forum)
                    drawableStart(
                        R.drawable.ic_mine_medal_forum,
                        DensityUtil.dp2pxInt(dp = 5f)
                    )
                }
            }
            105 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    val adapter = MedalPersonalAdapter()
                    layoutManager = LinearLayoutManager(this@MedalObtainAdapter.context)
                    this.adapter = adapter
                    adapter.setNewInstance(mutableListOf("111","222","333"))
                }
            }
            106 -> {
                holder.getView<AppCompatTextView>(R.id.tv_title).apply {
                    text = ResourceUtils.getString(R.string.mine_medal_guild)
                    drawableStart(
                        R.drawable.ic_mine_medal_guild,
                        DensityUtil.dp2pxInt(dp = 5f)
                    )
                }
            }
            107 -> {
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    val adapter = MedalPersonalAdapter()
                    layoutManager = LinearLayoutManager(this@MedalObtainAdapter.context)
                    this.adapter = adapter
                    adapter.setNewInstance(mutableListOf("111","222","333"))
                }
            }
            else -> {

            }
        }
    }
}
