/*
 * Renders each GiftInfoList row and works out its button state from login status and the gift's
 * fields. convert binds the item, decides whether the divider and the receive-count tip show, and
 * then calls resetBtnOperateStatus. That method creates the item's observable fields if they are
 * missing and fills in receivability, button text, clickability and the progress or stock text.
 * Because these observables live on the item, the layout's bindings pick up later set calls
 * without a rebind, and the values are recomputed on every bind. btn_operate is registered for
 * child clicks so the host handles the button.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftBinding
import com.zx.box.welfare.model.GiftInfoList

/**
 * 游戏礼包详情礼包列表适配器
 */
class WelfareGiftItemAdapter :
    BaseQuickAdapter<GiftInfoList, BaseViewHolder>(R.layout.welfare_item_gift) {

    init {
        addChildClickViewIds(R.id.btn_operate)
    }

    override fun convert(holder: BaseViewHolder, item: GiftInfoList) {
        // The binding is nullable; every later use goes through a safe call, so a null binding
        // just skips the updates.
        val binding = DataBindingUtil.bind<WelfareItemGiftBinding>(holder.itemView)
        binding?.run {
            data = item
        }

        // Here data is the adapter's list, not the binding's item, so the divider hides only on
        // the last row: with 3 items, positions 0 and 1 show it and position 2 does not.
        val isShowLineObservable = ObservableBoolean(holder.layoutPosition != data.size - 1)
        binding?.isShowLine = isShowLineObservable
        // The receive-count tip starts hidden and can turn on only for a logged-in user whose gift
        // has giftType 2 and rareGiftType 6.
        val isTipShowTip = ObservableBoolean(false)
        if (UserInfoUtils.isLogin()) {
            //逻辑：giftType 为 2 且 rareGiftType 为 6 时，按领取次数与状态决定是否显示领取数量
            if (item.giftType == 2 &&
                item.rareGiftType == 6
            ) {
                // A count of 2 or more always shows the tip, exactly 1 needs state 0 as well, and
                // 0 or less leaves it hidden.
                when {
                    item.giftReceiveCount > 1 -> {
                        isTipShowTip.set(true)
                    }
                    item.giftReceiveCount == 1 -> {
                        //逻辑：领取次数为1时，仅在 state 为 0 时显示领取数量
                        if (item.state == 0) {
                            isTipShowTip.set(true)
                        }
                    }
                }
            }
        }
        binding?.isShowTip = isTipShowTip
        // Runs before executePendingBindings, so the button fields are already set when this flush
        // happens.
        item.resetBtnOperateStatus()
        binding?.executePendingBindings()
    }

    /**
     * Each observable is created only when null, so the same objects stay on the item across binds
     * and the layout keeps observing them; operateBtnCanClick starts out true.
     */
    private fun GiftInfoList.resetBtnOperateStatus() {
        if (canReceive == null) canReceive = ObservableField()
        if (operateBtnText == null) operateBtnText = ObservableField()
        if (operateBtnCanClick == null) operateBtnCanClick = ObservableField(true)
        if (tipText == null) tipText = ObservableField()
        if (showTipText == null) showTipText = ObservableField()

        when {
            // Branch order matters: login is checked before state, and state 1 before giftType, so
            // a state-1 gift of type 3 shows the check text and no stock.
            UserInfoUtils.isNotLogin() -> {
                //逻辑：未登录时显示"领取"，并且不显示剩余数量
                canReceive?.set(true)
                operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                showTipText?.set(false)
            }
            state == 1 -> {
                //逻辑：state 为 1 时，不论是什么类型的礼包都显示"查看"，并且不显示剩余数量
                canReceive?.set(false)
                operateBtnText?.set(ResourceUtils.getString(R.string.welfare_check))
                showTipText?.set(false)
            }
            else -> {
                // A giftType outside 1 to 4 sets nothing here, and the fields keep whatever values
                // they already held.
                when (giftType) {
                    1 -> {
                        //逻辑：显示"领取"
                        canReceive?.set(true)
                        operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                        //不显示剩余数量
                        showTipText?.set(false)
                    }
                    //逻辑：按完成天数判断
                    2 -> {
                        when (rareGiftType) {
                            7 -> {
                                //不显示进度
                                showTipText?.set(false)
                                // Reached when completedDays is at least totalDays, e.g. 7 of 7 or
                                // 8 of 7; 6 of 7 falls to the start-game text.
                                if (completedDays >= totalDays) {//已达成
                                    canReceive?.set(true)
                                    operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))//显示“领取”
                                } else {//未达成
                                    canReceive?.set(false)
                                    operateBtnText?.set(ResourceUtils.getString(R.string.welfare_start_game))//显示“开始游戏”
                                }
                            }
                            6 -> {
                                //逻辑：显示完成进度
                                showTipText?.set(true)
                                // Shows the raw counts, e.g. "3 / 7", and is not capped when
                                // completedDays goes past totalDays.
                                tipText?.set("$completedDays / $totalDays")
                                //已达成显示“领取”，否则显示“未达成”
                                if (completedDays >= totalDays) {
                                    canReceive?.set(true)
                                    operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                                } else {
                                    canReceive?.set(false)
                                    operateBtnText?.set(ResourceUtils.getString(R.string.welfare_not_achieved))
                                }
                            }
                            else -> {
                                //逻辑：显示完成进度
                                showTipText?.set(true)
                                tipText?.set("$completedDays / $totalDays")
                                //已达成显示“领取”，否则显示“开始游戏”
                                if (completedDays >= totalDays) {
                                    canReceive?.set(true)
                                    operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                                } else {
                                    // Unlike rareGiftType 6, an unfinished goal here sends the
                                    // user to start the game instead of showing not-achieved.
                                    canReceive?.set(false)
                                    operateBtnText?.set(ResourceUtils.getString(R.string.welfare_start_game))
                                }
                            }
                        }
                    }
                    3 -> {
                        //显示“领取”
                        canReceive?.set(true)
                        operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                        //逻辑：默认显示剩余数量
                        showTipText?.set(true)
                        //逻辑：limitTime 为 0 时按剩余数量更新按钮与提示
                        if (limitTime == 0) {
                            // With limitTime 0 and surplusNum at or below 0, e.g. -1, the button
                            // reads limit-over, is disabled and the tip is hidden; with 5 left the
                            // tip reads "剩余 5". A nonzero limitTime keeps the tip visible but
                            // leaves tipText as it was.
                            if (surplusNum <= 0) {
                                operateBtnText?.set(ResourceUtils.getString(R.string.welfare_limit_over))
                                operateBtnCanClick?.set(false)//禁止点击
                                showTipText?.set(false)//不显示剩余数量
                            } else {
                                tipText?.set("剩余 $surplusNum")//显示“剩余 $数量”
                            }
                        }
                    }
                    //逻辑：分享类
                    4 -> {
                        //总是不显示剩余数量
                        showTipText?.set(false)
                        //逻辑：根据shareFlag判断按钮文字显示
                        if (shareFlag == 1) {//已经分享过了
                            // Any shareFlag other than 1, including 0, counts as not shared and
                            // shows the share prompt.
                            canReceive?.set(true)
                            operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                        } else {
                            canReceive?.set(false)
                            operateBtnText?.set(ResourceUtils.getString(R.string.welfare_share_now))//显示立即分享
                        }
                    }
                }
            }
        }
    }
}
