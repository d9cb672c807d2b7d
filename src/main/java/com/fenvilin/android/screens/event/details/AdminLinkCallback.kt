/*
 * Runs an admin action chosen by its type, looking it up in the schedule's adminActions list
 * rather than eventActions, and hands the first match to handleAdminAction.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdminLinkCallback(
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
        // A missing schedule, a missing list or no entry of type p1 leaves the view model
        // unchanged. When two entries share a type, only the first is used.
        viewModel.eventSchedule?.eventAdminActions?.adminActions
            ?.firstOrNull { it.type == p1 }?.let {
                viewModel.handleAdminAction(it)
            }
    }
}
