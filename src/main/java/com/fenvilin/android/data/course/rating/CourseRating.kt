package com.fenvilin.android.data.course.rating

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenvilin.android.data.parse.base.ParseSyncable
import java.util.Date

/**
 * One row per course, since course_id is the primary key. In SQLite a unique index allows many
 * NULLs, so ratings not yet given a parse_id never collide. Two rows can never share the same
 * non-null parse_id.
 */
@Entity(indices = [Index(value = ["parse_id"], unique = true)])
data class CourseRating(
    @PrimaryKey @ColumnInfo(name = "course_id") val courseId: Int,
    @ColumnInfo("parse_id") var parseId: String?,
    @ColumnInfo("rating") var overallRating: Double,
    @ColumnInfo("review") var review: String?,
    @ColumnInfo("review_updated_at") var reviewUpdatedAt: Date?,
    @ColumnInfo("rating_updated_at") var ratingUpdatedAt: Date?,
    @ColumnInfo("last_prompted_at") var lastPromptedAt: Date?,
    @ColumnInfo("version") var version : Int = 2,
    @ColumnInfo("maintenance_rating") var upkeepRating: Int?,
    @ColumnInfo("design_rating") var designRating: Int?,
    @ColumnInfo("tee_rating") var teeRating: Int?,
    @ColumnInfo("signage_rating") var signageRating: Int?,
    @ColumnInfo("amenities_rating") var amenitiesRating: Int?,
    @ColumnInfo("scenery_rating") var sceneryRating: Int?,
    @ColumnInfo("info_accuracy_rating") var infoAccuracy: Int?,
    @ColumnInfo("courses_played") var coursesPlayed: Int?,
    @ColumnInfo("layout_id") var layoutId: Int?,
    @ColumnInfo("is_dirty") var isDirty: Boolean = false,
    @ColumnInfo("helpful_count") var helpfulCount: Int = 0
) : ParseSyncable
