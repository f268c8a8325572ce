/*
 * Immutable data class holding a user's identity, level icons, score and experience figures, with
 * only generated members.
 */
package com.zx.box.mine.model

data class TaskDetail(
    val userId: Long,
    val nikeName: String,
    val userIcon: String,
    val level: Int,
    val levelIcon: String,
    val frameIcon: String,
    val score: Int,
    val experience: Int,
    val redundanceExperience: Int,
    val exRatio: Int
)
