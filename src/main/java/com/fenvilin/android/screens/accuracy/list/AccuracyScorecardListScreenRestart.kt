/*
 * Calls AccuracyScorecardListScreen again with the exact arguments captured from an earlier call,
 * so the composable can run again during recomposition. Every captured value is passed back in its
 * original order, together with the composer from the caller.
 */
package com.fenvilin.android.screens.accuracy.list

import Z.j
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import l0.n_2
import scorecardlist.DelegateAdapter
import scorecardlist.ScorecardListState

internal class AccuracyScorecardListScreenRestart(
    private val listState: ScorecardListState,
    private val adapter: DelegateAdapter,
    private val onStartPracticing: () -> Unit,
    private val onSortChanged: (AccuracyScorecardSortType, Boolean) -> Unit,
    private val onDialogResult: (String, YesNoDialogState.Selection) -> Unit,
    private val onItemClick: (String) -> Unit,
    private val modifier: n_2,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming flags are ignored. The change bits come from the captured $changed with its
     * lowest bit set.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        AccuracyScorecardListScreen(
            listState,
            adapter,
            onStartPracticing,
            onSortChanged,
            onDialogResult,
            onItemClick,
            modifier,
            composer,
            j.N(`$changed` or 0b1)
        )
    }
}
