/*
 * Bound no-argument callback that opens the manufacturer picker. It builds one row per entry in
 * the view model's manufacturers list and puts the rows into a SelectManufacturerSheetState.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl
import app.discs.selectors.ManufacturerRowState
import app.eventscore.SelectManufacturerSheetState

internal class ManufacturerListAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    () -> Unit,
    FunctionReferenceImpl(
        arity,
        boundReceiver,
        owner,
        name,
        signature,
        flags
    ) {
    override fun invoke() {
        val viewModel = receiver as CalteVoViewModel
        // Each row gets the name, a selected flag and the id. The flag is true only where the id
        // equals the selected manufacturer's id, so with no selection no row is marked.
        val rows = viewModel.manufacturers.map { manufacturer ->
            ManufacturerRowState(
                manufacturer.name,
                manufacturer.id == viewModel.selectedManufacturer?.id,
                manufacturer.id
            )
        }
        viewModel.bottomSheetState = SelectManufacturerSheetState(rows)
        viewModel.updateState()
    }
}
