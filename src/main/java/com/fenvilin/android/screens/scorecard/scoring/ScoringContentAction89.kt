/*
 * Returns a handler that rebuilds mapState from the event's course info with the app context and
 * calls updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringmap.ScoringMapFactory

@Suppress("FunctionName")
internal fun ScoringContentAction89(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        // Without event state or course info the handler returns early and mapState is left as it
        // was.
        val courseInfo = eventFeatureState?.courseInfo ?: return@with
        mapState = ScoringMapFactory.createMapState(contextProvider.context, courseInfo)
        updateState()
    }
}
