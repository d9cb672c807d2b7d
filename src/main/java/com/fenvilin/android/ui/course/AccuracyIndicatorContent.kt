/*
 * Holds an accuracy indicator state and renders AccuracyIndicator with it whenever the holder is
 * invoked in composition.
 */
package com.fenvilin.android.ui.course

import androidx.compose.runtime.Composable
import app.course.state2.AccuracyIndicatorState

class AccuracyIndicatorContent(
    private val accuracy: AccuracyIndicatorState
) {
    @Composable
    operator fun invoke() {
        AccuracyIndicator(accuracy)
    }
}
