package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.Serializable
import navigation.SerialModelBase

/**
 * No field has a default, so all four must always be supplied.
 */
@Serializable
@Keep
data class Intro(
    val isCreateAccount: Boolean,
    val isIntro: Boolean,
    val isIntroWithAccount: Boolean,
    val analyticsSource: MixpanelEventSource,
) : SerialModelBase()
