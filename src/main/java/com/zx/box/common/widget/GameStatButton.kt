/*
 * Wraps an inflated LayoutGameStatBinding in a ConstraintLayout and feeds it two
 * ObservableBooleans plus a GameVo item. The static binding adapters write into those observables
 * or into the binding, so layout expressions that read isFull and isBannerEnter update when an
 * outer binding changes the attributes. A null GameVo is ignored and the previous item stays.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.zx.box.common.bean.GameVo
import com.zx.box.common.databinding.LayoutGameStatBinding

@Keep
class GameStatButton : ConstraintLayout {
    companion object {

        @JvmStatic
        @BindingAdapter("isFull")
        fun isFull(view: GameStatButton, isFull: Boolean) {
            view.isFull.set(isFull)
        }

        @JvmStatic
        @BindingAdapter("bannerEnter")
        fun isBannerEnter(view: GameStatButton, bannerEnter: Boolean) {
            view.isBannerEnter.set(bannerEnter)
        }

        @JvmStatic
        @BindingAdapter("toSetGameVo")
        fun toSetGameVo(view: GameStatButton, gameVo: GameVo?) {
            gameVo?.let {
                view.mBinding.item = it
            }
        }
    }
    private lateinit var mBinding: LayoutGameStatBinding

    /**
     * Defaults before any adapter runs are full = true and banner entry = false. Both constructors
     * hand these same instances to the binding.
     */
    private val isFull = ObservableBoolean(true)
    private val isBannerEnter = ObservableBoolean(false)

    constructor(context: Context) : super(context) {
        mBinding = LayoutGameStatBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding.isFull = isFull
        mBinding.isBannerEnter = isBannerEnter
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = LayoutGameStatBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding.isFull = isFull
        mBinding.isBannerEnter = isBannerEnter
    }
}
