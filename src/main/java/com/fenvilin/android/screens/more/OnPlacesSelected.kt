/*
 * Builds the places URL and hands it to openWebPage.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onPlacesSelected() {
    val url = urlBuilder.buildUrl(FenviLinUrl.PLACES)
    openWebPage(url)
}
