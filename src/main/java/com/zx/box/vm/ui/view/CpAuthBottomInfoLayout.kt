/*
 * Shows the CP authorization entry as a clickable bar. The view inflates its data-binding layout
 * into itself, and a tap posts an event on BoxBus. Text and sizing arrive only through the static
 * setBottomInfo binding adapter. That adapter fills the title and the formatted time, then resizes
 * the background, icon, texts and small icons for one of three layout types. It changes layout
 * params in place and assigns them back at the end so the views take the new sizes.
 */
package com.zx.box.vm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt

import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.ext.formatTime
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutCpAuthBottomInfoBinding

/**
 * cp授权的 列表入口
 */
class CpAuthBottomInfoLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Bound into the layout as its layoutType variable; it starts at 0, and setBottomInfo does not
     * change it.
     */
    private var layoutType = ObservableInt(0)
    /**
     * Inflated with attachToRoot true while the property initializes. Property initializers and
     * init blocks run in source order, so the binding already exists when the init block below
     * reads it.
     */
    var mBinding: VmLayoutCpAuthBottomInfoBinding =
        VmLayoutCpAuthBottomInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The listener sits on the whole layout, so a tap anywhere on the bar posts the event with
        // a Unit payload.
        setOnClickListener {
            BoxBus.get().of(BoxBusVmEventISubject::class.java).COULD_VM_CP_AUTH_SAFE().post(Unit)
        }
        mBinding.layoutType = layoutType
    }

    companion object {
        /**
         * With requireAll true, data binding calls this adapter only when all four attributes are
         * bound on the view.
         */
        @BindingAdapter(
            value = ["cp_auth_bottom_name", "cp_auth_bottom_time", "cp_auth_bottom_layout_type","cp_auth_bottom_is_owner"],
            requireAll = true
        )
        @JvmStatic
        fun setBottomInfo(
            layout: CpAuthBottomInfoLayout,
            cp_auth_bottom_name: String?,
            cp_auth_bottom_time: Long?,
            cp_auth_bottom_layout_type: Int?,
            cp_auth_bottom_is_owner: Boolean,
        ) {
            // The owner flag picks between two string templates, and each is filled with the name.
            layout.mBinding.tvTitle.text = if (cp_auth_bottom_is_owner){
                ResourceUtils.getString(
                    R.string.vm_cp_auth_bottom_info,
                    cp_auth_bottom_name
                )
            }else{
                ResourceUtils.getString(
                    R.string.vm_cp_auth_bottom_info2,
                    cp_auth_bottom_name
                )
            }
            // A null time skips formatTime, so null is passed to the template as its argument.
            layout.mBinding.tvRemainTime.text = ResourceUtils.getString(
                R.string.vm_cp_auth_bottom_info_time,
                cp_auth_bottom_time?.formatTime("MM-dd HH:mm")
            )
            // 按布局类型调整控件的大小和边距
            val ivBg = layout.mBinding.ivBg.layoutParams as ConstraintLayout.LayoutParams
            val icon = layout.mBinding.icon.layoutParams as ConstraintLayout.LayoutParams
            val tvTitle = layout.mBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
            val tvRemaining = layout.mBinding.tvRemainTime.layoutParams as ConstraintLayout.LayoutParams
            // tvWarn's params are cast to the LinearLayoutCompat type, so this cast throws if its
            // parent is any other layout.
            val tvWarn = layout.mBinding.tvWarn.layoutParams as LinearLayoutCompat.LayoutParams
            // Type 1 gives the middle sizes, type 2 the smallest, and null or any other value
            // takes the else branch with the largest sizes. The background height, for example, is
            // 114dp, 90dp or 185dp respectively.
            if (cp_auth_bottom_layout_type==1) {
                ivBg.height = DensityUtil.dp2px(dpValue = 114f).toInt()
                icon.height = DensityUtil.dp2px(dpValue = 30f).toInt()
                icon.width = DensityUtil.dp2px(dpValue = 24f).toInt()
                // setMargins takes left, top, right and bottom, so only left and top are set here
                // and the right and bottom margins become 0.
                icon.setMargins(
                    DensityUtil.dp2px(dpValue = 12f).toInt(),
                    DensityUtil.dp2px(dpValue = 8f).toInt(), 0, 0
                )
                tvTitle.setMargins(
                    DensityUtil.dp2px(dpValue = 8f).toInt(),
                    0, 0, 0
                )
                // Text sizes use COMPLEX_UNIT_DIP, so they scale with screen density but not with
                // the user's font scale.
                layout.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                layout.mBinding.tvRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                tvWarn.setMargins(DensityUtil.dp2px(dpValue = 3f).toInt(), 0, 0, 0)
                layout.mBinding.tvWarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                // The ivWarn and ivMore params are changed in place and are not assigned back
                // below.
                layout.mBinding.ivWarn.layoutParams.width = DensityUtil.dp2px(dpValue = 9f).toInt()
                layout.mBinding.ivWarn.layoutParams.height = DensityUtil.dp2px(dpValue = 9f).toInt()
                layout.mBinding.ivMore.layoutParams.width = DensityUtil.dp2px(dpValue = 9f).toInt()
                layout.mBinding.ivMore.layoutParams.height = DensityUtil.dp2px(dpValue = 9f).toInt()
            }else if(cp_auth_bottom_layout_type==2){
                ivBg.height = DensityUtil.dp2px(dpValue = 90f).toInt()
                icon.height = DensityUtil.dp2px(dpValue = 21f).toInt()
                icon.width = DensityUtil.dp2px(dpValue = 16f).toInt()
                icon.setMargins(
                    DensityUtil.dp2px(dpValue = 6f).toInt(),
                    DensityUtil.dp2px(dpValue = 8f).toInt(), 0, 0
                )
                tvTitle.setMargins(
                    DensityUtil.dp2px(dpValue = 5f).toInt(),
                    0, 0, 0
                )
                layout.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                layout.mBinding.tvRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                tvWarn.setMargins(DensityUtil.dp2px(dpValue = 2f).toInt(), 0, 0, 0)
                layout.mBinding.tvWarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                layout.mBinding.ivWarn.layoutParams.width = DensityUtil.dp2px(dpValue = 6f).toInt()
                layout.mBinding.ivWarn.layoutParams.height = DensityUtil.dp2px(dpValue = 6f).toInt()
                layout.mBinding.ivMore.layoutParams.width = DensityUtil.dp2px(dpValue = 6f).toInt()
                layout.mBinding.ivMore.layoutParams.height = DensityUtil.dp2px(dpValue = 6f).toInt()
            }else{
                ivBg.height = DensityUtil.dp2px(dpValue = 185f).toInt()
                icon.height = DensityUtil.dp2px(dpValue = 44f).toInt()
                icon.width = DensityUtil.dp2px(dpValue = 46f).toInt()
                icon.setMargins(
                    DensityUtil.dp2px(dpValue = 21f).toInt(),
                    DensityUtil.dp2px(dpValue = 15f).toInt(), 0, 0
                )
                tvTitle.setMargins(
                    DensityUtil.dp2px(dpValue = 10f).toInt(),
                    0, 0, 0
                )
                layout.mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                layout.mBinding.tvRemainTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tvWarn.setMargins(DensityUtil.dp2px(dpValue = 4f).toInt(), 0, 0, 0)
                layout.mBinding.tvWarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                layout.mBinding.ivWarn.layoutParams.width = DensityUtil.dp2px(dpValue = 14f).toInt()
                layout.mBinding.ivWarn.layoutParams.height = DensityUtil.dp2px(dpValue = 14f).toInt()
                layout.mBinding.ivMore.layoutParams.width = DensityUtil.dp2px(dpValue = 14f).toInt()
                layout.mBinding.ivMore.layoutParams.height = DensityUtil.dp2px(dpValue = 14f).toInt()
            }
            // It is set after the branches so every layout type gets a full-width background.
            ivBg.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            // Assigning through the layoutParams setter makes each view apply its changed params;
            // tvRemaining is put back unchanged.
            layout.mBinding.ivBg.layoutParams = ivBg
            layout.mBinding.icon.layoutParams = icon
            layout.mBinding.tvTitle.layoutParams = tvTitle
            layout.mBinding.tvRemainTime.layoutParams = tvRemaining
            layout.mBinding.tvWarn.layoutParams = tvWarn

        }
    }
}
