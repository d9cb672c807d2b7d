/*
 * Feeds snacky messages into a ScoringFlowCollector built with the view model and 3, so calls must
 * run in their own coroutine.
 */
package com.fenvilin.android.screens.scorecard.scoring

import collectors.ScoringFlowCollector

suspend fun startSnackyMessageListener(viewModel: ScoringViewModel) {
    val snackyManager = viewModel.snackyManager
    val messageFlow = snackyManager.messageFlow
    // Collecting a shared flow never completes
    messageFlow.collect(ScoringFlowCollector(viewModel, 3))
}
