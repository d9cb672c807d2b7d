package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

object ComposeScreens {
    object Scorecard {
        @Serializable
        @Keep
        data class ObdeNexSelection(
            val scorecardId: Int,
            val holeIndex: Int,
            val courseHoleId: String,
            val courseId: Int,
            val layoutId: Int,
        ) : SerialModelBase()

        @Serializable
        @Keep
        data class UpdatePlayers(val scorecardId: Int) : SerialModelBase()

        /**
         * Every property type needs a kotlinx.serialization serializer, so EventScorecardStats and
         * EventFeatureFlag must stay serializable for this class to compile.
         */
        @Serializable
        @Keep
        data class SelectAddPlayersEventArgs(
            val scorecardId: Int,
            val scorecardParseId: String,
            val eventListingId: String,
            val eventRoundId: String,
            val eventPoolId: String,
            val isLeague: Boolean,
            val isRegistrationRequired: Boolean,
            val eventScorecardStats: EventScorecardStats,
            val startingScoresAllowed: EventFeatureFlag,
            val isTeams: Boolean,
            val maxTeamSize: Int?,
        ) : SerialModelBase()

        @Serializable
        @Keep
        data class ThrowMap(val scorecardId: Int) : SerialModelBase()
    }

    object ScorecardSetup {
        @Serializable
        @Keep
        object CreateCustom : SerialModelBase()
    }
}
