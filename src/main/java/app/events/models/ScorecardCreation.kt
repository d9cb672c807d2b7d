/*
 * Scorecard-creation settings for a round, serialized through
 * StartRoundScorecardCreationSerializer rather than generated code, so that serializer decides the
 * serial keys.
 */
package app.events.models

import app.time.Timestamp
import app.events.models.ScorecardCreation.AppFeatureRequirements
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = StartRoundScorecardCreationSerializer::class)
data class ScorecardCreation(
    val eventPoolId: String,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val isScorecardCreationOpen: Boolean,
    val appFeatureRequirements: List<AppFeatureRequirements>,
    val teamSize: Int?
) {
    /** What the app must support to create the card (EventRound.State.StartRound.ScorecardCreation.AppFeatureRequirements). */
    @Serializable
    enum class AppFeatureRequirements {
        /**
         * This is the only constant, so this enum's generated serializer accepts only this
         * requirement name.
         */
        @SerialName("team-registrant-selection")
        TEAM_REGISTRANT_SELECTION,
    }
}
