/*
 * Dismisses the post-past-rounds prompt by setting postStatusHidden, storing postPromoteHiddenKey
 * as true (the key the confirm path writes on success), then refreshing state.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.datastore.community.CommunityDataStore
import kotlinx.coroutines.launch

fun ProfileViewModel.onDismissPostPastRoundsClicked() {
    viewModelScope.launch {
        postStatusHidden = true
        val dataStore = communityPreferencesDataStore as CommunityDataStore
        dataStore.save(dataStore.postPromoteHiddenKey, true)
        refreshState()
    }
}
