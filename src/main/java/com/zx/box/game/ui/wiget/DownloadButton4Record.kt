/*
 * A DownloadButton for the download record list that shows a fixed pause label as its progress
 * text, and resume text with a stable drawable status while paused.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.R

class DownloadButton4Record : DownloadButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Ignores the real progress and passes 100 to the base.
     */
    override fun getProgress(progress: Int) = super.getProgress(100)

    override fun getProgressText(progress: Int): String {
        return resources.getString(R.string.game_download_list_pause)
    }

    override fun setPauseStatus() {
        normalText.set(
            resources.
            getString(com.zx.box.common.R.string.game_download_go_on)
        )
        currStatus.set(DrawableStatus.STABLE)
    }

}
