/*
 * Binding adapters that style a SignInItem from layout attributes: the weekday title, the today
 * highlight, the doubling badge and the visibility of the mark, hour and re-sign views for each
 * state. weekTitle and showTodayState both write the weekday text. They split the work on isToday
 * so the today label is never overwritten, whichever adapter runs first.
 */
package com.zx.box.vm.sign.ui.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.sign.vm.SignInViewModel

/**
 * 描述：签到item（body）BindingAdapter
 *
 */
object SignInItemBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["weekdayText", "isToday"], requireAll = false)
    fun weekTitle(view: SignInItem, title: String = "", isToday: Int = 0) {
        // When isToday is 1 the title is left untouched, so the today label from showTodayState
        // stays in place.
        if (isToday != 1) {
            view.mBinding.vmTvWeekday.text = title
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["showTodayState"], requireAll = false)
    fun showTodayState(view: SignInItem, isToday: Int = 0) {
        // Only the value 1 gets the today label and the selected background. Any other value gets
        // the common background, and the text is left to weekTitle.
        if (isToday == 1) {
            view.mBinding.vmTvWeekday.text = ResourceUtils.getString(R.string.vm_re_sign_today)
            view.mBinding.clRoot.setBackgroundResource(R.drawable.vm_shape_sign_item_selected)
        } else {
            //普通背景
            view.mBinding.clRoot.setBackgroundResource(R.drawable.vm_shape_sign_item_common)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["multiply2Show"], requireAll = false)
    fun multiply2Show(view: SignInItem, checkWay: Int = 1) {
        // The badge is visible only when checkWay equals SignInViewModel.SHARE_CHECK. Any other
        // value, including the default 1 unless it matches, hides it.
        if (checkWay == SignInViewModel.SHARE_CHECK) {
            view.mBinding.vmItemMultiply2.visibility = View.VISIBLE
        } else {
            view.mBinding.vmItemMultiply2.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["signInState"], requireAll = false)
    fun signInState(view: SignInItem, checkType: Int = 0) {
        // Values other than the four listed change nothing, so the views keep whatever they showed
        // before.
        when (checkType) {
            /* 签到状态 0：今日可领取   -1：未领取    1：已领取  -2: 补领 */
            //已领取
            1 -> {
                // Only this state sets the top background and white text. The other branches clear
                // the background and reset the colour, so a view leaving state 1 loses the claimed
                // look.
                view.mBinding.vmTvWeekday.setBackgroundResource(R.drawable.vm_bg_sign_item_top)
                view.mBinding.vmIcSignMark.visibility = View.VISIBLE
                view.mBinding.vmItemHour.visibility = View.VISIBLE
                view.mBinding.vmTvResign.visibility = View.GONE
                view.mBinding.vmViewResign.visibility = View.GONE
                view.mBinding.vmTvWeekday.setTextColor(ResourceUtils.getColor(R.color.white))
            }
            //今日可领取
            0 -> {
                view.mBinding.vmTvWeekday.background = null
                view.mBinding.vmTvWeekday.setTextColor(ResourceUtils.getColor(R.color.cl_2A2A2A))
                view.mBinding.vmIcSignMark.visibility = View.GONE
                view.mBinding.vmItemHour.visibility = View.VISIBLE
                view.mBinding.vmTvResign.visibility = View.GONE
                view.mBinding.vmViewResign.visibility = View.GONE
            }
            //补领
            -2 -> {
                view.mBinding.vmTvWeekday.background = null
                view.mBinding.vmTvWeekday.setTextColor(ResourceUtils.getColor(R.color.cl_2A2A2A))
                view.mBinding.vmIcSignMark.visibility = View.GONE
                // -2 is the only state that also hides the doubling badge, which multiply2Show
                // otherwise controls. The result depends on which adapter writes last.
                view.mBinding.vmItemMultiply2.visibility = View.GONE
                //显示补签
                view.mBinding.vmTvResign.visibility = View.VISIBLE
                view.mBinding.vmViewResign.visibility = View.VISIBLE
                // In the re-claim state the hour view is replaced by the re-sign text and view.
                view.mBinding.vmItemHour.visibility = View.GONE
            }
            //未领取
            -1 -> {
                view.mBinding.vmTvWeekday.background = null
                view.mBinding.vmTvWeekday.setTextColor(ResourceUtils.getColor(R.color.cl_2A2A2A))
                view.mBinding.vmIcSignMark.visibility = View.GONE
                view.mBinding.vmItemHour.visibility = View.VISIBLE
                view.mBinding.vmTvResign.visibility = View.GONE
                view.mBinding.vmViewResign.visibility = View.GONE
            }
        }
    }
}
