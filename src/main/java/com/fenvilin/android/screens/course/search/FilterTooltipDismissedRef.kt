/*
 * Forwards dismissal of the filter tooltip to the view model's onFilterTooltipDismissed.
 */
package com.fenvilin.android.screens.course.search

internal class FilterTooltipDismissedRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.onFilterTooltipDismissed()
    }
}
