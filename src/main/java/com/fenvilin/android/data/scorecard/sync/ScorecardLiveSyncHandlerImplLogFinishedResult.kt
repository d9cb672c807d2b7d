/*
 * Writes the finished result's name as a Crashlytics log line; nothing is reported as an error.
 */
package com.fenvilin.android.data.scorecard.sync

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun ScorecardLiveSyncHandlerImpl.logFinishedResult(crashlytics: FirebaseCrashlytics, result: FinishScorecardResult) {
    crashlytics.log("Live scorecard finished with result: ${result.name}")
}
