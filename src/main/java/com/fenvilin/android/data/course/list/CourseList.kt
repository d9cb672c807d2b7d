/*
 * Room row keyed by course id that records a course's list type, add date and play count, and
 * gives a Parse reference once a Parse id is set.
 */
package com.fenvilin.android.data.course.list

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.parse.ParseObject
import com.fenvilin.android.data.parse.base.ParseSyncable
import java.util.Date

@Entity(tableName = "CourseList")
data class CourseList(
    @PrimaryKey val courseId: Int,
    val parseId: String?,
    var addedOn: Date,
    var playCount: Int,
    var type: Type
) : ParseSyncable {

    /**
     * Built by createWithoutData from the id alone, with no fields fetched; a null or empty
     * parseId gives null.
     */
    val parseCourseList: ParseCourseList?
        get() = if (!parseId.isNullOrEmpty()) {
            ParseObject.createWithoutData(ParseCourseList::class.java, parseId)
        } else {
            null
        }

    /**
     * index is what ParseCourseList writes to Parse, e.g. WISHLIST is 2.
     */
    enum class Type(val index: Int) {
        NONE(0),
        PLAYED(1),
        WISHLIST(2)
    }
}
