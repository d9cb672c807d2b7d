/*
 * Wraps a Sort handler so each pick first sets the held boolean to false, then forwards the Sort.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class SortPickedAction(
    private val expanded: MutableState<Boolean>,
    val action: Function1<Sort, Unit>
) : Function1<Sort, Unit> {
    override fun invoke(firstName: Sort) {
        expanded.value = false
        action(firstName)
    }
}
