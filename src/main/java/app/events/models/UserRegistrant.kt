/*
 * Describes an event registrant as decoded from the wire, mapping snake_case keys to properties,
 * and turns it into a ScorecardEntryPlayer relative to a given user id.
 */
package app.events.models
import app.time.Timestamp

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.models.EventPlayer
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * status falls back to UNKNOWN when its key is absent. Every other property has no default, so
 * under default Json settings a missing key fails decoding, even for nullable types.
 */
@Serializable
data class UserRegistrant(
    @JvmField val name: String,
    @SerialName("photo_url") val photoUrl: String?,
    @JvmField val status: EventPlayer.Status = EventPlayer.Status.UNKNOWN,
    @SerialName("division_preference") val divisionPreference: String?,
    @SerialName("user_id") val userId: String,
    val username: String,
    @SerialName("stats_tracking_default") val statsTrackingDefault: EventPlayer.StatsTrackingDefault,
    @SerialName("event_registrant_id") val eventRegistrantId: String,
    @SerialName("event_pool_id") val eventPoolId: String,
    @SerialName("event_check_in_id") val eventCheckInId: String?,
    @SerialName("event_round_entry_id") val eventRoundEntryId: String?,
    @SerialName("starting_score_adjustment") val startingScoreAdjustment: Int?,
    val division: String,
    @SerialName("handicap") val eventHandicap: RelativeScore?,
    @SerialName("pool_name") val poolName: String?,
    @SerialName("league_member") val leagueMember: Boolean,
    @SerialName("last_league_round_at") val lastLeagueRoundAt: Timestamp?,
    @SerialName("is_eligible_for_reentry") val isEligibleForReentry: Boolean,
) : PlayerEntry() {
    fun toScorecardPlayer(userId: String): ScorecardEntryPlayer {
        return ScorecardEntryPlayer(
            eventRegistrantId,
            this.userId == userId,
            name,
            "@" + username,
            photoUrl,
            startingScoreAdjustment ?: 0,
            statsTrackingDefault == EventPlayer.StatsTrackingDefault.ENABLED,
            division,
            ScoringMode.SCORING,
            eventRegistrantId,
            eventHandicap?.formatScore(),
        )
    }
}
