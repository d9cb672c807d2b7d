/*
 * Opens the admin actions sheet by turning the schedule's admin actions into sheet state, storing
 * it in customerInfo and republishing UI state.
 */
package com.fenvilin.android.screens.event.details

import admin.adminActionsSheetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdminActionsLoadedCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as EventDetailsViewModel
        // Without a schedule or admin actions the UI is left untouched. ClearCustomerInfoCallback
        // nulls the same field to close the sheet.
        viewModel.eventSchedule?.eventAdminActions?.let {
            viewModel.customerInfo = adminActionsSheetState(viewModel.contextWrapper.context, it)
            viewModel.updateUiState()
        }
    }
}
