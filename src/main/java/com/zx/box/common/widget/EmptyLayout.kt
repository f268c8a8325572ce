package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.zx.box.common.databinding.ViewStateEmptyBinding

/**
 * 空布局：图片在上、提示文字在下（view_state_empty）
 */
class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    text: String? = null,
    @DrawableRes resImg: Int = 0,
    val type: Int = EMPTY_COMMON
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val EMPTY_COMMON = 0
    }

    val mBinding: ViewStateEmptyBinding =
        ViewStateEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setText(text)
        setImage(resImg)
    }

    fun setText(text: String?) {
        mBinding.tvEmpty.text = text
    }

    fun setImage(@DrawableRes resImg: Int) {
        if (resImg != 0) {
            mBinding.ivEmpty.setImageResource(resImg)
        }
    }
}
