/*
 * Opens the admin actions dialog. When the viewer has admin info, it builds the dialog state from
 * that info and the view model's context, stores it and publishes it.
 */
package com.fenvilin.android.screens.event.details

import admin.AdminDialogs
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction4(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    override fun invoke(): Any {
        val viewModel = receiver as EventDetailsViewModel
        val adminInfo = viewModel.viewerInfo?.adminInfo
        // Without admin info, no field is set and updateState is skipped, so the screen does not
        // change.
        if (adminInfo != null) {
            viewModel.adminActionsDialog =
                AdminDialogs.createAdminActionsDialog(viewModel.contextProvider.context, adminInfo)
            viewModel.updateState()
        }
        return Unit
    }

}
