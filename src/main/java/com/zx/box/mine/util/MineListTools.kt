/*
 * Builds the rows of the "mine" menu as MineListItemVo items from a single lazily created
 * instance. Each row is created once in init from AppCore resources with a fixed type code. The
 * two list methods return new ArrayLists that hold the same row objects. On the logged-in path,
 * the real-name row's showTips flag is refreshed from UserInfoUtils on every call. A serviceConfig
 * of 0 leaves out the contact row; any other value puts it first.
 */
package com.zx.box.mine.util

import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MineListItemVo

class MineListTools private constructor() {

    /**
     * Every call returns these same row objects, so changing an item taken from one list also
     * changes it in later lists.
     */
    private val bindingPhoneBean: MineListItemVo
    private val realNameBean: MineListItemVo
    private val convertCloudBean: MineListItemVo
    private val shareToFriendIcon: MineListItemVo
    private val contackKefuBean: MineListItemVo
    private val feedBackBean: MineListItemVo
    private val settingBean: MineListItemVo

    /**
     * Drawables and strings are loaded only once, when instance is first accessed.
     */
    init {
        bindingPhoneBean = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_binding_phone_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_binding_phone),
            type = 2
        )

        realNameBean = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_real_name_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_real_name),
            type = 17,
            tips = AppCore.resources.getString(R.string.mine_verify_done_tips),
            showTips = UserInfoUtils.isCertificated()
        )

        convertCloudBean = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_cloud_convert_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_cloud_phone_convert),
            type = 15
        )

        shareToFriendIcon = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_share_to_friend_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_cloud_share_to_friend),
            type = 13
        )

        contackKefuBean = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_contack_kefu_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_contack_kefu),
            type = 10
        )

        feedBackBean = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_feedback_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_feedback),
            type = 9
        )

        settingBean = MineListItemVo(
            icon = AppCore.resources.getDrawable(R.drawable.mine_setting_icon),
            tvString = AppCore.resources.getString(R.string.tv_string_setting),
            type = 19
        )
    }

    fun getLoginListDataList(serviceConfig: Int): ArrayList<MineListItemVo> {
        // The row is shared and created once, so its tip must be refreshed here to follow
        // certification done after construction.
        realNameBean.showTips = UserInfoUtils.isCertificated()
        // serviceConfig 0 gives 5 rows starting with phone binding; any other value, including
        // negatives, gives 6 rows with the contact row first.
        return if(serviceConfig == 0) {
            arrayListOf(bindingPhoneBean, realNameBean, convertCloudBean, feedBackBean,
                settingBean)
        } else {
            arrayListOf(contackKefuBean, bindingPhoneBean, realNameBean, convertCloudBean,
                feedBackBean, settingBean)
        }
    }

    /**
     * Logged-out users get only feedback and settings, plus the contact row in front when
     * serviceConfig is not 0.
     */
    fun getNoLoginListDataList(serviceConfig: Int): ArrayList<MineListItemVo> {
        return if (serviceConfig == 0)
            arrayListOf(feedBackBean, settingBean)
        else
            arrayListOf(contackKefuBean, feedBackBean, settingBean)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
         * instance.
         */
        val instance: MineListTools by lazy { MineListTools() }
    }

}
