/*
 * Data binding adapters: the "info" attribute passes a model to three custom views, with the
 * adapter chosen by the view's type. "postTime" turns an epoch-millisecond timestamp into relative
 * or dated text built from string resources.
 */
package com.zx.box.common.util.bbs

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.utils.DateUtil
import com.zx.box.common.R
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.model.bbs.UserCommentReplyVo
import com.zx.box.common.widget.bbs.NewPostContentView
import com.zx.box.common.widget.bbs.PostContentView
import com.zx.box.common.widget.bbs.UserReplyDetailView
import java.util.Date
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @BindingAdapter("info")
    @JvmStatic
    fun setPostContentInfo(view: PostContentView, info: PostInfoVo?) {
        view.setPostInfoVo(info)
    }

    @BindingAdapter("postTime")
    @JvmStatic
    fun setPostTime(view: TextView, postTime: Long) {
        val nowTime = System.currentTimeMillis()
        val date = Date(postTime)
        // Today's posts show elapsed seconds, minutes or hours; yesterday, this year and earlier
        // years each use their own date format resource.
        val str = if (DateUtil.isToday(date)) {
            // Integer division floors, e.g. 125000 ms ago gives 125 s, which is under 3600, so 125
            // / 60 = 2 minutes; 7300 s gives 7300 / 3600 = 2 hours.
            val diffSecond: Long = (nowTime - postTime) / 1000
            when {
                // A timestamp later than now gives a negative difference and is shown as 0
                // seconds.
                diffSecond < 0 -> {
                    view.context.resources.getString(R.string.bbs_post_time_s, 0)
                }

                diffSecond < 60 -> {
                    view.context.resources.getString(
                        R.string.bbs_post_time_s,
                        diffSecond.toInt()
                    )
                }

                diffSecond < 3600 -> {
                    val diffMinute = diffSecond / 60
                    view.context.resources.getString(
                        R.string.bbs_post_time_min,
                        diffMinute.toInt()
                    )
                }

                else -> {
                    val diffHour = diffSecond / 3600
                    view.context.resources.getString(R.string.bbs_post_time_h, diffHour.toInt())
                }
            }
        } else if (DateUtil.isYesterday(date)) {
            val format = view.context.resources.getString(R.string.bbs_post_time_yesterday)
            DateUtil.getDateFormatString(postTime, format)
        } else if (DateUtil.isSameYear(Date(nowTime), date)) {
            val format = view.context.resources.getString(R.string.bbs_post_time_month)
            DateUtil.getDateFormatString(postTime, format)
        } else {
            val format = view.context.resources.getString(R.string.bbs_post_time_year)
            DateUtil.getDateFormatString(postTime, format)
        }
        view.text = str
    }

    @BindingAdapter("info")
    @JvmStatic
    fun setReportContentInfoVo(view: UserReplyDetailView, info: UserCommentReplyVo?) {
        view.setUserCommentReplyVo(info)
    }

    @BindingAdapter("info")
    @JvmStatic
    fun setPostContentInfo(view: NewPostContentView, info: PostInfoVo?) {
        view.setPostInfoVo(info)
    }
}
