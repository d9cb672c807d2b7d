package app.events.models

import app.time.Timestamp
import com.fenvilin.android.networking.api.events.models.EventRound.State.StartRound.ScorecardCreation.AppFeatureRequirements
import kotlinx.serialization.Serializable

/**
 * No property has a default; teamSize may be null and appFeatureRequirements may be empty.
 */
@Serializable
data class ScorecardCreation(
    val eventPoolId: String,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val isScorecardCreationOpen: Boolean,
    val appFeatureRequirements: List<AppFeatureRequirements>,
    val teamSize: Int?
)
