/*
 * Builds dropdown menu content with one item per sort type, where each label is rendered by
 * SortRow along with the current sort, and a tapped type is passed to the callback.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState

private class CourseRatingSortMenuContent(
    private val onSortSelected: (CourseReviewsScreenState.SortType) -> Unit,
    private val currentSort: CourseReviewsScreenState.SortType,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(content: ColumnScope) {
        // Items follow the enum's declaration order, so reordering its constants reorders the
        // menu.
        CourseReviewsScreenState.SortType.values().forEach { sortType ->
            DropdownMenuItem(
                text = { SortRow(currentSort, sortType) },
                onClick = { onSortSelected(sortType) },
            )
        }
    }
}
