/*
 * One hole of a round: its name, optional distance and par.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = CommunityRoundHoleSerializer::class)
data class CommunityRoundHole(
    val name: String,
    val distance: Double?,
    val par: Int
)
