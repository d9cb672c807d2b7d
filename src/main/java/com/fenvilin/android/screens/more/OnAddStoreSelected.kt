/*
 * Builds the add-store URL and hands it to openWebPage.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onAddStoreSelected() {
    val url = urlBuilder.buildUrl(FenviLinUrl.ADD_STORE)
    openWebPage(url)
}
