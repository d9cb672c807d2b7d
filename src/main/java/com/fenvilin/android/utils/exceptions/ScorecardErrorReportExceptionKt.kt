/*
 * Writes scorecard state to the Crashlytics log as Gson JSON, entries by index with their holes,
 * then the scorecard and last sync time, and files it under a non-fatal report.
 */
package com.fenvilin.android.utils.exceptions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

suspend fun logScoringData(
    crashlytics: FirebaseCrashlytics,
    scoringDataHandler: ScoringDataHandler,
    dsRepo: DataStoreRepository
) {
    scoringDataHandler.scorecardEntryDataWrappers.forEachIndexed { index, scorecardEntryDataWrapper ->
        crashlytics.log("entry $index entry data: \n" + Gson().toJson(scorecardEntryDataWrapper.scorecardEntry))
        crashlytics.log("entry $index hole data: \n" + Gson().toJson(scorecardEntryDataWrapper.holes))
    }
    crashlytics.log("scorecard data: \n" + Gson().toJson(scoringDataHandler.scorecard))

    val lastSyncUpdatedAt = dsRepo.getLastSyncDate()
    crashlytics.log("sync updated at: \n" + lastSyncUpdatedAt.time)

    // Crashlytics attaches logged lines to the next recorded event, so this must follow every log
    // call.
    crashlytics.recordException(ScorecardErrorReportException())
    crashlytics.sendUnsentReports()
}
