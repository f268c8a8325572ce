/*
 * Shows a popup guide that outside taps do not close. It does not take focus and has a transparent
 * background, so the confirm button is its only way out. Confirming stores false under the MMKV
 * key vm_pop_guide_is_show and dismisses the popup if it is showing.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePop
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutGuidePopBinding

class VMGuidePop(context: Context) : MorePop(context) {

    init {
        init(context)
    }

    override fun setLayout(): Int {
        return R.layout.vm_layout_guide_pop
    }

    override fun getCancelOutside(): Boolean = false

    private var binding: VmLayoutGuidePopBinding? = null
    override fun initView(v: View?) {
        // With a null view the binding stays null and the confirm button gets no listener.
        if (v == null) return
        binding = DataBindingUtil.bind(v)
        binding?.tvConfirm?.setOnClickListener {
            onFinish()
        }
    }

    override fun getFocusable(): Boolean = false

    override fun getBackgroundDrawable(): Drawable {
        return ResourceUtils.getDrawable(R.color.transparent)
    }

    fun onFinish() {
        // The flag is written before the isShowing check, so calling this on a popup that is
        // already dismissed still records it.
        MMKVUtils.setBool("vm_pop_guide_is_show", false)
        if (isShowing) {
            dismiss()
        }
    }

    override fun showPopupWindowDown(
        parent: View, rightPadding: Int, bottomPadding: Int, showTime: Long, gravity: Int,
        centerXOffsetWithScreen: Boolean
    ) {
        super.showPopupWindowDown(parent, rightPadding, bottomPadding, showTime, gravity, centerXOffsetWithScreen)
    }
}
