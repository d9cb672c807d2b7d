package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * With no arguments, Select counts as a leaderboard deeplink and hides the back-to-tour option.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Leaderboard.Select")
data class Select(
    val showBackToTour: Boolean = false,
    val analyticsSource: MixpanelEventSource = MixpanelEventSource.LEADERBOARD_DEEPLINK,
) : SerialModelBase()
