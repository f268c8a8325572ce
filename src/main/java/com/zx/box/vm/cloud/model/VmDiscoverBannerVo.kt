package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.jvm.JvmOverloads

//发现页面banner
@Keep
data class VmDiscoverBannerVo @JvmOverloads constructor(
    //banner列表
    var bannerList:ArrayList<VmRecommendBannerVo> = arrayListOf()
):Serializable
