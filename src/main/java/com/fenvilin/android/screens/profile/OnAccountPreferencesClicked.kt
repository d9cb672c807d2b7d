/*
 * Opens the account preferences web page by building its URL from the view model's URL builder and
 * posting an OpenWebPage event titled with the localized account_preferences string.
 */
package com.fenvilin.android.screens.profile

import com.regasoftware.fenvilin.R
import com.fenvilin.android.config.FenviLinUrl
import destinations.WebPageArgs
import navigation.OpenWebPage
import urls.buildUrl

suspend fun ProfileViewModel.onAccountPreferencesClicked() {
    this.navigationEvents.post(
        OpenWebPage(
            WebPageArgs(
                buildUrl(
                    this.fenviLinUrlBuilder,
                    FenviLinUrl.ACCOUNT_PREFERENCES
                ),
                resourceProvider.context
                    .getString(R.string.account_preferences)
            )
        )
    )
}
