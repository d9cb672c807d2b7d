/*
 * Composable function object that draws CourseBadgeImage for the CourseBadgeItemUiModel it was
 * constructed with.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import badgeui.CourseBadgeItemUiModel

private class CourseBadgeImageContent(
    private val badge: CourseBadgeItemUiModel
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        CourseBadgeImage(
            badge = badge
        )
    }
}
