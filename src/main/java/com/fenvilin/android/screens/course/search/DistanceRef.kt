/*
 * Forwards a distance choice straight to the view model's onDistanceFilterChanged, without
 * touching the draft filters here.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.course.search.Distance

internal class DistanceRef(
    private val receiver: CourseSearchViewModel
) : (Distance) -> Unit {

    override fun invoke(distance: Distance) {
        receiver.onDistanceFilterChanged(distance)
    }
}
