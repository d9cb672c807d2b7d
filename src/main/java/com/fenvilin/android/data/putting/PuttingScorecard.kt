package com.fenvilin.android.data.putting

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One putting practice round: the putts made from each circle (C1, C2) at short, medium and long
 * range, and their totals. Id 0 marks an unsaved row.
 */
@Entity
data class PuttingScorecard(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val parseId: String?,
    val startDate: Date,
    val endDate: Date?,
    val c1TotalMade: Int?,
    val c2TotalMade: Int?,
    val totalMade: Int?,
    val c1ShortMade: Int?,
    val c1MediumMade: Int?,
    val c1LongMade: Int?,
    val c2ShortMade: Int?,
    val c2MediumMade: Int?,
    val c2LongMade: Int?,
)
