package com.fenvilin.android.data.scorecard.sync

import appcontext.getApplicationInstance
import snacky.SnackyMessage

/**
 * The three helpers differ only in the raw string resource id; each suspends until its message is
 * posted.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.emitFirstUploadHoleError() {
    snackyManager.post(
        SnackyMessage(getApplicationInstance().applicationContext.getString(2131888430))
    )
}

private suspend fun ScorecardLiveSyncHandlerImpl.emitSecondUploadHoleError() {
    snackyManager.post(
        SnackyMessage(getApplicationInstance().applicationContext.getString(2131888428))
    )
}

private suspend fun ScorecardLiveSyncHandlerImpl.emitRefetchedHoleError() {
    snackyManager.post(
        SnackyMessage(getApplicationInstance().applicationContext.getString(2131888429))
    )
}
