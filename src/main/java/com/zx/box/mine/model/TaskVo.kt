/*
 * Holds one task's name, rewards, type and status, and orders tasks by status alone so that
 * sorting groups them.
 */
package com.zx.box.mine.model

data class TaskVo(
    val taskName: String,
    val ex: Int,
    val score: Int,
    val taskType: Int,
    val status: Int//0-待完成，1-已完成,待领取，2-已领取
) : Comparable<TaskVo> {
    /**
     * Ascending order puts status 2 first, then 0, then 1, and equal statuses compare as 0; for
     * example, statuses [1, 0, 2] sort to [2, 0, 1].
     */
    override fun compareTo(other: TaskVo): Int {
        if (status == other.status) {
            return 0
        }
        if (status == 0 && other.status == 1) {
            return -1
        }
        if (status == 0 && other.status == 2) {
            return 1
        }
        if (status == 1 && other.status == 2) {
            return 1
        }
        if (status == 1 && other.status == 0) {
            return 1
        }
        if (status == 2 && other.status == 0) {
            return -1
        }
        if (status == 2 && other.status == 1) {
            return -1
        }
        return 0
    }
}
