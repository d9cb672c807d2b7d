/*
 * When invoked, passes the section's selectedId, possibly null, to onSelected and leaves any
 * expanded state alone.
 */
package com.fenvilin.android.ui.course.layouts

import models.CourseLayoutSection

private class CourseLayoutSectionsItemSelected(
    private val onSelected: (Int?) -> Unit,
    private val section: CourseLayoutSection,
) : Function0<Unit> {
    override operator fun invoke() {
        onSelected(section.selectedId)
    }
}
