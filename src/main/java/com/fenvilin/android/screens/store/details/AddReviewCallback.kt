/*
 * Opens the store rating dialog for signed-in users, prefilled from the rating and review
 * properties of any saved storeRating; signed-out users get the account prompt with the add-review
 * source.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.ui.dialogs.StoreRatingDialogState
import course.review.CourseRatingStarRowState
import ui.textfield.FenviLinOutlinedTextFieldState

internal class AddReviewCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        if (!receiver.accountManager.isLoggedIn()) {
            receiver.showAccountPrompt(MixpanelEventSource.STORE_ADD_REVIEW)
        } else {
            val name = receiver.store.name
            // With no saved rating the stars start at 0.0 and the review text is empty; a saved
            // rating of 4 starts the stars at 4.0.
            val starRow = CourseRatingStarRowState(receiver.storeRating?.rating?.toDouble() ?: 0.0)
            val textField = FenviLinOutlinedTextFieldState(receiver.storeRating?.review ?: "")
            receiver.ratingDialog = StoreRatingDialogState(name, starRow, textField)
            receiver.updateState()
        }
    }
}
