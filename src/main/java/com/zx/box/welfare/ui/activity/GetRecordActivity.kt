/*
 * Shows the user's gift receive records grouped by receive time, with an empty-state view when
 * there are none. initData asks the view model to load. Each list it publishes is regrouped on an
 * IO coroutine and posted back to recordGroupList, while the empty view is toggled from the raw
 * list. A generation counter lets only the grouping for the newest list be posted.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.GiftRecordAdapter
import com.zx.box.welfare.databinding.WelfareActivityGetRecordBinding
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.GiftReceiveRecordGroup
import com.zx.box.welfare.vm.GetRecordViewModel
import kotlinx.coroutines.delay

@Route(path = "/welfare_module/activity/get_record")
class GetRecordActivity: BaseActivity<WelfareActivityGetRecordBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(GetRecordViewModel::class.java) }

    private val giftRecordAdapter by lazy { GiftRecordAdapter() }

    @Volatile
    private var groupGeneration = 0

    override fun setLayout() = R.layout.welfare_activity_get_record

    override fun onStatusBarDarkFont() = true

    override fun initData() {
        super.initData()
        viewModel.loadList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener {
            finish()
        }

        mBinding.rcv.apply {
            adapter = giftRecordAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Jumps to the main screen's first tab, then posts 2 on the game-welfare event 200 ms
        // later from a coroutine started by scope.
        mBinding.layoutGetRecordEmpty.tvGet.setOnClickListener {
            RouterHelper.Main.jump2Main(tabState = 0)
            scope {
                delay(200)
                BoxBus.get()
                    .of(BoxBusCommonEventISubject::class.java)
                    .GAME_JUMP_WELFARE_EVENT().post(2)
            }

        }


    }

    override fun observeLiveData() {
        viewModel.list.observe(this) {
            it.recordList2RecordGroupList()
            // Emptiness is judged on the received list, so the view can change before the grouping
            // job finishes.
            mBinding.layoutGetRecordEmpty.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }


    // Groups the records by receive time into the view model's group list
    private fun List<GiftReceiveRecord>.recordList2RecordGroupList() {
        // Example: lists arrive as generations 1 and 2; if job 1 ends after the counter has
        // reached 2, its groups are discarded.
        val generation = ++groupGeneration
        scopeIo {
            // Each new list rebuilds the groups from scratch into a new list.
            val groups = ArrayList<GiftReceiveRecordGroup>()
            // Each record is matched against existing groups by receiveTime equality, so groups
            // keep first-seen order and records keep input order: times A, B, A give [A: r1, r3]
            // and [B: r2].
            this@recordList2RecordGroupList.forEach { gift ->
                groups.also sub@{
                    var isContain = false
                    it.forEach {
                        if (gift.receiveTime == it.time) {
                            it.recordList.add(gift)
                            isContain = true
                            // Leaves the also block for this record, so no new group is created;
                            // the outer forEach goes on with the next record.
                            return@sub
                        }
                    }
                    if (!isContain) {
                        groups.add(
                            GiftReceiveRecordGroup(
                                gift.receiveTime,
                                mutableListOf(gift)
                            )
                        )
                    }
                }
            }
            // Uses postValue because this runs off the main thread; only the latest grouping is
            // posted.
            synchronized(this@GetRecordActivity) {
                if (generation == groupGeneration) viewModel.recordGroupList.postValue(groups)
            }
        }
    }


}
