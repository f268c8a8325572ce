/*
 * Binds each welfare section row: a title, a "more" entry and a nested vertical gift list, taking
 * the free-gift branch when welfareGiftList is non-null and the rare-gift branch otherwise when
 * rareGiftList is non-null. Each bind builds a fresh WelfareGiftInfoItemAdapter whose giftListType
 * (1 for the free list, 2 otherwise) the gift click listener reads back to choose report keys. A
 * gift click first reports a BuryPointUtils event keyed by the gift's state, then routes by
 * rareGiftType to one of three detail routes, always passing giftInfoId. The "more" entry is shown
 * only in the rare branch, where it reports an event and opens the integral mall.
 */
package com.zx.box.welfare.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GiftInfoList
import com.zx.box.welfare.model.WelfareGiftListItem

class WelfareInfoListAdapter :
    BaseQuickAdapter<WelfareGiftListItem, BaseViewHolder>(R.layout.welfare_item) {

    private val dp18 = DensityUtil.dp2pxInt(18f)
    /**
     * Converted once per adapter instance and reused on every bind as the top margin of both the
     * title and the nested list.
     */
    private val dp10 = DensityUtil.dp2pxInt(10f)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WelfareGiftListItem) {
        val tvTitle: AppCompatTextView = holder.getView(R.id.tv_title)
        val tvMore: LinearLayout = holder.getView(R.id.tv_more)
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
        //空view
        val emptyView: LinearLayout = holder.getView(R.id.emptyView)
        val emptyContent: TextView = holder.getView(R.id.emptyContent)


        // Holders are reused, so this is reset at the start of each bind; neither branch below
        // makes the empty view visible again.
        emptyView.visibility = View.GONE
        tvTitle.text = item.title
        tvTitle.visibility = View.VISIBLE

        // Only whether the free list is null decides the type: an item with welfareGiftList = []
        // and a non-empty rareGiftList still gets type 1, and an item with both lists null gets
        // type 2.
        val welfareGiftInfoItemAdapter =
            WelfareGiftInfoItemAdapter(if (item.welfareGiftList != null) 1 else 2)
        recyclerView.apply {
            // A new layout manager and a new adapter are attached on every bind, so the inner list
            // holds no state from the item previously bound to this holder.
            layoutManager = LinearLayoutManager(this@WelfareInfoListAdapter.context)
            adapter = welfareGiftInfoItemAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }
        if (item.welfareGiftList != null) {
            holder.itemView.visibility = View.VISIBLE
            tvMore.visibility = View.GONE
            // Drops any listener left by an earlier rare-gift bind of this recycled holder, since
            // the "more" view is hidden in this branch.
            tvMore.setOnClickListener(null)
            tvTitle.drawableStart(R.drawable.ic_gift_gift_free, DensityUtil.dp2pxInt(5f))
            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                0,
                dp10,
                0,
                0
            )

            // An empty free list hides the whole row and its title instead of showing the empty
            // view; the empty list is still handed to the inner adapter below.
            if (item.welfareGiftList.isEmpty()) {
                holder.itemView.visibility = View.GONE
                tvTitle.visibility = View.GONE
                emptyView.visibility = View.GONE
                emptyContent.text = context.getString(R.string.welfare_empty_content)

            }

            welfareGiftInfoItemAdapter.setNewInstance(item.welfareGiftList)

        } else if (item.rareGiftList != null) {
            tvTitle.drawableStart(R.drawable.ic_gift_gift_points, DensityUtil.dp2pxInt(5f))
            holder.itemView.visibility = View.VISIBLE
            tvMore.visibility = View.VISIBLE
            // Reports the B01/B0104 event first, then opens the integral mall.
            tvMore.setOnClickListener {
                with(BuryPointUtils) {
                    this@WelfareInfoListAdapter.reportBuryPoint("B01", "B0104")
                }
                RouterHelper.Welfare.jump2IntegralMall()
            }
            (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                0,
                dp10,
                0,
                0
            )

            // Handled the same way as the free list: an empty rare list hides the whole row.
            if (item.rareGiftList.isEmpty()) {
                holder.itemView.visibility = View.GONE
                tvTitle.visibility = View.GONE
                emptyView.visibility = View.GONE
                emptyContent.text = context.getString(R.string.welfare_empty_content)

            }
            welfareGiftInfoItemAdapter.setNewInstance(item.rareGiftList)
        }

        (recyclerView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, dp10, 0, 0)


        // Every state reports 0 with extras = "giftStatus=1" and state 1 without it. For state 0 the key is
        // B0202 on the free-gift list and B0204 otherwise; for state 1 it is B0203 or B0205. Any
        // other state reports nothing.
        welfareGiftInfoItemAdapter.setOnItemClickListener { adapter, _, position ->
            val giftInfoList = adapter.getItem(position) as GiftInfoList
            // Reporting runs before navigation, and navigation runs for every state, including
            // states that report nothing.
            when (giftInfoList.state) {
                0 -> {
                    // The adapter given to the callback is the one built in this bind, so its
                    // giftListType follows the 1/2 choice made when the row was bound.
                    val type =
                        if ((adapter as WelfareGiftInfoItemAdapter).giftListType == 1) "B0202" else "B0204"
                    with(BuryPointUtils) {
                        this@WelfareInfoListAdapter.reportBuryPoint(
                            "B02",
                            type,
                            expand = this@WelfareInfoListAdapter.buildReportParams(
                                giftId = giftInfoList.giftInfoId,
                                giftName = giftInfoList.giftName,
                                extras = "giftStatus=1"
                            )
                        )
                    }
                }
                1 -> {
                    val type =
                        if ((adapter as WelfareGiftInfoItemAdapter).giftListType == 1) "B0203" else "B0205"
                    with(BuryPointUtils) {
                        this@WelfareInfoListAdapter.reportBuryPoint(
                            "B02",
                            type,
                            expand = this@WelfareInfoListAdapter.buildReportParams(
                                giftId = giftInfoList.giftInfoId,
                                giftName = giftInfoList.giftName
                            )
                        )
                    }
                }
            }
            // 1 积分商城商品，4 盒子礼包，其余为普通礼包
            when (giftInfoList.rareGiftType) {
                1 -> {
                    RouterHelper.Welfare.jump2GoodsDetail(giftInfoList.giftInfoId)
                }
                4 -> {
                    RouterHelper.Welfare.jump2BoxGiftDetail(giftInfoList.giftInfoId)
                }
                else -> {
                    // Every rareGiftType other than 1 or 4 takes this route.
                    RouterHelper.Welfare.jump2GiftDetail(giftInfoList.giftInfoId)
                }
            }
        }

    }

}
