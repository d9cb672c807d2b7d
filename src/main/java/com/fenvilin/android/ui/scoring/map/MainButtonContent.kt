/*
 * Packs the arguments for one MainButton call into a function that takes a composer and an ignored
 * Int.
 */
package com.fenvilin.android.ui.scoring.map

import Z.j
import androidx.compose.runtime.d_2

internal class MainButtonContent(
    private val mainIconLevel: ScoringMapZoomControlState.ZoomLevel,
    private val isExpanded: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    /**
     * The Int argument is ignored. The low bit of changed is set before j.N, so 4 becomes 5 and 5
     * stays 5.
     */
    override fun invoke(composer: d_2, unused: Int) {
        MainButton(
            mainIconLevel,
            isExpanded,
            onClick,
            composer,
            j.N(changed or 1),
        )
    }
}
