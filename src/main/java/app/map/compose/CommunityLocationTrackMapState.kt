package app.map.compose

import lk.b_2

/**
 * Wraps the summary polyline after it is decoded in ScorecardMapViewModel's init.
 */
data class CommunityLocationTrackMapState(
    val locationTrack: b_2<*>,
)
