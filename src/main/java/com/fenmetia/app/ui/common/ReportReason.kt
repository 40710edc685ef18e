package com.fenmetia.app.ui.common

/**
 * Report reasons, each with a key and a display label.
 */
enum class ReportReason(val key: String, val label: String) {
    /**
     * key identifies each reason; label is only the text shown to the user.
     */
    SPAM("spam", "垃圾信息 / 广告"),
    HARASSMENT("harassment", "骚扰 / 辱骂"),
    INAPPROPRIATE("inappropriate_content", "色情低俗 / 不当内容"),
    VIOLENCE("violence", "暴力 / 恐怖"),
    FRAUD("fraud", "诈骗 / 误导"),
    OTHER("other", "其它原因（请说明）")
}
