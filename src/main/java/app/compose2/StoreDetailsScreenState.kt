/*
 * Snapshot of everything the store details list draws. Only headerPhoto and storeRatingDialogState
 * may be null; a null header photo drops the image row, and a null dialog state hides the rating
 * dialog.
 */
package app.compose2

import app.compose2.store.StoreAddress
import app.compose2.store.StoreCategories
import app.compose2.store.StoreContactInfo
import app.compose2.store.StoreHeader
import app.compose2.store.StorePhotosUi
import app.compose2.store.StoreReviewsUi
import app.ui.dialogs.StoreRatingDialogState

data class StoreDetailsScreenState(
    val headerPhoto: String?,
    val headerState: StoreHeader,
    val mapState: StoreAddress,
    val infoState: StoreContactInfo,
    val hoursState: StoreCategories,
    val photosState: StorePhotosUi,
    val reviewsState: StoreReviewsUi,
    val storeRatingDialogState: StoreRatingDialogState?,
)
