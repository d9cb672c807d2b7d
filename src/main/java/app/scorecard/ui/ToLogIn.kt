/*
 * Screen action for logging in, carrying its analytics source.
 */
package app.scorecard.ui

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(val analyticsSource: MixpanelEventSource) : ScorecardScreenAction()
