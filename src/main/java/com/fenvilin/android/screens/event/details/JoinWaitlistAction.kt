/*
 * Joins the waitlist: stops early with no event, tracks JOIN_WAITLIST with the event type and
 * analytics name, then calls joinWaitlist on the IO dispatcher.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JoinWaitlistAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        // This local copy is what the coroutine receives, even if the property changes later.
        val event = event ?: return@run

        // Tracking runs before the join starts, so it is recorded whatever the outcome.
        mixpanel.track(
            AnalyticsEvent.JOIN_WAITLIST,
            listOf(
                AnalyticsProperties(event.type.value),
                AnalyticsProperties(event.analyticsName(), 23)
            )
        )

        viewModelScope.launch(dispatchers.io) {
            joinWaitlist(event)
        }
    }
}
