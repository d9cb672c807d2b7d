package com.fenvilin.android.data.accuracy

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One accuracy practice round: a station per throwing distance with the throws parked and landed
 * in circle 1 and circle 2, and the round's point total. Id 0 marks an unsaved row.
 */
@Entity
data class AccuracyScorecard(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val parseId: String?,
    val startDate: Date,
    val endDate: Date?,
    val totalPoints: Int,
    val region: AccuracyRegion,
    val stations: List<Station>,
) {
    /**
     * Stored by constant name.
     */
    enum class AccuracyRegion {
        short_,
        custom;

        companion object {
            fun fromString(name: String): AccuracyRegion? = entries.firstOrNull { it.name == name }
        }
    }

    data class Station(
        var distance: Double,
        var parked: Int? = null,
        var circle1: Int? = null,
        var circle2: Int? = null,
    )
}
