package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.config.FenviLinUrl
import destinations.AnnouncementArgs
import events.OpenWebViewEvent
import kotlinx.coroutines.launch

/**
 * Sends an OpenWebViewEvent whose URL is built for COMMUNITY_SETTINGS and whose title is the
 * localized community settings string, with nothing else changed in the view model's state.
 */
fun ProfileViewModel.onCommunitySettingsClicked() {
    viewModelScope.launch {
        val url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY_SETTINGS)
        val title = contextWrapper.context.getString(R.string.community_settings)
        navigationEvents.send(OpenWebViewEvent(AnnouncementArgs(url, title)))
    }
}
