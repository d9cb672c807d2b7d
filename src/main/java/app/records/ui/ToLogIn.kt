/*
 * Log-in counterpart of ToCreateAccount; two instances are equal when their analytics sources
 * match.
 */
package app.records.ui

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal data class ToLogIn(val analyticsSource: MixpanelEventSource) : NavGraphLambdaC()
