/*
 * The event round that a community post points to, with its listing id, name, round number,
 * leaderboard link and event type.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityPostEventDetails(
    @SerialName("event_listing_id")
    val eventListingId: String,
    val name: String,
    @SerialName("round_number")
    val roundNumber: Int,
    @SerialName("leaderboard_url")
    val leaderboardUrl: String,
    @SerialName("event_type")
    val eventType: EventType
) {
    /** The kind of event a posted round was played in. */
    @Serializable
    enum class EventType {
        /**
         * Decoding expects these lowercase strings; other values fail.
         */
        @SerialName("league")
        LEAGUE,

        @SerialName("tournament")
        TOURNAMENT,
    }
}
