package com.fenvilin.android.ui.sheets.rounds

import kotlin.jvm.internal.FunctionReferenceImpl
import roundfilter.ApplyFiltersEvent

/** Bound reference on the view model that sends the current filters as an apply event. */
internal class ApplyFiltersReference(
    numberOfArguments: Int,
    boundReceiver: Any?,
    ownerClass: Class<*>,
    functionName: String,
    functionSignature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(
    numberOfArguments,
    boundReceiver,
    ownerClass,
    functionName,
    functionSignature,
    flags
) {
    override fun invoke() {
        // The cast requires the bound receiver to be a RoundFilterSheetViewModel; any other
        // receiver throws ClassCastException.
        val viewModel = receiver as RoundFilterSheetViewModel
        // The event carries the filters held when invoked, not when the reference was bound.
        viewModel.events.send(
            ApplyFiltersEvent(viewModel.filters)
        )
    }
}
