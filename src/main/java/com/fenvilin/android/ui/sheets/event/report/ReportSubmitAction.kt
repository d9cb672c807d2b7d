/*
 * Exposes the view model's submit handler as a suspend () -> Boolean, the predicate shape
 * hideReportSheetIfPredicate takes.
 */
package com.fenvilin.android.ui.sheets.event.report

private class ReportSubmitAction(private val viewModel: ReportEventBottomSheetViewModel) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        return viewModel.onSubmitClicked()
    }
}
