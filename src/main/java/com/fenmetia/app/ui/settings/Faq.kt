package com.fenmetia.app.ui.settings

/** One question of the help screen's FAQ, with its answer. */
data class Faq(val question: String, val answer: String)
