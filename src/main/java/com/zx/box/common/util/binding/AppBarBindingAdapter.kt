/*
 * Two-way data binding for the "state" attribute of AppBarStateLayout. setState stores and applies
 * a state, and setStateAttrChanged registers an offset listener that copies each detected state
 * into view.state and notifies binding. getState then reads view.state back for the binding.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.appbar.AppBarLayout
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.listener.AppBarLayoutStateChangeListener.State
import com.zx.box.common.widget.AppBarStateLayout
import kotlin.jvm.JvmStatic

object AppBarBindingAdapter {

    @InverseBindingAdapter(attribute = "state", event = "stateAttrChanged")
    @JvmStatic
    fun getState(view: AppBarStateLayout): State? {
        return view.state
    }

    @BindingAdapter("state", requireAll = false)
    @JvmStatic
    fun setState(view: AppBarStateLayout, state: State?) {
        // A null state is ignored; states other than EXPANDED and COLLAPSED are only stored, and
        // expanding or collapsing happens without animation.
        if (null == state) return
        view.state = state
        when (state) {
            State.EXPANDED -> {
                view.setExpanded(true, false)
            }

            State.COLLAPSED -> {
                view.setExpanded(false, false)
            }

            else -> {

            }
        }
    }

    @BindingAdapter("stateAttrChanged", requireAll = false)
    @JvmStatic
    fun setStateAttrChanged(view: AppBarStateLayout, listener: InverseBindingListener?) {
        if (null == listener) return
        // A new listener is added on each call that has a non-null listener; none is removed here.
        view.addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                view.state = state
                listener.onChange()
            }

        })
    }
}
