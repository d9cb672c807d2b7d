/*
 * Pairs one landing zone with whether hole distances show in imperial units.
 */
package app.scoring.dialogs

import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

data class LandingZoneRowState(
    val landingZone: ScorecardHoleThrow.LandingZone,
    val displayImperialHoleDistances: Boolean
)
