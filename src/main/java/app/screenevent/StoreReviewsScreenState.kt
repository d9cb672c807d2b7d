/*
 * Screen state for store reviews, with a header, review rows and an optional rating dialog.
 */
package app.screenevent

import app.reviews2.ReviewListHeaderState
import app.reviews2.StoreHeaderState
import app.ui.dialogs.StoreRatingDialogState

data class StoreReviewsScreenState(
    val storeHeaderState: StoreHeaderState,
    val reviewListHeaderState: ReviewListHeaderState,
    val reviewRowStates: ArrayList<*>,
    val storeRatingDialogState: StoreRatingDialogState?
)
