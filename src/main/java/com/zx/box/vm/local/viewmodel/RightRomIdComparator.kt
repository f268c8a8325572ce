/*
 * Sorts elements in ascending order by their integer value; elements that are not a Number throw
 * ClassCastException.
 */
package com.zx.box.vm.local.viewmodel

/**
 *
 * @description 按数值升序比较 rom id
 */
class RightRomIdComparator<T> : Comparator<T> {
	override fun compare(a: T, b: T) = compareValues((a as Number).toInt(), (b as Number).toInt())
}
