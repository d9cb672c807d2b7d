/*
 * Room entity for one course layout, keyed by the server's layoutId and linked to its course only
 * through courseId. The nested enums give its status and type, and the list it was picked from for
 * analytics.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.Length
import com.fenvilin.android.data.course.Technicality
import java.util.Date

/**
 * A layout of a course. layoutId is the server's id; placeholder layouts stand in until the real
 * layouts are downloaded.
 */
@Entity
data class CourseLayout(
    @PrimaryKey val layoutId: Int,
    val parseId: String?,
    val name: String,
    val courseId: Int,
    val details: String?,
    val hasMap: Boolean,
    val hasPars: Boolean,
    val updatedAt: Date?,
    val sortIndex: Int,
    val areLayoutSelectionsValid: Boolean,
    val averageTime: Double?,
    val averageStepCount: Int?,
    val averageFloorsAscended: Int?,
    val averageFloorsDescended: Int?,
    val status: Status,
    val type: Type?,
    val selections: CourseLayoutSelections?,
    @ColumnInfo(defaultValue = "NULL") val notes: String?,
    @ColumnInfo(defaultValue = "NULL") val eventListingId: String?,
    val difficulty: Difficulty?,
    val length: Length?,
    val technicality: Technicality?,
    val typicalHoleLengthLowerMeters: Double?,
    val typicalHoleLengthUpperMeters: Double?,
    val globalAverage: Double?,
    val parRoundRating: Double?,
) {
    /**
     * Only ACTIVE counts as active; INACTIVE, RETIRED, PLACEHOLDER and DELETED all read as false.
     */
    val isActive: Boolean get() = status == Status.ACTIVE

    /**
     * Database rows hold the constant name, such as ACTIVE, and not parseName:
     * CourseLayoutDao_Impl writes name and reads with valueOf. Renaming a constant therefore makes
     * stored rows unreadable.
     */
    enum class Status(val parseName: String) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        RETIRED("retired"),
        PLACEHOLDER("placeholder"),
        DELETED("deleted"),
    }

    /**
     * Stored by constant name like Status; a null type column reads back as null.
     */
    enum class Type(val parseName: String) {
        SMART("smart"),
        CLASSIC("classic"),
    }

    /** The layout selection's list a layout was picked from, under its analytics name. */
    enum class LayoutsListType(val analyticsValue: String) {
        ALL_ACTIVE_LAYOUTS("all_active_layouts"),
        INACTIVE_LAYOUTS("inactive_layouts"),
    }
}
