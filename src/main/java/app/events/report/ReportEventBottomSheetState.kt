package app.events.report

import com.fenvilin.android.networking.api.events.requests.ReportEventRequest
import ui.textfield.InputFieldState

/**
 * selectedReasons is a Set, so each reason is held at most once and a row's contains check is the
 * only selection test.
 */
data class ReportEventBottomSheetState(
    val selectedReasons: Set<ReportEventRequest.Reason>,
    val textFieldState: InputFieldState,
    val isSubmitEnabled: Boolean,
    val showFullScreenLoader: Boolean
)
