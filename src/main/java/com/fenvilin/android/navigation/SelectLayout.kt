package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * Unlike Select, neither field has a default, so every caller must supply both.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Leaderboard.SelectLayout")
data class SelectLayout(
    val courseId: Int,
    val analyticsSource: MixpanelEventSource
) : SerialModelBase()
