/*
 * Holds the display data for a player's activity card; distance, steps and end date may be null,
 * but start date is always set.
 */
package app.activity

import app.ui.state.PlayerIdentity
import java.util.Date

data class ActivityCardState(
    val playerId: String,
    val activityMetricsEnabled: Boolean,
    val playerImageState: PlayerIdentity,
    val name: String,
    val username: String,
    val distance: Double?,
    val steps: Int?,
    val startDate: Date,
    val endDate: Date?,
    val distanceUnitsRes: Int,
    val isRecapVariant: Boolean,
)
