/*
 * Sends one action that opens the account preferences URL together with its localized label from
 * the string resources.
 */
package com.fenvilin.android.screens.more

import app.more.OpenUrlWithLabelAction
import com.fenvilin.android.R
import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onAccountPreferencesClicked() {
    val url = urlProvider.getUrl(FenviLinUrl.ACCOUNT_PREFERENCES)
    val label = rstr.getString(R.string.account_preferences)
    sendAction(OpenUrlWithLabelAction(url, label))
}
