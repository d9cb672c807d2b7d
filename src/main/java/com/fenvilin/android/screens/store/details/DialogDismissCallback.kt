/*
 * Closes the yes/no dialog without a selection; for the report-review key it also resets
 * reportedReviewId to an empty string.
 */
package com.fenvilin.android.screens.store.details

internal class DialogDismissCallback(private val receiver: StoreDetailsViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1 == "REPORT_REVIEW_REQUEST_KEY") {
            receiver.reportedReviewId = ""
        }
        receiver.yesNoDialog = null
        receiver.updateState()
    }
}
