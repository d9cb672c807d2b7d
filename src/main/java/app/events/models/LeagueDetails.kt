/*
 * Holds a league's id, name and url; id is keyed league_id when serialized.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeagueDetails(
    @SerialName("league_id")
    val id: String,
    val name: String,
    val url: String,
)
