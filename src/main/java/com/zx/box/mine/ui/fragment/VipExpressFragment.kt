/*
 * Shows VIP daily tasks and extra tasks in two lists. Tapping the finish button of an unfinished
 * task runs a navigation action chosen by that task's taskType. initData fills two command lists
 * with TaskCmd entries, each mapping a type number to a jump. initView wires each adapter's child
 * clicks to handleTask with a list code, 1 or 3, and executeCompleteTaskCmd uses that code to pick
 * the list to search.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.VipDailyTaskAdapter
import com.zx.box.mine.databinding.MineFragmentVipExpressBinding
import com.zx.box.mine.model.VipTaskInfoVoItem
import com.zx.box.mine.vm.BoxVipViewModel

class VipExpressFragment : BaseFragment<MineFragmentVipExpressBinding>() {

    /**
     * Scoped to the host activity. If the fragment is unattached at first access, the lazy value
     * is null and stays null.
     */
    private val viewModel: BoxVipViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(BoxVipViewModel::class.java) }
    }

    private val vipDailyTaskAdapter by lazy { VipDailyTaskAdapter() }
    private val vipMoreTaskAdapter by lazy { VipDailyTaskAdapter() }

    /**
     * Pairs a task type code with the action run for that task; the value block returns is
     * ignored.
     */
    data class TaskCmd(
        val taskType: Int,
        val block: () -> Any
    )

    /**
     * type is the list code from the click listeners: 1 searches dayTaskList, 3 searches
     * moreTaskList, and any other code does nothing.
     */
    private fun executeCompleteTaskCmd(type: Int, item: VipTaskInfoVoItem) {
        when (type) {
            1 -> {
                executeDayTask(item.taskType)
            }
            3 -> {
                executeMoreTask(item.taskType)
            }
            else -> {}
        }
    }

    private val dayTaskList: MutableList<TaskCmd> = arrayListOf()

    /**
     * Only the first matching command runs, because return leaves the whole function from inside
     * the inline forEach. An unknown taskType does nothing.
     */
    private fun executeDayTask(taskType: Int) {
        dayTaskList.forEach {
            if (it.taskType == taskType) {
                it.block.invoke()
                return
            }
        }
    }

    private val moreTaskList: MutableList<TaskCmd> = arrayListOf()

    private fun executeMoreTask(taskType: Int) {
        moreTaskList.forEach {
            if (it.taskType == taskType) {
                it.block.invoke()
                return
            }
        }
    }

    /**
     * Tasks with any status other than 0 ignore taps.
     */
    private fun handleTask(type: Int, item: VipTaskInfoVoItem) {
        // 0-未完成
        if (item.status == 0) {
            executeCompleteTaskCmd(type, item)
        }
    }

    private fun initRvDailyTask() {
        vipDailyTaskAdapter.run {
            // Only taps on the tv_finish child view reach the listener below.
            addChildClickViewIds(R.id.tv_finish)
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as VipTaskInfoVoItem
                // Code 1 routes to dayTaskList, so a daily item with taskType 3 runs
                // RouterHelper.Main.jump2Main(2, 1).
                handleTask(1, item)
            }
        }

        vipMoreTaskAdapter.run {
            addChildClickViewIds(R.id.tv_finish)
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as VipTaskInfoVoItem
                // Code 3 routes to moreTaskList, so an item with taskType 3 here opens
                // certification instead.
                handleTask(3, item)
            }
        }
        mBinding.rvDailyTask.run {
            adapter = vipDailyTaskAdapter
            layoutManager = LinearLayoutManager(context)
        }

        mBinding.rvMoreTask.run {
            adapter = vipMoreTaskAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Types 1 and 2 run the same jump.
     */
    private fun loadDayTask() {
        dayTaskList.add(
            TaskCmd(1) {
                RouterHelper.Main.jump2Main(0)
            }
        )
        dayTaskList.add(
            TaskCmd(2) {
                RouterHelper.Main.jump2Main(0)
            }
        )
        dayTaskList.add(
            TaskCmd(3) {
                RouterHelper.Main.jump2Main(2, 1)
            }
        )
        dayTaskList.add(
            TaskCmd(4) {
                // 跳转云手机页面
                VMUtils.gotoVMCloud()
            }
        )
    }

    /**
     * Types 1 and 2 both open personal data, and types 5 and 6 both open the cloud phone page.
     */
    private fun loadNewTask() {
        moreTaskList.add(
            TaskCmd(1) {
                RouterHelper.Mine.jump2PersonData()
            }
        )
        moreTaskList.add(
            TaskCmd(2) {
                RouterHelper.Mine.jump2PersonData()
            }
        )
        moreTaskList.add(
            TaskCmd(3) {
                RouterHelper.Mine.jump2Certification()
            }
        )
        moreTaskList.add(
            TaskCmd(4) {
                RouterHelper.Game.jump2DownloadList()
            }
        )
        moreTaskList.add(
            TaskCmd(5) {
                // 跳转云手机页面
                VMUtils.gotoVMCloud()
            }
        )
        moreTaskList.add(
            TaskCmd(6) {
                VMUtils.gotoVMCloud()
            }
        )
    }

    /**
     * Both lists must be filled before any tap, or the lookups find nothing.
     */
    private fun loadTaskCmd() {
        loadDayTask()
        loadNewTask()
    }

    override fun initData() {
        super.initData()
        // May bind null when the activity was unavailable.
        mBinding.viewModel = viewModel
        loadTaskCmd()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initRvDailyTask()
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_vip_express
    }

    companion object {
        /**
         * Stores content under the key "content"; a null content is stored as a null entry.
         */
        fun newInstance(content: String? = null) =
            VipExpressFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                }
            }
    }
}
