/*
 * Declares a serializable entry whose only field, the JSON key player_details, overrides the
 * inherited playerDetails.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Activity(
    @SerialName("player_details") override val playerDetails: CommunityPostEvents
) : CommunityRoundEntry()
