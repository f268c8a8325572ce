/*
 * Decides whether a notice red dot is shown for a phone, using two MMKV values keyed by phoneId: a
 * timestamp and a clicked flag.
 */
package com.zx.box.vm.util

import android.view.View
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.log.BLog

/**
 * 公告的猜测显示逻辑处理
 */
class NoticeRedPointUtils private constructor() {

    companion object {
        val instance : NoticeRedPointUtils by lazy {
            NoticeRedPointUtils()
        }
    }

    /**
     * Only day matters here. It is true when fewer than 86,400,000 ms have passed, and also when
     * saveTime is in the future. For example, a gap of 3,600,000 ms gives day 0 and returns true,
     * while 90,000,000 ms gives day 1 and returns false.
     */
    private fun isWithinOneDay(saveTime: Long, localTime: Long): Boolean {
        val distance = localTime - saveTime
        val day = distance / (24 * 60 * 60 * 1000)
        val hour = distance / (60 * 60 * 1000) - 24 * day
        val minute = distance / (60 * 1000)
        return day <= 0 && hour < 24
    }

    fun noticeRedPointShowLogic(phoneId:String , view : View){
        val firstClickNoticeTime  = MMKVUtils.getLong(
            "vm_already_click_notice_" + phoneId + "_1", 0L)
        val alreadyClickNotice  = MMKVUtils.getBool(
            "vm_already_click_notice_" + phoneId, false)
        // No stored timestamp (the default 0) means the dot is shown and nothing is written.
        if(firstClickNoticeTime <= 0){
            view.visibility = View.VISIBLE
            return
        }
        val withinOneDay = isWithinOneDay(firstClickNoticeTime,System.currentTimeMillis())
        BLog.e("维护公告 = " + withinOneDay +", " + alreadyClickNotice)
        // After 24 h the dot is shown again. The flag is cleared and the timestamp reset to now,
        // which starts a new 24 h window.
        if(withinOneDay){
            //在24小时之内则按点击了显示 ， 点了就不显示，
            if(!alreadyClickNotice){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }else{
            //已经过了24小时 ， 重置缓存的通知时间
            view.visibility = View.VISIBLE
            MMKVUtils.setBool("vm_already_click_notice_" + phoneId,false)
            MMKVUtils.setLong(
                "vm_already_click_notice_" + phoneId + "_1",
                System.currentTimeMillis()
            )
        }
    }
}
