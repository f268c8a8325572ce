/*
 * ARouter provider that starts the image copy flow and signals completion through the complete
 * lambda; init does nothing.
 */
package com.zx.box.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 拷贝镜像都dialog显示
 */
interface CopyRomService : IProvider {
    /**
     * 尝试开始拷贝
     */
    fun tryToCopyRom(complete: () -> Any)

    override fun init(context: Context?) {}
}
