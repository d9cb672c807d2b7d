/*
 * Saves the rating dialog's result. A positive star value p1 updates or creates the user's
 * ParseStoreRating and queues it with saveEventually. The dialog then closes, and reviews reload
 * on the IO dispatcher.
 */
package com.fenvilin.android.screens.store.details

import androidx.lifecycle.viewModelScope
import com.parse.ParseObject
import com.fenvilin.android.data.store.ParseStoreRating
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubmitReviewCallback(private val receiver: StoreDetailsViewModel) : (Double, String) -> Unit {
    override fun invoke(p1: Double, p2: String) {
        // A value of 0.0 or less saves nothing, but the dialog still closes and reviews still
        // reload.
        if (p1 > 0.0) {
            // A first rating is created and tied to this store's Parse id before its fields are
            // set.
            if (receiver.storeRating == null) {
                val rating = ParseObject.create(ParseStoreRating::class.java) as ParseStoreRating
                receiver.storeRating = rating
                rating.storeId = receiver.args.storeParseId
            }
            receiver.storeRating?.rating = p1
            if (p2.isNotNullOrEmpty()) {
                receiver.storeRating?.review = p2
            } else {
                receiver.storeRating?.review = ""
                receiver.storeRating?.review = null
            }
            receiver.storeRating?.saveEventually()
        }
        receiver.ratingDialog = null
        receiver.updateState()
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.reloadReviews()
        }
    }
}
