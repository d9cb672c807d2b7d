/*
 * Room entity for a target type, keyed by id, that may refer to a basket model and also serves as
 * a SmartLayoutModel. Its status carries a lower-case parse name; the DAO stores the constant's
 * upper-case name instead.
 */
package com.fenvilin.android.data.course.target.type

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class TargetType(
    @PrimaryKey
    val id: String,
    val shortId: String,
    val name: String,
    val basketModelId: String?,
    val type: Course.CourseTargetType,
    val status: Status
) : SmartLayoutModel {

    /**
     * Layout key and shortId are the same value, and the DAO writes this value into the shortId
     * column.
     */
    override val layoutKey: String
        get() = shortId

    /**
     * parseName is the lower-case text, for example "removed"; it differs from the "REMOVED" text
     * stored in the database.
     */
    enum class Status(val parseName: String) {
        ACTIVE("active"), INACTIVE("inactive"), REMOVED("removed");

        companion object {
            // Unknown parse names fall back to INACTIVE
            fun fromParseName(parseName: String): Status {
                return values().find { it.parseName == parseName } ?: INACTIVE
            }
        }
    }
}
