/*
 * One throw: its landing-zone name as text and an optional distance.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = CommunityHoleThrowSerializer::class)
data class CommunityHoleThrow(
    val landingZone: String,
    val distance: Double?
)
