/*
 * Builds a no-argument callback that sets showCourseMap to false on the handler, then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun HideCourseMap(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.showCourseMap = false
            handler.updateState()
        }
    }
}
