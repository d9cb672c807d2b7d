/*
 * Room table of course holes keyed by id, holding the course, a short id, name, status and
 * holeIndex, which orders holes when they are read back.
 */
package com.fenvilin.android.data.course.hole

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class CourseHole(
    @PrimaryKey val id: String,
    val courseId: Int,
    val shortId: String,
    val name: String,
    val status: HoleStatus,
    val holeIndex: Int,
) : SmartLayoutModel {

    enum class HoleStatus(val parseName: String) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        REMOVED("removed"),
        ;

        companion object
    }

    override val layoutKey: String
        get() = shortId
}
