/*
 * Declares a list type whose elements are VipTaskInfoVoItem entries, inheriting all ArrayList
 * behaviour.
 */
package com.zx.box.mine.model

class VipTaskInfoVo : ArrayList<VipTaskInfoVoItem>()
