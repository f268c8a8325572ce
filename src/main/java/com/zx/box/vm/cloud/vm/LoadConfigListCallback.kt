/*
 * Callback that takes a nullable list of typed profile entries and copies each entry's content or
 * status into static fields of CloudListViewModel, one instance field and a logger flag. Entries
 * are dispatched by their type string, unknown types are skipped, and a null list does nothing.
 * For the profile types, content is stored only when status is 1, so a disabled entry leaves the
 * previous value in place rather than clearing it. Later entries of the same type overwrite
 * earlier ones.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.log.LogcatPrinter
import com.zx.box.common.util.ParseUtils
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.RTTConfig

class LoadConfigListCallback(
    private val model: CloudListViewModel,
) : Function1<List<ProfileVo>?, Unit> {
    override fun invoke(configs: List<ProfileVo>?) {
        BLog.d("------------>config:${configs}")
        configs?.let {
            it.forEach { item ->
                BLog.d("------------>config 2 :${item.content}  ${item.type}  ${item.status}")
                if (item.type == "activity_group_buy") {
                    item.status
                } else if (item.type == "profile") {//华为
                    if (item.status == 1) {
                        CloudListViewModel.huaweiProfileJson = item.content
                    }
                } else if (item.type == "profile_low") {
                    if (item.status == 1) {
                        CloudListViewModel.huaweiLowProfileJson = item.content
                    }
                } else if (item.type == "profileBd") {//ISV百度
                    if (item.status == 1) {
                        CloudListViewModel.isvBaiduProfileJson = item.content
                    }
                } else if (item.type == "profileBd_low") {
                    if (item.status == 1) {
                        CloudListViewModel.isvBaiduLowProfileJson = item.content
                    }
                } else if (item.type == "br") {//百度
                    if (item.status == 1) {
                        CloudListViewModel.baiduProfileJson = item.content
                    }
                } else if (item.type == "reportingPointControl") {//控制埋点上报
                    // Parse failures are caught and printed, so one malformed entry leaves
                    // rttConfig unchanged and the loop goes on to the next entry.
                    try {
                        model.rttConfig =
                            ParseUtils.json2Obj(item.content, RTTConfig::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (item.type == "isv_auto_upload_log") {//自动上传日志
                    try {
                        // The logger flag is copied from the view model field, so the two match
                        // after this entry.
                        CloudListViewModel.isAutoUploadLog = item.status == 1
                        LogcatPrinter.isAutoUploadLog = CloudListViewModel.isAutoUploadLog
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (item.type == "cp_menu_root") {//ROOT状态
                    // On one fixed build channel the root state is shown whatever the entry's
                    // status is.
                    if (BuildConfigHelper.getChannel() == "twsj_tf018") {
                        CloudListViewModel.showRootState = true
                    } else {
                        CloudListViewModel.showRootState = item.status == 1
                    }

                }
            }
        }
    }
}
