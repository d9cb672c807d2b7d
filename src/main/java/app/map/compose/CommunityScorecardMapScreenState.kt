/*
 * Bundles the course name, optional layout name and decoded track for the scorecard map screen.
 */
package app.map.compose

data class CommunityScorecardMapScreenState(
    val courseName: String,
    val layoutName: String?,
    val mapState: CommunityLocationTrackMapState,
)
