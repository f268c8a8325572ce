/*
 * Data binding adapters for button widgets. bindGame forwards a game model and download tracking
 * settings to DownloadButton, and five boolean attributes each set CommonButtonView.btnType to one
 * of two codes.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.bean.GameVo
import com.zx.box.common.widget.CommonButtonView
import com.zx.box.common.widget.DownloadButton
import com.zx.box.downloader.GameBo
import kotlin.jvm.JvmStatic

/**
 * Description:  按钮的 dataBinding
 */
object ButtonBindingAdapter {

    /**
     * With requireAll false, any listed attribute may be omitted; data binding then passes the
     * type's default (null or false) rather than the Kotlin defaults declared below, so page and
     * the code_ values arrive as null, not empty strings.
     */
    @BindingAdapter(
        value = [
            "bindGameVo",
            "bindGameBo",
            "page",
            "code_download", "code_pause", "code_goOn", "code_update", "code_launch", "code_install",
            "enable_download", "enable_pause", "enable_goOn",
            "enable_update", "enable_launch", "enable_install",
            "need_upload_point"
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindGame(
        downloadButton: DownloadButton,
        gameVo: GameVo? = null,
        gameBo: GameBo? = null,
        page: String? = "",

        code_download: String? = "",
        code_pause: String? = "",
        code_goOn: String? = "",
        code_update: String? = "",
        code_launch: String? = "",
        code_install: String? = "",

        enable_download: Boolean = false,
        enable_pause: Boolean = false,
        enable_goOn: Boolean = false,
        enable_update: Boolean = false,
        enable_launch: Boolean = false,
        enable_install: Boolean = false,

        need_upload_point: Boolean = false
    ) {
        // gameVo and gameBo are each bound only when non-null, so a binding with both calls both;
        // setUpBuryPoint runs on every call, even with no game.
        gameVo?.run {
            downloadButton.bindGameVo(gameVo)
        }
        gameBo?.run {
            downloadButton.bindGameBo(gameBo)
        }
        downloadButton.setUpBuryPoint(
            page,

            code_download,
            code_pause,
            code_goOn,
            code_update,
            code_launch,
            code_install,

            enable_download,
            enable_pause,
            enable_goOn,
            enable_update,
            enable_launch,
            enable_install,

            need_upload_point
        )
    }

    @BindingAdapter("isCommonButton", requireAll = false)
    @JvmStatic
    fun isCommonButton(view: CommonButtonView, bo: Boolean) {
        // Each of these adapters writes the same btnType field, e.g. true gives 1 here and false
        // gives 4, so if a view sets several of these attributes, the last adapter applied
        // decides.
        view.btnType = if (bo) 1 else 4
    }

    @BindingAdapter("isCommonNegativeButton", requireAll = false)
    @JvmStatic
    fun isCommonNegativeButton(view: CommonButtonView, bo: Boolean) {
        view.btnType = if (bo) 1 else 3
    }

    @BindingAdapter("isNegativeButton", requireAll = false)
    @JvmStatic
    fun isNegativeButton(view: CommonButtonView, bo: Boolean) {
        view.btnType = if (bo) 3 else 4
    }

    @BindingAdapter("isPositiveButton", requireAll = false)
    @JvmStatic
    fun isPositiveButton(view: CommonButtonView, bo: Boolean) {
        view.btnType = if (bo) 2 else 4
    }

    @BindingAdapter("isPositiveNegativeButton", requireAll = false)
    @JvmStatic
    fun isPositiveNegativeButton(view: CommonButtonView, bo: Boolean) {
        view.btnType = if (bo) 2 else 3
    }

}
