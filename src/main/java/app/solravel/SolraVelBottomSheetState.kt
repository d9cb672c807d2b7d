/*
 * Inputs for opening the sheet: swipe dismissal, an optional scorecard id, and the analytics
 * source.
 */
package app.solravel

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class SolraVelBottomSheetState(
    val allowSwipeDismiss: Boolean = true,
    val scorecardId: Int?,
    val analyticsSource: MixpanelEventSource,
)
