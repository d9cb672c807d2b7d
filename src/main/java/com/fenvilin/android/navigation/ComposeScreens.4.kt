package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

sealed class ComposeScreens {

    @Serializable
    @Keep
    object Rules : SerialModelBase()

    sealed class Profile {
        /**
         * Every field has a default, so Main() opens the profile with no deeplink tab or target
         * and the more drawer closed.
         */
        @Serializable
        @Keep
        data class Main(
            val deeplinkTab: String? = null,
            val deeplinkTarget: String? = null,
            val openMoreDrawer: Boolean = false,
        ) : SerialModelBase()
    }

    sealed class Scorecard {
        /**
         * Arguments travel as one string field, so this route's serialized form stays the same
         * however many fields the arguments hold.
         */
        @Serializable
        @Keep
        data class FinalizeAddPlayersEvent(val argsJsonString: String) : SerialModelBase()

        @Serializable
        @Keep
        data class FinalizeAddPlayersEventArgs(
            val scorecardParseId: String,
            val eventListingId: String,
            val eventRoundId: String,
            val entryPlayersList: List<ScorecardEntryPlayer>,
            val eventScorecardStats: EventScorecardStats,
            val startingScoresAllowed: EventFeatureFlag,
        ) : SerialModelBase()

        @Serializable
        @Keep
        data class DateTime(
            val scorecardId: Int
        ) : SerialModelBase()

        @Serializable
        @Keep
        data class FinalizeAddTeamsEvent(val argsJsonString: String) : SerialModelBase()
    }
}
