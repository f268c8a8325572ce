package com.zx.im.msg

/**
 * description: 更新敏感词
 *
 */
data class BoxNoticeUpdateSensitiveWords(
        var words: List<String>
)
