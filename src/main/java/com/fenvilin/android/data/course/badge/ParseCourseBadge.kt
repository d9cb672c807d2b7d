/*
 * Exposes the fields of the server-side CourseBadge class as typed Kotlin properties. Each
 * property delegate reads and writes the matching key on the ParseObject.
 * RoomCourseBadgeRepository reads these properties when it turns a downloaded badge into local
 * rows.
 */
package com.fenvilin.android.data.course.badge

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.booleanAttribute
import com.parse.ktx.delegates.intAttribute
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute
import com.fenvilin.android.data.room.ParseRoomMappable

@ParseClassName("CourseBadge")
class ParseCourseBadge : ParseObject(), ParseRoomMappable<CourseBadge> {
    var type by stringAttribute()
    /**
     * Course ids come as generic Numbers, so callers convert each one with toInt before use.
     */
    var courseIds by attribute<List<Number>>()
    /**
     * Keyed by course id as a string, and may be absent.
     */
    var rankings by attribute<HashMap<String, Any>?>()
    var year by intAttribute()
    var localeName by nullableStringAttribute()
    var countryCode by nullableStringAttribute()
    var priority by intAttribute()
    var isActive by booleanAttribute()
    var imageUrl by nullableStringAttribute()

    override fun mapFromParse(roomModel: CourseBadge) {
        TODO("Not yet implemented")
    }
}
