package com.fenvilin.android.screens.home

import com.regasoftware.fenvilin.R
import com.fenvilin.android.config.FenviLinUrl
import homeevents.NavigateToAnnouncement
import navargs.AnnouncementArgs
import urls.buildUrl

internal class NavigateToCommunitySettingsWebViewAction(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        // Opens the community settings page in the announcement web view, titled with the
        // localized community settings string.
        val url = viewModel.fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY_SETTINGS)
        val settings = viewModel.contextWrapper.context.getString(R.string.community_settings)
        val args = AnnouncementArgs(url = url, title = settings)
        viewModel.actionEvents.post(NavigateToAnnouncement(args))
    }
}
