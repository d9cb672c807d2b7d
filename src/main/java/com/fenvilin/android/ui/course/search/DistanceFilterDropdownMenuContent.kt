/*
 * Keeps the filter state, enabled state and the dismiss and select callbacks so that invoke can
 * call DistanceFilterDropdownMenu again.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.DistanceFilter
import kotlin.jvm.internal.Lambda

internal class DistanceFilterDropdownMenuContent(
    val distanceFilter: DistanceFilter,
    val enabled: Boolean,
    val onDismiss: () -> Unit,
    val onSelect: (Distance) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments keep their stored order; the Composer comes from the caller, and the changed
        // flags get bit 0 set before updateChangedFlags.
        DistanceFilterDropdownMenu(
            distanceFilter,
            enabled,
            onDismiss,
            onSelect,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
