package com.fenvilin.android.analytics

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("AnalyticsEvent")
class ParseAnalyticsEvent : ParseObject {
    var type by stringAttribute<String?>()
    var category by stringAttribute<String?>()
    var label by stringAttribute<String?>()
    var deviceType by stringAttribute<String?>()
    var handler by stringAttribute<String?>()
    var courseId by attribute<Int?>()
    var path by stringAttribute<String?>()
    var query by attribute<Map<String, Any?>?>()

    /**
     * Parse creates registered subclasses through this no-argument constructor, so it has to stay.
     */
    constructor() : super()

    /**
     * Device type and handler are always set to "android". The query may be null.
     */
    constructor(passedType: String, passedPath: String, passedQuery: Map<String, Any?>?) : this() {
        deviceType = "android"
        handler = "android"

        type = passedType
        path = passedPath
        query = passedQuery
    }

    fun updateCategory(cat: String?) {
        category = cat
    }
}
