/*
 * Opens the store rating dialog for signed-in users, prefilled through the getters of any saved
 * storeRating; signed-out users get the account prompt with the add-review source instead.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.ui.dialogs.StoreRatingDialogState
import course.review.CourseRatingStarRowState
import ui.textfield.FenviLinOutlinedTextFieldState

internal class AddReviewAltCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        if (!receiver.accountManager.isLoggedIn()) {
            receiver.showAccountPrompt(MixpanelEventSource.STORE_ADD_REVIEW)
        } else {
            val name = receiver.store.name
            // With no saved rating the stars start at 0.0 and the review text is empty, so the
            // dialog opens blank; a saved rating of 4 starts the stars at 4.0.
            val starRow = CourseRatingStarRowState(receiver.storeRating?.getRating()?.toDouble() ?: 0.0)
            val textField = FenviLinOutlinedTextFieldState(receiver.storeRating?.getReview() ?: "")
            receiver.ratingDialog = StoreRatingDialogState(name, starRow, textField)
            receiver.updateState()
        }
    }
}
