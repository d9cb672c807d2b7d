/*
 * Renders the best-of-blog grid for a course badges screen state and hands the grid's click
 * callback to the view model's onBestOfBlogClicked.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.runtime.Composable
import app.ui.composables.BestOfBlogGrid
import app.ui.composables.CourseBadgesScreenState

class CourseBadgesBestOfBlogContent(
    private val viewModel: CourseBadgesViewModel
) {
    @Composable
    operator fun invoke(state: CourseBadgesScreenState) {
        BestOfBlogGrid(
            state,
            null,
            viewModel::onBestOfBlogClicked
        )
    }
}
