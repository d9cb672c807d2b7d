/*
 * Builds the FAQ and support URL and sends it as an OpenUrlAction.
 */
package com.fenvilin.android.screens.more

import app.more.OpenUrlAction
import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onItemSelected5() {
    val url = urlBuilder.buildUrl(FenviLinUrl.FAQ_AND_SUPPORT)
    sendAction(OpenUrlAction(url))
}
