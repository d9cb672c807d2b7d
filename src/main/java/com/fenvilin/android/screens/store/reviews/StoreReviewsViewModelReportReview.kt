/*
 * Reports the review in selectedReviewId on Dispatchers.IO, and reloads reviews only when the
 * response is Success; every other response is ignored.
 */
package com.fenvilin.android.screens.store.reviews

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun StoreReviewsViewModel.reportReview() {
    viewModelScope.launch(Dispatchers.IO) {
        when (storeReviewHandler.report(selectedReviewId)) {
            is ParseCloudResponse.Success ->  loadReviews()
            else -> {}
        }
    }
}
