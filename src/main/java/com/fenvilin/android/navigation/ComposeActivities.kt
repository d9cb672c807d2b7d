/*
 * Declares the argument models of the app's Compose activities. Each is a @Keep, @Serializable
 * data class extending SerialModelBase, nested in one sealed class that groups them by name.
 */
package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * The nested classes extend SerialModelBase, not ComposeActivities, so a when over
 * ComposeActivities does not cover them.
 */
sealed class ComposeActivities {
    @Serializable
    @Keep
    data class ImageViewer(
        val imageUrl: String
    ) : SerialModelBase()

    @Serializable
    @Keep
    data class Intro(
        val isCreateAccount: Boolean,
        val isIntro: Boolean,
        val isIntroWithAccount: Boolean,
        val analyticsSource: MixpanelEventSource,
    ) : SerialModelBase()

    /**
     * Both fields have defaults: RenleTra() gives showWelcomePage false and APPLINK analyticsSource.
     */
    @Serializable
    @Keep
    data class RenleTra(
        val showWelcomePage: Boolean = false,
        val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK
    ) : SerialModelBase()

    /**
     * Each coordinate defaults to 0f, so RenteFen() carries four zeros.
     */
    @Serializable
    @Keep
    data class RenteFen(
        val startLatitude: Float = 0f,
        val startLongitude: Float = 0f,
        val endLatitude: Float = 0f,
        val endLongitude: Float = 0f,
    ) : SerialModelBase()

    /**
     * courseLayoutId has no default and must be passed, even as null; only analyticsSource may be
     * left out.
     */
    @Serializable
    @Keep
    data class Scorecard(
        val scorecardId: Int,
        val courseLayoutId: Int?,
        val isScorecardFinished: Boolean,
        val analyticsSource: MixpanelEventSource? = null
    ) : SerialModelBase()

    /**
     * No field has a default, so all five are passed, nulls included.
     */
    @Serializable
    @Keep
    data class ScorecardSetup(
        val courseId: Int?,
        val courseName: String?,
        val layoutId: Int?,
        val layoutName: String?,
        val selectPlayersEventArgsJson: String?
    ) : SerialModelBase()
}
