/*
 * Immutable snapshot of the report sheet: the chosen reasons as a set, the text field state and
 * two flags.
 */
package app.events.report

import app.events.registration.ReportEventRequest
import ui.textfield.FenviLinOutlinedTextFieldState

data class ReportEventBottomSheetState(
    val selectedReasons: Set<ReportEventRequest.Reason>,
    val textFieldState: FenviLinOutlinedTextFieldState,
    val isSubmitEnabled: Boolean,
    val showFullScreenLoader: Boolean
)
