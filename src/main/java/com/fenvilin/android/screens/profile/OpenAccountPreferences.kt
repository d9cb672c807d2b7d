/*
 * When the community banner is clicked, this sends an OpenWebViewEvent whose URL is built for
 * ACCOUNT_PREFERENCES and whose title is the localized account preferences string.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.config.FenviLinUrl
import destinations.AnnouncementArgs
import events.OpenWebViewEvent
import kotlinx.coroutines.launch

fun ProfileViewModel.onCommunityBannerClicked() {
    viewModelScope.launch {
        val url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.ACCOUNT_PREFERENCES)
        val title = contextWrapper.context.getString(R.string.account_preferences)
        navigationEvents.send(OpenWebViewEvent(AnnouncementArgs(url, title)))
    }
}
