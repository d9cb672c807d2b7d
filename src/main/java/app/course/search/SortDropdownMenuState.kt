/*
 * Holds the sort chosen in the sort dropdown menu.
 */
package app.course.search

import com.fenvilin.android.ui.course.search.Sort

data class SortDropdownMenuState(
    val selectedSort: Sort,
)
