/*
 * Room entity for a tee type keyed by id, with a surface type and a status. Each enum carries a
 * parseName that maps a string back to a constant.
 */
package com.fenvilin.android.data.course.tee.type

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class TeeType(
    @PrimaryKey val id: String,
    val shortId: String,
    val otherName: String?,
    val type: CourseTeeType,
    val status: Status,
) : SmartLayoutModel {
    /**
     * The layout key is the shortId, so the two always match.
     */
    override val layoutKey: String
        get() = shortId

    enum class Status(val parseName: String) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        REMOVED("removed"),
        ;

        companion object {
            /**
             * The match is exact and case-sensitive, so null or an unknown value such as "Active"
             * gives INACTIVE.
             */
            fun fromParseName(value: String?): Status {
                return entries.find { it.parseName == value } ?: INACTIVE
            }
        }
    }

    enum class CourseTeeType(val parseName: String) {
        ASPHALT("asphalt"),
        BRICK_PAVERS("brickPavers"),
        CONCRETE("concrete"),
        DIRT("dirt"),
        GRASS("grass"),
        GRAVEL("gravel"),
        OUTDOOR_CARPET("outdoorCarpet"),
        RUBBER_MAT("rubberMat"),
        TURF("turf"),
        WOOD("wood"),
        OTHER("other")
        ;
        companion object {
            /**
             * A null or unmatched name, such as "brick_pavers", falls back to OTHER instead of
             * throwing.
             */
            fun fromParseName(parseName: String?): CourseTeeType {
                return entries.find { it.parseName == parseName } ?: OTHER
            }
        }
    }
}
