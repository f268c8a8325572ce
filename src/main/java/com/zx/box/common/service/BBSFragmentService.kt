/*
 * ARouter provider with no members of its own beyond a no-op init.
 */
package com.zx.box.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface BBSFragmentService : IProvider {

    override fun init(context: Context?) {}
}
