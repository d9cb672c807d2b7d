/*
 * Selection callback for the distance menu: it closes the menu by clearing the shared flag first,
 * then passes the chosen distance to the wrapped callback.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState
import com.fenvilin.android.ui.course.search.Distance

internal class DistanceSelectedAction(
    private val isDistanceMenuOpen: MutableState<Boolean>,
    private val onDistanceSelected: (Distance) -> Unit
) : (Distance) -> Unit {
    override fun invoke(distance: Distance) {
        isDistanceMenuOpen.value = false
        onDistanceSelected(distance)
    }
}
