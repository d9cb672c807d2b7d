/*
 * Reads the personalization flag from the data store, then refreshes the post.
 */
package com.fenvilin.android.screens.community.weltaZo

internal suspend fun CommunityWeltaZoViewModel.loadSavedModel() {
    isPersonalized = dataStoreRepository.getIsPersonalized()
    refreshPost()
}
