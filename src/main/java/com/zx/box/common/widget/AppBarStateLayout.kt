package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.zx.box.common.listener.AppBarLayoutStateChangeListener

/**
 * AppBarLayout that remembers its expanded / collapsed state, for two-way binding of "state".
 */
class AppBarStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    var state: AppBarLayoutStateChangeListener.State? = null
}
