/*
 * Returns the result of the view model's onSubmitClicked unchanged.
 */
package com.fenvilin.android.ui.sheets.course.ratings

internal suspend fun submitReportAction(viewModel: ReportRatingBottomSheetViewModel): Boolean {
    return viewModel.onSubmitClicked()
}
