package com.fenmetia.app.ui.groups

// Default content type for event list items: none.
object GroupEventsItemContentType : (Any?) -> Any? {
    /**
     * Null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
