/*
 * Runs the admin action of a chosen type. It searches the viewer's admin actions on the bound view
 * model and passes the match to performAdminAction.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.networking.api.events.models.EventAdminAction.Type
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction34(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Type, Any> {
    override fun invoke(type: Type): Any {
        val viewModel = receiver as EventDetailsViewModel
        // If viewerInfo, adminInfo or actions is null, or no action has that type, action stays
        // null and nothing runs. If several actions share the type, only the first is used.
        val action = viewModel.viewerInfo?.adminInfo?.actions?.firstOrNull { it.type == type }
        if (action != null) {
            viewModel.performAdminAction(action)
        }
        return Unit
    }

}
