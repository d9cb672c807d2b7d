/*
 * Pairs the selected Distance with whether to show it in metric units.
 */
package app.course.search

import com.fenvilin.android.ui.course.search.Distance

data class DistanceFilterDropdownMenuState(
    val selectedDistance: Distance,
    val useMetric: Boolean
)
