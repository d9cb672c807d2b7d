/*
 * Turns the view model's discs into picker rows of name, colour, weight and plastic, and makes
 * them the disc picker.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import discpicker.DiscPickerState
import disclist.DiscListItem

internal class LoadDiscsAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        val discs = viewModel.discs.map { it.disc }
        viewModel.discPicker = DiscPickerState(
            discs.map { disc -> DiscListItem(disc.name, disc.color, disc.weight, disc.plastic) },
        )
        // State is published twice: first with the new picker while the sheet flag keeps its old
        // value, then again after the sheet is hidden.
        viewModel.updateState()
        viewModel.showSheet = false
        viewModel.updateState()
    }
}
