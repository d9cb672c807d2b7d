/*
 * Replays PlayerOverviewSectionHeaderRow with the captured header and both String click callbacks
 * on the given Composer, forwarding the stored flags with bit 0 forced on, so 2 becomes 3.
 */
package com.fenvilin.android.ui.scorecard.scores

import Z.j
import androidx.compose.runtime.Composer
import scoremodels.OverviewHeaderUi

private class PlayerOverviewSectionHeaderRowBlock(
    private val header: OverviewHeaderUi,
    private val onTitleClick: Function1<String, Unit>,
    private val onActionClick: Function1<String, Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unused: Int) {
        val changedInternal = j.N(changed or 1)
        PlayerOverviewSectionHeaderRow(
            header,
            onTitleClick,
            onActionClick,
            p1,
            changedInternal,
        )
    }
}
