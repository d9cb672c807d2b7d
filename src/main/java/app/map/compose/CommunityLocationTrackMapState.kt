/*
 * Wraps the immutable list of track points decoded from the route's encoded polyline.
 */
package app.map.compose

import kotlinx.collections.immutable.ImmutableList

data class CommunityLocationTrackMapState(
    val locationTrack: ImmutableList<*>,
)
