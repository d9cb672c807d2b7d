/*
 * Builds the CHICKS_AND_PDGA URL and opens it through openWebPage.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onItemSelected1() {
    val url = urlBuilder.buildUrl(FenviLinUrl.CHICKS_AND_PDGA)
    openWebPage(url)
}
