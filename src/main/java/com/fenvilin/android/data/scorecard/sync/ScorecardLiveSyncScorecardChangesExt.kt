package com.fenvilin.android.data.scorecard.sync

import kotlinx.coroutines.coroutineScope

internal suspend fun ScorecardLiveSyncHandlerImpl.syncScorecards() = coroutineScope {
    privateScorecardSync(this@syncScorecards)
    // Cleared only after privateScorecardSync returns, before connection status refreshes.
    this@syncScorecards.setIsSyncingScorecards(false)
    this@syncScorecards.updateConnectionStatus()
}
