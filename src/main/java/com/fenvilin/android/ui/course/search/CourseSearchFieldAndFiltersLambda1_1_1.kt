/*
 * Records the new expanded flag in state on every call.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CourseSearchFieldAndFiltersLambda1_1_1(
    val onToggle: () -> Unit,
    val state: MutableState<Boolean>
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        state.value = expanded
        // onToggle runs only on expanding; collapsing just stores false in state.
        if (expanded) {
            onToggle()
        }
    }
}
