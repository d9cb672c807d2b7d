/*
 * Builds the add-course URL and hands it to openWebPage.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.config.FenviLinUrl

internal suspend fun MoreViewModel.onAddCourseSelected() {
    val url = urlBuilder.buildUrl(FenviLinUrl.ADD_COURSE)
    openWebPage(url)
}
