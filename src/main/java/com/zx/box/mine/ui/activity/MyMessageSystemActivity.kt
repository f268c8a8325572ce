/*
 * Hosts the system message screen and keeps its notification summary current. Every onResume calls
 * newsTop on the view model, so the data is refreshed each time the screen returns to the
 * foreground. The toolbar's right text reads the latest cached summary and packs four status flags
 * into a list for the message settings screen. The other accessor methods expose the same
 * view-model data to callers.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageSystemBinding
import com.zx.box.mine.vm.MessageViewModel

/**
 * 我的消息
 */
@Route(path = "/mine_module/activity/my_message_system")
class MyMessageSystemActivity : BaseActivity<MineActivityMyMessageSystemBinding>() {

    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_message_system
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 获取消息点数据
     */
    fun getNewsTop() {
        viewModel.newsTop()
    }


    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tbNav.setRightTextClickListener {
            //跳转到消息设置页面
            val newsTopVo = getNewsTopData()
            // The summary is null until the first newsTop result arrives. Until then the tap does
            // not navigate but is still reported.
            if (newsTopVo != null) {
                // The list has six slots, but only the first four are filled: reply, like, fans
                // and push status. A flag whose object or status is null stays 0. For example, a
                // missing like object leaves index 1 at 0.
                val list = arrayListOf<Int>(0, 0, 0, 0, 0, 0)
                newsTopVo.interaction?.replyStatus?.let { list[0] = it }
                newsTopVo.like?.status?.let { list[1] = it }
                newsTopVo.fans?.status?.let { list[2] = it }
                newsTopVo.newsPush?.status?.let { list[3] = it }
                RouterHelper.Mine.jump2MyMessageSetting(list)
            }
            BuryPointUtils.reportBuryPoint(
                this@MyMessageSystemActivity,
                "E19",
                "E1904"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the settings screen show up when the user
        // returns.
        getNewsTop()
    }

    fun getNewsTopData(): NewsTopVo? {
        return viewModel.newsTopData.value
    }

    /**
     * Returns the view model's own mutable LiveData, so callers can observe it or post values to
     * it directly.
     */
    fun getNewsTopLiveData(): MutableLiveData<NewsTopVo> {
        return viewModel.newsTopData
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
