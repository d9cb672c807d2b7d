/*
 * Builds a no-argument callback that clears the handler's notificationBanner and then calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun ClearLocationProvider(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.notificationBanner = null
            handler.updateState()
        }
    }
}
