/*
 * Re-enters ThrowInDistancePrompt with the captured section and distance callback, passing changed
 * with its lowest bit set through j.N.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2
import fullstats.ThrowInDistanceSection

internal class ThrowInDistancePromptContent(
    private val state: ThrowInDistanceSection,
    private val onDistanceSelected: (Double) -> Unit,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        ThrowInDistancePrompt(state, onDistanceSelected, composer, j.N(changed or 1))
    }
}
