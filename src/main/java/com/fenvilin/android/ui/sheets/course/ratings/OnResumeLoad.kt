/*
 * Syncs the account first, throws IllegalStateException if still logged out, and only then calls
 * updateSheet.
 */
package com.fenvilin.android.ui.sheets.course.ratings

internal suspend fun onResumeLoad(viewModel: ReportRatingBottomSheetViewModel) {
    viewModel.accountSyncHandler.syncAccount()
    if (!viewModel.accountHandler.isLoggedIn()) {
        error("User is not logged in, should be checked before showing this sheet")
    }
    viewModel.updateSheet()
}
