/*
 * Holds one gift entry parsed from JSON by Gson. The SerializedName annotations map the keys
 * signNum, signTotal and todaySign onto totalDays, completedDays and todayCompleted.
 */
package com.zx.box.welfare.model

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * State, completedDays and todayCompleted are vars that can change in place. The nullable
 * ObservableField members default to null and hold button and tip state for data binding.
 */
data class GiftInfoList(
    val giftInfoId: Long,
    val giftContent: String,
    val giftName: String,
    val icon: String,
    //  0 可领取  1 待领取  2已领取  3未领取   4 已过期   5 待生效   6游戏待开始
    var state: Int,
    var rareGiftType: Int = 2,
    val surplusNum: Int,
    val giftType: Int = 1, // 1登录礼包 2 游戏礼包
    val limitTime: Int = 0, // 0 永久  1 限时
    val timeRemaining: Long,
    val beginTime: Long,
    val endTime: Long,
    var shareFlag: Int = 0, // 0 不需要分享可以直接领取 1 需要分享才可领取
    @SerializedName("signNum")
    val totalDays: Int = 0,
    @SerializedName("signTotal")
    var completedDays: Int = 0,
    @SerializedName("todaySign")
    var todayCompleted: Int = 0, // 是否签到 0 没有签到 1 已经签到
    var gameStartFlag: Int = 0, //开始游戏标识 0 未开始 1 已开始
    val integral: Int = 0, // -1、不足 0、正常
    val giftReceiveCount: Int = 0,
    var operateBtnText: ObservableField<String>? = null,
    var operateBtnCanClick: ObservableField<Boolean>? = null,
    var canReceive: ObservableField<Boolean>? = null,
    var tipText: ObservableField<String>? = null,
    var showTipText: ObservableField<Boolean>? = null,
) : Serializable
