/*
 * Bound reference: each call casts the receiver to MoreViewModel, wraps the given analytics source
 * in an EventsPage event and passes it to the view model's events via C. A receiver of another
 * type fails the cast.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import morestate.MoreScreenEvent

internal class MoreScreenKtMoreScreen5(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<MixpanelEventSource, Unit> {

    override fun invoke(p0: MixpanelEventSource) {
        val receiver = this.receiver as MoreViewModel;
        val event = MoreScreenEvent.EventsPage(p0);
        receiver.events.C(event);
    }
}
