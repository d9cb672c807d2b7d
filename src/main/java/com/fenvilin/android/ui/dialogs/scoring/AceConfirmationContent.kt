/*
 * Re-enters AceConfirmation with the ace section and the two callbacks captured at construction.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2
import fullstats.AceSection

internal class AceConfirmationContent(
    private val ace: AceSection,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        // changed is passed with its lowest bit forced on, so 4 becomes 5 and 5 stays 5.
        AceConfirmation(ace, onDismiss, onConfirm, composer, j.N(changed or 1))
    }
}
