package com.fenvilin.android.ui.sheets.rounds

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference on the view model that clears all filters and publishes the new state. */
internal class ClearFiltersReference(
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
        // Same receiver cast as the apply reference; a non-view-model receiver throws.
        val viewModel = receiver as RoundFilterSheetViewModel
        viewModel.filters.clear()
        // Publish must follow the clear so the published state shows the emptied filters.
        viewModel.publish()
    }
}
