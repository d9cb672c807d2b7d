/*
 * Screen action for account creation, carrying its analytics source.
 */
package app.scorecard.ui

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : ScorecardScreenAction()
