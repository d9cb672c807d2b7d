/*
 * Holds a CourseBadgeHighlightUiModel and a Modifier, and draws CourseBadgeHighlight with them on
 * each composable invoke. No click handler is passed along.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badgeui.CourseBadgeHighlightUiModel

private class CourseBadgeHighlightContent(
    private val badge: CourseBadgeHighlightUiModel,
    private val modifier: Modifier
) : @Composable ((() -> Unit)) {
    @Composable
    override fun invoke() {
        CourseBadgeHighlight(
            badge = badge,
            modifier = modifier,
        )
    }
}
