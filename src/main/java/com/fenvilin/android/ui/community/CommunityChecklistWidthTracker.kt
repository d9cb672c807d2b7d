/*
 * Acts as a layout callback that raises a shared snapshot int state to the tallest height it is
 * given, so heights 40, 60, then 50 leave the state at 60.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class CommunityChecklistWidthTracker(
    private val state: ParcelableSnapshotMutableIntState,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        // Keeps the largest measured height.
        if (coords.size.height > state.intValue) {
            state.intValue = coords.size.height
        }
    }
}
