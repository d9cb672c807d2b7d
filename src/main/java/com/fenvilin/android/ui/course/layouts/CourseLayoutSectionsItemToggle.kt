/*
 * Flips the shared expanded state on each call, so two calls in a row restore the original value.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.runtime.MutableState

private class CourseLayoutSectionsItemToggle(
    private val expandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        expandedState.value = !expandedState.value
    }
}
