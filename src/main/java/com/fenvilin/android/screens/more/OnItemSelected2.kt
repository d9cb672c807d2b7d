/*
 * Builds the tournament help URL and sends it as an OpenUrlAction instead of calling openWebPage.
 */
package com.fenvilin.android.screens.more

import app.more.OpenUrlAction
import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onItemSelected2() {
    val url = urlBuilder.buildUrl(FenviLinUrl.TOURNAMENT_HELP)
    sendAction(OpenUrlAction(url))
}
