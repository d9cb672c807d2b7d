/*
 * Carries a filter button's icon resource, label text, active filter count and an optional filter
 * sheet source.
 */
package ui.buttons

import com.fenvilin.android.screens.course.search.CourseSearchViewModel

data class CourseSearchFilterButtonState(
    val iconRes: Int,
    val text: String,
    val numActiveFilters: Int,
    val source: CourseSearchViewModel.FilterSheetSource?,
)
