package app.events.models
import app.time.Timestamp

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.models.EventPlayer
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import kotlinx.serialization.Serializable

@Serializable
data class UserRegistrant(
    @JvmField val name: String,
    val photoUrl: String?,
    @JvmField val status: EventPlayer.Status = EventPlayer.Status.UNKNOWN,
    val divisionPreference: String?,
    val userId: String,
    val username: String,
    val statsTrackingDefault: EventPlayer.StatsTrackingDefault,
    val eventRegistrantId: String,
    val eventPoolId: String,
    val eventCheckInId: String?,
    val eventRoundEntryId: String?,
    val startingScoreAdjustment: Int?,
    val division: String,
    val eventHandicap: RelativeScore?,
    val poolName: String?,
    val leagueMember: Boolean,
    val lastLeagueRoundAt: Timestamp?,
    val isEligibleForReentry: Boolean,
) : PlayerEntry() {
    /**
     * Flags the entry as the current user only when this registrant's userId exactly equals the
     * argument.
     */
    fun toScorecardPlayer(userId: String): ScorecardEntryPlayer {
        // A null starting score adjustment becomes 0, stats tracking counts as on only for
        // ENABLED, and the username gets an "@" prefix. eventRegistrantId fills both the first and
        // the tenth argument.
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
