/*
 * A DownloadButton for the game detail page that puts the package size in its download text, and
 * on attach switches to 16 text size and a gradient progress drawable.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.common.ext.formatSize
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.R

class DownloadButton4GameDetail : DownloadButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The size comes from mGameBo, is formatted by formatSize, and is inserted into the string
     * resource.
     */
    override fun getDownloadText(): String {
        return ResourceUtils.getString(
            R.string.game_download_with_size,
            mGameBo?.size?.formatSize()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTextSize(16f)
        setProgressBarDrawable(R.drawable.common_bg_download_button_progress_with_gradient)
    }


}
