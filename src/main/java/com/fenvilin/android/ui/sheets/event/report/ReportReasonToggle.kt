/*
 * Passes the chosen reason and the view model's selectedReasons to UiUtils.toggleElement, then
 * rebuilds uiState so the published state follows that change.
 */
package com.fenvilin.android.ui.sheets.event.report

import app.ui.util.UiUtils
import com.fenvilin.android.networking.api.events.requests.ReportEventRequest

private class ReportReasonToggle(private val viewModel: ReportEventBottomSheetViewModel) : (ReportEventRequest.Reason) -> Unit {
    override fun invoke(reason: ReportEventRequest.Reason) {
        UiUtils.toggleElement(viewModel.selectedReasons, reason)
        viewModel.uiState.value = viewModel.createState()
    }
}
