/*
 * Room table holding one user rating per course, keyed by courseId. Each row has an overall score,
 * an optional written review, optional per-category scores and fields for syncing and prompting.
 * Rows are read and written through CourseRatingDao, and ParseCourseRating.mapFromParse copies
 * them into Parse objects.
 */
package com.fenvilin.android.data.course.rating

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenvilin.android.data.parse.base.ParseSyncable
import java.util.Date

/**
 * isDirty marks rows still waiting to be uploaded: CourseRatingDao selects rows where it is 1, and
 * markSynced sets it back to 0. New rows start clean and at version 2 unless the caller says
 * otherwise.
 */
@Entity
data class CourseRating(
    @PrimaryKey @ColumnInfo(name = "courseId") val courseId: Int,
    @ColumnInfo("parseId") var parseId: String?,
    @ColumnInfo("overallRating") var overallRating: Double,
    @ColumnInfo("review") var review: String?,
    @ColumnInfo("reviewUpdatedAt") var reviewUpdatedAt: Date?,
    @ColumnInfo("ratingUpdatedAt") var ratingUpdatedAt: Date?,
    @ColumnInfo("lastPromptedAt") var lastPromptedAt: Date?,
    @ColumnInfo("version") var version : Int = 2,
    @ColumnInfo("upkeepRating") var upkeepRating: Int?,
    @ColumnInfo("designRating") var designRating: Int?,
    @ColumnInfo("teeRating") var teeRating: Int?,
    @ColumnInfo("signageRating") var signageRating: Int?,
    @ColumnInfo("amenitiesRating") var amenitiesRating: Int?,
    @ColumnInfo("sceneryRating") var sceneryRating: Int?,
    @ColumnInfo("infoAccuracy") var infoAccuracy: Int?,
    @ColumnInfo("coursesPlayed") var coursesPlayed: Int?,
    @ColumnInfo("layoutId") var layoutId: Int?,
    @ColumnInfo("isDirty") var isDirty: Boolean = false,
    @ColumnInfo("helpfulCount") var helpfulCount: Int = 0
) : ParseSyncable
