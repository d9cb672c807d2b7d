/*
 * Room entity holding one course's conditions, keyed by courseParseId, with a status, optional
 * details and timestamps, and a needsSyncing flag that the DAO queries to find rows still to sync.
 */
package com.fenvilin.android.data.course.conditions

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.R
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@Entity
data class CourseConditions(
    @PrimaryKey val courseParseId: String,
    var status: Status,
    var details: String?,
    var updatedAt: Date?,
    val lastSyncedAt: Date?,
    var needsSyncing: Boolean
) {
    /**
     * Each status pairs its parseName text with a color theme attribute and string resources for
     * the extended name and the description.
     */
    enum class Status(val parseName: String, @AttrRes val colorAttrRes: Int, @StringRes val extendedNameStringRes: Int, @StringRes val descriptionStringRes: Int) {
        /**
         * NULL has -1 in both string resource fields, unlike the other statuses.
         */
        NULL("null", R.attr.disc_red, -1, -1),
        UNKNOWN("unknown", R.attr.disc_gold, R.string.course_conditions_extended_status_unknown, R.string.course_conditions_description_unknown),
        CAUTION("caution", R.attr.disc_orange, R.string.course_conditions_extended_status_caution, R.string.course_conditions_description_caution),
        FAIR("fair", R.attr.disc_teal, R.string.course_conditions_extended_status_fair, R.string.course_conditions_description_fair),
        GOOD("good", R.attr.disc_emerald, R.string.course_conditions_extended_status_good, R.string.course_conditions_description_good);

        companion object
    }

    // Stale when never updated or last updated more than 8 hours ago
    fun isStale(): Boolean =
        updatedAt?.run {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())?.let {
                // toHours() truncates, so an update 8h59m ago gives 8 and is fresh, while one 9h
                // ago gives 9 and is stale.
                Duration.between(it, LocalDateTime.now()).toHours() > 8
            }
        } ?: true
}
