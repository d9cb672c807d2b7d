/*
 * Runs an admin action chosen by type: it searches the admin actions in the loaded details and
 * passes the first match to performAdminAction.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction3(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (EventAdminAction.Type) -> Unit {
    override fun invoke(p1: EventAdminAction.Type): Unit = (receiver as EventDetailsViewModel).run {
        // No details, no admin info, or no action of that type ends the call silently.
        details
            ?.adminInfo
            ?.actions
            ?.find { it.type == p1 }
            ?.let { performAdminAction(it) }
    }
}
