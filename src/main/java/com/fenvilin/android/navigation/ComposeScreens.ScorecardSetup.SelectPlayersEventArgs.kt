package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Route arguments for picking event players. The fixed serial name keeps encoded routes decodable
 * if this class is renamed or moved. Nullable fields have no default, so callers must pass them.
 */
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEventArgs")
@Keep
data class SelectPlayersEventArgs(
    val eventListingId: String,
    val eventRoundId: String,
    val eventRoundNumber: Int,
    val eventPoolId: String,
    val isLeague: Boolean,
    val isRegistrationRequired: Boolean,
    val courseId: Int,
    val layoutId: Int,
    val eventName: String,
    val leagueName: String?,
    val playFormat: PlayFormat,
    val eventScorecardStats: EventScorecardStats,
    val maxTeamSize: Int?,
) : SerialModelBase()
