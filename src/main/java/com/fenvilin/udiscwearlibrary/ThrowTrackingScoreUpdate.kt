/*
 * Records one throw-tracking landing for an entry's hole, tagged with a random id.
 */
package com.fenvilin.udiscwearlibrary

import java.util.UUID

class ThrowTrackingScoreUpdate(

    val entryId: String,
    val holeIndex: Int,
    val puttDistance: Double = 0.0,
    val landingZone: ScorecardHoleThrow.LandingZone,
    val randomUUID: String = UUID.randomUUID().toString()
)
