/*
 * Room table row for a scoring streak: its length, an active flag and the latest scorecard id.
 */
package com.fenvilin.android.data.streaks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScoringStreak(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var streakLength: Int = 0,
    var isActiveStreak: Boolean = false,
    var mostRecentScorecardId: Int? = null,
)
