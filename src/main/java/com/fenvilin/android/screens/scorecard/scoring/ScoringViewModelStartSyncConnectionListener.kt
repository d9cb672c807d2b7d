/*
 * Feeds live-sync connection status into a ScoringFlowCollector built with the view model and 4,
 * suspending until the coroutine is cancelled.
 */
package com.fenvilin.android.screens.scorecard.scoring

import collectors.ScoringFlowCollector

suspend fun startSyncConnectionListener(viewModel: ScoringViewModel) {
    val syncHandler = viewModel.scorecardLiveSyncHandler
    val connectionController = syncHandler.connectionStatus()
    // Collecting a shared flow never completes
    connectionController.collect(ScoringFlowCollector(viewModel, 4))
}
