/*
 * Gets a ViewModel scoped to a BaseDialog, acting as ViewModelStoreOwner.
 */
package com.zx.box.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.widget.dialog.BaseDialog

inline fun <reified VM : ViewModel> BaseDialog<*>.viewModel() = ViewModelProvider(this).get(VM::class.java)
