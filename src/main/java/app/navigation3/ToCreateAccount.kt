/*
 * A NavAction carrying the analytics source; equal sources make equal actions.
 */
package app.navigation3

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : NavAction()
