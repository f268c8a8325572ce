/*
 * Int codes for task kinds; FillUpCardTask.taskType defaults to 1, which is InviteDownload.
 */
package com.zx.box.vm.sign.model

object TaskType {

    //邀请下载
    const val InviteDownload = 1

    //购买CP
    const val BuyCP = 2

    //续费CP
    const val RenewCP = 3

}
