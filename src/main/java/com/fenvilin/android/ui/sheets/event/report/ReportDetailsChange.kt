/*
 * Stores the edited details on the view model before rebuilding uiState, so the published state
 * includes them.
 */
package com.fenvilin.android.ui.sheets.event.report

private class ReportDetailsChange(private val viewModel: ReportEventBottomSheetViewModel) : (String) -> Unit {
    override fun invoke(details: String) {
        viewModel.details = details
        viewModel.uiState.value = viewModel.createState()
    }
}
