package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Screens here extend SerialModelBase, not ComposeScreens; the sealed class only groups them by
 * name.
 */
sealed class ComposeScreens {

    @Keep
    @Serializable
    object Home : SerialModelBase()

    @Keep
    @Serializable
    data class GenericPhotoGallery(
        val startIndex: Int,
        val photos: List<String>
    ) : SerialModelBase()

    sealed class Leaderboard {
        /**
         * Every field after layoutId has a default, so a deep link can omit them; an unset source
         * is recorded as APPLINK.
         */
        @Keep
        @Serializable
        data class Layout(
            val courseId: Int,
            val layoutId: Int,
            val deeplinkDateRange: String? = null,
            val deeplinkPlayerFilter: String? = null,
            val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK,
        ) : SerialModelBase()

        @Keep
        @Serializable
        data class Records(
            val analyticsSource: MixpanelEventSource = MixpanelEventSource.LEADERBOARD_FRIENDS_DEEPLINK,
            val playerFilterType: LeaderboardPlayerFilterState.Type = LeaderboardPlayerFilterState.Type.EVERYONE,
            val recordType: RecordTypeFilterState.Type = RecordTypeFilterState.Type.COURSES,
        ) : SerialModelBase()

        @Keep
        @Serializable
        object LongestThrows : SerialModelBase()
    }


    @Keep
    @Serializable
    object Garmin
}
