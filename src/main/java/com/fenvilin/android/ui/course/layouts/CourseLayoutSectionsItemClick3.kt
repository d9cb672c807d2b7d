/*
 * Click handler that closes the shared expanded state first, then reports the section's
 * selectedId, which may be null.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.runtime.MutableState
import models.CourseLayoutSection

private class CourseLayoutSectionsItemClick3(
    private val onSelected: (Int?) -> Unit,
    private val section: CourseLayoutSection,
    private val expandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        // Collapsing comes before the callback, so onSelected already sees the expanded value as
        // false.
        expandedState.value = false
        onSelected(section.selectedId)
    }
}
