/*
 * Replays one ThrowDetails call with the stored details for the composer it receives.
 */
package com.fenvilin.android.ui.scoring.map

import Z.j
import androidx.compose.runtime.d_2
import state.ThrowDetailsInfo

internal class ThrowDetailsContent(
    private val details: ThrowDetailsInfo,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, unused: Int) {
        // changed has its low bit set before j.N, so 0 becomes 1.
        ThrowDetails(details, composer, j.N(changed or 1))
    }
}
