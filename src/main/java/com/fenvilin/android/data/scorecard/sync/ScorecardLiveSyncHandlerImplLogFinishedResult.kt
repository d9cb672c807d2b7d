package com.fenvilin.android.data.scorecard.sync

import crashlytics.CrashReporter

/**
 * Leaves a breadcrumb naming the finish result for later crash reports.
 */
fun ScorecardLiveSyncHandlerImpl.logFinishedResult(crashlytics: CrashReporter, result: FinishScorecardResult) {
    crashlytics.logBreadcrumb("Live scorecard finished with result: ${result.name}")
}
