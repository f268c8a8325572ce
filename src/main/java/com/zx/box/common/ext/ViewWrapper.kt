/*
 * Exposes a view's layout width and height as plain properties, writing each new value into its
 * layout params and requesting a layout. A null view or null params reads as 0, and writing to it
 * does nothing.
 */
package com.zx.box.common.ext

import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

@Keep
class ViewWrapper(var view: View?) {

    var height: Int
        get() {
            return view?.layoutParams?.height ?: 0
        }
        set(value) {
            // Setting the current size, for example 200 when height is already 200, returns early
            // without requesting a layout.
            if (view?.layoutParams?.height == value) {
                return
            }
            if (view?.layoutParams is ConstraintLayout.LayoutParams) {
                (view?.layoutParams as ConstraintLayout.LayoutParams).height = value
            } else {
                view?.layoutParams?.height = value
            }
            view?.requestLayout()
        }

    var width
        get() = view?.layoutParams?.width ?: 0
        set(value) {
            if (view?.layoutParams?.width == value) {
                return
            }
            if (view?.layoutParams is ConstraintLayout.LayoutParams) {
                (view?.layoutParams as ConstraintLayout.LayoutParams).width = value
            } else {
                view?.layoutParams?.width = value
            }
            view?.requestLayout()
        }

}
