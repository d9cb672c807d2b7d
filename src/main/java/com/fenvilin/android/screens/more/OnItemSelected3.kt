/*
 * Builds the course layout correction URL and sends it to the screen as an OpenUrlAction.
 */
package com.fenvilin.android.screens.more

import app.more.OpenUrlAction
import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onItemSelected3() {
    val url = urlBuilder.buildUrl(FenviLinUrl.CORRECT_COURSE_LAYOUT)
    sendAction(OpenUrlAction(url))
}
