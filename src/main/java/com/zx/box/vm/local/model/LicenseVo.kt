package com.zx.box.vm.local.model

/**
 * 虚拟机许可信息，来自 `/api/vmosLicense/data`。
 */
data class LicenseVo(
    val appId: String,
    /** 公钥 */
    val publicKey: String,
    val license: String,
    /** 生效开始时间 */
    val notBefore: Long,
    /** 生效截止时间 */
    val notAfter: Long,
    /** 剩余天数 */
    val daysLeft: Int,
    /** 是否已到期 */
    val expired: Boolean
)
