/*
 * A round entry that carries only a player_details value; the plugin serializes it, and toString
 * prints it as Unknown(...).
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownPlayerDetails(@SerialName("player_details") override val playerDetails: CommunityPostEvents) : CommunityRoundEntry() {
    override fun toString(): String = "Unknown(playerDetails=$playerDetails)"
}
