package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.Serializable
import navigation.SerialModelBase

/**
 * Both fields have defaults: RenleTra() gives showWelcomePage false and APPLINK analyticsSource.
 */
@Serializable
@Keep
data class RenleTra(
    val showWelcomePage: Boolean = false,
    val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK
) : SerialModelBase()
