/*
 * Fragment versions of the activity helpers: header binding through RecyclerViewUtils with the
 * fragment's layoutInflater, and ViewModel lookups scoped to the fragment or to a given activity.
 */
package com.zx.box.common.ext

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.util.RecyclerViewUtils

fun <T : ViewDataBinding?> Fragment.bindHeaderView(
    adapter: BaseQuickAdapter<*, *>?, @LayoutRes layoutId: Int
): T? {
    return RecyclerViewUtils.bindHeaderView(
        this,
        this.layoutInflater,
        adapter,
        layoutId
    )
}

/**
 * Scoped to the fragment, so the instance lives only as long as the fragment's store.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel() = ViewModelProvider(this).get(VM::class.java)
/**
 * Scoping to an activity lets its fragments share one instance; Kotlin picks this overload over
 * the FragmentActivity one for AppCompatActivity arguments.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(activity: AppCompatActivity) =
    ViewModelProvider(activity).get(VM::class.java)

inline fun <reified VM : ViewModel> Fragment.viewModel(activity: FragmentActivity) =
    ViewModelProvider(activity).get(VM::class.java)
