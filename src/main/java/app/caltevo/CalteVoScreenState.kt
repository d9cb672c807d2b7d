/*
 * Screen state for editing a disc, holding its typed fields as strings along with nested selector
 * and editor states. The manufacturer sheet state and the yes/no dialog state are nullable.
 */
package app.caltevo

import app.discs.selectors.DiscColorImageEditorState
import app.discs.selectors.DiscFlightNumbersFieldState
import app.discs.selectors.DiscInBagSelectorUiState
import app.discs.selectors.DiscTypeSelectorUiState
import app.dialog2.YesNoDialogState
import app.eventscore.SelectManufacturerSheetState

/**
 * Weight stays a String, so whatever was typed is kept unparsed. As a data class, each change is
 * made with copy, which carries over every other field.
 */
data class CalteVoScreenState(
    val name: String,
    val showNameError: Boolean,
    val discColorImageEditorState: DiscColorImageEditorState,
    val discTypeSelectorState: DiscTypeSelectorUiState,
    val selectedManufactuer: String,
    val manufacturerBottomSheetState: SelectManufacturerSheetState?,
    val plastic: String,
    val weight: String,
    val discFlightNumbersFieldState: DiscFlightNumbersFieldState,
    val notes: String,
    val discInBagSelectorState: DiscInBagSelectorUiState,
    val yesNoDialogState: YesNoDialogState?,
)
