/*
 * Shows an OkayDialogState with an empty first argument and the scoring share context's payload.
 */
package com.fenvilin.android.screens.scorecard.scoring

import dialog.OkayDialogState
import scoring.ScoringShareContext

internal class OnEventAction(private val fragment: ScoringFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.showDialog(
            OkayDialogState(
                "",
                (viewModel.shareContext as ScoringShareContext).payload,
                null
            )
        )
    }
}
