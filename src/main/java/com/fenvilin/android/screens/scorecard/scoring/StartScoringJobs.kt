/*
 * Launches five independent coroutines in the given scope: the event round fetch, the course
 * configuration load, the scorecard count, the step count and the watch pro check.
 */
package com.fenvilin.android.screens.scorecard.scoring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ScoringViewModel.startScoringJobs(scope: CoroutineScope) {
    scope.launch { fetchEventRoundJob() }

    // The hole range ends are read once, before launching, and passed by value.
    val startHole = dataHandler.holeRange().start
    val endHole = dataHandler.holeRange().end
    scope.launch { loadCourseConfiguration(startHole, endHole) }

    scope.launch { refreshScorecardCount() }
    scope.launch { stepCountLoop() }
    scope.launch { checkProRequiredForWatch() }
}
