/*
 * Stores the index as an Int, so 2.7 becomes 2, then refreshes state.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.setSelectedStatsIndex(index: Number) {
    selectedStatsIndex = index.toInt()
    refreshState()
}
