/*
 * Builds the scorecards URL and sends it to the screen as an OpenUrlAction.
 */
package com.fenvilin.android.screens.more

import app.more.OpenUrlAction
import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onItemSelected4() {
    val url = urlBuilder.buildUrl(FenviLinUrl.SCORECARDS)
    sendAction(OpenUrlAction(url))
}
