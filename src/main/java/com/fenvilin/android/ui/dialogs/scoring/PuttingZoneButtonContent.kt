/*
 * Re-enters PuttingZoneButton; the constructor takes changed first, but the call passes text,
 * onClick, then modifier, with changed last and its bit 0 set.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2
import l0.n_2

internal class PuttingZoneButtonContent(
    private val changed: Int,
    private val text: String,
    private val modifier: n_2,
    private val onClick: () -> Unit,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        PuttingZoneButton(text, onClick, modifier, composer, j.N(changed or 1))
    }
}
