package com.zx.box.vm.cloud.model

import java.io.Serializable

/**
 *
 *Description ->首页/云机/云手机首页选择应用，轮播顶部
 */
data class ChooseAppTopStory(
    val id: Int = 0,
    val title: String = "",//标题
    val content: String = "",//描述
    val image: String = "",//图片
    val video: String = "",//视频
    val tag: String = "",//tag
    val jumpType: Int = 0,//跳转链接类型
    val url: String = "",// 跳转url
    val gameId: Long,
) : Serializable
