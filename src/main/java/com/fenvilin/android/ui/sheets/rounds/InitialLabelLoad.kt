package com.fenvilin.android.ui.sheets.rounds

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that loads all round labels into the view model and publishes the state. */
internal class InitialLabelLoad(val viewModel: RoundFilterSheetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Labels are stored before publishing so the published state already includes them.
        viewModel.roundLabels = viewModel.publishState.getAll()
        viewModel.publish()
    }
}
