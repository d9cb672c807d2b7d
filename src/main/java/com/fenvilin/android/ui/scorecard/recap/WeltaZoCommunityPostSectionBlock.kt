package com.fenvilin.android.ui.scorecard.recap

import Z.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import recapmodels.CommunityPostSection

private class WeltaZoCommunityPostSectionBlock(
    private val data: CommunityPostSection,
    private val onAction: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Calls WeltaZoCommunityPostSection again with the captured arguments. The second Int
     * parameter is ignored in favour of changed.
     */
    override fun invoke(p1: Composer, unused: Int) {
        // Bit 0 of changed is always set before conversion.
        val changedInternal = j.N(changed or 1)
        WeltaZoCommunityPostSection(data, onAction, modifier, p1, changedInternal)
    }
}
