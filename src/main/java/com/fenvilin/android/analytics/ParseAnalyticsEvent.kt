/*
 * Describes one analytics event stored as a Parse object of class "AnalyticsEvent", with each
 * property read and written through an attribute delegate. The full constructor sets device type
 * and handler to "android" and fills in type, path and query; category is set afterwards through
 * updateCategory.
 */
package com.fenvilin.android.analytics

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.nullableStringAttribute

@ParseClassName("AnalyticsEvent")
class ParseAnalyticsEvent : ParseObject {
    var type by nullableStringAttribute()
    var category by nullableStringAttribute()
    var label by nullableStringAttribute()
    var deviceType by nullableStringAttribute()
    var handler by nullableStringAttribute()
    var courseId by attribute<Int?>()
    var path by nullableStringAttribute()
    var query by attribute<Map<String, Any?>?>()

    /**
     * The Parse SDK needs a no-argument constructor to build registered subclasses.
     */
    constructor() : super()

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
