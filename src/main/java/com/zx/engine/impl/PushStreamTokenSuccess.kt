/*
 * On a token response, serializes the YCTokenVo to JSON and passes that string to result inside
 * impl.scope.
 */
package com.zx.engine.impl

import com.zx.box.base.ext.scope
import com.zx.box.common.util.ParseUtils
import com.zx.engine.bean.YCTokenVo

class PushStreamTokenSuccess(private val impl: BDCPImpl, private val result: (String) -> Unit) :
    (YCTokenVo?) -> Unit {
    override fun invoke(vo: YCTokenVo?) {
        // When vo is null, result is never called.
        vo?.let {
            impl.scope {
                result(ParseUtils.obj2Json(it))
            }
        }
    }

}
