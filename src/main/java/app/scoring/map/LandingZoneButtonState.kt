/*
 * Pairs one landing zone with whether its footer button is selected.
 */
package app.scoring.map

import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

data class LandingZoneButtonState(
    val isSelected: Boolean,
    val landingZone: ScorecardHoleThrow.LandingZone,
)
