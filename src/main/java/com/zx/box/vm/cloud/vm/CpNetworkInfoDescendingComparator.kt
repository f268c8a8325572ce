/*
 * Orders network info entries by index with the highest first, by swapping the arguments to
 * compareValues.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.CpNetworkInfoVo

import java.util.Comparator

private class CpNetworkInfoDescendingComparator : Comparator<CpNetworkInfoVo> {
    override fun compare(o1: CpNetworkInfoVo, o2: CpNetworkInfoVo): Int {
        //降序
        return compareValues(o2.index, o1.index)
    }
}
