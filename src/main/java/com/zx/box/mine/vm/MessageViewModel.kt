/*
 * Backs a message screen with four tab titles and server calls for notification and push settings.
 * The init block fills titleList from string resources when the view model is built. Each public
 * method launches one repository request through launchResult2. Only newsTop and
 * getSetupJPushList_2 keep a result, writing it into the LiveData fields that observers read. The
 * refresh and load-more hooks do nothing.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MessageViewModel : RefreshLoadMoreViewModel() {

    private val pushRepository: PushRepository by lazy { PushRepository() }

    private val mineRepository: MineRepository by lazy { MineRepository() }

    val setupJPushList = MutableLiveData<List<JPushSettingData>>()

    val newsTopData = MutableLiveData<NewsTopVo>()

    /**
     * Starts at 0; nothing in this class changes it.
     */
    var position = MutableLiveData(0)

    val titleList = arrayListOf<String>()

    var currentNewPushState = 2

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    /**
     * The order of these adds fixes the order of the four titles in titleList.
     */
    init {
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_interactive))
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_like))
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_follow))
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_system_notify))
    }

    fun newsSet(setType: Int, status: Int) {
        // Nothing is observed from this call; its response is not stored.
        launchResult2({
            mineRepository.newsSet(setType, status)
        })
    }

    fun newsTop() {
        launchResult2({
            CommonRepository.newsTop()
        }, onComplete = {
            it.adapterUiFromResponseSingle2({ data ->
                newsTopData.value = data
            })
        })
    }

    /**
     * 设置用户消息推送开关状态
     */
    fun setUpJPush(jpushType: PushType, switchType: SwitchType) {
        launchResult2({
            pushRepository.setupJPush(jpushType, switchType)
        })
    }

    /**
     * 获取用户消息设置开关状态列表
     */
    fun getSetupJPushList_2() {
        launchResult2({

            pushRepository.getSetupJPushList()
        }, {

        }, {
            // The second handler ignores both its arguments, so only the first handler writes
            // setupJPushList.
            it.adapterUiFromResponseSingle2({ data ->
                setupJPushList.value = data
            }, { _, _ ->
            })
        })
    }

}
