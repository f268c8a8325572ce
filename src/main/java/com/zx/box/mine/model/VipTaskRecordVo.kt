package com.zx.box.mine.model

/**
 * Description:任务记录
 *
 */
class VipTaskRecordVo : ArrayList<VipTaskRecordVoItem>()
