/*
 * Frame type codes, exclusive or rare; FrameVo defaults to EXCLUSIVE.
 */
package com.zx.box.common.model

object FrameType {

	// 1:专属 2:稀有

	const val EXCLUSIVE = 1

	const val RARE = 2

}
