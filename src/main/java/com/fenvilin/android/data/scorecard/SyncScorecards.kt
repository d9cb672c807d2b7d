/*
 * Downloads scorecards, reports count changes to Braze, uploads and syncs remote ones, then
 * downloads again only if either step changed something. Outcomes reach the caller through the Ref
 * holders.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import kotlin.jvm.internal.Ref

internal suspend fun RoomScorecardRepository.syncScorecards(
    downloadException: Ref.ObjectRef<Exception?>,
    finishedSuccessfully: Ref.BooleanRef
) {
    // The count is taken before the download, so growth such as 10 to 12 triggers addedScorecard.
    val localCount = getScorecardCount()

    downloadException.element = downloadScorecards()

    if (downloadException.element != null) {
        // Download failed, so nothing is uploaded
        finishedSuccessfully.element = false
        return
    }

    val newAnyCount = getScorecardCount()
    if (newAnyCount > localCount) {
        (brazeManager as BrazeManagerImpl).addedScorecard()
    } else if (newAnyCount < localCount) {
        (brazeManager as BrazeManagerImpl).updateScorecardCount()
    }

    val updateUploadCount = uploadScorecards()
    val updateDownloadCount = syncRemoteScorecards()
    if (updateUploadCount <= 0 && updateDownloadCount <= 0) return

    // The second download's result replaces the first, and finishedSuccessfully is never set true
    // here.
    downloadException.element = downloadScorecards()
    if (downloadException.element != null) {
        finishedSuccessfully.element = false
    }
}
