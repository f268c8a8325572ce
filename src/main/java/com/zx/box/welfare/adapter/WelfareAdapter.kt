/*
 * Builds the welfare page as three stacked sections, choosing each row's content by its adapter
 * position rather than by the item. Position 0 shows limited-time gifts in a vertical list, 1
 * shows welfare gifts in a horizontal list, and 2 shows integral mall goods in a two-column grid.
 * Each bind rewrites the shared row views (the title with its icon and margin, the "more" header,
 * and the nested RecyclerView's layout manager, decorations, margins and adapter), because a
 * recycled row may still carry another section's settings. A tap on a nested item reports a
 * tracking event and then opens a screen through RouterHelper.
 */
package com.zx.box.welfare.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.drawableEnd
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.model.LimitTimeGift
import com.zx.box.welfare.model.WelfareGift
import com.zx.box.welfare.model.WelfareVoItem

class WelfareAdapter : BaseQuickAdapter<WelfareVoItem, BaseViewHolder>(R.layout.welfare_item) {

    /**
     * Pixel sizes are converted once per adapter and reused for margins and grid spacing in all
     * three sections.
     */
    private val dp26 = DensityUtil.dp2pxInt(26f)
    private val dp18 = DensityUtil.dp2pxInt(18f)
    private val dp16 = DensityUtil.dp2pxInt(16f)
    private val dp10 = DensityUtil.dp2pxInt(10f)

    /**
     * A position other than 0, 1 or 2 matches no branch, so such a row keeps whatever its views
     * already held.
     */
    override fun convert(holder: BaseViewHolder, item: WelfareVoItem) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val tvMore = holder.getView<LinearLayout>(R.id.tv_more)
        val tvMoreText = holder.getView<AppCompatTextView>(R.id.tv_more_text)
        val rv = holder.getView<RecyclerView>(R.id.recyclerView)
        // 0: limited-time gifts, 1: welfare gifts, 2: integral mall
        when (holder.adapterPosition) {
            0 -> {
                tvTitle.text = ResourceUtils.getString(R.string.welfare_limit_get)
                tvTitle.drawableStart(
                    R.drawable.ic_gift_limited_black,
                    DensityUtil.dp2pxInt(5f)
                )
                (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, dp26, 0, 0)
                tvMoreText.text = ResourceUtils.getString(R.string.welfare_limit_get_tag)
                // Clears the arrow that the mall section puts on this text, in case the row is
                // reused from that section.
                tvMoreText.setCompoundDrawables(null, null, null, null)
                tvMore.visibility =
                    if (item.limitTimeGiftList.isNotEmpty()) View.VISIBLE else View.GONE
                // Drops any click handler that a recycled mall row may have left on the header.
                tvMore.setOnClickListener(null)
                val adapter = WelfareLimitAdapter()
                // Removes every decoration, including the mall grid's spacing decoration. Removing
                // index 0 repeatedly works because the count shrinks on each pass.
                while (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = adapter
                (rv.itemAnimator as SimpleItemAnimator).apply {
                    supportsChangeAnimations = false
                }
                (rv.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    0,
                    if (item.limitTimeGiftList.isNotEmpty()) dp10 else 0,
                    0, 0
                )
                // The empty layout appears when the list has no items. In that case the recycler
                // also gets no top margin, so the section sits tight under its title.
                adapter.setEmptyView(R.layout.welfare_layout_limit_get_empty)
                adapter.setNewInstance(item.limitTimeGiftList)
                // The tapped gift is read back from the nested adapter, and its id, name and begin
                // time go into the tracking event before the gift detail opens.
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    (baseAdapter.getItem(position) as LimitTimeGift).let { gift ->
                        reportBuryPoint(
                            "B01",
                            "B0102",
                            expand = buildReportParams(
                                giftId = gift.giftInfoId,
                                giftName = gift.giftName,
                                giftBeginTime = gift.beginTime
                            )
                        )
                        RouterHelper.Welfare.jump2GiftDetail(gift.giftInfoId)
                    }
                }
            }
            1 -> {
                tvTitle.text = ResourceUtils.getString(R.string.welfare_welfare_gift)
                tvTitle.drawableStart(
                    R.drawable.ic_gift_gift,
                    DensityUtil.dp2pxInt(5f)
                )
                (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, dp16, 0, 0)
                tvMoreText.text = ResourceUtils.getString(R.string.welfare_more)
                // The more header stays hidden in this section whatever the list size.
                tvMore.visibility = View.GONE
                tvMore.setOnClickListener(null)
                val adapter = WelfareGiftAdapter()
                while (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
                rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rv.adapter = adapter
                (rv.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    0,
                    if (item.welfareGiftList.isNotEmpty()) dp16 else 0,
                    0, 0
                )
                adapter.setEmptyView(R.layout.welfare_layout_welfare_gift_empty)
                adapter.setNewInstance(item.welfareGiftList)
                // Reports the game id and name, then opens the gift list for that game rather than
                // the detail of a single gift.
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    (baseAdapter.getItem(position) as WelfareGift).let { giftData ->
                        reportBuryPoint(
                            "B01",
                            "B0103",
                            expand = buildReportParams(
                                gameId = giftData.gameId,
                                gameName = giftData.giftName
                            )
                        )
                        RouterHelper.Welfare.jump2GiftInfoList(giftData.gameId)
                    }
                }
            }

            2 -> {
                tvTitle.text = ResourceUtils.getString(R.string.welfare_integral_mall)
                tvTitle.drawableStart(
                    R.drawable.ic_gift_mall,
                    DensityUtil.dp2pxInt(5f)
                )
                (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, dp26, 0, 0)
                tvMoreText.text = ResourceUtils.getString(R.string.welfare_more)
                tvMore.visibility =
                    if (item.integralGifList.isNotEmpty()) View.VISIBLE else View.GONE
                // Adds the arrow after the text; section 0 clears it again when the row is reused.
                tvMoreText.drawableEnd(
                    R.drawable.ic_gift_more,
                    DensityUtil.dp2pxInt(2f)
                )
                // The header opens the full integral mall, after first reporting a tracking event.
                tvMore.setOnClickListener {
                    reportBuryPoint(
                        "B01",
                        "B0106",
                    )
                    RouterHelper.Welfare.jump2IntegralMall()
                }
                val adapter = IntegralMallAdapter()
                // The grid has two columns, and the decoration below is given the same span count,
                // 2, so its spacing matches the grid.
                rv.layoutManager = GridLayoutManager(context, 2)
                // The decoration is added only when none exists, so rebinding this row does not
                // stack another spacing decoration each time.
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(
                        GridSpaceItemDecoration(2, dp18, dp18)
                    )
                }
                // The grid gets dp16 side margins and a dp26 bottom margin, plus a dp18 top margin
                // only when goods exist.
                rv.adapter = adapter
                (rv.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    dp16,
                    if (item.integralGifList.isNotEmpty()) dp18 else 0,
                    dp16, dp26
                )

                adapter.setEmptyView(R.layout.welfare_layout_mall_empty)
                adapter.setNewInstance(item.integralGifList)
                // Reports gift type 2 with the item's id and name, then opens the goods detail for
                // that id.
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    (baseAdapter.getItem(position) as IntegralMallVo).let { giftData ->
                        reportBuryPoint(
                            "B01",
                            "B0105",
                            expand = buildReportParams(
                                giftType = 2,
                                giftId = giftData.giftInfoId,
                                giftName = giftData.giftName,
                            )
                        )
                        RouterHelper.Welfare.jump2GoodsDetail(giftData.giftInfoId)
                    }
                }
            }
        }
    }
}
