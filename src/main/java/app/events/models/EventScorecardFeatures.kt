package app.events.models

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.Serializable

/**
 * Absent keys leave every feature disabled and registration required. maxTeamSize has no default
 * value.
 */
@Serializable
data class EventScorecardFeatures(
    val scorecardStats: EventScorecardStats = EventScorecardStats.DISABLED,
    val deleteScorecard: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val addEntries: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val removeEntries: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val adjustStartingScores: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val isRegistrationRequired: Boolean = true,
    val maxTeamSize : Int?
) {
    companion object
}
