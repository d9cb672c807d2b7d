package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import kotlinx.serialization.Serializable

sealed class ComposeScreens {

    @Keep
    @Serializable
    object Streak : ComposeScreens()

    /**
     * Every property has a default, so Upgrade() alone is a valid screen.
     */
    @Keep
    @Serializable
    data class Upgrade(
       val featureHighlight: UpgradeScreenState.FeatureHighlight = UpgradeScreenState.FeatureHighlight.None,
       val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK_ACCOUNT,
       val forced: Boolean = false,
    ) : ComposeScreens()

    @Keep
    @Serializable
    data class WebView(
        val url: String,
        val pageTitle: String,
        val allowOpenInBrowser: Boolean = false,
    ) : ComposeScreens()
}
