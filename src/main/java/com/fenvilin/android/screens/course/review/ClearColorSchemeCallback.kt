/*
 * Dismisses the account-required sheet by nulling its state, then publishes the change.
 */
package com.fenvilin.android.screens.course.review

class ClearColorSchemeCallback(private val receiver: CourseReviewsViewModel): () -> Unit {
    override fun invoke() {
        receiver.accountRequiredSheetState = null
        receiver.updateState()
    }
}
