package com.zx.box.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.model.UpGradeVo

/**
 * 说明: 更新服务
 */
interface UpGradeService : IProvider {

    /**
     * The empty default body means implementations need no ARouter init logic of their own.
     */
    override fun init(context: Context?) {}

    /**
     *  isActive 是否需要主动检测, true表示需要弹出提示, false 不会弹出
     *  isShowDialog 是否需要弹出更新框
     *  block 是否有新版本更新回调
     */
    fun checkAppVersion(
        isActive: Boolean = false,
        isShowDialog: Boolean = true,
        block: (Boolean, Boolean, UpGradeVo?) -> Unit = { _, _, _ -> }
    )
}
