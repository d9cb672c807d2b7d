/*
 * Wraps a Distance handler so each pick first sets the held boolean to false, then forwards the
 * chosen Distance.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class DistancePickedAction(
    private val expanded: MutableState<Boolean>,
    val action: Function1<Distance, Unit>
) : Function1<Distance, Unit> {
    override fun invoke(firstName: Distance) {
        expanded.value = false
        action(firstName)
    }
}
