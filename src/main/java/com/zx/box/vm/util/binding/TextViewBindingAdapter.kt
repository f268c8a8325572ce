/*
 * Binding adapters that turn a millisecond duration into remaining-time text on a TextView. Each
 * adapter builds its text from string resources or a caller-given format inside scopeIo, then sets
 * it on the view only inside the nested scope block. The cloudTime adapter also picks a text color
 * from the day count.
 */
package com.zx.box.vm.util.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

object TextViewBindingAdapter {

    @BindingAdapter("cloudTime")
    @JvmStatic
    fun setCloudTime(view: TextView, cloudTime: Long) {
        scopeIo {// 子线程执行
            var text = ""
            // Milliseconds become whole seconds. Any value above one day shows days only, e.g.
            // 90,000,000 ms gives 90,000 s and day 1.
            val time = cloudTime / 1000
            var day = 0L
            // Exactly 86,400 s is not above the limit, so it falls to the hour branch and shows 24
            // h 0 m.
            if (time > 86400) {
                day = time / (60 * 60 * 24)
                text = view.context.resources.getString(R.string.vm_cloud_remaining_time, day)
            } else if (time > 0) {
                val h = time / (60 * 60)
                val m = (time - (h * 60 * 60)) / 60
                text = view.context.resources.getString(R.string.vm_cloud_remaining_time_h, h, m)
            } else {
                text = view.context.resources.getString(R.string.vm_cloud_remaining_time, 0L)
            }
            var color = ResourceUtils.getColor(R.color.cl_98989E)
            // The hour and zero branches leave day at 0, so anything up to one day, or up to 3
            // whole days, turns red. Only more than 3 days stays gray.
            if (day <= 3) {
                color = ResourceUtils.getColor(R.color.cl_EF5F5D)
            }
            // Color and text are applied together, after both are computed.
            scope {
                view.setTextColor(color)
                view.text = text
            }
        }
    }

    @BindingAdapter(value = ["cloudExpiredTime", "formatExpiredTime"], requireAll = true)
    @JvmStatic
    fun setCloudExpiredTime(view: TextView, cloudExpiredTime: Long, formatExpiredTime: String) {
        scopeIo {// 子线程执行
            var text = ""
            var h = 0L
            var m = 0L
            if (cloudExpiredTime > 0) {
                h = cloudExpiredTime / (60 * 60 * 1000)
                // Example: 5,430,000 ms gives h=1 and a remainder of 1,830,000, then 30,500, then
                // m=30. Zero or negative input keeps h and m at 0.
                m = ((cloudExpiredTime - (h * 60 * 60 * 1000)) / 60) / 1000
            }
            // formatExpiredTime must take two integer arguments, hours then minutes.
            text = String.format(formatExpiredTime, h, m)
            scope {
                view.text = text
            }
        }
    }

    @BindingAdapter("menuCloudDeviceTime")
    @JvmStatic
    fun setMenuCloudDeviceTime(view: TextView, cloudDeviceTime: Long) {
        scopeIo {// 子线程执行
            var text = ""
            val time = cloudDeviceTime / 1000
            if (time > 86400) {
                val day = time / (60 * 60 * 24)
                // Example: 97,200 s gives day 1 and h=(97,200−86,400)/3600=3.
                val h = (time - (day * 60 * 60 * 24)) / 3600
                text =
                    view.context.resources.getString(R.string.vm_cloud_time_outsize, day, h)
            } else if (time > 0) {
                val h = time / (60 * 60)
                val m = (time - (h * 60 * 60)) / 60
                text = view.context.resources.getString(R.string.vm_cloud_time_h_outsize, h, m)
            } else {
                // Zero or negative input reuses the day-hour string with 0 days and 0 hours.
                text = view.context.resources.getString(R.string.vm_cloud_time_outsize, 0L, 0L)
            }
            scope {
                view.text = text
            }
        }
    }

    @BindingAdapter("cloudDeviceTime")
    @JvmStatic
    fun setCloudDeviceTime(view: TextView, cloudDeviceTime: Long) {
        scopeIo {// 子线程执行
            var text = ""
            val time = cloudDeviceTime / 1000
            if (time > 86400) {
                val day = time / (60 * 60 * 24)
                val h = (time - (day * 60 * 60 * 24)) / 3600
                text = view.context.resources.getString(R.string.vm_cloud_time_outsize, day, h)
            } else if (time > 0) {
                val h = time / (60 * 60)
                val m = (time - (h * 60 * 60)) / 60
                text =
                    view.context.resources.getString(R.string.vm_cloud_time_h_outsize, h, m)
            } else {
                text = view.context.resources.getString(R.string.vm_cloud_time_outsize, 0L, 0L)
            }
            scope {
                view.text = text
            }
        }
    }
}
