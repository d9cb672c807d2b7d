/*
 * Replays one ZoomLevelButton call with the stored icon, click action and selection state. The Int
 * argument is ignored.
 */
package com.fenvilin.android.ui.scoring.map

import Z.j
import androidx.compose.runtime.d_2

internal class ZoomLevelButtonContent(
    private val iconRes: Int,
    private val changed: Int,
    private val onClick: () -> Unit,
    private val isSelected: Boolean,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        // ZoomLevelButton takes the flags and the composer before onClick and isSelected, which is
        // a different order from the fields.
        ZoomLevelButton(
            iconRes,
            j.N(changed or 1),
            composer,
            onClick,
            isSelected,
        )
    }
}
