/*
 * Replays CourseSearchFilterButton with its captured model, three colours and click callback, and
 * ignores the flags the composer passes in.
 */
package com.fenvilin.android.ui.course.search

import filters.FilterButtonModel
import n0.g_2
import np.f_2

internal class CourseSearchFilterButtonContent(
    private val item: FilterButtonModel,
    private val textColor: Long,
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, flags: Int) {
        // Only the first flag word gets bit 0 set; changedFlags goes through unchanged.
        CourseSearchFilterButton(
            item, textColor, backgroundColor, borderColor,
            onClick, composer, f_2.u(changed or 1), changedFlags
        )
    }
}
