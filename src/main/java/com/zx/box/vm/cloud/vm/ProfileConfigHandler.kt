/*
 * Walks the profile list sent by the server and routes each entry by its type. Profile JSON
 * strings go to static fields on CloudListViewModel, but only when status is 1. Other types set
 * the RTT config on the given view model, the auto-upload-log flag, the root-menu switch and the
 * CP auth time array. A null list does nothing and unknown types are ignored. A later enabled
 * entry of the same type overwrites an earlier one.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.log.LogcatPrinter
import com.zx.box.common.util.ParseUtils
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.RTTConfig

/**
 * 处理配置信息
 */
class ProfileConfigHandler(val viewModel: CloudListViewModel) :
    (List<ProfileVo>?) -> Unit {
    override fun invoke(
        list: List<ProfileVo>?
    ) {
        BLog.d("------------>config:$list")
        list?.forEach {
            BLog.d("------------>config 2 :${it.content}  ${it.type}  ${it.status}")
            if (it.type == "activity_group_buy") {
                it.status
            }
            if (it.type == "profile") {
                if (it.status == 1) {
                    CloudListViewModel.huaweiProfileJson = it.content
                }
            } else if (it.type == "profile_low") {
                if (it.status == 1) {
                    CloudListViewModel.huaweiLowProfileJson = it.content
                }
            } else if (it.type == "profileBd") {
                if (it.status == 1) {
                    CloudListViewModel.isvBaiduProfileJson = it.content
                }
            } else if (it.type == "profileBd_low") {
                if (it.status == 1) {
                    CloudListViewModel.isvBaiduLowProfileJson = it.content
                }
            } else if (it.type == "br") {
                if (it.status == 1) {
                    CloudListViewModel.baiduProfileJson = it.content
                }
            }else if (it.type == "reportingPointControl") {
                // Content that fails to parse is logged, and the previous rttConfig stays in
                // place.
                try {
                  viewModel.  rttConfig =
                        ParseUtils.json2Obj(it.content, RTTConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else if (it.type == "isv_auto_upload_log") {
                try {
                   CloudListViewModel.isAutoUploadLog = it.status == 1
                    LogcatPrinter.isAutoUploadLog = CloudListViewModel.isAutoUploadLog
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else if(it.type == "cp_menu_root"){
                // This one channel always shows the root state; every other channel follows the
                // entry's status.
                if (BuildConfigHelper.channel == "twsj_tf018"){
                    CloudListViewModel.showRootState = true
                }
                else {
                    CloudListViewModel.showRootState = it.status == 1
                }
            }
            else if(it.type == "authTime"){
                try {
                    // Content is read as a bracketed comma list. For example, "[3,5,7]" loses its
                    // first and last characters, splits into "3", "5" and "7", and becomes [3, 5,
                    // 7]. A space after a comma makes toInt throw, so AUTH_TIME stays unchanged.
                    CpAuthViewModel.AUTH_TIME = it.content.substring(1, it.content.length - 1)
                        .split(",").map { it.toInt()}.toTypedArray()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
