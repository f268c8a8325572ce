/*
 * Shows the daily task list and the new-user task list, each in its own RecyclerView with its own
 * TaskAdapter, and reacts when the finish view on an item is tapped. onResume asks the view model
 * to reload the task detail, the daily list and the new list, and the new list's observer sets
 * whether the new-task group is shown. A tap is routed by list code (1 daily, 2 new) and by
 * status: status 0 reports an event and runs the block registered for that task type, and status 2
 * reports a different event and asks the view model for points. The blocks sit in two TaskCmd
 * lists filled from initData, so they must be loaded before any tap arrives.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.TaskAdapter
import com.zx.box.mine.databinding.MineActivityGrowTaskBinding
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.vm.GrowthTaskViewModel

@Route(path = "/mine_module/activity/grow_task")
class GrowTaskActivity : BaseActivity<MineActivityGrowTaskBinding>() {
    /**
     * Pairs a task type code with the action run when that task is started; the block's return
     * value is never used.
     */
    data class TaskCmd(val taskType: Int, val block: () -> Any)

    /**
     * Scoped to this activity, so the reloads in onResume and the binding set in initView share
     * one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GrowthTaskViewModel::class.java]
    }

    /**
     * Searched in order by taskType and the first match wins, so a duplicate type would hide later
     * entries.
     */
    private val newTaskList = arrayListOf<TaskCmd>()
    private val dayTaskList = arrayListOf<TaskCmd>()

    private lateinit var mDayTaskAdapter: TaskAdapter
    private lateinit var mNewTaskAdapter: TaskAdapter

    override fun setLayout(): Int {
        return R.layout.mine_activity_grow_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        val dayTaskAdapter = TaskAdapter()
        // Only taps on tv_finish reach the listener below; taps elsewhere on a row are not handled
        // here.
        dayTaskAdapter.addChildClickViewIds(R.id.tv_finish)
        // The 1 passed to handleTask marks the daily list, and it later selects the daily events
        // and is the first argument to takeIntegral.
        dayTaskAdapter.setOnItemChildClickListener { adapter, _, position ->
            handleTask(1, adapter.getItem(position) as TaskVo)
        }
        mDayTaskAdapter = dayTaskAdapter
        // Change animations are switched off so that a row updated in place after a reload is
        // redrawn directly rather than cross-faded.
        mBinding.recyclerViewDay.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mDayTaskAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val newTaskAdapter = TaskAdapter()
        newTaskAdapter.addChildClickViewIds(R.id.tv_finish)
        // The 2 marks the new-user list, with the same role as the 1 used for the daily adapter.
        newTaskAdapter.setOnItemChildClickListener { adapter, _, position ->
            handleTask(2, adapter.getItem(position) as TaskVo)
        }
        mNewTaskAdapter = newTaskAdapter
        mBinding.recyclerViewNew.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mNewTaskAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun observeLiveData() {
        // Only the new list drives this group's visibility: statuses [2, 1] contain no 0, so the
        // group is gone, while [1, 0] makes it visible.
        viewModel._getTaskNewListLiveData.observe(this@GrowTaskActivity) {
            mBinding.groupNew.visibility = if (it.any { taskVo -> taskVo.status == 0 }) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun setEvent() {
        mBinding.titleBar.setLeftImageClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Fills both command lists; a tap handled before this finds no entry, so nothing is
        // navigated.
        loadTaskCmd()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the statuses after the user comes back from a task
        // screen.
        viewModel.getTaskDetail()
        viewModel.getTaskDayList()
        viewModel.getTaskNewList()
    }

    /**
     * Only statuses 0 and 2 lead anywhere; any other status, such as 1, is ignored.
     */
    private fun handleTask(type: Int, taskVo: TaskVo) {
        if (taskVo.status == 0) {
            executeCompleteTaskCmd(type, taskVo)
        } else if (taskVo.status == 2) {
            executeTakeIntegralCmd(type, taskVo)
        }
    }


    /**
     * A type other than 1 or 2 matches no branch, so nothing is reported or run.
     */
    private fun executeCompleteTaskCmd(type: Int, taskVo: TaskVo) {
        when (type) {
            1 -> {
                BuryPointUtils.reportBuryPoint(
                    this, "E14", "E1403", reportParams = BuryPointUtils.buildReportParams(
                        context = this,
                        taskId = taskVo.taskType.toLong(),
                        taskName = taskVo.taskName
                    )
                )
                // taskVo.taskType serves both as the reported task id and as the key into
                // dayTaskList.
                executeDayTask(taskVo.taskType)
            }

            2 -> {
                BuryPointUtils.reportBuryPoint(
                    this, "E14", "E1405", reportParams = BuryPointUtils.buildReportParams(
                        context = this,
                        taskId = taskVo.taskType.toLong(),
                        taskName = taskVo.taskName
                    )
                )
                executeNewTask(taskVo.taskType)
            }
        }
    }

    private fun executeTakeIntegralCmd(type: Int, taskVo: TaskVo) {
        when (type) {
            1 -> {
                BuryPointUtils.reportBuryPoint(
                    this, "E14", "E1404", reportParams = BuryPointUtils.buildReportParams(
                        context = this,
                        taskId = taskVo.taskType.toLong(),
                        taskName = taskVo.taskName
                    )
                )
            }

            2 -> {
                BuryPointUtils.reportBuryPoint(
                    this, "E14", "E1406", reportParams = BuryPointUtils.buildReportParams(
                        context = this,
                        taskId = taskVo.taskType.toLong(),
                        taskName = taskVo.taskName
                    )
                )
            }
        }
        // Runs after the event for every type, including one outside 1 and 2.
        viewModel.takeIntegral(type, taskVo.taskType)
    }

    private fun loadTaskCmd() {
        loadDayTask()
        loadNewTask()
    }

    private fun loadNewTask() {
        //新手任务
        newTaskList.add(TaskCmd(1) {
            RouterHelper.Mine.jump2PersonData()
        })
        newTaskList.add(TaskCmd(2) {
            RouterHelper.Mine.jump2PersonData()
        })
        newTaskList.add(TaskCmd(3) {
            RouterHelper.Mine.jump2Certification()
        })
        newTaskList.add(TaskCmd(4) {
            RouterHelper.Game.jump2DownloadList()
        })
        newTaskList.add(TaskCmd(5) {
            RouterHelper.Mine.jump2GuildRank()
        })
        newTaskList.add(TaskCmd(6) {
            RouterHelper.Main.jump2Main(3)
        })
        newTaskList.add(TaskCmd(7) {
            RouterHelper.Mine.jump2Grade()
        })
        newTaskList.add(TaskCmd(8) {
            RouterHelper.Main.jump2Main(3)
        })
        newTaskList.add(TaskCmd(9) {
            RouterHelper.Main.jump2Main(3)
        })
        newTaskList.add(TaskCmd(10) {
            RouterHelper.Mine.jump2MyFrame()
        })
        // Type 11 has an empty block, so tapping it reports the event but opens nothing.
        newTaskList.add(TaskCmd(11) {
        })
    }

    /**
     * Daily type 5 has no entry, so an unfinished daily task of type 5 reports its event and then
     * runs no block.
     */
    private fun loadDayTask() {
        //日常任务
        dayTaskList.add(TaskCmd(1) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(2) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(3) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(4) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(6) {
            RouterHelper.Game.jump2DownloadList()
        })
        dayTaskList.add(TaskCmd(7) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(8) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(9) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(10) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(11) {
            RouterHelper.Main.jump2Main(3)
        })
        dayTaskList.add(TaskCmd(12) {
            RouterHelper.Main.jump2Main(3)
        })
        // Types 13 and 14 call VMUtils.gotoVMLocal instead of a RouterHelper route.
        dayTaskList.add(TaskCmd(13) {
            VMUtils.gotoVMLocal()
        })
        dayTaskList.add(TaskCmd(14) {
            VMUtils.gotoVMLocal()
        })
    }

    private fun executeNewTask(taskType: Int) {
        // A type with no entry leaves the loop without running anything, and break stops after the
        // first match.
        for (cmd in newTaskList) {
            if (cmd.taskType == taskType) {
                cmd.block.invoke()
                break
            }
        }
    }

    private fun executeDayTask(taskType: Int) {
        for (cmd in dayTaskList) {
            if (cmd.taskType == taskType) {
                cmd.block.invoke()
                break
            }
        }
    }
}
