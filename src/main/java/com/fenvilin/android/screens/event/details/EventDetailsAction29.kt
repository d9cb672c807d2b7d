/*
 * Sends a ShowMessage on the navigation channel carrying the localized
 * event_unregister_in_progress string, resolved through resourceProvider's context.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.R
import eventeffects.ShowMessage
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction29(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        // Sent on navigation rather than effects, unlike the URL-opening actions.
        navigation.send(ShowMessage(resourceProvider.context.getString(R.string.event_unregister_in_progress)))
    }
}
