/*
 * Holds the configuration the init request returns: a signing key, service domains, a download
 * URL, integer feature switches and the server timestamp.
 */
package com.zx.net.init.model

/**
 * Every field has a default; strings start empty, and flags start at 0, except simAppStatus at -1.
 */
class InitVo(
        var signKey: String = "",
        var userCenterDomain: String = "",
        var gameCenterDomain: String = "",
        var activityDomain: String = "",
        var statsDomain: String = "",
        //手机/感知域名
        var phoneDomain: String = "",
        //虚拟多开服务地址
        var VMDownloadUrl: String = "",
        //支付域名
        var payDomain: String = "",
        /**
         * 是否开启云机虚机
         */
        var simAppStatus: Int = -1,
        /**
         * 是否开启多开
         */
        var vmStatus: Int = 0,
        //服务器时间戳
        var serverTime: Long = 0,
        //是否开启接入客服
        var customerServicesFlag: Int = 0,
        //是否开启台服登录
        var twAccountEnable: Int = 0
)
