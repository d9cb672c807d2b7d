/*
 * Logs a round start from the profile page, then launches onStartARoundClicked on viewModelScope's
 * default main dispatcher.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.launch

private fun ProfileViewModel.startARound() {
    analytics.trackStartRound(MixpanelEventSource.PROFILE_PAGE)
    viewModelScope.launch {
        onStartARoundClicked()
    }
}
