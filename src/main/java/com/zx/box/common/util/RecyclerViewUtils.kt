/*
 * Inflates a data-binding layout, gives it a lifecycle owner and installs its root as the
 * adapter's header, returning the binding.
 */
package com.zx.box.common.util

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * @ClassName RecyclerViewUtils
 */
object RecyclerViewUtils {
    fun <T : ViewDataBinding> bindHeaderView(
        lifecycleOwner: LifecycleOwner,
        layoutInflater: LayoutInflater,
        adapter: BaseQuickAdapter<*, *>?,
        @LayoutRes layoutId: Int
    ): T? {
        val dataBinding = DataBindingUtil.bind<T>(layoutInflater.inflate(layoutId, null, false))
        dataBinding?.lifecycleOwner = lifecycleOwner
        dataBinding?.root?.let {
            // headerWithEmptyEnable keeps the header shown while the adapter shows its empty view;
            // with a null adapter no header is set, but the binding is still returned.
            adapter?.headerWithEmptyEnable = true
            adapter?.setHeaderView(it)
        }
        return dataBinding
    }
}
