package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.Serializable
import routes.Route

/**
 * Serializable navigation route, so every field type, including the player and team lists, stats
 * and feature flag, must be serializable too. maxTeamSize is nullable.
 */
@Serializable
@Keep
data class FinalizeAddTeamsEventArgs(
    val scorecardParseId: String,
    val eventListingId: String,
    val eventRoundId: String,
    val entryPlayersList: List<ScorecardEntryPlayer>,
    val entryTeamsList: List<ScorecardEntryTeam>,
    val eventScorecardStats: EventScorecardStats,
    val startingScoresAllowed: EventFeatureFlag,
    val numTeamsOnScorecard: Int,
    val maxTeamSize: Int?,
) : Route()
