/*
 * Wraps the report sheet composable in a callable object: invoking it with a sheet state draws the
 * sheet, sends reason clicks, detail edits and submits to the view model, and passes closing to
 * onCloseSheet.
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.compose.runtime.Composable
import composables.ReportEventBottomSheet
import app.events.report.ReportEventBottomSheetState

class ReportEventBottomSheetContent(
    private val viewModel: ReportEventBottomSheetViewModel,
    private val onCloseSheet: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(state: ReportEventBottomSheetState) {
        ReportEventBottomSheet(
            state,
            viewModel::onReasonClicked,
            viewModel::onDetailsChanged,
            viewModel::onSubmitClicked,
            onCloseSheet
        )
    }
}
