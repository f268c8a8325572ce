package com.zx.box.mine.model

/**
 * Description:当前享有福利数据model
 *
 */
class VipWelfareVo : ArrayList<VipWelfareVoItem>()
