package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent
import kotlinx.coroutines.launch

/**
 * Sends an OpenUrlEvent with the built MANAGE_SUBSCRIPTION URL. Unlike the web-view handlers
 * nearby, it attaches no title.
 */
fun ProfileViewModel.onManageSubscriptionClicked() {
    viewModelScope.launch {
        val url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.MANAGE_SUBSCRIPTION)
        navigationEvents.send(OpenUrlEvent(url))
    }
}
