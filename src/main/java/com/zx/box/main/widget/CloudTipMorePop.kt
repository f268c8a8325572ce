/*
 * A popup built on MorePop that shows the cloud tip layout on a transparent background and does
 * not take focus. A tap on its root view is passed to the one registered listener.
 */
package com.zx.box.main.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePop
import com.zx.box.main.R

class CloudTipMorePop(context: Context) : MorePop(context) {
    private var morePopListener: MorePopListener? = null

    init {
        init(context)
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ResourceUtils.getDrawable(R.color.transparent)
    }

    override fun setLayout(): Int {
        return R.layout.main_layout_pop_cloud_tip
    }

    override fun initView(v: View?) {
        v?.apply {
            // A tap anywhere on the inflated root view fires the callback, and nothing happens if
            // no listener is set.
            setOnClickListener {
                morePopListener?.onClick()
            }
        }
    }

    override fun getFocusable(): Boolean = false
    override fun getCancelOutside(): Boolean = false

    interface MorePopListener {
        fun onClick()
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnClickListener(listener: MorePopListener) {
        morePopListener = listener
    }

}
