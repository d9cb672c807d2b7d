/*
 * Connects DiscsViewModel to the DiscsContent composable. Each recomposition passes the current
 * screen state along with callbacks, so filter, sort, row and dialog actions in the UI call back
 * into the view model.
 */
package com.fenvilin.android.screens.discs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import discscontent.DiscsContent
import app.discs.list.DiscSelectionCallback
import app.discs.list.DiscsScreenState

class DiscsScreenContent(private val viewModel: DiscsViewModel) {

    @Composable
    operator fun invoke(contentState: DiscsScreenState) {
        // Each remember is keyed on viewModel, so recompositions reuse the same callback objects
        // until the view model instance changes. Mode 0 passes a Boolean to
        // onInBagFilterCheckChanged, and mode 1 passes a Sort to onFilterChanged.
        val filterCallback = remember(viewModel) { DiscsFilterCallback(viewModel, 0) }
        val sortCallback = remember(viewModel) { DiscsFilterCallback(viewModel, 1) }
        val inBagCheckChangedAction = remember(viewModel) { DiscInBagCheckChangedAction(viewModel) }
        val primarySelectionCallback = remember(viewModel) { DiscSelectionCallback(viewModel, 0) }
        val secondarySelectionCallback = remember(viewModel) { DiscSelectionCallback(viewModel, 1) }
        val selectionAction = remember(viewModel) { viewModel::onYesNoDialogSelection }
        val dismissAction = remember(viewModel) { viewModel::onYesNoDialogDismissed }

        DiscsContent(contentState, filterCallback, sortCallback, inBagCheckChangedAction, primarySelectionCallback, secondarySelectionCallback, selectionAction, dismissAction)
    }
}
