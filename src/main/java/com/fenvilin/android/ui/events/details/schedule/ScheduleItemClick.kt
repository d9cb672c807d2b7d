/*
 * Binds one fixed index to an index-taking click callback, so calling it with no arguments runs
 * onItemClick(index).
 */
package com.fenvilin.android.ui.events.details.schedule

private class ScheduleItemClick(
    private val onItemClick: (index: Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        onItemClick(index)
    }
}
