/*
 * Click callback that passes the captured event's String id to onClick.
 */
package com.fenvilin.android.ui.events

import eventmodel.CourseEvent

class CourseEventRowOnClick(
    private val onClick: (String) -> Unit,
    private val event: CourseEvent
) : () -> Unit {
    override fun invoke() {
        onClick(event.id)
    }
}
