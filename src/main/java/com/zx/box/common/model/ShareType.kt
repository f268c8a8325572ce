/*
 * Plain Int constants 0 to 5 rather than an enum, so any Int is accepted wherever a share scenario
 * code is expected.
 */
package com.zx.box.common.model

object ShareType {

    //常用的
    const val COMMON = 0

    //本地虚拟机分享原创
    const val LOCAL_VM_SHARE1 = 1

    //本地虚拟机分享转发
    const val LOCAL_VM_SHARE2 = 2

    //云手机分享原创
    const val CLOUD_VM_SHARE = 3

    //本地虚拟机特权分享
    const val LOCAL_VM_PRIVILEGE=4

    //云挂机邀请下载
    const val CLOUD_INVITE_DOWNLOAD=5
}
