/*
 * Gets the subscription URL from urlProvider and puts an OpenUrlAction straight onto eventChannel.
 */
package com.fenvilin.android.screens.more

import app.more.OpenUrlAction
import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onManageSubscriptionClicked() {
    val url = urlProvider.getUrl(FenviLinUrl.MANAGE_SUBSCRIPTION)
    eventChannel.send(OpenUrlAction(url))
}
