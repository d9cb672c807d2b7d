package com.fenvilin.android.screens.home

import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.config.FenviLinUrl

internal class NavigateToCommunitySettingsWebViewAction(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        // Opens the community settings page in the in-app web view, titled with the
        // localized community settings string.
        val url = viewModel.fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY_SETTINGS)
        val settings = viewModel.contextWrapper.context.getString(R.string.community_settings)
        viewModel.navigationEvents.post(ComposeScreens.WebView(url = url, pageTitle = settings))
    }
}
