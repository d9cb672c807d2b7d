/*
 * Sends exactly one analytics event per invocation, picked from the account handler in args. A
 * logged-in user yields a source event carrying source.value; a user who is neither a guest nor
 * has a current user yields a sign-in event; everyone else yields an upgrade event.
 */
package com.fenvilin.android.ui.sheets.account_notification

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import events.AnalyticsEventParams
import events.ProSignInEvent
import events.ProSourceEvent
import events.ProUpgradeEvent
import kotlinx.coroutines.CoroutineScope
import prorequired.ProRequiredSheetArgs
import tracking.track

// Records which pro prompt is shown, based on the current account state.
internal class ProRequiredSheetEffect(
    private val args: ProRequiredSheetArgs
) {

    suspend operator fun invoke(handler: CoroutineScope) {
        with(handler) {
            with(args) {
                when {
                    accountHandler.isLoggedIn -> {
                        (analytics as MixpanelAnalytics).trackEvent(
                            ProSourceEvent,
                            AnalyticsEventParams(11, source.value)
                        )
                    }

                    // Reached only when not logged in; a guest, or a user whose currentUser is
                    // set, falls through to the upgrade event.
                    !accountHandler.isGuest && accountHandler.currentUser == null -> {
                        (analytics as MixpanelAnalytics).track(ProSignInEvent)
                    }

                    else -> {
                        (analytics as MixpanelAnalytics).track(ProUpgradeEvent)
                    }
                }
            }
        }
    }
}
