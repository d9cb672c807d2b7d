/*
 * Starts a coroutine in viewModelScope that waits 500 ms and then calls loadReviews, so this
 * function returns at once without blocking.
 */
package com.fenvilin.android.screens.store.reviews

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun StoreReviewsViewModel.refreshReviews() {
    viewModelScope.launch {
        delay(500L)
        loadReviews()
    }
}
