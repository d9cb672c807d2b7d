/*
 * Sets the shared expanded state to false on every call, whatever its current value.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.runtime.MutableState

private class CourseLayoutSectionsItemExpandOff(
    private val expandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        expandedState.value = false
    }
}
