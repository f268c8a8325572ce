package com.zx.box.welfare.adapter

import android.util.SparseArray
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.other.CountDownManager
import com.zx.box.common.util.TimeUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemLimitWelfareContentBinding
import com.zx.box.welfare.model.LimitTimeGift

class WelfareLimitAdapter :
    BaseQuickAdapter<LimitTimeGift, WelfareLimitAdapter.ViewHolder>(R.layout.welfare_item_limit_welfare_content) {
    /**
     * Countdowns keyed by adapter position; at most one per position.
     */
    private var countDownManagerList: SparseArray<CountDownManager>? = null
    private val countDownBindingList = SparseArray<WelfareItemLimitWelfareContentBinding>()
    private val countDownItemList = SparseArray<LimitTimeGift>()

    init {
        countDownManagerList = SparseArray()
    }

    /** The timers end with the screen that shows them. */
    private val cancelAtDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) cancelTimers()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.context as? LifecycleOwner)?.lifecycle?.addObserver(cancelAtDestroy)
    }

    /** A replaced adapter (the welfare list makes a new one on each bind) ends its timers. */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        (recyclerView.context as? LifecycleOwner)?.lifecycle?.removeObserver(cancelAtDestroy)
        cancelTimers()
    }

    private fun cancelTimers() {
        countDownManagerList?.let { for (i in 0 until it.size()) it.valueAt(i).timerCancel() }
        countDownManagerList?.clear()
    }

    override fun convert(holder: ViewHolder, item: LimitTimeGift) {
        holder.apply {
            // On a rebind this returns the view's existing binding instead of inflating again.
            val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
            if (binding != null) {
                (binding as WelfareItemLimitWelfareContentBinding).data = item
                binding.executePendingBindings()
            }
            val position = adapterPosition
            (binding as? WelfareItemLimitWelfareContentBinding)?.let { countDownBindingList.put(position, it) }
            // A timer is made the first time a position is bound with an item, ending the timer of
            // the item bound there before. Later binds of the same item at that position keep the
            // running timer and do not restart it.
            if (countDownManagerList?.get(
                    adapterPosition
                ) == null || countDownItemList.get(adapterPosition) !== item
            ) {
                countDownManagerList?.get(adapterPosition)?.timerCancel()
                val countDownManager = CountDownManager().apply {
                    // Ticks every 1000 ms and writes the remaining time into the binding now shown
                    // at this position, while it still shows this item.
                    timer(item.timeRemaining, 1000L, true, object : CountDownManager.OnTimerListener {
                        override fun onTick(millisUntilFinished: Long) {
                            val countdownTimeText =
                                TimeUtils.getCountdownTimeText(millisUntilFinished)
                            val current = countDownBindingList.get(position)
                            if (current?.data === item) current.tvGradeTime.text = countdownTimeText
                        }

                        // Nothing happens at zero, so the text from the last tick stays on screen.
                        override fun onFinish() {
                            //本地不做处理
                        }
                    })
                }
                countDownManagerList?.put(adapterPosition, countDownManager)
                countDownItemList.put(adapterPosition, item)
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Each holder owns its page adapter and horizontal list, set up once here rather than on
         * every bind.
         */
        var mAdapter: WelfareGiftPageAdapter? = WelfareGiftPageAdapter()
        var mRecyclerView: RecyclerView? = null

        init {
            mRecyclerView = view.findViewById(R.id.rcv_page)
            if (mRecyclerView != null) {
                mRecyclerView?.adapter = mAdapter
                val layoutManager = LinearLayoutManager(view.context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                mRecyclerView?.layoutManager = layoutManager
            }
            // A tap on an inner page item is forwarded as a click on the row, so the row's own
            // click handling applies.
            mAdapter?.setOnItemClickListener { _, _, _ -> itemView.performClick() }
        }

    }

}
