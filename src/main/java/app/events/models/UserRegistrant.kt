package app.events.models
import app.time.Timestamp

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.models.EventPlayer
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import kotlinx.serialization.Serializable

@Serializable
data class UserRegistrant(
    override val name: String,
    override val photoUrl: String?,
    override val status: EventPlayer.Status = EventPlayer.Status.UNKNOWN,
    override val divisionPreference: String?,
    override val userId: String,
    override val username: String,
    override val statsTrackingDefault: EventPlayer.StatsTrackingDefault,
    override val eventRegistrantId: String,
    override val eventPoolId: String,
    override val eventCheckInId: String?,
    override val eventRoundEntryId: String?,
    override val startingScoreAdjustment: Int?,
    override val division: String,
    override val eventHandicap: RelativeScore?,
    override val poolName: String?,
    override val leagueMember: Boolean,
    override val lastLeagueRoundAt: Timestamp?,
    override val isEligibleForReentry: Boolean,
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
