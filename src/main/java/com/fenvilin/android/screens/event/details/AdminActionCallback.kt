/*
 * Runs an admin action chosen by its type, as a function reference bound to an
 * EventDetailsViewModel. The bound receiver must be that view model, or the cast in invoke throws.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdminActionCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (EventAdminAction.Type) -> Unit {
    override fun invoke(p1: EventAdminAction.Type) {
        val viewModel = receiver as EventDetailsViewModel
        // Only the schedule's eventActions list is searched, and the first entry whose type equals
        // p1 is handled. A missing schedule, list or match does nothing.
        viewModel.eventSchedule?.eventAdminActions?.eventActions
            ?.firstOrNull { it.type == p1 }?.let {
                viewModel.handleAdminAction(it)
            }
    }
}
