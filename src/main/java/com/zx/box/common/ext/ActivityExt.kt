/*
 * Extensions for FragmentActivity that pass header binding to RecyclerViewUtils along with the
 * activity's layoutInflater, start an activity from its reified class, and get ViewModels.
 */
package com.zx.box.common.ext

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.util.RecyclerViewUtils

fun <T : ViewDataBinding?> FragmentActivity.bindHeaderView(
    adapter: BaseQuickAdapter<*, *>?, @LayoutRes layoutId: Int
): T? {
    return RecyclerViewUtils.bindHeaderView(this, this.layoutInflater, adapter, layoutId)
}

inline fun <reified A : FragmentActivity> FragmentActivity.startActivity() {
    startActivity(Intent(this, A::class.java))
}

/**
 * ViewModelProvider(this) scopes the ViewModel to this activity, so repeated calls return the same
 * instance while the activity's store lives.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModel() = ViewModelProvider(this).get(VM::class.java)
