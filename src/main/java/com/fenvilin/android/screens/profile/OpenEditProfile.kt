package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.config.FenviLinUrl
import destinations.AnnouncementArgs
import events.OpenWebViewEvent
import kotlinx.coroutines.launch

/**
 * Sends an OpenWebViewEvent whose URL is built for EDIT_PROFILE and whose title is the localized
 * edit-profile string, leaving the view model's state as it was.
 */
fun ProfileViewModel.onEditProfileClicked() {
    viewModelScope.launch {
        val url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.EDIT_PROFILE)
        val title = contextWrapper.context.getString(R.string.profile_edit_profile)
        navigationEvents.send(OpenWebViewEvent(AnnouncementArgs(url, title)))
    }
}
