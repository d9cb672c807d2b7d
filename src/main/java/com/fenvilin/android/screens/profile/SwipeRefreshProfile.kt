/*
 * Flags refreshing and publishes that state before running onSwipeRefresh on the IO dispatcher.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun ProfileViewModel.swipeRefreshProfile() {
    isRefreshing = true
    refreshState()
    viewModelScope.launch(Dispatchers.IO) {
        onSwipeRefresh()
    }
}
