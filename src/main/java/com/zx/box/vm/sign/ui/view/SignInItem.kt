/*
 * A ConstraintLayout that inflates the sign-in item layout into itself and exposes the binding, so
 * the binding adapters can reach its child views.
 */
package com.zx.box.vm.sign.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.vm.databinding.VmItemSignInBinding

/**
 * 描述：签到item（body） - ConstraintLayout
 *
 */
class SignInItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    val mBinding = VmItemSignInBinding.inflate(LayoutInflater.from(context), this, true)
}
