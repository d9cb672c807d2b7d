/*
 * Composable, run in an animated-visibility scope, that shows a dropdown button beside a menu of
 * the state's distance options. One remembered boolean holds whether the menu is open: the button
 * sets it true, dismissal sets it false, and a pick sets it false before forwarding the Distance.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttonmodels.DropdownButtonModel
import com.fenvilin.android.ui.buttons.DropdownButton
import filterbar.FilterBarState

@Composable
internal fun AnimatedVisibilityScope.DistanceSortVisibilityContent(
    button: DropdownButtonModel?,
    state: FilterBarState,
    onDistanceSelected: (Distance) -> Unit
) {
    // Only shown while a distance button is available
    if (button != null) {
        Row {
            Box {
                // Kept across recompositions, so the menu stays open or closed until one of the
                // callbacks changes it.
                val expanded = remember { mutableStateOf(false) }
                DropdownButton(button, onClick = remember(expanded) { ClearDistanceToTrue(expanded) })
                // Each callback is remembered by its keys, so new objects are built only when the
                // state or onDistanceSelected changes.
                DistanceDropdownMenu(
                    state.distanceOptions,
                    expanded.value,
                    remember(expanded) { ClearDistanceToFalse(expanded) },
                    remember(expanded, onDistanceSelected) { DistancePickedAction(expanded, onDistanceSelected) }
                )
            }
            Spacer(Modifier.width(4.dp))
        }
    }
}
