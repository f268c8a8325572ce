/*
 * Holds member status; isPrivilege returns true only when status equals 1.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class VmfaqPrivilegeVo {
    var status: Int = 0 // 	會員狀態 1=已開通特權

    fun isPrivilege(): Boolean {
        return status == 1;
    }
}
