/*
 * Data class for account creation that carries a MixpanelEventSource; equality compares that
 * source.
 */
package app.records.ui

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal data class ToCreateAccount(
    val analyticsSource: MixpanelEventSource
) : NavGraphLambdaC()
