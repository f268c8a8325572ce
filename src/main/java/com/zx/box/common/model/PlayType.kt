/*
 * Maps an integer quality code (BD 0 through UHD 4) to the resources the UI shows for it:
 * background drawables, a drawable id, label and title strings, and several colors. Each function
 * is a stateless `when` lookup that resolves a resource through ResourceUtils, so functions can be
 * called in any order. Codes outside 0–4, and codes a function does not list, take that function's
 * `else` branch, and each function picks its own fallback. getPlayTypeBgColor is the exception: it
 * chooses its color by the running app's package name.
 */
package com.zx.box.common.model

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils

@Keep
object PlayType {
    /**
     * The codes are compared by plain integer value in every lookup below, so a server or stored
     * value of 5 or -1 falls through to each function's else branch.
     */
    const val BD = 0 // 标准
    const val HD = 1 // 高清
    const val FHD = 2   // 超清
    const val QHD = 3   // 2k
    const val UHD = 4   // 4k

    /**
     * QHD and UHD have no branch of their own here, so getHorTopBg(3), getHorTopBg(4) and
     * getHorTopBg(99) all return the same luxury drawable.
     */
    fun getHorTopBg(playType: Int): Drawable {
        return when (playType) {
            BD -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_hor_standard_float_top_devices)
            }
            HD -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_hor_high_definition_float_top_devices)
            }
            FHD -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_hor_ultra_float_top_devices)
            }
            else -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_hor_luxury_float_top_devices)
            }
        }
    }

    /**
     * Unlike getHorTopBg, UHD has its own drawable here; only QHD and unknown codes share the
     * luxury fallback.
     */
    fun getProTopBg(playType: Int): Drawable {
        return when (playType) {
            BD -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_por_standard_float_top_devices)
            }
            HD -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_por_high_definition_float_top_devices)
            }
            FHD -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_por_fhd_float_top_devices)
            }
            UHD->{
                ResourceUtils.getDrawable(R.drawable.iv_bg_por_uhd_float_top_devices)
            }

            else -> {
                ResourceUtils.getDrawable(R.drawable.iv_bg_por_luxury_float_top_devices)
            }
        }
    }


    /**
     * Every code has a branch, but the fallback reuses the QHD background, so getPlayTypeBg(7)
     * looks the same as getPlayTypeBg(QHD).
     */
    fun getPlayTypeBg(playType: Int): Drawable {
        return when (playType) {
            BD -> {
                ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_bd)
            }
            HD -> {
                ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_hd)
            }
            FHD -> {
                ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_fhd)
            }
            QHD -> {
                ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_qhd)
            }
            UHD -> {
                ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_uhd)
            }
            else -> {
                ResourceUtils.getDrawable(R.drawable.bg_activity_buy_top_qhd)
            }
        }
    }



    /**
     * Returns "" for any code outside 0–4; getPlayTypeText1 below gives the same texts but lets
     * the caller supply the fallback.
     */
    fun getPlayTypeText(playType: Int): String {
        return when (playType) {
            BD -> {
                ResourceUtils.getString(R.string.cloud_bd)
            }
            HD -> {
                ResourceUtils.getString(R.string.cloud_hd)

            }
            FHD -> {
                ResourceUtils.getString(R.string.cloud_fhd)

            }
            QHD -> {
                ResourceUtils.getString(R.string.cloud_qhd)
            }
            UHD -> {
                ResourceUtils.getString(R.string.cloud_uhd)
            }
            else -> ""

        }
    }

    /**
     * Same texts as getPlayTypeText for known codes. Unknown codes fall back to the caller's
     * playTypeName, or "" when that is null.
     */
    fun getPlayTypeText1(playType: Int, playTypeName: String?): String {
        return when (playType) {
            BD -> {
                ResourceUtils.getString(R.string.cloud_bd)
            }
            HD -> {
                ResourceUtils.getString(R.string.cloud_hd)

            }
            FHD -> {
                ResourceUtils.getString(R.string.cloud_fhd)

            }
            QHD -> {
                ResourceUtils.getString(R.string.cloud_qhd)
            }
            UHD  -> {
                ResourceUtils.getString(R.string.cloud_uhd)
            }
            else -> playTypeName?:""

        }
    }

    /**
     * Only BD and HD have titles; FHD, QHD, UHD and unknown codes all return an empty string.
     */
    fun getPlayTypeTitle(playType: Int): String {
        return when (playType) {
            BD -> {
                ResourceUtils.getString(R.string.cloud_title_bd)
            }
            HD -> {
                ResourceUtils.getString(R.string.cloud_title_hd)

            }
            else -> ""

        }
    }

    /**
     * Returns a drawable resource id, not a loaded drawable, so the caller resolves it; QHD, UHD
     * and unknown codes reuse the BD icon id.
     */
    fun getPlayTypeBgDrawable(playType: Int): Int {
        return when (playType) {
            BD -> {
                R.drawable.ic_cp_bd
            }
            HD -> {
                R.drawable.ic_cp_hd
            }
            FHD -> {
                R.drawable.ic_cp_fhd
            }
            else -> R.drawable.ic_cp_bd

        }
    }


    fun getPlayTypeBgColor(playType: Int): Int {
        // The color is chosen by comparing the AppCore context's package name exactly with one
        // fixed string: a match gives cl_FFFF6611, and anything else gives the main color.
        if (AppCore.context().packageName == "com.dorvator") {
            return ResourceUtils.getColor(R.color.cl_FFFF6611)
        }
        return ResourceUtils.getColor(R.color.cl_main_color)
    }

    /**
     * QHD has no branch, so it gets the same cl_FFFFB300 fallback as unknown codes.
     */
    fun getPlayTypeNewBgColor(playType: Int): Int {
        return when (playType) {
            BD -> {
                ResourceUtils.getColor(R.color.cl_FF516B82)
            }
            HD -> {
                ResourceUtils.getColor(R.color.cl_FF6611)
            }
            FHD -> {
                ResourceUtils.getColor(R.color.cl_FF976D00)
            }
            UHD-> {
                ResourceUtils.getColor(R.color.cl_5E2EFF)
            }
            else -> ResourceUtils.getColor(R.color.cl_FFFFB300)

        }
    }

    /**
     * The four listed codes all give black text, while QHD and unknown codes give white.
     */
    fun getCloudTvColor(playType: Int): Int {
        return when (playType) {
            BD -> {
                ResourceUtils.getColor(R.color.cl_black)
            }
            HD -> {
                ResourceUtils.getColor(R.color.cl_black)
            }
            FHD -> {
                ResourceUtils.getColor(R.color.cl_black)
            }
            UHD -> {
                ResourceUtils.getColor(R.color.cl_black)
            }
            else -> ResourceUtils.getColor(R.color.cl_white)

        }
    }

    /**
     * Matches getPlayTypeNewBgColor for BD, HD, FHD and UHD; only the fallback for QHD and unknown
     * codes differs (cl_323238 instead of cl_FFFFB300).
     */
    fun getCloudPayColor(playType: Int): Int {
        return when (playType) {
            BD -> {
                ResourceUtils.getColor(R.color.cl_FF516B82)
            }
            HD -> {
                ResourceUtils.getColor(R.color.cl_FF6611)
            }
            FHD -> {
                ResourceUtils.getColor(R.color.cl_FF976D00)
            }
            UHD -> {
                ResourceUtils.getColor(R.color.cl_5E2EFF)
            }
            else -> ResourceUtils.getColor(R.color.cl_323238)

        }
    }


}
